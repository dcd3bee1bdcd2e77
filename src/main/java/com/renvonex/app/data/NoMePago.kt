package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * "No me pagó": reporte del proveedor cuando el trato cerró y el otro
 * lado no le pagó. El equipo revisa cada caso.
 */
object NoMePago {

    /** Resultado de [reportar]. */
    sealed interface Resultado {
        data object Hecho : Resultado
        /** [mensaje] le sale tal cual al usuario. */
        data class Fallo(val mensaje: String) : Resultado
    }

    /**
     * ¿Le ofrezco el reporte a esta cuenta en este trato?
     *
     * Sólo con la perilla prendida, al proveedor, en un trato aceptado o completado
     * que no fue reemplazado y cuyo pago no está confirmado.
     */
    fun ofrecer(
        perilla: Boolean,
        soyProveedor: Boolean,
        status: String?,
        reemplazado: Boolean,
        pagoConfirmado: Boolean,
    ): Boolean = perilla && soyProveedor && !reemplazado && !pagoConfirmado &&
        (status == "accepted" || status == "completed")

    /**
     * Never throws: every outcome, including network and session errors, comes back as a
     * Resultado.
     */
    suspend fun reportar(dealId: String, texto: String?): Resultado = try {
        SessionReconciler.ensureFresh()
        val r = supabase.postgrest.rpc(
            "reportar_no_pago",
            buildJsonObject {
                // The deal id is always sent lowercased, whatever case the caller passes.
                put("p_deal", dealId.lowercase())
                // Text is trimmed, and blank or whitespace-only input leaves out `p_texto`
                // entirely rather than sending an empty string.
                texto?.trim()?.takeIf { it.isNotEmpty() }?.let { put("p_texto", it) }
            },
        )
        // A response that isn't a JSON object, or lacks a boolean `ok`, ends as the generic
        // failure. Analytics fires only on Hecho.
        leer(r.decodeAs<JsonElement>() as? JsonObject).also {
            if (it is Resultado.Hecho) {
                Analytics.track("no_me_pago_reportado")
            }
        }
    } catch (e: Exception) {
        Resultado.Fallo(mensajeDe(e))
    }

    /**
     * Mapea la respuesta de la RPC: sólo `ok = true` cuenta como hecho.
     */
    fun leer(r: JsonObject?): Resultado = when ((r?.get("ok") as? JsonPrimitive)?.booleanOrNull) {
        true -> Resultado.Hecho
        else -> Resultado.Fallo(GENERICO)
    }

    fun mensajeDe(e: Throwable): String {
        // Message and description are joined and lowercased, so a code is found in either field
        // regardless of case.
        val m = listOfNotNull(e.message, (e as? RestException)?.description)
            .joinToString(" ")
            .lowercase()
        // First match wins, so server codes take precedence over the ban check.
        return when {
            "ya_reportado" in m -> YA_REPORTADO
            "confirmaste que te pagaron" in m -> PAGO_CONFIRMADO
            // No es el proveedor o el trato no está aceptado ni completado.
            "trato_no_elegible" in m || "no_es_el_proveedor" in m -> NO_ELEGIBLE
            // La función está apagada del lado del servidor.
            "no_me_pago_apagado" in m -> APAGADO
            e.esBaneo -> "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@app.example."
            else -> GENERICO
        }
    }

    const val TITULO = "No me pagó"
    const val ENLACE = "No me pagó"
    const val BOTON = "Enviar reporte al equipo"
    const val LISTO_TITULO = "Reporte enviado"
    const val LISTO =
        "El equipo de Pulpo revisará el caso y se comunicará con ambas partes."
    const val CAMPO = "Contanos qué pasó (opcional)"
    const val YA_REPORTADO = "Ya reportaste este trato y el equipo lo está revisando."
    const val PAGO_CONFIRMADO = "En este trato ya confirmaste que te pagaron."
    const val NO_ELEGIBLE =
        "Sólo el proveedor de un trato aceptado o completado puede reportar que no le pagaron."
    const val APAGADO = "Reportar un pago que no llegó todavía no está disponible."
    const val GENERICO = "No se pudo enviar el reporte. Revisá la conexión e intentá de nuevo."
}
