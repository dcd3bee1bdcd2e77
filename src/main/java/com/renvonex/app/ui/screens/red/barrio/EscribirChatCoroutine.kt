package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi

/**
 * Escribir el mensaje en el chat del barrio. Si se envía, se limpia el campo; si se rechaza con
 * silencio, se silencia la escritura; en pausa se avisa y se llama a [onPausa].
 */
private suspend fun escribirChatCoroutine(
    clave: RedChatDelBarrio.Clave,
    onPausa: suspend () -> Unit,
    lista: MutableState<RedChatDelBarrio.Lista?>,
    campo: MutableState<String?>,
    respondeA: MutableState<RedChatDelBarrio.Mensaje?>,
    respuestaId: MutableState<String?>,
    aviso: MutableState<String?>,
    scope: androidx.lifecycle.r_2,
    listState: MutableState<*>,
    silenciado: MutableState<Boolean>,
    enviando: MutableState<Boolean>
) {
    val resultado = RedChatDelBarrio.resultadoDeEscribir(
        RedChatDelBarrioApi.escribir(clave.texto, clave.id, clave.respondeA)
    )
    when (resultado) {
        is RedChatDelBarrio.ResultadoDeEscribir.Enviado -> {
            // The sent message is merged into the current list before despuesDeEnviar runs, so the
            // scroll sees it.
            lista.value = RedChatDelBarrio.conElEnviado(lista.value, resultado.mensaje)
            campo.value = ""
            respondeA.value = null
            respuestaId.value = null
            aviso.value = null
            despuesDeEnviar(scope, lista, listState)
        }
        is RedChatDelBarrio.ResultadoDeEscribir.Rechazado -> {
            aviso.value = resultado.aviso
            // This is the only place silenciado changes, and it is only ever set to true, never
            // cleared.
            if (resultado.silenciado) silenciado.value = true
        }
        is RedChatDelBarrio.ResultadoDeEscribir.Pausa -> {
            aviso.value = resultado.aviso
            onPausa()
        }
        is RedChatDelBarrio.ResultadoDeEscribir.SinInternet -> {
            aviso.value = resultado.aviso
        }
    }
    // Runs after every branch, including pause once onPausa returns, so the sending flag is
    // cleared whatever the outcome.
    enviando.value = false
}
