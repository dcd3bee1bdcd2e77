package secciones

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import textos.remoteStringOrDefault

/**
 * La franja que deja una sección plegada del inicio: su emoji, su título y el "Mostrar …" que la vuelve a
 * desplegar al tocarla. Written from its two callers (no body in the tree): home's `CartBanner` (the folded
 * market cart, tag "carrito.franja") and components' `ScreenComposable` kind 0 (a hidden section of the
 * home, compiled as `ig.b_2.i(emoji, titulo, subtitulo, key + ".franja", onShow)`).
 */
@Composable
fun mostrarSection(emoji: String, titulo: String, subtitulo: String, tag: String, onMostrar: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onMostrar)
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(emoji, fontSize = 20.sp)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(titulo, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitulo, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * El botón que pliega una sección del inicio, arriba a la derecha de su contenido. Written from its one caller
 * (no body in the tree): components' `AnimatedHideContent`, compiled `ig.b_2.a(0, key + ".esconder", onHide,
 * modifier)`, the shown half of the section whose folded half is [mostrarSection]. Drawn as the market cart's own
 * hide button (`CloseCartButton`: "Esconder", the same chevron), with the section's tag.
 */
@Composable
fun esconderSection(tag: String, onEsconder: () -> Unit, modifier: Modifier) {
    val descripcion = remoteStringOrDefault("Esconder")
    Box(
        modifier = modifier
            .size(32.dp)
            .clickable(onClick = onEsconder)
            .semantics { contentDescription = descripcion }
            .testTag(tag),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "\u2303",
            modifier = Modifier.clearAndSetSemantics { },
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
