/*
 * Three stateless composables that the Saberes screens show in place of their content: a spinner
 * filling the space it is given, a retry message, and a closed-door notice with a back arrow. None
 * keeps state of its own, and each action goes out through the lambda the caller passes, so the
 * caller decides what retrying or going back does.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BarrioNuevo

// The loading, failure and closed-door states of the Saberes screens (BarrioSaberesComposables.kt).

/** The spinner while the album loads. */
@Composable
internal fun CargandoSaberes() {
    // fillMaxSize centres the spinner in the whole area, both width and height, that the parent
    // gives.
    Box(Modifier.fillMaxSize().testTag("barrio.saberes.cargando"), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** "No pudimos cargar [que]", the server's [texto] if it sent one, and the retry button. */
@Composable
internal fun MensajeConReintento(que: String, texto: String?, alReintentar: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(text = BarrioNuevo.T.noPudimosCargar(que), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        // The heading always shows; the server's text is shown only when it is not null, at 70% of
        // onSurface's opacity.
        texto?.let {
            Text(text = it, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), fontSize = 14.sp)
        }
        // alReintentar is handed on unchanged, so the reload itself stays with the caller; the tag
        // string is passed with it.
        BarrioOutlinedButton("Reintentar", "barrio.saberes.reintentar", onClick = alReintentar)
    }
}

/** Why the screen doesn't open yet ([puerta]'s title and message), with the way back. */
@Composable
internal fun PuertaCerrada(puerta: BarrioNuevo.SinPuerta, alVolver: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("barrio.saberes.sinPuerta"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The back arrow comes before the title, so the way out is there even when puerta has no
        // titulo; the null contentDescription gives the icon no spoken label.
        TextButton(onClick = alVolver) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // A null titulo drops the title line, while mensaje is always shown.
        puerta.titulo?.let { Text(text = it, fontSize = 17.sp, fontWeight = FontWeight.SemiBold) }
        Text(text = puerta.mensaje, fontSize = 15.sp)
    }
}
