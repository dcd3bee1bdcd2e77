/*
 * Draws a drawn card's category icon centred in a fixed square. A white background and a dimmed
 * icon mark selection.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.RedSaberes
import app.armado.categoryIcon

/** Un cromo dibujado. Si está seleccionado lleva fondo y su ícono se atenúa,
 *  algo menos cuando además está resaltado. */
@Composable
private fun CromoDibujadoItem(
    cromo: RedSaberes.CromoDibujado,
    seleccionado: Boolean,
    resaltado: Boolean,
) {
    // One value sizes both the box and the icon, which receives it as a plain float, 64.
    val d = 64.dp
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(d)
            .let { m ->
                if (seleccionado) {
                    // Added after size, so the white fill covers exactly the 64 dp box.
                    m.then(Modifier.background(Color.White))
                } else {
                    m
                }
            },
    ) {
        categoryIcon(
            category = cromo.categoria,
            size = d.value,
            modifier = if (seleccionado) {
                // Selected and highlighted gives alpha 0.55, and selected alone gives 0.3.
                // Unselected icons stay fully opaque, so resaltado only matters when seleccionado
                // is true.
                Modifier.alpha(if (resaltado) 0.55f else 0.3f)
            } else {
                Modifier
            },
        )
    }
}
