package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import java.time.Instant
import java.util.concurrent.CancellationException

/**
 * Acceso a la red (backend Supabase) de los syteto.
 */
object SytetoRed {
    private val json = Json { ignoreUnknownKeys = true }

    /** Llama a una función RPC y decodifica su respuesta. Null si algo falla. */
    private suspend inline fun <reified T> rpc(funcion: String, params: JsonObject? = null): T? = runCatching {
        // Runs inside runCatching, so a failure here also yields null.
        SessionReconciler.ensureFresh()
        val r = if (params == null) supabase.postgrest.rpc(funcion)
        else supabase.postgrest.rpc(funcion, params)
        // Decoded through the local Json so extra fields in the response are ignored.
        json.decodeFromJsonElement<T>(r.decodeAs<JsonElement>())
    }.getOrNull()

    /** Traduce el error del backend a un texto para el usuario; si no lo reconoce, usa [otro]. */
    private fun textoDelBloqueo(e: Exception, otro: String): String {
        val message = e.message ?: ""
        // Checked first, so this text wins when both codes appear in the message.
        if (message.contains("llegada_pendiente")) {
            return "Primero avisá que llegaste."
        }
        if (message.contains("pago_protegido_pendiente")) {
            val s = PagoProtegido.mensaje("pago_protegido_pendiente", null, "el cliente")
            // A null message falls through to [otro].
            if (s != null) return s
        }
        return otro
    }

    /** Si el paso salió bien, ejecuta [avisar] antes de devolver el resultado. */
    private suspend fun unPaso(
        r: ResultadoDeSyteto<Unit>,
        avisar: suspend () -> Unit
    ): ResultadoDeMarcar {
        // Exceptions from [avisar] are not caught here and reach the caller.
        if (r is ResultadoDeSyteto.Hecho) {
            avisar()
        }
        return ResultadoDeMarcar(r is ResultadoDeSyteto.Hecho, r)
    }

    @Serializable
    class IdFila(val id: String)

    suspend fun actualizarHito(hito: String, fotoUrl: String?): ResultadoDeSyteto<Unit> {
        return try {
            val resp = supabase.postgrest["deal_checkpoints"]
                .update({
                    set("completed_at", Instant.now().toString())
                    if (fotoUrl != null) set("evidencia_url", fotoUrl)
                }) {
                    // Asking for the id back makes the update return the changed rows; an empty
                    // list means no unmarked row matched.
                    select(Columns.list("id"))
                    filter {
                        eq("id", hito.lowercase())
                        // Only rows still unmarked are updated, so a repeated tap never overwrites
                        // the first completion time.
                        exact("completed_at", null)
                    }
                }
                .decodeList<IdFila>()
            if (resp.isNotEmpty()) return ResultadoDeSyteto.Hecho(Unit)
            // 0 filas: puede que el paso ya estuviera marcado.
            if (hitoYaMarcado(hito)) ResultadoDeSyteto.Hecho(Unit)
            else ResultadoDeSyteto.Fallo("No se pudo marcar el paso. Tocá de nuevo.")
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine is not reported to the user as a failed step.
            throw e
        } catch (e: Exception) {
            ResultadoDeSyteto.Fallo(
                textoDelBloqueo(e, "No se pudo marcar el paso. Tocá de nuevo.")
            )
        }
    }

    /** Lee la calificación actual de un perfil. Null si falla. */
    suspend fun calificacion(userId: String): Pair<Double?, Int?>? {
        @Serializable
        class Fila(
            val rating: Double? = null,
            @SerialName("reviews_count") val reviewsCount: Int? = null
        )

        return runCatching {
            val r = supabase.postgrest["profiles"]
                .select(Columns.list("rating", "reviews_count")) {
                    filter { eq("id", userId.lowercase()) }
                    limit(1)
                }
                .decodeList<Fila>()
                .firstOrNull()
            /**
             * A missing profile gives null, the same as a failed read.
             */
            if (r != null) r.rating to r.reviewsCount else null
        }.getOrNull()
    }

    /** Lee los topes de `app_config` (clave `syteto`). */
    suspend fun cargarTopes(): Syteto.Topes? {
        @Serializable
        class Fila(val value: JsonElement? = null)

        val fila = runCatching {
            supabase.postgrest["app_config"]
                .select(Columns.list("value")) {
                    filter { eq("key", "syteto") }
                    limit(1)
                }
                .decodeList<Fila>()
                .firstOrNull()
        }.getOrNull()
        // A failed read or a non-object value reaches topes as null.
        return Syteto.topes(fila?.value as? JsonObject)
    }
}
