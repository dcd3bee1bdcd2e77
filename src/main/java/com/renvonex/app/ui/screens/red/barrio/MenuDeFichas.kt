/*
 * Fills an open dropdown with one item per ficha button, in list order. Choosing an item closes
 * the menu through the shared menuAbierto state and then hands that button to alElegir.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renvonex.app.data.RedBarrios
import java.util.ArrayList

/** Las opciones del menú de la ficha: una entrada por botón, cada una con su tag de prueba. */
@Composable
internal fun ColumnScope.MenuDeFichas(
    fichas: ArrayList<RedBarrios.BotonDeFicha>,
    alElegir: (RedBarrios.BotonDeFicha) -> Unit,
    menuAbierto: MutableState<Boolean>,
) {
    // The click lambda is remembered per alElegir and boton, so it is rebuilt only when one of
    // them changes. Each test tag is the button's action name in lowercase.
    fichas.forEach { boton ->
        DropdownMenuItem(
            text = { FichaButtonContent(boton) },
            onClick = remember(alElegir, boton) {
                {
                    // The menu closes before the callback runs, so whatever alElegir opens starts
                    // with the menu already shut.
                    menuAbierto.value = false
                    alElegir(boton)
                }
            },
            modifier = Modifier.testTag("barrio.menu." + boton.accion.name.lowercase()),
        )
    }
}
