/*
 * Finds the district under the device's current position and hands it to the canton model,
 * reporting the outcome through a search state. The class wraps the function as a coroutine launch
 * block, so callers can hand it to a scope.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DistritoHallado
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.ModeloDeBarriosDelCanton
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun localizarDistritoAction(
    contexto: Context,
    canton: ModeloDeBarriosDelCanton,
    distritos: IndiceDeDistritos,
    salida: MutableState<SearchState>,
) {
    val fix = LiveLocationManager.getCurrentCoordinate(contexto, false)
    val hallado: DistritoHallado? = fix?.let { distritos.distrito(it.lat, it.lng) }
    // A null fix and a null from the district lookup both end as NO_PUDE. Only a found district
    // resets the state to REPOSO, and that happens before the canton is notified.
    if (hallado == null) salida.value = SearchState.NO_PUDE
    else { salida.value = SearchState.REPOSO; canton.alHallar(hallado) }
}

/** [localizarDistritoAction] as the launch block its callers build (the continuation slot is unused). */
class LocalizarDistritoAction(
    private val contexto: Context,
    private val canton: ModeloDeBarriosDelCanton,
    private val distritos: IndiceDeDistritos,
    private val salida: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        localizarDistritoAction(contexto, canton, distritos, salida as MutableState<SearchState>)
    }
}
