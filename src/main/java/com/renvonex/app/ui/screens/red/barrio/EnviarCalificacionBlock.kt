package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [enviarCalificacionOficio] as the launch block profile's ProfileActionRunner2 (kind 2) builds: the oficio view's reload
 * (BarrioSaberes' alRecargar, the same seven values): the oficio, the barrio's id, name and number, the context, the
 * view state, then the continuation (null there).
 */
class EnviarCalificacionCoroutine(
    private val oficio: Oficio,
    private val barrioId: String,
    private val barrioNombre: String,
    private val barrioNumero: Int,
    private val context: Context,
    private val estado: MutableState<VistaDelBarrio>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        enviarCalificacionOficio(barrioId, barrioNombre, barrioNumero, context, estado, oficio)
}
