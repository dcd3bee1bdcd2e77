/*
 * Draws the bold label of the share button inside a Row, in colorTexto. Variante 0 shows "Dejar de
 * compartir", and every other value shows "Compartir mi ubicación". Each text is passed through
 * remoteStringOrDefault.
 */
package app.syteto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.ui.login.remoteStringOrDefault

private class TextoBotonCompartir(

    private val colorTexto: Color,

    private val variante: Int
) : Function3<RowScope, androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(p1: RowScope, p2: Composer?, p3: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
        when (variante) {
            0 -> Text(
                remoteStringOrDefault("Dejar de compartir"),
                color = colorTexto,
                fontWeight = FontWeight.Bold
            )

            // Case 1 and the else branch produce the same Text, so any variante other than 0 looks
            // alike.
            1 -> Text(
                remoteStringOrDefault("Compartir mi ubicación"),
                color = colorTexto,
                fontWeight = FontWeight.Bold
            )

            else -> Text(
                remoteStringOrDefault("Compartir mi ubicación"),
                color = colorTexto,
                fontWeight = FontWeight.Bold
            )
        }
        }
        // Invokes the composable lambda with p2 and p3; the RowScope p1 is unused, and a null p2
        // throws at !!.
        @Suppress("UNCHECKED_CAST")
        (body as Any as (Composer, Int) -> Unit)(p2!!, p3)
    }
}
