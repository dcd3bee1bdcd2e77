package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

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
    avisarEnPantalla(contexto, resultado.aviso)
    // Si salió, sube el contador.
    if (resultado.salio) contador.intValue = contador.intValue + 1
}
