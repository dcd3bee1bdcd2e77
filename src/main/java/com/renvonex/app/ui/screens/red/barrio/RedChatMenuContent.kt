/*
 * Lists the actions of an open row menu as a column of buttons, one per action in menu order. Each
 * button gets a test tag built from the action's class name and a click handler. That handler is a
 * HomeActionCallback holding the row state, the action and every shared state holder passed to
 * this class. Content extends ColumnScope, so it must be called from inside a column layout, and
 * only while the row menu is open.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.ui.screens.home.HomeActionCallback
import kotlinx.coroutines.CoroutineScope

/**
 * Contenido de la hoja inferior del chat del barrio: un botón por cada acción
 * del menú de la fila.
 */
internal class RedChatMenuContent(
    private val `estado`: BarrioBase.MenuFila,
    private val `scope`: CoroutineScope,
    private val `seleccionado`: MutableState<RedDeConfianza.Respuesta.Barrio?>,
    private val `context`: Context,
    private val `mostrarSacar`: MutableState<RedDeConfianza.Respuesta.Convecino?>,
    private val `mostrarReporte`: MutableState<Boolean>,
    private val `mostrarDialogo`: MutableState<*>,
) {
    @Composable
    public fun ColumnScope.Content() {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 28.dp)
                    .testTag("barrio.chat.menu"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Precondition: estado must be MenuFila.Abierto; any other state makes this cast throw
            // before any button is drawn.
            val menu = (estado as BarrioBase.MenuFila.Abierto).fila.menu
            val menuIterator =
                menu.iterator()
            while (menuIterator.hasNext()) {
                // For an action class named Sacar the tag reads barrio.chat.menu.sacar; a class
                // without a simple name yields barrio.chat.menu.null, because the null is printed
                // by the string template.
                menuIterator.next().let { accion ->
                    val tag = "barrio.chat.menu.${accion::class.`simpleName`?.lowercase()}"
                    // The callback is rebuilt only when the row state, action, scope, selection or
                    // context changes; the three mostrar holders are not keys, so passing new
                    // holders for them alone keeps the old callback.
                    val onClick =
                        remember(`estado`, accion, `scope`, `seleccionado`, `context`) {
                            HomeActionCallback(
                                `estado`,
                                accion,
                                `mostrarSacar`,
                                `seleccionado`,
                                `context`,
                                `scope`,
                                `mostrarReporte`,
                                `mostrarDialogo`,
                            )
                        }
                    BarrioButton(
                        accion.texto,
                        tag,
                        onClick,
                    )
                }
            }
        }
    }
}
