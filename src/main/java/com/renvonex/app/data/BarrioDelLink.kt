package com.renvonex.app.data

import android.content.Context

/**
 * Código de barrio que trae un link de invitación (`renvonex.app/invite/{CODIGO}?b={BARRIO}`).
 *
 * Se guarda pendiente en las preferencias [PREFS], junto con el momento del guardado ([KEY_AT]),
 * y vale durante [VIGENCIA_MS] desde entonces.
 */
object BarrioDelLink {

    private const val PREFS = "renvonex_prefs"
    private const val KEY = "pending_referral_barrio"
    const val LINK_ROTO = "-"
    private const val KEY_AT = KEY + "_at"

    /** 30 días (30 × 86_400_000 ms). */
    const val VIGENCIA_MS: Long = 30L * 24 * 60 * 60 * 1_000

    // CODIGO: el barrio que trae el link (6 caracteres, sin I, O, 0 ni 1).
    private val CODIGO = "^[A-HJ-NP-Z2-9]{6}$".toRegex()
    /**
     * Unlike CODIGO, this accepts I, O, 0 and 1.
     */
    private val REFERIDO = Regex("^[A-Z0-9]{4,16}$")
    /**
     * b= may follow other parameters. The lookahead rejects values longer than six characters.
     */
    private val EN_UN_TEXTO = Regex(
        "(?i)camaron\\.app/invite/[A-Za-z0-9]+\\?(?:[^\\s]*&)?b=([A-Za-z0-9]{6})(?![A-Za-z0-9])",
    )

    /** Fija el barrio que vino en un link — normalizado, o nada si no trae uno válido. */
    fun guardar(context: Context, codigo: String, ahora: Long = System.currentTimeMillis()) {
        // An invalid code leaves any earlier pending code untouched.
        val limpio = codigoValido(codigo) ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, limpio)
            .putLong(KEY_AT, ahora)
            .apply()
    }

    /** ¿Hay un barrio pendiente y todavía vigente? Si hay uno guardado que no lo está, lo borra. */
    fun leer(context: Context, ahora: Long = System.currentTimeMillis()): String? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val crudo = prefs.getString(KEY, null)
        if (!vigente(crudo, prefs.getLong(KEY_AT, 0), ahora)) {
            // Only writes when something was stored, so an empty read never edits the preferences.
            if (crudo != null) borrar(context)
            return null
        }
        return codigoValido(crudo)
    }

    /** Borra el pendiente. */
    fun borrar(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .remove(KEY)
            .remove(KEY_AT)
            .apply()
    }

    /**
     * El código del barrio (`b=`) de un link de invitación que aparece en un texto libre, solo si
     * tiene la forma de un código válido.
     */
    fun candidatoEnTexto(texto: String): String? {
        // Checks only the first link found. If its code has I, O, 0 or 1, the result is null, even
        // if a later link is valid.
        return codigoValido(EN_UN_TEXTO.find(texto)?.groupValues?.get(1))
    }

    /** ¿Es un código de barrio aceptable? Recorta, pasa a MAYÚSCULAS y exige la forma de [CODIGO]. */
    fun codigoValido(crudo: String?): String? {
        val limpio = crudo?.trim()?.uppercase() ?: return null
        return limpio.takeIf { CODIGO.matches(it) }
    }

    /** Vigente = guardó un código válido y no ha pasado la ventana de 30 días. */
    fun vigente(codigo: String?, guardadoEn: Long, ahora: Long): Boolean {
        if (codigoValido(codigo) == null) return false
        // A zero timestamp (none stored) counts as always valid. The comparison is strict, so
        // exactly 30 days after saving it has expired. A clock set before the save also stays
        // valid.
        return guardadoEn <= 0 || ahora - guardadoEn < VIGENCIA_MS
    }

    /** El código de referido normalizado (4–16 mayúsculas alfanuméricas), o null si no tiene esa forma. */
    fun referidoValido(crudo: String?): String? {
        val limpio = crudo?.trim()?.uppercase() ?: return null
        return limpio.takeIf { REFERIDO.matches(it) }
    }
}
