/*
 * Draws RedBarrios.T.cerrar as text. Its RowScope receiver means invoke can only be called inside
 * a row.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

object CerrarBarrioTextButton {

    @Composable
    fun RowScope.invoke() {
        Text(RedBarrios.T.cerrar)
    }
}
