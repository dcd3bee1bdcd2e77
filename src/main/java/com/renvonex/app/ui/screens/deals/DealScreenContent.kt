/*
 * Draws the deal receipt screen from a three-way load state and provides a top-bar share button
 * for a request. DealScreenContent reads its state holder on each composition, so writing a new
 * DealUiState into it switches between the spinner, the error message and the receipt. In the
 * ready case the receipt is followed by a button that hands the loaded state and the context to
 * DealActionRunner. SolicitudShareAction works the same way on its own holder and stays empty
 * until a request is present.
 */
package com.renvonex.app.ui.screens.deals

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.solicitudes.shareSolicitud
import theme.BrandPrimary

/** Contenido del comprobante según el estado de carga. */
@Composable
internal fun DealScreenContent(
    padding: PaddingValues,
    uiState: MutableState<DealUiState>,
    context: Context,
) {
    // Reading value here ties recomposition to the holder, so replacing the state redraws this
    // branch choice.
    when (val state = uiState.value) {
        // Loading is matched as a single object, while the other two states are matched by type.
        DealReceiptLoading -> {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = BrandPrimary)
            }
        }

        is DealErrorState -> {
            // The scaffold padding is applied first, and the extra 32 dp inside it keeps long
            // messages away from the screen edges.
            Box(
                modifier = Modifier.fillMaxSize().padding(padding).padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "🦐",
                        fontSize = 44.sp,
                    )
                    // Shows the message set by the loader, such as the not-found text or the retry
                    // text.
                    Text(
                        text = state.message,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        is DealReadyState -> {
            // The scaffold padding comes before verticalScroll, so that inset stays fixed, while
            // the 16 dp added after it scrolls along with the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                ReceiptScreen(state.data)
                // Each click builds a new runner with kind 0 and invokes it at once. The runner
                // takes the ready state captured when this branch was composed.
                Button(
                    onClick = { DealActionRunner(state, context, 0)() },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary),
                ) {
                    Text("Descargar comprobante PDF")
                }
            }
        }
    }
}

/** Botón de la barra superior para compartir la solicitud, si ya está cargada. */
@Composable
internal fun RowScope.SolicitudShareAction(
    solicitudState: MutableState<Solicitud?>,
    context: Context,
) {
    val solicitud = solicitudState.value
    // Nothing is drawn until the request is loaded, so the bar never shows a button with nothing
    // to share.
    if (solicitud != null) {
        IconButton(onClick = { shareSolicitud(context, solicitud) }) {
            Icon(Icons.Default.Share, contentDescription = null)
        }
    }
}
