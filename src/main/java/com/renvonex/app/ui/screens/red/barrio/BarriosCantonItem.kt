package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renvonex.app.data.BarriosDelCanton
import com.renvonex.app.data.DistritoHallado
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import com.renvonex.app.ui.screens.red.barrio.CompartirInvitacion
import kotlinx.coroutines.CoroutineScope

/** Ítem de la lista con la sección de ubicación del cantón. */
class BarriosCantonItem(
        val modelo: ModeloDeBarriosDelCanton,
        val nombreCanton: String?,
        val contexto: Context,
        val scope: CoroutineScope,
        val navegador: f.i_2,
        val indiceState: MutableState<IndiceDeDistritos?>,
        val valorState: MutableState<EstadoDeSearch?>,
        val distritoState: MutableState<DistritoHallado?>,
    ) {
    /**
     * The three states are read again on every recomposition. Barrio invitations are offered only
     * when nombreCanton is not null.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        val indiceListo = indiceState.value != null
        val gps = valorState.value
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
        ubicacionSection(
                indiceListo = indiceListo,
                gps = gps,
                ubicacion = ubicacion,
                invitarBarrios = nombreCanton != null,
                alInvitarBarrios = remember(contexto, scope, modelo, navegador) { CompartirInvitacion(contexto, navegador, scope, indiceState, valorState, modelo) },
                alCompartirDistrito = remember(contexto) { ChatSuspendAction(contexto, 1) },
                alReintentar = remember(scope, modelo) { CargarCantonAction(scope, modelo, 1) },
        )
    }
}
