/*
 * Builds help links and ready-to-share messages for a fixed set of steps, each with a URL key, a
 * title and a message template holding a %@ slot. codigoDelEmbajador reads the signed-in user's
 * referral_code from profiles. url then joins BASE, the step key and that code as the e query
 * parameter. Every code passes through codigoLimpio, so a missing or malformed code gives null
 * instead of a link.
 */
package com.renvonex.app.data

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

object LinkDeAyuda {
    enum class Paso(val clave: String, val titulo: String, val mensaje: String) {
        VERIFICARSE("sin_verificar", "Verificarse", "Hola, en Brisa te verificás en unos minutos con tu cédula y una selfie, y la gente confía más en vos. Entrá acá: %@"),
        PUBLICAR("sin_publicar", "Publicar su servicio", "Hola, en Brisa podés publicar tu servicio en un par de minutos y que te encuentre gente de tu zona. Empezá acá: %@"),
        PEDIR_TRABAJO("pedir_trabajo", "Pedir un trabajo", "Hola, en Brisa pedís lo que necesitás y te llegan propuestas de gente de tu zona. Pedilo acá: %@"),
        COMPLETAR_PERFIL("sin_nombre", "Completar su perfil", "Hola, en Brisa con tu nombre y tu foto la gente te reconoce y te contrata con más confianza. Completá tu perfil acá: %@"),
    }

    const val BASE = "https://brisa.example/ayuda/"
    /**
     * A code must be 4 to 32 letters, digits, underscores or hyphens across the whole string.
     */
    private val CODIGO_REGEX = Regex("^[A-Za-z0-9_-]{4,32}$")

    suspend fun codigoDelEmbajador(): String? {
        // Null when no user is signed in. A failed query or decode is caught by runCatching and
        // also gives null.
        val userId = supabase.auth.currentUserOrNull()?.id ?: return null
        return runCatching {
            supabase.postgrest["profiles"]
                .select(columns = Columns.list("referral_code")) {
                    filter { eq("id", userId) }
                }
                .decodeList<FilaCodigoDeAyuda>()
                .firstOrNull()?.code
        }.getOrNull()?.let(::codigoLimpio)
    }

    // Trims the code and returns it only if it has a valid format.
    fun codigoLimpio(codigo: String?): String? {
        val limpio = codigo?.trim() ?: return null
        return limpio.takeIf { CODIGO_REGEX.matches(it) }
    }

    /**
     * The template goes through remoteString first, and the link is then filled in by
     * llenarHuecos.
     */
    fun mensaje(paso: Paso, link: String): String =
        remoteString(paso.mensaje).llenarHuecos(link)

    fun url(paso: Paso, codigo: String?): String? {
        val code = codigoLimpio(codigo) ?: return null
        return BASE + paso.clave + "?e=" + code
    }
}
