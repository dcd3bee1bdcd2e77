package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.renvonex.app.data.FilaConexion
import com.renvonex.app.data.RemoteConfig
import androidx.compose.material3.Text
import kotlinx.coroutines.CoroutineScope

/* El menu de una tarjeta de Mi Red: con redFase2 activo va primero el
   item de estilo; despues una entrada por cada accion del menu de la
   fila. Todas esas entradas comparten la misma accion al tocarlas. */
@Composable
fun RedDropdownMenuContent(
    abierta: MutableState<String?>,
    conexionId: String,
    fila: FilaConexion,
    configActual: MutableState<RemoteConfig.State>,
    accionEstilo: MutableState<String?>,
    scope: CoroutineScope,
    contexto: Context,
    enCarga: MutableState<String?>,
    recarga: MutableIntState
) {
    // Reading configActual.value here makes the menu recompose when the config changes, adding or
    // removing the style item.
    if (configActual.value.redFase2) {
        DropdownMenuItem(
            text = { RedItemComposables.estiloSiete(currentComposer, 0) },
            onClick = remember(abierta, conexionId) { ValueSetterAction(conexionId, abierta, accionEstilo, 0) } as () -> Unit
        )
    }
    // With an empty fila.menu only the style item remains, or nothing when redFase2 is off.
    fila.menu.forEach { accion ->
        DropdownMenuItem(
            text = { Text(accion) },
            onClick = remember(abierta, scope, contexto, conexionId) {
                // The tapped accion is not passed on, so every entry runs ConnectedClearAction for
                // this conexionId.
                ConnectedClearAction(
                    conexionId,
                    abierta,
                    scope,
                    enCarga,
                    contexto,
                    recarga,
                    0
                )
            } as () -> Unit
        )
    }
}
