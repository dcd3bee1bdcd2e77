package com.renvonex.app.ui.screens.chat

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.viewmodel.HomeUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Corre la acción del embajador una sola vez mientras la anterior sigue en curso. */
internal fun onAccionEmbajador(
    scope: CoroutineScope,
    procesando: MutableState<Boolean>,
    ejecutar: suspend (AccionChatEmbajador) -> Unit,
): (AccionChatEmbajador) -> Unit = { accion ->
    if (!procesando.value) {
        // The flag is set before launching, so taps that arrive before it is cleared are dropped
        // instead of queued.
        procesando.value = true
        scope.launch { ejecutar(accion) }
    }
}

/**
 * Contenido de la lista del inicio: el estado vacío, o los primeros cuatro tratos con su
 * encabezado y, si hay más, la fila para ver el resto.
 */
internal fun <T> homeListaContent(
    tratos: List<T>,
    homeState: State<HomeUiState>,
    vacio: @Composable LazyItemScope.() -> Unit,
    encabezado: @Composable LazyItemScope.() -> Unit,
    separador: @Composable LazyItemScope.() -> Unit,
    fila: @Composable LazyItemScope.(T) -> Unit,
    verMas: @Composable LazyItemScope.() -> Unit,
): LazyListScope.() -> Unit = {
    if (homeState.value.listo
        && homeState.value.cercanos.isEmpty()
        && !homeState.value.cargando
        && (homeState.value.filtro == null || homeState.value.todos.isNotEmpty())
    ) {
        item(content = vacio)
    } else if (tratos.isNotEmpty()) {
        item(content = encabezado)
        item(content = separador)
        // With 6 tratos this shows 4 rows plus the "see more" row. With exactly 4 tratos there is
        // no "see more" row.
        val primeros = tratos.take(4)
        items(primeros) { trato -> fila(trato) }
        if (tratos.size > 4) {
            item(content = verMas)
        }
    }
}

/** Sube el archivo elegido si hay uno y si sabemos quién es el usuario. */
internal fun onUriElegido(
    scope: CoroutineScope,
    subiendo: MutableState<Boolean>,
    subir: suspend (Uri, String) -> Unit,
): (Uri?) -> Unit = { uri ->
    val miId = SytetoRed.miId()
    if (uri != null && miId != null) {
        // A null uri or an unknown user does nothing and leaves subiendo untouched.
        subiendo.value = true
        scope.launch { subir(uri, miId) }
    }
}
