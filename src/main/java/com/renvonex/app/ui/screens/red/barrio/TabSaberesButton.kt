/*
 * A singleton composable that shows the saberes tab label after a single-chevron prefix, in
 * semibold rose.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.BarrioNuevo
import p7.c_2

// Contenido del TextButton que vuelve al tab de saberes.
object TabSaberesButton {
    /**
     * The label is concatenated on every call, and its color matches BarrioBrushes.COLOR_ROSA.
     */
    @Composable operator fun invoke(scope: RowScope) =
        Text(
            text     = "‹ " + BarrioNuevo.T.tabSaberes,
            color    = d2.w_2(c_2.b),
            fontWeight = FontWeight.SemiBold,
        )
}
