package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Calls that send requests to the server and turn the replies into results.
object SytetoRed {

    /** Ignoramos llaves nuevas que no conozcamos sin romper la decodificación. */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Declarás (o cambiás) "hago syteto" para el usuario activo.
     *
     * Nunca lanza: cualquier fallo (red, caída del server, sesión recién
     * muerta) cae al `catch` y devuelve null. Una sola intentona: el caller
     * puede reintentar llamándolo de nuevo.
     */
    suspend fun hagoSyteto(si: Boolean): RespuestaDeSyteto? {
        val resultado = runCatching {
            rpc(
                "hago_syteto",
                buildJsonObject { put("p_si", JsonPrimitive(si)) },
            ).decodeAs<JsonObject>().let { json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), it) }
        }
        return resultado.getOrNull()
    }

    /**
     * Lee `hace_syteto` del perfil del usuario en el server. `null` si no
     * hay fila o si la lectura falla.
     */
    suspend fun leerHaceSyteto(userId: String): Boolean? {
        val resultado = runCatching {
            supabase.postgrest["profiles"]
                .select(Columns.list("hace_syteto")) {
                    // The id is lowercased before comparing, so an uppercase id still matches its
                    // row.
                    filter { eq("id", userId.lowercase()) }
                    // No row and a failed read both return null, so null alone cannot tell them
                    // apart.
                    limit(1)
                }
                .decodeList<Fila>()
                .firstOrNull()
                ?.hace
        }
        return resultado.getOrNull()
    }

    /**
     * Marca el hito con su monto. [fotoUrl] se asocia acá mismo, al marcar el
     * hito, en la misma llamada.
     *
     * Motivos que se tratan aparte: `bloqueado` (todavía no llegaste al paso)
     * y `ya_marcado` (ya estaba, no es un fallo). Los demás pasan por
     * `Syteto.texto`; sin respuesta se pide revisar la conexión.
     */
    suspend fun loCompre(hito: String, monto: Int, fotoUrl: String?): ResultadoDeSyteto {
        // A network error, a server error and an undecodable reply all land here and show the same
        // connection message.
        val resultado = runCatching {
            rpc(
                "mandado_lo_compre",
                buildJsonObject {
                    // The milestone is lowercased before sending, so differently cased input names
                    // the same milestone.
                    put("p_hito", hito.lowercase())
                    put("p_monto", monto)
                    // A null photo leaves the key out entirely rather than sending a JSON null.
                    if (fotoUrl != null) put("p_foto_url", fotoUrl)
                },
            ).decodeAs<JsonObject>()
                .let { json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), it) }
        }.getOrNull() ?: return ResultadoDeSyteto.Fallo(
            mensaje = "No se pudo. Revisá tu conexión y probá de nuevo.",
        )
        return when {
            // An already-marked milestone counts as done, so repeating the call after a lost reply
            // gives the same success instead of an error.
            resultado.ok == true || resultado.reason == "ya_marcado" ->
                ResultadoDeSyteto.Hecho(Unit)
            resultado.reason == "bloqueado" ->
                ResultadoDeSyteto.Fallo(
                    mensaje = "Todavía no se puede marcar este paso. " +
                            "Revisá si falta llegar al lugar.",
                    error = resultado.reason,
                )
            else -> ResultadoDeSyteto.Fallo(
                mensaje = Syteto.texto(resultado.reason),
                error = resultado.reason,
            )
        }
    }

}
