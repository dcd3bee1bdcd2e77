package com.renvonex.app.data

import io.github.jan.supabase.auth.auth
import kotlinx.serialization.json.JsonObject

/**
 * Cliente del Chat del Barrio: cada función arma su [LlamadaRpc] con
 * [LlamadasDelChatDelBarrio] y la manda por [RedDeConfianza].
 */
object RedChatDelBarrioApi {
    /** Manda [l] por [RedDeConfianza], con sus parámetros, y da la respuesta cruda. */
    private suspend fun enviar(l: LlamadaRpc): RedDeConfianza.Respuesta =
        RedDeConfianza.llamar(l.rpc, l.escribe) { addParams(l, this) }

    /** [enviar]'s parameter block (RpcCallDispatcher's case 4). */
    @JvmStatic
    fun addParams(l: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
            // Each parameter pair of the call is put into the request as it is, in list order.
            l.params.forEach { (k, v) -> put(k, v) }
        }

    /** El JSON de una respuesta [RedDeConfianza.Respuesta.Ok]; cualquier otra da null. */
    private fun ok(r: RedDeConfianza.Respuesta): JsonObject? =
        (r as? RedDeConfianza.Respuesta.Ok)?.json

    /**
     * Null stands for any reply that is not Ok, so the cause of a failure is lost here.
     */
    suspend fun chat(): JsonObject? =
        ok(enviar(LlamadasDelChatDelBarrio.chat()))

    /** Mensajes anteriores a [antes] o posteriores a [despues]. */
    suspend fun mensajes(antes: String? = null, despues: String? = null): JsonObject? =
        ok(enviar(LlamadasDelChatDelBarrio.mensajes(antes, despues)))

    /**
     * Actions return the raw reply instead of going through ok(), so callers can tell each kind of
     * failure apart.
     */
    suspend fun escribir(texto: String, clave: String, respondeA: String?): RedDeConfianza.Respuesta =
        enviar(LlamadasDelChatDelBarrio.escribir(texto, clave, respondeA))

    suspend fun borrar(id: String): RedDeConfianza.Respuesta =
        enviar(LlamadasDelChatDelBarrio.borrar(id))

    suspend fun ocultar(id: String, ocultar: Boolean): RedDeConfianza.Respuesta =
        enviar(LlamadasDelChatDelBarrio.ocultar(id, ocultar))

    /**
     * The value of horas goes out unchecked, so zero or negative values reach the server as given.
     */
    suspend fun silenciar(user: String, horas: Int): RedDeConfianza.Respuesta =
        enviar(LlamadasDelChatDelBarrio.silenciar(user, horas))

    suspend fun sacar(user: String): RedDeConfianza.Respuesta =
        enviar(LlamadasDelChatDelBarrio.sacar(user))

    /** Marca el chat como leído hasta el mensaje [hasta]. */
    suspend fun marcarLeido(hasta: String): RedDeConfianza.Respuesta =
        enviar(LlamadasDelChatDelBarrio.marcarLeido(hasta))

    suspend fun levantar(user: String): RedDeConfianza.Respuesta =
        enviar(LlamadasDelChatDelBarrio.levantar(user))

    /**
     * As with chat(), null means the reply was not Ok.
     */
    suspend fun link(): JsonObject? =
        ok(enviar(LlamadasDelChatDelBarrio.link()))

    /**
     * Carga la lista del chat [chat] (ChatScreen): la primera página mientras [l] no está cargada, si no los mensajes
     * posteriores a su cursor (el sondeo), unidos por [RedChatDelBarrio.aplicar].
     */
    suspend fun cargar(chat: RedChatDelBarrio.PantallaDelChat, l: RedChatDelBarrio.Lista): RedChatDelBarrio.Lista =
        if (!l.cargada) RedChatDelBarrio.aplicar(l, mensajes(), RedChatDelBarrio.Lectura.PRIMERA, chat.barrio)
        else RedChatDelBarrio.aplicar(l, mensajes(despues = l.cursor), RedChatDelBarrio.Lectura.SONDEO, chat.barrio)

    /** Bloquea a [user] como se bloquea un perfil ([ModerationStore.block]); null si salió, si no el aviso. */
    suspend fun bloquear(user: String): String? {
        val yo = supabase.auth.currentUserOrNull()?.id ?: return RedChatDelBarrio.T.errorGenerico
        return if (ModerationStore.block(yo, user)) null else RedChatDelBarrio.T.errorGenerico
    }
}
