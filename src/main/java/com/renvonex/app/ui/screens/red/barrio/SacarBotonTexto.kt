package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio
import tema.Acento

/**
 * Texto del botón de sacar del chat del barrio.
 */
internal object SacarBotonTexto : @Composable (RowScope) -> Unit {
    /**
     * A button's content lambda (RowScope), as ComposableHolder wraps it.
     */
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = RedChatDelBarrio.T.sacarBoton,
            color = Acento,
        )
    }
}
