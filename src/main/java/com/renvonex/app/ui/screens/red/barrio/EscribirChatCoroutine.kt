package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedChatDelBarrioApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Escribir el mensaje en el chat del barrio. Si se envía, se limpia el campo; si se rechaza con
 * silencio, se silencia la escritura; en pausa se avisa y se llama a [onPausa] con el aviso.
 * The parameter types are those of its caller, ProfileActionTask case 3 (the barrio chat's send
 * button): the key state, the reply row and the last-read id.
 */
internal suspend fun escribirChatCoroutine(
    clave: RedChatDelBarrio.Clave,
    onPausa: (String) -> Unit,
    lista: MutableState<RedChatDelBarrio.Lista>,
    campo: MutableState<String>,
    respondeA: MutableState<RedChatDelBarrio.Clave?>,
    respuestaId: MutableState<RedChatDelBarrio.Fila?>,
    aviso: MutableState<String?>,
    scope: LifecycleOwner,
    listState: MutableState<String?>,
    silenciado: MutableState<Boolean>,
    enviando: MutableState<Boolean>
) {
    val resultado = RedChatDelBarrio.resultadoDeEscribir(
        RedChatDelBarrioApi.escribir(clave.texto, clave.id, clave.respondeA)
    )
    when (resultado) {
        is RedChatDelBarrio.ResultadoDeEscribir.Enviado -> {
            // The sent message is merged into the current list before despuesDeEnviar runs, so it
            // is marked read too.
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
            onPausa(resultado.aviso)
        }
        is RedChatDelBarrio.ResultadoDeEscribir.SinInternet -> {
            aviso.value = resultado.aviso
        }
    }
    // Runs after every branch, including pause once onPausa returns, so the sending flag is
    // cleared whatever the outcome.
    enviando.value = false
}

/**
 * Tras enviar, marca leído hasta el último mensaje mientras la pantalla está al menos en STARTED
 * (lo mismo que ChatScreen hace tras cada envío); [ultimoLeido] guarda hasta dónde se marcó.
 */
private suspend fun despuesDeEnviar(
    dueno: LifecycleOwner,
    lista: MutableState<RedChatDelBarrio.Lista>,
    ultimoLeido: MutableState<String?>,
) {
    if (dueno.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        val hasta = RedChatDelBarrio.marcarLeidoHasta(lista.value, ultimoLeido.value) ?: return
        ultimoLeido.value = hasta
        RedChatDelBarrioApi.marcarLeido(hasta)
    }
}

/**
 * [despuesDeEnviar] for a [Lifecycle]: the chat's first load and its polling (ChatLoader2, EscuchaChat) mark read up to
 * the newest message the same way, while at least STARTED, keeping the mark in [ultimoLeido].
 */
internal suspend fun marcarLeido(
    ciclo: Lifecycle,
    lista: MutableState<RedChatDelBarrio.Lista>,
    ultimoLeido: MutableState<String?>,
) = despuesDeEnviar(object : LifecycleOwner { override val lifecycle: Lifecycle = ciclo }, lista, ultimoLeido)
