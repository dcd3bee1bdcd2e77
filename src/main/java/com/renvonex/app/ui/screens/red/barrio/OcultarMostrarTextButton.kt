package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio

/**
 * Shows menuOcultar when ocultar is true, otherwise menuMostrar. params must be an OcultarFila or
 * the cast throws.
 */
class OcultarMostrarTextButton(
    val params: BarrioBase,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        val texto = if ((params as OcultarFila).ocultar) RedChatDelBarrio.T.menuOcultar
        else RedChatDelBarrio.T.menuMostrar
        Text(texto)
    }
}
