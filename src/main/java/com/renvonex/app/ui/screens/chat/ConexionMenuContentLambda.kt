package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FilaConexion
import kotlinx.coroutines.CoroutineScope

/**
 * The dropdown of a connection row's menu (ScreenContentLambda variant 3): hands on to the restored
 * ChatScreenLambda9 variant 4 (the same seven values in the same order): one item per entry of the row's menu
 * (LabelContent 20), each running ConnectedClearAction for this connection (closes the menu, then "quitar" on
 * "conectados").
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        ChatScreenLambda9(context, conexion, option, counter, expanded as MutableState<Any?>,
            selected as MutableState<Any?>, scope).invoke(columnScope, composer, changed)
    }
}
