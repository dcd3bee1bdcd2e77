/*
 * Shows a full-screen black viewer for a payment receipt image, laid out top to bottom as a
 * header, a central image area and a footer note. The caller owns all three states: this
 * composable reads imageUrl and hasError to choose what the central area shows, and writes only to
 * retryTrigger. The header subtitle and the footer text both depend on attachedByOther. The screen
 * is kept on for as long as the viewer is in composition.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.ComprobanteDeSinpe
import i18n.localized

@Composable
fun ReceiptBubbleContent(
    attachedByOther: Boolean,
    onClick: () -> Unit,
    comprobante: ComprobanteDeSinpe.Comprobante,
    senderName: String,
    retryTrigger: MutableState<String?>,
    imageUrl: MutableState<String?>,
    hasError: MutableState<Boolean>
) {
    val view = LocalView.current
    // The current keepScreenOn value is saved and restored on dispose instead of being reset to
    // false, so a flag set elsewhere survives. Keying on view re-runs the effect if the host view
    // changes.
    DisposableEffect(view) {
        val previous = view.keepScreenOn
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = previous }
    }
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .testTag("visor.comprobante")
    ) {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This round button is the only dismiss control here; it just calls onClick, and
            // closing is left to the caller.
            Box (
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(Color(0xB32C2C2E))
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                Text("✕", color = Color.White, fontSize = 18.sp)
            }
            Column (
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    localized("Comprobante del SINPE"),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Only the part of fechaYHora's output before the first " ·" is kept. If that
                // delimiter is absent, substringBefore returns the whole string unchanged.
                val comprobanteDate =
                    Bitacora.fechaYHora(comprobante.createdAt).substringBefore(" ·")

                // The two replaceFirst calls fill the placeholders in order. The first "%@"
                // receives senderName and the second receives the shortened timestamp, so the
                // order of arguments must follow the order of placeholders in the localized
                // string.
                val subtitle = if (attachedByOther) {
                    localized("Lo adjuntó %@ el %@")
                        .replaceFirst("%@", senderName)
                        .replaceFirst("%@", comprobanteDate)
                } else {
                    localized("Lo adjuntaste el %@").replaceFirst("%@", comprobanteDate)
                }
                Text(subtitle, color = Color(0xFF9F9FA5), fontSize = 11.sp)
            }
            // This 44dp spacer matches the width of the close button, so the weighted title column
            // stays centered across the row.
            Spacer(Modifier.width(44.dp))
        }
        Box (
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            val value = imageUrl.value
            val hasError = hasError.value
            // The error check comes first, so a failure is shown even when a URL is already set. A
            // null URL with no error is treated as still fetching and shows a spinner.
            when {
                hasError -> {
                    // Tapping writes "retry" into retryTrigger. Reacting to it and clearing
                    // hasError are left to whoever owns that state.
                    Text(
                        localized("No se pudo abrir el comprobante. Tocá de nuevo."),
                        modifier = Modifier
                            .clickable { retryTrigger.value = "retry" }
                            .padding(24.dp),
                        color = Color.White,
                        fontSize = 13.sp
                    )
                }
                value == null -> CircularProgressIndicator(color = ChatAccentColor)
                else -> {
                    val context = LocalContext.current
                    // The memory cache is keyed by comprobante.path rather than by the URL, so a
                    // new URL for the same receipt reuses the entry already in memory. The disk
                    // cache is disabled, so the decoded image is not written to disk, and
                    // size(2048) caps the decode dimensions.
                    SubcomposeAsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(value)
                            .memoryCacheKey(comprobante.path)
                            .diskCachePolicy(CachePolicy.DISABLED)
                            .size(2048)
                            .build(),
                        contentDescription = localized("Comprobante del SINPE"),
                        modifier = Modifier.fillMaxWidth(),
                        loading = { CircularProgressIndicator(color = ChatAccentColor) },
                        error = {
                            Text(
                                localized("No se pudo abrir el comprobante. Tocá de nuevo."),
                                modifier = Modifier
                                    .clickable { retryTrigger.value = "retry" }
                                    .padding(24.dp),
                                color = Color.White,
                                fontSize = 13.sp
                            )
                        },
                        contentScale = ContentScale.Companion.Fit
                    )
                }
            }
        }
        // The extra request to check the bank before confirming appears only when the other party
        // attached the receipt. Both variants end with the same privacy sentence.
        val footer = if (attachedByOther) {
            localized("Revisá tu banco antes de confirmar. Sólo lo ven ustedes dos, y el equipo de Camarón si hay un reclamo.")
        } else {
            localized("Sólo lo ven ustedes dos, y el equipo de Camarón si hay un reclamo.")
        }
        Text(
            footer,
            modifier = Modifier.padding(16.dp),
            color = Color(0xFF9F9FA5),
            fontSize = 11.sp
        )
    }
}
