package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedChatDelBarrio

/**
 * Fixed label from RedChatDelBarrio.T.ahoraNo; takes no parameters.
 */
@Composable
private fun AhoraNoButtonLabel() {
    Text(RedChatDelBarrio.T.ahoraNo)
}
