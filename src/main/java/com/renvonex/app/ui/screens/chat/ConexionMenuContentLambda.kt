package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renvonex.app.data.FilaConexion
import com.renvonex.app.ui.screens.red.ConnectedClearAction
import kotlinx.coroutines.CoroutineScope

/**
 * The dropdown of a connection row's menu (ScreenContentLambda variant 3): one item per entry of the row's
 * menu. As in red/RedDropdownMenuContent, the tapped entry is not passed on: every item runs
 * ConnectedClearAction for this connection (closes the menu, then "quitar" on "conectados").
 */
class ConexionMenuContentLambda(
    private val context: Context,
    private val conexion: FilaConexion,
    private val option: String,
    private val counter: MutableIntState,
    private val expanded: MutableState<*>,
    private val selected: MutableState<*>,
    private val scope: CoroutineScope,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            for (accion in conexion.menu) {
                val onClick = remember(expanded, scope, context, option) {
                    ConnectedClearAction(option, expanded, scope, selected, context, counter, 0)
                }
                @Suppress("UNCHECKED_CAST")
                DropdownMenuItem(text = { Text(accion) }, onClick = onClick as () -> Unit)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
