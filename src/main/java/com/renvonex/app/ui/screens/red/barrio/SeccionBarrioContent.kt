/*
 * Draws one section of the canton's neighborhood list as a column with 14 dp padding and 8 dp
 * between children. From top to bottom it shows a header row with the title and, for the user's
 * own district, an accent badge. Then come the empty text and the note, each only when not null,
 * and every row through filaItem with onFila. Last, when puedeCrear is true, comes a full-width
 * outlined create button wired to onCrear. Test tags include seccion.id so each section's empty
 * text and create button can be found separately.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.ui.screens.red.barrio.BarrioComposableConstants
import tema.Acento

/**
 * Una sección de la lista: título, avisos de vacío y nota, filas y el botón de
 * crear cuando aplica.
 */
internal class SeccionBarrioContent(
    private val `seccion`: BarriosDelCanton.Seccion,
    private val `onCrear`: () -> Unit,
    private val `colorTexto`: Color,
    private val `onFila`: (BarriosDelCanton.Fila) -> Unit,
) {
    @Composable
    public fun Content() {
        Column(
            modifier =
                Modifier.padding(
                    14.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = seccion.titulo,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The badge is white text on an accent-filled circle shape; padding comes after
                // background, so the fill also covers the 8 by 3 dp space around the text.
                if (seccion.esTuDistrito) {
                    Text(
                        text = BarriosDelCanton.T.tuDistrito,
                        modifier =
                            Modifier
                                .background(Acento, CircleShape)
                                .padding(horizontal = 8.dp, vertical = 3.dp)
                                .testTag("barriosCanton.tuDistrito"),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            // Local copies let the null checks smart-cast the values; a section can show both the
            // empty text and the note, with the note in a smaller 13 sp size.
            val vacio: String? = seccion.vacio
            if (vacio != null) {
                Text(
                    text = vacio,
                    modifier = Modifier.testTag("barriosCanton.vacio.${seccion.id}"),
                    color = colorTexto,
                    fontSize = 14.sp,
                )
            }
            val nota: String? = seccion.nota
            if (nota != null) {
                Text(
                    text = nota,
                    color = colorTexto,
                    fontSize = 13.sp,
                )
            }
            // Rows are drawn in the iteration order of filas, each with the same onFila handler;
            // an empty list draws nothing here.
            val seccion_filas = seccion.filas
            val seccion_filas_tmp = seccion_filas.iterator()
            while (seccion_filas_tmp.hasNext()) {
                seccion_filas_tmp.next().let { fila ->
                    filaItem(fila, onFila)
                }
            }
            if (seccion.puedeCrear) {
                val borde: BorderStroke =
                    BorderStroke(
                        1.5.dp,
                        Acento,
                    )
                // The 46 dp minimum keeps the button at least that tall even when its content is
                // shorter, while still letting it grow.
                val modificador: Modifier = Modifier.fillMaxWidth().heightIn(min = 46.dp)
                // The content comes from BarrioComposableConstants.secondLambda, cast through Any
                // to the RowScope content type the button requires, so the object stored there
                // must be a composable RowScope content lambda.
                OutlinedButton(
                    onClick = onCrear,
                    modifier = modificador.testTag("barriosCanton.nuevo.${seccion.id}"),
                    border = borde,
                    content = (BarrioComposableConstants.secondLambda as Any) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
                )
            }
        }
    }
}
