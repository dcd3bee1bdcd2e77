package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio
import tema.Acento

/**
 * Texto del botón de sacar del chat del barrio.
 */
internal object SacarBotonTexto {
    /**
     * The RowScope receiver lets this be passed as a button's content lambda.
     */
    @Composable
    public fun RowScope.Content() {
        Text(
            text = RedChatDelBarrio.T.sacarBoton,
            color = Acento,
        )
    }
}
