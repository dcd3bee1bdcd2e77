package com.renvonex.app.data

import com.renvonex.app.ui.components.Oportunidad
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * El camino "lo hago yo": el prospecto se convierte en un borrador de servicio con lo
 * que ya sabemos pre-llenado. Aquí NO se publica nada solo: solo se arma el borrador.
 */
object LoHagoYo {

    /**
     * Recuerda la última oportunidad que se abrió y la entrega UNA VEZ al publicar.
     * Sin oportunidad abierta, [alPublicar] no entrega nada.
     */
    class Toma {
        /**
         * Null means nothing is taken; only abrir can set it, and alPublicar or cerrar clear it.
         */
        private var abierta: String? = null

        /** Se abre → se recuerda qué oportunidad se toma (un id en blanco no cuenta). */
        fun abrir(id: String?) { abierta = id?.ifBlank { null } }

        /**
         * Al publicar: entrega el id si había toma y LO SUELTA (se usa a lo más una vez).
         */
        fun alPublicar(): String? = abierta.also { abierta = null }

        /** Suelta la toma sin entregarla. */
        fun cerrar() { abierta = null }
    }

    /** El texto recortado, o null si queda vacío. */
    private fun String?.lleno(): String? = this?.trim()?.ifEmpty { null }

    /**
     * Char.uppercase() returns a String, so one letter can become two ('ß' gives "SS"). "camarón"
     * becomes "Camarón"; an empty string comes back unchanged.
     */
    fun conMayusculaInicial(t: String): String =
        if (t.isEmpty()) t else t[0].uppercase() + t.drop(1)

    /**
     * El borrador de lo que vamos a ofrecer a partir del prospecto: los datos de su oferta
     * cuando vienen, y si no hay título, el término con mayúscula inicial.
     */
    fun borradorDe(o: Oportunidad): ServiceDraftHolder.Borrador {
        val oferta = o.draft
        // A blank offer title falls back to the term, and to "" if the term is blank too. A
        // priceFrom of 0 or less becomes null.
        return ServiceDraftHolder.Borrador(
            title = oferta?.title.lleno() ?: conMayusculaInicial(o.term.lleno().orEmpty()),
            description = oferta?.description.lleno().orEmpty(),
            category = oferta?.category.lleno() ?: o.category.lleno(),
            priceFrom = oferta?.priceFrom?.takeIf { it > 0 },
            canton = oferta?.canton.lleno(),
            oportunidadId = o.id, // atado al prospecto
        )
    }

    /**
     * Descarta la oportunidad con el RPC dismiss_market_opportunity. Falla en silencio.
     */
    suspend fun descartar(id: String) {
        // Any failure is swallowed, so the caller never learns whether the dismissal happened.
        runCatching {
            // Runs before the RPC; if it throws, the RPC is skipped.
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc(
                "dismiss_market_opportunity",
                buildJsonObject { put("p_id", id) },
            )
        }
    }
}
