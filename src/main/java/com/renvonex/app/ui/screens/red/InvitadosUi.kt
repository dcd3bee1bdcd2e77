/*
 * Holds the shared presentation pieces for the invited-people screen: two label colors, an
 * analytics pass-through, a WhatsApp share with a native-share fallback, the card for one
 * FilaDeInvitado, an uppercase section label and the mapping from a label name to a color. The
 * card reads its text from the row and turns the row's color name into a color through
 * colorParaEtiqueta. It takes its actions as nullable callbacks, so the caller decides which parts
 * are interactive. Nothing here keeps state between calls.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.FilaDeInvitado
import com.renvonex.app.data.shareText
import app.work.ChatBottomBar
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import tema.ColorTokens

/** Componentes de presentación compartidos por la Red de invitados. */
internal object InvitadosUi {

    /** Verde (#16A34A) y naranja (#D97706) de las etiquetas. */
    internal val ColorVerde = Color(0xFF16A34A)
    internal val ColorNaranja = Color(0xFFD97706)

    /** Registra un evento de analítica; las propiedades nulas se omiten. */
    @JvmStatic fun registrarEvento(event: String, vararg props: Pair<String, Any?>) =
        AnalyticsTracker.registrarEvento(event, *props)

    /** Abre WhatsApp con el texto. Si no hay app, cae al compartir nativo. */
    @JvmStatic fun compartirPorWhatsApp(context: Context, texto: String) {
        // Uri.encode escapes spaces, ampersands and other reserved characters, so the whole
        // message arrives intact as the single text query parameter of the wa.me link.
        val wa = android.content.Intent(
            android.content.Intent.ACTION_VIEW,
            Uri.parse("https://wa.me/?text=" + Uri.encode(texto)),
        )
        // startActivity throws when no activity handles the link, and runCatching turns any such
        // failure into the shareText fallback instead of a crash.
        runCatching { context.startActivity(wa) }
            .onFailure { shareText(context, texto) }
    }

    /**
     * Lays out one invited person as a rounded column: title with an optional right-hand amount,
     * the line colored by its label, optional detail, an optional button and an optional note.
     * Every test tag ends with enlace, or with nothing when enlace is null.
     */
    @Composable
    @JvmStatic fun TarjetaInvitado(
        fila: FilaDeInvitado,
        enlace: String?,
        enviando: Boolean,
        alBoton: (() -> Unit)?,
        alAyuda: (() -> Unit)?,
    ) {
        val apagado = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        // La tarjeta entera solo es pulsable si hay acción.
        val pulsable = if (alAyuda != null) Modifier.clickable(onClick = alAyuda) else Modifier
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.04f))
                .then(pulsable)
                .padding(12.dp)
                .testTag("red.invitados.fila." + (enlace ?: "")),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(fila.titulo, Modifier.weight(1f), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                fila.derecha?.let { derecha ->
                    // Los montos positivos vienen con "+" y se pintan en verde.
                    val monto = if (derecha.startsWith("+")) ColorVerde else apagado
                    Text(derecha, color = monto, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
            }
            ChatBottomBar(enlace, "invitados", null)
            // The row's color name picks the line color, for example "naranja" gives ColorNaranja,
            // while null or an unknown name keeps the dimmed apagado color.
            Text(
                fila.linea,
                color = colorParaEtiqueta(apagado, fila.color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            fila.detalle?.let { Text(it, color = apagado, fontSize = 11.sp) }
            // The button is shown only when the row supplies its label and the caller supplies a
            // handler; either one alone shows nothing.
            if (fila.boton != null && alBoton != null) {
                Button(
                    onClick = alBoton,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("red.recordar." + (enlace ?: "")),
                    enabled = !enviando,
                ) {
                    // While enviando is true the button is disabled and shows an ellipsis, so
                    // further taps do nothing until the caller clears the flag.
                    Text(if (enviando) "…" else fila.boton.orEmpty())
                }
            }
            fila.nota?.let {
                Text(
                    it,
                    Modifier.testTag("red.recordar.nota." + (enlace ?: "")),
                    color = apagado,
                    fontSize = 11.sp,
                )
            }
        }
    }

    /**
     * Uses the same 0.6 alpha onSurface tone as the card's dimmed text; Kotlin's uppercase() is
     * locale-independent, so the label looks the same on every device language.
     */
    @Composable
    @JvmStatic fun EtiquetaMayuscula(texto: String) {
        Text(
            texto.uppercase(),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp,
        )
    }

    /**
     * Matching is exact and case-sensitive: "verde" gives ColorVerde, but "Verde", null or any
     * other value returns the neutro color passed in.
     */
    internal fun colorParaEtiqueta(neutro: Color, etiqueta: String?): Color = when (etiqueta) {
        "verde" -> ColorVerde
        "naranja" -> ColorNaranja
        "rosa" -> ColorTokens.rosa
        else -> neutro
    }
}
