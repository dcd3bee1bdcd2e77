/*
 * Builds the body of the in-progress errand dialog as a single Compose column driven only by state
 * the caller owns. When showDetails is true, a details block edits the purchase amount through
 * montoState and shows a spending-limit line and a payment note. Below it, a photo row that is
 * always shown opens fotoLauncher, and fotoUri and fotoState decide how the row looks and whether
 * it reacts to taps. Nothing here holds its own state, so the caller must create and update every
 * MutableState passed in.
 */
package app.syteto.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens
import coil.compose.AsyncImage
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SytetoPantalla
import com.renvonex.app.data.esConTarjeta
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.ui.screens.chat.ChatEventSender

@Composable
public fun EnCursoDialogContent(
    showDetails: Boolean,
    sl: (String) -> String,
    limit: Int?,
    limitType: String,
    mandado: MandadoEnCursoRespuesta,
    montoState: MutableState<String>,
    texto: String,
    fotoLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    fotoState: MutableState<Boolean>,
    fotoUri: MutableState<Uri?>,
    mensajeError: MutableState<String?>
) {
    Column(
        modifier = Modifier.testTag("mandado.en_curso.dialogo"),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The amount, limit and payment lines appear only when showDetails is true; the photo
        // section below does not depend on it.
        if (showDetails) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each edit is written straight into montoState, so the field shows the new text
                // on the next recomposition and the caller sees it as well.
                priceField(
                    montoState.value,
                    remember { { nuevo: String -> montoState.value = nuevo } },
                    sl("¿CUÁNTO COSTÓ LO COMPRADO?"),
                    "mandado.en_curso.monto",
                )
                // Nothing about the limit is shown when limit is null. The warning depends on
                // limitType from the caller, not on comparing the amount with tope here: with tope
                // 5000, an empty amount shows the hint, and an amount of 6000 shows the warning
                // only if limitType is "sobre_el_tope".
                limit?.let { tope ->
                    if (montoState.value.isNotBlank() && limitType == "sobre_el_tope") {
                        Text(
                            text = sl(SytetoPantalla.textoSobreElTope(tope)),
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    } else {
                        // The template goes through sl first, then SytetoPantalla.formato
                        // substitutes the formatCRC text of tope.
                        Text(
                            text = SytetoPantalla.formato(sl("Te pidieron gastar hasta %@ en esta parada."), formatCRC(tope)),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 11.sp
                        )
                    }
                }
                // The payment note appears only when mandado.esConTarjeta is false.
                if (!mandado.esConTarjeta) {
                    Text(
                        text = sl("Lo comprado se paga al recibirlo, con el recibo (SINPE o efectivo). Marea no cobra ni toca esa plata."),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                        fontSize = 11.sp
                    )
                }
            }
        }
        Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                text = sl(texto),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Black,
                letterSpacing = 0.6.sp
            )
            // The handler is remembered with fotoLauncher as its key, so it is rebuilt only when
            // the launcher changes; the row below ignores taps while fotoState.value is true.
            val onFotoClick = remember(fotoLauncher) { ChatEventSender(fotoLauncher, 17) as () -> Unit }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(ColorTokens.accent.copy(alpha = 0.1f))
                    .clickable(enabled = !fotoState.value, onClick = onFotoClick)
                    .padding(12.dp)
                    .testTag("mandado.en_curso.foto"),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A chosen photo shows as a cropped 56 dp thumbnail; with no Uri, a camera emoji
                // takes its place.
                if (fotoUri.value != null) {
                    AsyncImage(
                        model = fotoUri.value,
                        contentDescription = null,
                        modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Text(text = "📷", fontSize = 16.sp)
                }
                // The label also follows fotoUri and asks to change the photo once one is set.
                val txt = if (fotoUri.value != null) "Cambiar la foto" else "Sacar o elegir la foto"
                Text(
                    text = sl(txt),
                    color = ColorTokens.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // Shown only when mensajeError holds a message, and that text is used as given, without
        // going through sl.
        mensajeError.value?.let { mensaje ->
            Text(
                text = mensaje,
                color = MaterialTheme.colorScheme.error,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Text(
            text = sl("Mantené apretado para marcarlo"),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 11.sp
        )
    }
}
