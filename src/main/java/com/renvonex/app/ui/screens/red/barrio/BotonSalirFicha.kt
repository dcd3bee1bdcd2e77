package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.renvonex.app.data.RedBarrios
import tema.ColorTokens

/** El texto del botón para salir de la ficha. */
@Composable
internal fun RowScope.BotonSalirFicha(pantalla: RedBarrios.PantallaDeFicha) {
    // The label is built from the screen's title and uses the highlight colour token.
    Text(RedBarrios.T.fichaSalir(pantalla.titulo), color = ColorTokens.destacado)
}

/** The exit button's content as FichaScreenContent builds it: [BotonSalirFicha] over [pantalla]. */
class BotonSalirFicha(val pantalla: RedBarrios.PantallaDeFicha) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable RowScope.() -> Unit = { this.BotonSalirFicha(pantalla) }
        @Suppress("UNCHECKED_CAST")
        (body as Any as (RowScope, Composer, Int) -> Unit)(rowScope, composer, changed)
    }
}
