/*
 * Shows one nombramiento on a full-screen scrollable page with a back button that is always
 * visible. Below it, the page picks exactly one of five states, checked in a fixed order. A
 * spinner shows until loaded. Next come the not-available and offline messages, then an ended
 * message when nombramiento is null, and last the content itself. All flags and the retry counter
 * belong to the caller. The screen writes only loaded and retryCount, and only from the retry
 * button.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.h1_2
import androidx.navigation.NavController
import com.renvonex.app.data.Nombramiento
import com.renvonex.app.data.RemoteConfig
import theme.redPalette

/**
 * The nombramiento and the three boolean flags are read again on every recomposition, so any
 * change the caller makes to them switches the shown state right away. A null nombramiento means
 * "ended" only after loaded is true and both other flags are false.
 */
@Composable
fun NombramientoScreenContent(
    padding: PaddingValues,
    nombramiento: Nombramiento?,
    navController: NavController,
    loaded: MutableState<Boolean>,
    notAvailable: MutableState<Boolean>,
    offline: MutableState<Boolean>,
    retryCount: MutableIntState,
) {
    // The caller's padding is applied before verticalScroll, so the scroll area stays inside it.
    // The 24.dp padding comes after, so it belongs to the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(24.dp)
            .testTag("red.nombramiento"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This row sits outside the when, so going back stays possible during loading, errors and
        // content.
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = { navController.popBackStack() }) {
                Text("Volver")
            }
        }

        when {
            // The order of branches decides precedence. For example, with loaded false and offline
            // true, the spinner still wins.
            !loaded.value -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            // Checked before offline, so when both flags are true this message is the one shown.
            notAvailable.value -> {
                Text(
                    text = "Esto todavía no está disponible. Llega en estos días.",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                )
            }
            offline.value -> {
                // Setting loaded to false first sends the screen back to the spinner branch on the
                // next recomposition. Raising retryCount, for example from 2 to 3, gives the
                // caller a new value even when the flags would otherwise look the same as before.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "No hay internet. Probá de nuevo en un rato.",
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Reintenta la carga desde cero.
                    Button(onClick = {
                        loaded.value = false
                        retryCount.intValue++
                    }) {
                        Text("Reintentar")
                    }
                }
            }
            // Reached only when loading has finished and neither flag is set, so a missing
            // nombramiento here is treated as ended rather than as an error.
            nombramiento == null -> {
                Text(
                    text = "Este nombramiento ya terminó.",
                    fontWeight = FontWeight.SemiBold,
                )
            }
            else -> {
                // The palette is read only in this branch, since only the content uses its accent
                // and note colors.
                val palette = redPalette()
                Box(
                    modifier = Modifier
                        .size(72.dp)
                        .clip(CircleShape)
                        .background(palette.accent),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = h1_2.H(),
                        contentDescription = null,
                        modifier = Modifier.size(42.dp),
                        tint = Color.White,
                    )
                }
                Text(
                    text = nombramiento.titulo,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = nombramiento.cuerpo,
                    fontSize = 15.sp,
                )
                // Modifier order matters here. Clip comes before background so the fill follows
                // the rounded 12.dp corners. The border uses the same shape, and padding is
                // applied last so the text sits inside the border.
                Text(
                    text = nombramiento.aclaracion,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(palette.noteBackground)
                        .border(1.dp, palette.noteBorder, RoundedCornerShape(12.dp))
                        .padding(12.dp),
                    color = palette.noteText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                // A 5% onSurface tint sets this box apart from the page without a theme-specific
                // color.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = nombramiento.recuadroTitulo,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = nombramiento.recuadro,
                        fontSize = 13.sp,
                    )
                    // This collects RemoteConfig.state in composition, so each new state
                    // recomposes this box and can show or hide the inicio text while the screen is
                    // open.
                    val remoteState by RemoteConfig.state.collectAsState()
                    // El inicio solo se muestra si la configuración remota lo habilita.
                    if (remoteState.embajadorEnElInicio) {
                        Text(
                            text = nombramiento.inicio,
                            modifier = Modifier.testTag("nombramiento.inicio"),
                            fontSize = 13.sp,
                        )
                    }
                }

                // Both this button and the text button below only pop the back stack, just like
                // Volver. They differ in label and emphasis, not in behavior.
                Button(
                    onClick = { navController.popBackStack() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = nombramiento.boton)
                }
                TextButton(
                    onClick = { navController.popBackStack() },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = nombramiento.secundario)
                }
            }
        }
    }
}
