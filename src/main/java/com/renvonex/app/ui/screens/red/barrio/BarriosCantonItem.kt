package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.DistritoHallado
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import com.renvonex.app.ui.screens.chat.ChatSuspendAction as CompartirInvitacion // its kind-4 constructor: the Ubicar click (same six values)
import com.renvonex.app.ui.screens.red.barrio.AjustesAppAccion as ChatSuspendAction // (context, 1): opens the app's settings page
import kotlinx.coroutines.CoroutineScope

/** The item under the name ChatScreenContent3 (the barrio list) builds it by. */
typealias BarrioLocationItem = BarriosCantonItem

/** Ítem de la lista con la sección de ubicación del cantón. */
class BarriosCantonItem(
        val modelo: ModeloDeBarriosDelCanton,
        val nombreCanton: String?,
        val contexto: Context,
        val scope: CoroutineScope,
        val navegador: ActivityResultLauncher<*>,
        val indiceState: MutableState<*>,
        val valorState: MutableState<*>,
        val distritoState: MutableState<*>,
    ) {
    /**
     * The three states are read again on every recomposition. Barrio invitations are offered only
     * when nombreCanton is not null.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val indiceListo = indiceState.value != null
        val gps = valorState.value as EstadoDeSearch
        // While distrito is null, the section receives Ninguna even if modelo already has a
        // location.
        val distrito = distritoState.value
        // La ubicación del modelo sólo se usa una vez hallado el distrito.
        val ubicacion =
                modelo.ubicacion
                        .takeIf { distrito != null }
                        ?: BarriosDelCanton.Ubicacion.Ninguna
        // Each callback is remembered under its own keys, so recomposition reuses the instance
        // until a key changes. ChatSuspendAction is rebuilt only when contexto changes.
        // The arguments by position: the names are those of the written ubicacionSection.
        @Suppress("UNCHECKED_CAST")
        ubicacionSection(
                mostrar = indiceListo,
                estadoBusqueda = gps,
                ubicacion = ubicacion,
                tuCantonModelado = nombreCanton != null,
                alUbicar = remember(contexto, scope, modelo, navegador) { CompartirInvitacion(contexto, navegador as ActivityResultLauncher<Array<String>>, scope, indiceState, valorState, modelo) },
                alReintentarPermiso = remember(contexto) { ChatSuspendAction(contexto, 1) as () -> Unit },
                // CargarBarriosDelCanton's case 2: the model moves to the canton found.
                alVerOtroCanton = remember(scope, modelo) { CargarCantonAction(scope, modelo, 1) as () -> Unit },
        )
    }
}
