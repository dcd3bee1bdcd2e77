package com.renvonex.app.data

/**
 * Las llamadas a las RPCs de la jerarquía de personas de confianza. Cada una se
 * arma en [LlamadasDeLaJerarquia] y se manda por [RedDeConfianza] con sus
 * parámetros.
 */
object RedJerarquiaApi {

    /**
     * Every entry of rpc.params is put as is, adding or dropping none. Which keys are sent,
     * including for null optional arguments, is fixed when the LlamadaRpc is built.
     */
    private suspend fun enviar(rpc: LlamadaRpc) =
        RedDeConfianza.llamar(rpc.rpc, rpc.escribe) { agregarParametros(rpc, this) }

    /** [enviar]'s parameter block (RpcCallDispatcher's case 6). */
    @JvmStatic
    fun agregarParametros(rpc: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
            for ((k, v) in rpc.params) {
                put(k, v)
            }
        }

    /** Mi equipo, opcionalmente en una zona dada. */
    suspend fun miEquipo(zonaId: String? = null) =
        enviar(LlamadasDeLaJerarquia.miEquipo(zonaId))

    /** Mi invitación, opcionalmente una en particular por su id. */
    suspend fun miInvitacion(id: String? = null) =
        enviar(LlamadasDeLaJerarquia.miInvitacion(id))

    /** Los candidatos de una zona, con una búsqueda opcional. */
    suspend fun candidatos(zonaId: String, buscar: String? = null) =
        enviar(LlamadasDeLaJerarquia.candidatos(zonaId, buscar))

    /** Invita a una persona a una zona, con su motivo. */
    suspend fun invitar(zonaId: String, userId: String, motivo: String) =
        enviar(LlamadasDeLaJerarquia.invitar(zonaId, userId, motivo))

    /** Acepta una invitación con el título elegido. */
    suspend fun aceptar(id: String, titulo: String) =
        enviar(LlamadasDeLaJerarquia.aceptar(id, titulo))

    /** Rechaza una invitación. */
    suspend fun rechazar(id: String) =
        enviar(LlamadasDeLaJerarquia.rechazar(id))

    /** Cancela una invitación. */
    suspend fun cancelar(id: String) =
        enviar(LlamadasDeLaJerarquia.cancelar(id))
}
