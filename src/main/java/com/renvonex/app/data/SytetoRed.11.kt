package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object SytetoRed {

    /**
     * Unknown fields from the RPC are ignored, so extra server fields don't fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Live deals of the user in one RPC call. A failed read hands `null` on to [SytetoV2.vivos].
     * A failure never throws out of here.
     */
    suspend fun vivos(): VaciadoDeVivos? {
        // When perilla() is false this returns null without calling SytetoV2.vivos, unlike a
        // failed read, which still passes through it.
        if (!perilla()) return null
        val respuesta = try {
            SessionReconciler.ensureFresh()
            val cruda = supabase.postgrest.rpc("mis_syteto_vivos").decodeAs<JsonElement>()
            json.decodeFromJsonElement(SytetoVivosRespuesta.serializer(), cruda)
        } catch (_: Throwable) {
            null
        }
        return SytetoV2.vivos(respuesta)
    }

    /**
     * Whether [quienLoHace] already confirmed the deal [trato] as complete, read through plain
     * PostgREST. A read fault answers "no".
     */
    suspend fun yaLoEntregue(trato: String, quienLoHace: String): Boolean =
        try {
            // Row shape of the deal columns read below.
            @Serializable
            class Fila(
                @SerialName("created_by") val creadoPor: String? = null,
                @SerialName("creator_confirmed_complete") val creador: Boolean? = null,
                @SerialName("other_confirmed_complete") val otro: Boolean? = null,
            )

            SessionReconciler.ensureFresh()
            val fila = supabase.postgrest["deals"]
                .select(Columns.list("created_by", "creator_confirmed_complete", "other_confirmed_complete")) {
                    // The id is lowercased before matching.
                    filter { eq("id", trato.lowercase()) }
                    limit(1)
                }.decodeList<Fila>().firstOrNull()
            // A missing deal row answers false.
            if (fila == null) false
            else {
                // The caller's flag is picked by matching created_by without regard to case;
                // anyone else is read from the other side's flag, and a null flag counts as not
                // confirmed.
                if (fila.creadoPor.equals(quienLoHace, ignoreCase = true)) fila.creador == true
                else fila.otro == true
            }
        } catch (_: Throwable) {
            false
        }

    @Serializable
    data class IdFila(val id: String? = null)

    /**
     * What marking a deal delivered resolved to: [hitoMarcado] tells whether the milestone was
     * marked, [resultado] is the verdict that came with it.
     */
    data class ResultadoDeMarcar(val hitoMarcado: Boolean, val resultado: ResultadoDeSyteto<Unit>)
}
