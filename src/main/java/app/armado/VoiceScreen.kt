/*
 * Compose pieces for the voice-request screen: a tappable list of sample requests and a waiting
 * panel with two ways out. showExamples draws each string of the list it is given as a rounded row
 * whose click passes that string to onPick; sampleRequestsFirst and sampleRequestsSecond are two
 * such lists of four. showManualOptions shows a progress message with a full-width pill that calls
 * onManual and a small text link that calls onStop. Neither function keeps state of its own; every
 * action goes back through the caller's lambdas.
 */
package app.armado

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTokens
import app.ui.utils.withBackgroundColor

/** Pedidos de ejemplo que se muestran como sugerencias tocables. */
internal val sampleRequestsFirst = listOf(
    "clases de guitarra a domicilio",
    "diseño de logos para restaurantes",
    "paseo de perros en Escazú",
    "sesión fotográfica de bebés"
)

/**
 * A second set of four samples with the same shape as the first, so either list can be handed to
 * showExamples.
 */
internal val sampleRequestsSecond = listOf(
    "necesito plomero urgente en Heredia",
    "clases de inglés para mi hijo",
    "diseñador para logo de cafetería",
    "alguien que cuide a mi gato 3 días"
)

/**
 * Draws a header and then one row per example, in list order; an empty list shows only the header.
 */
@Composable
fun showExamples(ejemplos: List<String>, onPick: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        androidx.compose.material3.Text(
            text = "O TOCÁ UN EJEMPLO",
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f)
        )
        // The click lambda is remembered with ejemplo and onPick as keys, so each row reuses it
        // across recompositions and gets a new one only when its text or the callback changes.
        // Because clickable comes before padding, the padded area is part of the touch target.
        ejemplos.forEach { ejemplo ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .withBackgroundColor(RoundedCornerShape(10.dp))
                    .background(ColorTokens.Accent.copy(alpha = 0.07f))
                    .border(1.dp, ColorTokens.Accent.copy(alpha = 0.18f), RoundedCornerShape(10.dp))
                    .clickable(onClick = remember(ejemplo, onPick) { { onPick(ejemplo) } })
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                androidx.compose.material3.Text(
                    text = "❝", fontSize = 11.sp, color = ColorTokens.Accent
                )
                // Weight 1 gives this text all the width left over in the row, so long examples
                // wrap and the trailing arrow stays at the right edge.
                androidx.compose.material3.Text(
                    text = ejemplo,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.weight(1.0f)
                )
                androidx.compose.material3.Text(
                    text = "↖",
                    fontSize = 11.sp,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.35f)
                )
            }
        }
    }
}

/**
 * Only lays out the panel; what the manual and stop actions do is up to the caller.
 */
@Composable
fun showManualOptions(onManual: () -> Unit, onStop: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        androidx.compose.material3.Text(
            text = "✨ Armando con IA…",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        androidx.compose.material3.Text(
            text = "Puede tardar unos segundos. No cierres la pantalla.",
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
        )

        // The primary exit is a full-width pill; remember(onManual) keeps the same wrapper lambda
        // until onManual changes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .withBackgroundColor(CircleShape)
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.08f))
                .clickable(onClick = remember(onManual) { { onManual() } })
                .padding(vertical = 11.dp),
            contentAlignment = Alignment.Center
        ) {
            androidx.compose.material3.Text(
                text = "Escribirlo yo →",
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = ColorTokens.Accent
            )
        }

        // The secondary exit is plain text. Its 4 dp padding sits inside the clickable, so the
        // touch area extends a little beyond the letters.
        androidx.compose.material3.Text(
            text = "Esperar mejor no",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.45f),
            modifier = Modifier
                .clickable(onClick = remember(onStop) { { onStop() } })
                .padding(4.dp)
        )
    }
}
