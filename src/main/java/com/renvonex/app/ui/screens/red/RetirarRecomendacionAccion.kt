package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase3Api
import com.renvonex.app.data.TextosDeRedFase3

/** Retira mi recomendación, muestra el aviso del resultado si lo hay y pide recargar la Red. */
internal suspend fun retirarRecomendacionAccion(
    recomendacionId: String,
    estadoRed: RedScreenState,
    contexto: Context,
) {
    val respuesta = RedFase3Api.retirarRecomendacion(recomendacionId)
    // A response that is not Ok passes null JSON, so the result text comes from
    // resultadoDeAccion's null case.
    val resultado = TextosDeRedFase3.resultadoDeAccion((respuesta as? RedDeConfianza.Respuesta.Ok)?.json)
    resultado.aviso?.let { Toast.makeText(contexto, it, Toast.LENGTH_LONG).show() }
    // Subir el contador hace que la pantalla vuelva a cargar.
    estadoRed.recarga.intValue++
}
