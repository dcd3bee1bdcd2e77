package com.renvonex.app.data

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * **Lo mío en el país, y los pedidos de abrir.**
 *
 * Las llamadas del lugar de cada uno y de los pedidos de abrir un distrito.
 */
object LlamadasDeLosDistritos {

    /**
     * Llamado: guardar mi lugar, por el cantón, por el distrito o por los dos. [fuente]
     * declara cómo se llegó al lugar.
     */
    fun guardarLugar(canton: String?, distritoId: String?, fuente: String): LlamadaRpc = LlamadaRpc(
        "guardar_mi_lugar",
        buildJsonObject {
            // Either place key may be null, and each is dropped on its own. With both null, the
            // call sends only p_fuente. Neither key is lowercased, unlike the id in retirarPedido.
            if (canton != null) put("p_canton", canton); if (distritoId != null) put("p_distrito_id", distritoId)
            // p_fuente is the one parameter always present, whichever of the two place keys was
            // given.
            put("p_fuente", fuente)
        },
        true,
    )
    /** Llamado: el lugar de un distrito por su código. */
    fun lugarDeUnDistrito(codigo: String): LlamadaRpc = LlamadaRpc(
        "lugar_de_un_distrito", buildJsonObject { put("p_codigo", codigo) },
    )
    /** Llamado: mi acompañante; el cantón es opcional. */
    fun miAcompanante(canton: String? = null): LlamadaRpc = LlamadaRpc(
        "mi_acompanante", buildJsonObject { if (canton != null) put("p_canton", canton) },
    )
    /** Llamado: mi lugar; el cantón es opcional. */
    fun miLugar(canton: String? = null): LlamadaRpc = LlamadaRpc(
        "mi_lugar", buildJsonObject { if (canton != null) put("p_canton", canton) },
    )
    /** Llamado: pedir que se abra el distrito de una zona, con un motivo opcional. */
    fun pedirAbrir(zonaId: String, motivo: String?): LlamadaRpc = LlamadaRpc(
        "pedir_abrir_distrito",
        buildJsonObject { put("p_zona_id", zonaId); if (motivo != null) put("p_motivo", motivo) },
        true,
    )
    /** Llamado: retirar un pedido de abrir distrito. */
    fun retirarPedido(id: String): LlamadaRpc = LlamadaRpc(
        "retirar_pedido_abrir_distrito", buildJsonObject { put("p_id", id.lowercase()) }, true,
    )
}
