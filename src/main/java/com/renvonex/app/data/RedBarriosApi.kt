/*
 * Each public suspend function builds a LlamadaRpc through LlamadasDeLosBarrios from its own
 * arguments and hands it to enviar, which forwards that call's rpc name and escribe flag to
 * RedDeConfianza.llamar. Inside the builder lambda, llenarParametros copies the call's params into
 * the JSON request body. The RPC name, the parameter keys and the escribe flag are therefore all
 * decided in LlamadasDeLosBarrios, and this object only adds the transport. Each function returns
 * whatever RedDeConfianza.llamar returns for that call.
 */
package com.renvonex.app.data

object RedBarriosApi {

    private suspend fun enviar(l: LlamadaRpc) = RedDeConfianza.llamar(l.rpc, l.escribe) { llenarParametros(l, this) }

    /** [enviar]'s parameter block (RpcCallDispatcher's case 3). */
    @JvmStatic
    fun llenarParametros(l: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
        // Entries are put in the order that params yields them, and if a key repeats, the later
        // put replaces the earlier value in the builder.
        for ((clave, valor) in l.params) put(clave, valor)
    }

    suspend fun miBarrio() = enviar(LlamadasDeLosBarrios.miBarrio())

    /**
     * The defaults (antes null, limite 20) go to LlamadasDeLosBarrios unchanged, and whether a
     * null antes is sent at all is decided there.
     */
    suspend fun tablero(barrio: String, antes: String? = null, limite: Int = 20) =
        enviar(LlamadasDeLosBarrios.tablero(barrio, antes, limite))

    suspend fun barriosCerca() = enviar(LlamadasDeLosBarrios.barriosCerca())

    suspend fun miInvitacion(id: String? = null) =
        enviar(LlamadasDeLosBarrios.miInvitacion(id))

    suspend fun barrioDe(user: String) = enviar(LlamadasDeLosBarrios.barrioDe(user))

    suspend fun recomendados(barrio: String) = enviar(LlamadasDeLosBarrios.recomendados(barrio))

    suspend fun unirmeConElCodigo(codigo: String, cambiar: Boolean = false) =
        enviar(LlamadasDeLosBarrios.unirmeConElCodigo(codigo, cambiar))

    suspend fun compartir(id: String) = enviar(LlamadasDeLosBarrios.compartir(id))

    suspend fun publicar(tipo: String, texto: String, categoria: String?) =
        enviar(LlamadasDeLosBarrios.publicar(tipo, texto, categoria))

    suspend fun pedir(distrito: String, nombre: String, nota: String?) =
        enviar(LlamadasDeLosBarrios.pedir(distrito, nombre, nota))

    suspend fun retirarPedido(id: String) = enviar(LlamadasDeLosBarrios.retirarPedido(id))

    suspend fun vecinosParaRecomendar(barrio: String, buscar: String? = null) =
        enviar(LlamadasDeLosBarrios.vecinosParaRecomendar(barrio, buscar))

    suspend fun responder(id: String, tipo: String, conocido: String?, porLink: Boolean) =
        enviar(LlamadasDeLosBarrios.responder(id, tipo, conocido, porLink))

    suspend fun avisos(activar: Boolean) = enviar(LlamadasDeLosBarrios.avisos(activar))

    suspend fun ocultar(id: String, ocultar: Boolean) =
        enviar(LlamadasDeLosBarrios.ocultar(id, ocultar))

    suspend fun salir() = enviar(LlamadasDeLosBarrios.salir())

    suspend fun crear(distrito: String, nombre: String) = enviar(LlamadasDeLosBarrios.crear(distrito, nombre))

    suspend fun barriosDeMiZona(zona: String? = null) =
        enviar(LlamadasDeLosBarrios.barriosDeMiZona(zona))

    suspend fun barrio(id: String?, codigo: String? = null) =
        enviar(LlamadasDeLosBarrios.barrio(id, codigo))

    suspend fun candidatos(barrio: String, buscar: String? = null) =
        enviar(LlamadasDeLosBarrios.candidatos(barrio, buscar))

    suspend fun invitar(barrio: String, user: String, mensaje: String?) =
        enviar(LlamadasDeLosBarrios.invitar(barrio, user, mensaje))

    suspend fun cancelarInvitacion(id: String) = enviar(LlamadasDeLosBarrios.cancelarInvitacion(id))

    suspend fun cerrar(id: String) = enviar(LlamadasDeLosBarrios.cerrar(id))

    suspend fun unirme(barrio: String, cambiar: Boolean = false) =
        enviar(LlamadasDeLosBarrios.unirme(barrio, cambiar))

    suspend fun resolver(id: String, aprobar: Boolean, nota: String?, nombre: String? = null) =
        enviar(LlamadasDeLosBarrios.resolver(id, aprobar, nota, nombre))

    suspend fun aceptar(id: String, titulo: String) =
        enviar(LlamadasDeLosBarrios.aceptar(id, titulo))

    /**
     * Every wrapper is a one-line delegation, so adding an RPC means adding its builder in
     * LlamadasDeLosBarrios and a matching call here.
     */
    suspend fun rechazar(id: String) = enviar(LlamadasDeLosBarrios.rechazar(id))
}
