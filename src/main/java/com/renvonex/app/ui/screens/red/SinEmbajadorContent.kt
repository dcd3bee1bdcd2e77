/*
 * Draws the overflow button of a connection row and its dropdown of actions. The caller owns the
 * MutableState objects for the open flag, the row in progress and the action and notice results.
 * invoke reads these states, so changes from anywhere recompose the button and menu. The menu
 * items come from OpcionesFilaConexion, which gets the same states and scope.
 */
package com.renvonex.app.ui.screens.red

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FilaConexion

/**
 * Botón de menú de una fila de conexión con su desplegable de acciones.
 */
class SinEmbajadorContent(
    val context: Context,
    val fila: FilaConexion,
    val filaId: String,
    val contador: k1.b1,
    val menuAbierto: MutableState<Boolean>,
    val enCurso: MutableState<String?>,
    val estadoAccion: MutableState<Any?>,
    val estadoAviso: MutableState<Any?>,
    val scope: CoroutineScope,
) {
    /**
     * As an operator, an instance is called like a composable, e.g. SinEmbajadorContent(...)().
     */
    @Composable
    operator fun invoke() {
        Box {
            // Deshabilitado mientras haya una acción en curso sobre esta misma fila.
            IconButton(onClick = { menuAbierto.value = true }, enabled = enCurso.value != filaId) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            // Dismissing only resets menuAbierto; OpcionesFilaConexion gets the same flag.
            DropdownMenu(expanded = menuAbierto.value, onDismissRequest = { menuAbierto.value = false }) {
                // Here enCurso is passed after estadoAviso, not in the constructor's order.
                OpcionesFilaConexion(context, fila, filaId, contador, menuAbierto, estadoAccion, estadoAviso, enCurso, scope)
            }
        }
    }
}
