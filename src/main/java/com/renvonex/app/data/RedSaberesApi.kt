package com.renvonex.app.data

/**
 * Las llamadas a las RPCs de los Saberes y "Lo de mi barrio". Cada una se arma
 * en [LlamadasDeLosSaberes] y se manda por [RedDeConfianza] con sus parámetros.
 */
object RedSaberesApi {

    /**
     * Every entry of rpc.params is copied unchanged into the call, and rpc.escribe passes straight
     * through. Which keys are sent, including for null arguments such as aparecerEnLaCalle(null),
     * is fixed when LlamadasDeLosSaberes builds the call.
     */
    private suspend fun enviar(rpc: LlamadaRpc) =
        RedDeConfianza.llamar(rpc.rpc, rpc.escribe) { agregarParametros(rpc, this) }

    /** [enviar]'s parameter block (RpcCallDispatcher's case 7 and above). */
    @JvmStatic
    fun agregarParametros(rpc: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
            for ((k, v) in rpc.params) {
                put(k, v)
            }
        }

    // --- Saberes por barrio ---

    /** Los Saberes de un barrio. */
    suspend fun saberes(barrio: String) =
        enviar(LlamadasDeLosSaberes.saberes(barrio))

    /** El saber de una categoría en un barrio. */
    suspend fun saber(barrio: String, categoria: String) =
        enviar(LlamadasDeLosSaberes.saber(barrio, categoria))

    /** Lo que falta en un barrio. */
    suspend fun loQueFalta(barrio: String) =
        enviar(LlamadasDeLosSaberes.loQueFalta(barrio))

    // --- Novedades y entradas globales ---

    /** Las novedades. */
    suspend fun novedades() =
        enviar(LlamadasDeLosSaberes.novedades())

    /** Lo recomendado para vos en un barrio. */
    suspend fun paraVos(barrio: String) =
        enviar(LlamadasDeLosSaberes.paraVos(barrio))

    /** La calle de un barrio, desde una posición. */
    suspend fun calle(barrio: String, desde: Int) =
        enviar(LlamadasDeLosSaberes.calle(barrio, desde))

    // --- Lo de mi barrio y la invitación ---

    /** Lo de mi barrio para las solicitudes y servicios dados. */
    suspend fun loDeMiBarrio(solicitudes: List<String>, servicios: List<String>) =
        enviar(LlamadasDeLosSaberes.loDeMiBarrio(solicitudes, servicios))

    /** Invita a ocupar un hueco de una categoría en un barrio. */
    suspend fun invitarAUnHueco(barrio: String, categoria: String) =
        enviar(LlamadasDeLosSaberes.invitarAUnHueco(barrio, categoria))

    /** Aparecer o no en la calle. */
    suspend fun aparecerEnLaCalle(si: Boolean?) =
        enviar(LlamadasDeLosSaberes.aparecerEnLaCalle(si))
}
