/*
 * Fills a dropdown menu's column with one item per button in the row's menu, in menu order; each
 * item's label comes from BotonPublicacionContent and its click from AccionesDeRed built with kind
 * 15, onSelect and the shared seleccion state.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedBarrios
import com.renvonex.app.ui.screens.red.AccionesDeRed
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class PublicationMenuItemContent(
    val fila: RedBarrios.FilaDePublicacion,
    val onSelect: (RedBarrios.BotonDePublicacion) -> Unit,
    val seleccion: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        for (boton in fila.menu) {
            DropdownMenuItem(
                text = (BotonPublicacionContent(boton) as Any) as @Composable () -> Unit,
                onClick = remember(this.onSelect, boton) {
                    AccionesDeRed(15, boton, this.onSelect, this.seleccion, false)
                } as () -> Unit
            )
        }
    }
}
