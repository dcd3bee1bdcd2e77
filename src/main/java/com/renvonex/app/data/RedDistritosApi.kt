package com.renvonex.app.data

/**
 * Las llamadas de los distritos: cada función arma su [LlamadaRpc] con [LlamadasDeLosDistritos]
 * y la manda por `RedDeConfianza.llamar(rpc, escribe, …)`.
 */
object RedDistritosApi {
  // Copia los parámetros de la llamada al cuerpo que arma RedDeConfianza.
  private suspend fun enviar(l: LlamadaRpc) = RedDeConfianza.llamar(l.rpc, l.escribe) { fillParams(l, this) }

  /** [enviar]'s parameter block (RpcCallDispatcher's case 5). */
  @JvmStatic
  fun fillParams(l: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
    // Every entry in params is copied as given into the request body.
    for ((k, v) in l.params) put(k, v)
  }

  suspend fun guardarLugar(canton: String?, distritoId: String?, fuente: String) =
    enviar(LlamadasDeLosDistritos.guardarLugar(canton, distritoId, fuente))

  suspend fun lugarDeUnDistrito(codigo: String) = enviar(LlamadasDeLosDistritos.lugarDeUnDistrito(codigo))

  /**
   * A null canton is passed through to the builder unchanged.
   */
  suspend fun miAcompanante(canton: String? = null) = enviar(LlamadasDeLosDistritos.miAcompanante(canton))

  suspend fun miLugar(canton: String? = null) = enviar(LlamadasDeLosDistritos.miLugar(canton))

  suspend fun pedirAbrir(zonaId: String, motivo: String?) = enviar(LlamadasDeLosDistritos.pedirAbrir(zonaId, motivo))

  suspend fun retirarPedido(id: String) = enviar(LlamadasDeLosDistritos.retirarPedido(id))
}
