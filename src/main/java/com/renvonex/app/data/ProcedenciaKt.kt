@file:JvmName("ProcedenciaKt")

package com.renvonex.app.data

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

// Orígenes aceptados.
private val ORIGENES = setOf("feed_cliente", "feed_proveedor", "busqueda", "directo")
private val UUID_RE = Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")

/**
 * Pone la procedencia del pedido en el JSON (claves origen / origen_puntaje / origen_service_id).
 * Sin procedencia o con un origen no aceptado no pone nada; un puntaje fuera de rango o un
 * service_id que no es UUID se omiten sin tocar el origen.
 */
fun JsonObjectBuilder.ponerProcedencia(p: Procedencia?) {
    // An unknown origen drops the whole procedencia, puntaje and service id included.
    if (p == null || p.origen !in ORIGENES) return
    put("origen", p.origen)
    (p.puntaje?.takeIf { it.isFinite() && it in 0.0..1000.0 })?.let { put("origen_puntaje", it) }
    // Either hex case passes the check; the stored id is always lowercase.
    p.serviceId?.takeIf { it.matches(UUID_RE) }?.let {
        put("origen_service_id", it.lowercase())
    }
}
