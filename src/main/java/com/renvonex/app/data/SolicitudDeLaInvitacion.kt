package com.renvonex.app.data

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Lee, guarda y decide qué hacer con la solicitud (`s=<uuid>`) que puede venir con un código de
 * invitación.
 */
object SolicitudDeLaInvitacion {
    private const val PREFS = "renvonex_prefs"
    private const val KEY = "pending_referral_solicitud"
    private const val KEY_AT = "pending_referral_solicitud_at"

    /** Qué hacer con un código de invitación (y su solicitud) según haya sesión o no. */
    sealed interface Decision {
        /** Sin sesión: se guarda el código, con la solicitud si vino una válida. */
        data class Guardar(
            val codigo: String,
            val solicitud: String?,
        ) : Decision

        /** Con sesión y con solicitud válida: se abre la solicitud y se usa el código en silencio. */
        data class AbrirSolicitudYUsarEnSilencio(
            val codigo: String,
            val solicitud: String,
        ) : Decision

        /** Con sesión y sin solicitud válida: se usa el código y se muestra. */
        data class UsarYMostrar(val codigo: String) : Decision

        /** El código quedó vacío tras limpiarlo: no hay nada que hacer. */
        data object Ignorar : Decision
    }

    // uuid con guiones en formato 8-4-4-4-12.
    private val UUID_REGEX =
        "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$".toRegex()

    // Enlace de invitación con el parámetro `s=`; el grupo 1 es la solicitud.
    private val EN_UN_TEXTO =
        "(?i)invita\\.example/invite/[A-Za-z0-9]+\\?(?:[^\\s#]*&)?s=([0-9a-f-]{36})".toRegex()

    /** Vigencia de la solicitud guardada (30 días). */
    const val VIGENCIA_MS = 30L * 24 * 60 * 60 * 1000

    /** La solicitud guardada sigue vigente. Una fecha ausente se trata como vigente. */
    fun vigente(
        guardadaEn: Long,
        ahora: Long,
    ): Boolean = guardadaEn <= 0L || ahora - guardadaEn < VIGENCIA_MS

    /** Momento del último guardado (0 si no hubo). Se escribe solo en [guardar]. */
    val guardada = MutableStateFlow(0L)

    /** Borra la solicitud pendiente guardada. */
    fun borrar(context: Context) {
        // Both keys are removed together so no timestamp outlives its value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().remove(KEY).remove(KEY_AT).apply()
    }

    /** Normaliza un candidato a uuid canónico minúscula; null si no es un uuid válido. */
    fun candidato(raw: String?): String? =
        raw
            ?.trim()
            ?.takeIf { UUID_REGEX.matches(it) }
            ?.lowercase()

    /** Extrae la solicitud del parámetro `s=` de un enlace de invitación dentro de un texto. */
    fun candidatoEnTexto(texto: String): String? =
        EN_UN_TEXTO
            .find(texto)
            ?.groupValues
            ?.get(1)
            ?.let { candidato(it) }

    /** Normaliza un código crudo: sin espacios alrededor, en mayúsculas y solo letras o dígitos. */
    fun codigoLimpio(crudo: String?): String =
        crudo
            .orEmpty()
            .trim()
            .uppercase()
            .filter { it.isLetterOrDigit() }

    /**
     * The code is cleaned before anything else, and an invalid solicitud only turns into null and
     * never rejects the code. Example: " ab-12 " becomes "AB12".
     */
    fun decidir(
        codigo: String?,
        solicitud: String?,
        haySesion: Boolean,
    ): Decision {
        val limpio = codigoLimpio(codigo)
        // An empty cleaned code ends here, whatever the session or solicitud.
        if (limpio.isEmpty()) return Decision.Ignorar
        val s = candidato(solicitud)
        return if (haySesion) {
            if (s != null) {
                Decision.AbrirSolicitudYUsarEnSilencio(limpio, s)
            } else {
                Decision.UsarYMostrar(limpio)
            }
        } else {
            // Without a session the code is kept even when the solicitud is null.
            Decision.Guardar(limpio, s)
        }
    }

    /** `true` si la decisión trae una solicitud válida. */
    fun llegaEnSilencio(d: Decision): Boolean =
        when (d) {
            is Decision.AbrirSolicitudYUsarEnSilencio -> true
            is Decision.Guardar -> d.solicitud != null
            is Decision.UsarYMostrar -> false
            Decision.Ignorar -> false
        }

    /** Guarda la solicitud si es un uuid válido y registra el momento en [guardada]. */
    fun guardar(
        context: Context,
        solicitud: String,
        ahora: Long = System.currentTimeMillis(),
    ) {
        // An invalid uuid returns here, with nothing written and guardada left unchanged.
        val s = candidato(solicitud) ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, s).putLong(KEY_AT, ahora).apply()
        // Reached only after a valid uuid is written, so the flow never reports a rejected value.
        guardada.value = ahora
    }

    /** La solicitud pendiente, o null si falta o ya venció (en ese caso la borra). */
    fun leer(
        context: Context,
        ahora: Long = System.currentTimeMillis(),
    ): String? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The stored value is checked again, and a malformed one reads as null.
        val s = candidato(prefs.getString(KEY, null)) ?: return null
        // A missing timestamp reads as 0, which vigente treats as still valid. The limit is
        // 2,592,000,000 ms, and an age equal to it counts as expired.
        if (!vigente(
                guardadaEn = prefs.getLong(KEY_AT, 0L),
                ahora = ahora,
            )
        ) {
            // An expired value is removed along with its timestamp, so later reads skip it.
            borrar(context)
            return null
        }
        return s
    }
}
