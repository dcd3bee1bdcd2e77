package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Le pide al servidor compartir el barrio y muestra el aviso del resultado,
 * armado con [texto].
 */
internal suspend fun compartirBarrio(
    barrioId: String,
    texto: String,
    contexto: Context,
    contador: MutableIntState,
) {
    val resultado = RedBarrios.resultadoDeCompartir(RedBarriosApi.compartir(barrioId), texto)
    // The notice shows on both success and failure; only success raises the counter by one.
    showToast(contexto, resultado.aviso)
    // Si salió, sube el contador.
    if (resultado.salio) contador.intValue = contador.intValue + 1
}

/** [compartirBarrio] as the launch block its click handler builds (the continuation slot is unused). */
class CompartirBarrio(
    private val barrioId: String,
    private val texto: String,
    private val contexto: Context,
    private val contador: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        compartirBarrio(barrioId, texto, contexto, contador)
    }
}
