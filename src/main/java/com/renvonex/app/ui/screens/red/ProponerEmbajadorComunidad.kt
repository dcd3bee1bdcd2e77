/*
 * Runs one suspending proposal call, then maps its reply through TextosDeRedFase4 onto the loading
 * flag, a toast and the caller's close or verification callbacks.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ComunidadAlEnviar
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase4Api
import com.renvonex.app.data.TextosDeRedFase4

/**
 * Envía la propuesta de embajador y aplica el resultado: cierra, o deja el aviso
 * y abre la verificación si hace falta.
 */
internal suspend fun proponerEmbajadorComunidad(
    enviar: ComunidadAlEnviar,
    onCierra: () -> Unit,
    onAbrirVerificacion: () -> Unit,
    enCarga: MutableState<Boolean>,
    context: Context,
    avisoState: MutableState<String?>,
) {
    // Any reply other than Respuesta.Ok reaches comunidadResultado as null json, so failures pass
    // through the same mapping as successes.
    val resultado = TextosDeRedFase4.comunidadResultado(
        (RedFase4Api.proponerEmbajadorComunidad(enviar.pZonaId, enviar.pUser, enviar.pMotivo)
                as? RedDeConfianza.Respuesta.Ok
            )?.json,
    )
    // Loading is cleared as soon as the call returns, before any callback runs.
    enCarga.value = false
    resultado.aviso?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    if (resultado.cierra) onCierra()
    else {
        avisoState.value = resultado.aviso
        if (resultado.abreVerificacion) onAbrirVerificacion()
    }
}
