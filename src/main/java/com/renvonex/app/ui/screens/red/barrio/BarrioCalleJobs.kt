package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/**
 * The street sheet's reload (BarrioLaunchAction mode 1, the written calleDelBarrio's `onReintentar`): the street again
 * from its start, [cargarLaCalle] from 0. The leading int BarrioLaunchAction passes (1) is not read.
 */
class BarrioJob(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val barrioId: String,
    private val caras: MutableState<List<JsonObject>>,
    private val total: MutableState<Int?>,
    private val siguiente: MutableState<Int?>,
    private val cargando: MutableState<Boolean>,
    private val sinInternet: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        cargarLaCalle(barrioId, 0, caras, total, siguiente, cargando, sinInternet)
}

/**
 * The street sheet's next page (BarrioLaunchAction mode 0, the written calleDelBarrio's "Ver todos"): [cargarLaCalle]
 * from [desde], the `siguiente` the last page gave.
 */
class SelectedBarrioJob(
    private val desde: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val barrioId: String,
    private val caras: MutableState<List<JsonObject>>,
    private val total: MutableState<Int?>,
    private val cargando: MutableState<Boolean>,
    private val sinInternet: MutableState<Boolean>,
    private val siguiente: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        cargarLaCalle(barrioId, desde, caras, total, siguiente, cargando, sinInternet)
}
