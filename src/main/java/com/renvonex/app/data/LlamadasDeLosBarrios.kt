package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * **Las llamadas del barrio.**
 *
 * Cada función arma el [LlamadaRpc] de una llamada del barrio con su nombre y sus parámetros.
 * Los ids y los usuarios van siempre en minúsculas.
 */
object LlamadasDeLosBarrios {

    /** Llamado: aceptar una invitación de barrio. */
    fun aceptar(id: String, titulo: String): LlamadaRpc = LlamadaRpc(
        "aceptar_invitacion_de_barrio",
        buildJsonObject { put("p_id", id.lowercase()); put("p_titulo", titulo) },
        true,
    )
    /** Llamado: encender o apagar los avisos del barrio. */
    fun avisos(activar: Boolean): LlamadaRpc = LlamadaRpc(
        "avisos_del_barrio", buildJsonObject { put("p_activar", activar) }, true,
    )
    /** Llamado: un barrio por su id o por su código. */
    fun barrio(id: String?, codigo: String?): LlamadaRpc = LlamadaRpc(
        "barrio",
        buildJsonObject { if (id != null) put("p_barrio", id.lowercase()); if (codigo != null) put("p_codigo", codigo) },
    )
    /** Llamado: el barrio de un usuario. */
    fun barrioDe(user: String): LlamadaRpc = LlamadaRpc("barrio_de", buildJsonObject { put("p_user", user.lowercase()) })
    /** Llamado: los barrios cercanos. */
    fun barriosCerca(): LlamadaRpc = LlamadaRpc("barrios_cerca", JsonObject(emptyMap()))
    /** Llamado: los barrios de mi zona; la zona es opcional. */
    fun barriosDeMiZona(zona: String?): LlamadaRpc = LlamadaRpc(
        "barrios_de_mi_zona", buildJsonObject { if (zona != null) put("p_zona_id", zona) },
    )
    /** Llamado: cancelar una invitación de barrio. */
    fun cancelarInvitacion(id: String): LlamadaRpc = LlamadaRpc("cancelar_invitacion_de_barrio", buildJsonObject { put("p_id", id.lowercase()) }, true)
    /** Llamado: los candidatos a vecino de confianza de un barrio, con una búsqueda opcional. */
    fun candidatos(barrio: String, buscar: String?): LlamadaRpc = LlamadaRpc(
        "candidatos_para_vecino_de_confianza",
        buildJsonObject { put("p_barrio", barrio.lowercase()); if (buscar != null) put("p_buscar", buscar) },
    )
    /** Llamado: cerrar una publicación del barrio. */
    fun cerrar(id: String): LlamadaRpc = LlamadaRpc("cerrar_publicacion_de_barrio", buildJsonObject { put("p_id", id.lowercase()) }, true)
    /** Llamado: compartir con el distrito. */
    fun compartir(id: String): LlamadaRpc = LlamadaRpc("compartir_con_el_distrito", buildJsonObject { put("p_id", id.lowercase()) }, true)
    /** Llamado: crear un barrio en un distrito. */
    fun crear(distrito: String, nombre: String): LlamadaRpc = LlamadaRpc(
        "crear_barrio",
        buildJsonObject { put("p_distrito", distrito); put("p_nombre", nombre) },
        true,
    )
    /** Llamado: invitar a un vecino de confianza por su usuario, con un mensaje opcional. */
    fun invitar(barrio: String, user: String, mensaje: String?): LlamadaRpc = LlamadaRpc(
        "invitar_vecino_de_confianza",
        buildJsonObject {
            // Both the barrio id and the user are lowercased, so "Ana" and "ana" produce the same
            // p_user. mensaje keeps its case and is omitted when null, not sent as an empty value.
            put("p_barrio", barrio.lowercase()); put("p_user", user.lowercase()); if (mensaje != null) put("p_mensaje", mensaje)
        },
        true,
    )
    /** Llamado: mi barrio. */
    fun miBarrio(): LlamadaRpc = LlamadaRpc("mi_barrio", JsonObject(emptyMap()))
    /** Llamado: mi invitación de barrio; el id es opcional. */
    fun miInvitacion(id: String?): LlamadaRpc = LlamadaRpc(
        "mi_invitacion_de_barrio", buildJsonObject { if (id != null) put("p_id", id.lowercase()) },
    )
    /** Llamado: ocultar o volver a mostrar una publicación del barrio. */
    fun ocultar(id: String, ocultar: Boolean): LlamadaRpc = LlamadaRpc(
        "ocultar_publicacion_de_barrio",
        buildJsonObject { put("p_id", id.lowercase()); put("p_ocultar", ocultar) },
        true,
    )
    /** Llamado: pedir un barrio en un distrito, con una nota opcional. */
    fun pedir(distrito: String, nombre: String, nota: String?): LlamadaRpc = LlamadaRpc(
        "pedir_barrio",
        buildJsonObject {
            // Unlike the ids elsewhere in this object, distrito and nombre are not lowercased and
            // go as given. When nota is null, p_nota is left out and the call carries only two
            // parameters.
            put("p_distrito", distrito); put("p_nombre", nombre); if (nota != null) put("p_nota", nota)
        },
        true,
    )
    /** Llamado: publicar en mi barrio, con una categoría opcional. */
    fun publicar(tipo: String, texto: String, categoria: String?): LlamadaRpc = LlamadaRpc(
        "publicar_en_mi_barrio",
        buildJsonObject {
            // tipo, texto and categoria all keep their case, and nothing here is lowercased. A
            // null categoria drops p_categoria, so the call then sends just p_tipo and p_texto.
            put("p_tipo", tipo); put("p_texto", texto); if (categoria != null) put("p_categoria", categoria)
        },
        true,
    )
    /** Llamado: rechazar una invitación de barrio. */
    fun rechazar(id: String): LlamadaRpc = LlamadaRpc("rechazar_invitacion_de_barrio", buildJsonObject { put("p_id", id.lowercase()) }, true)
    /** Llamado: los recomendados de un barrio. */
    fun recomendados(barrio: String): LlamadaRpc = LlamadaRpc("barrio_recomendados", buildJsonObject { put("p_barrio", barrio.lowercase()) })
    /** Llamado: aprobar o rechazar un pedido de barrio, con una nota y un nombre opcionales. */
    fun resolver(id: String, aprobar: Boolean, nota: String?, nombre: String?): LlamadaRpc = LlamadaRpc(
        "resolver_pedido_de_barrio",
        buildJsonObject {
            // p_aprobar is always sent, so a rejection still carries p_aprobar = false. nota and
            // nombre are dropped independently, each only when null: resolver("ABC", true, null,
            // "Norte") sends p_id "abc", p_aprobar true and p_nombre "Norte".
            put("p_id", id.lowercase()); put("p_aprobar", aprobar); if (nota != null) put("p_nota", nota); if (nombre != null) put("p_nombre", nombre)
        },
        true,
    )
    /** Llamado: responder una publicación del barrio. */
    fun responder(id: String, tipo: String, conocido: String?, porLink: Boolean): LlamadaRpc = LlamadaRpc(
        "responder_publicacion_de_barrio",
        buildJsonObject {
            // Only the id and conocido are lowercased; tipo goes as given. p_por_link is always
            // sent, even when false. p_conocido is left out entirely when conocido is null, rather
            // than sent as a JSON null.
            put("p_id", id.lowercase()); put("p_tipo", tipo); if (conocido != null) put("p_conocido", conocido.lowercase()); put("p_por_link", porLink)
        },
        true,
    )
    /** Llamado: retirar un pedido de barrio. */
    fun retirarPedido(id: String): LlamadaRpc = LlamadaRpc("retirar_pedido_de_barrio", buildJsonObject { put("p_id", id.lowercase()) }, true)
    /** Llamado: salir de mi barrio. */
    fun salir(): LlamadaRpc = LlamadaRpc("salir_de_mi_barrio", JsonObject(emptyMap()), true)
    /**
     * Llamado: el tablero del barrio, por páginas: [antes] es el cursor opcional y [limite]
     * la cantidad de renglones.
     */
    fun tablero(barrio: String, antes: String?, limite: Int): LlamadaRpc = LlamadaRpc(
        "barrio_tablero",
        buildJsonObject {
            // The cursor antes goes as given, not lowercased, and is left out when null, as on a
            // first page. p_limite is always sent. For example, tablero("XY", null, 20) sends only
            // p_barrio "xy" and p_limite 20.
            put("p_barrio", barrio.lowercase()); if (antes != null) put("p_antes", antes); put("p_limite", limite)
        },
    )
    /** Llamado: unirme a un barrio. */
    fun unirme(barrio: String, cambiar: Boolean): LlamadaRpc = LlamadaRpc(
        "unirme_a_barrio",
        buildJsonObject { put("p_barrio", barrio.lowercase()); put("p_cambiar", cambiar) },
        true,
    )
    /** Llamado: unirme a un barrio con su código. */
    fun unirmeConElCodigo(codigo: String, cambiar: Boolean): LlamadaRpc = LlamadaRpc(
        "unirme_con_el_codigo",
        buildJsonObject { put("p_codigo", codigo); put("p_cambiar", cambiar) },
        true,
    )
    /** Llamado: los vecinos para recomendar en un barrio, con una búsqueda opcional. */
    fun vecinosParaRecomendar(barrio: String, buscar: String?): LlamadaRpc = LlamadaRpc(
        "vecinos_para_recomendar",
        buildJsonObject { put("p_barrio", barrio.lowercase()); if (buscar != null) put("p_buscar", buscar) },
    )
}
