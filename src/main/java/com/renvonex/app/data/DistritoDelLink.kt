package com.renvonex.app.data

import android.content.Context

/**
 * El código de distrito que llevó el link con el que se abrió la app.
 *
 * El link de invitación lo trae como `?d=NNNNN`. Se guarda junto con la fecha en que llegó y
 * vale durante [VIGENCIA_MS]; pasado ese plazo se descarta.
 */
object DistritoDelLink {
    /**
     * These names are what is already stored on the device; renaming any of them makes a pending
     * code saved earlier unreadable.
     */
    private const val PREFS = "renvonex_prefs"
    private const val KEY = "pending_referral_distrito"
    private const val KEY_AT = "pending_referral_distrito_at"

    /** Cuánto vale el distrito que trajo el link: 30 días. */
    const val VIGENCIA_MS: Long = 1000L * 60 * 60 * 24 * 30

    /** Los cinco dígitos del código de distrito, y nada más alrededor. */
    private val CODIGO = Regex("^[0-9]{5}\$")

    /** Un link de invitación completo, para encontrarlo en cualquier texto (ver [candidatoEnTexto]). */
    private val EN_UN_TEXTO = Regex(
        """(?i)camaron\.app/invite/[A-Za-z0-9]+\?(?:[^\s]*&)?d=([0-9]{5})(?![0-9])"""
    )

    /**
     * Guarda [codigo] como el distrito del link, y lo fecha con [ahora]. Un valor que no
     * sea un código de distrito no se guarda.
     */
    fun guardar(context: Context, codigo: String, ahora: Long = System.currentTimeMillis()) {
        // An invalid value returns before editing, so a valid code saved earlier survives. " 12345
        // " is stored as "12345".
        val valido = codigoValido(codigo) ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, valido)
            .putLong(KEY_AT, ahora)
            .apply()
    }

    /**
     * El distrito del link que sigue vigente, o `null` si no hay ninguno, si ya venció, o si lo
     * que había guardado ya no es un código de distrito.
     */
    fun leer(context: Context, ahora: Long = System.currentTimeMillis()): String? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val codigo = prefs.getString(KEY, null)
        // A code saved without a date reads back as 0, which vigente treats as never expiring.
        // Otherwise a code saved at t stops being valid once ahora - t reaches 2,592,000,000 ms.
        if (!vigente(codigo, prefs.getLong(KEY_AT, 0), ahora)) {
            // Se limpia al leerlo: si no, un valor vencido quedaría escrito.
            if (codigo != null) borrar(context)
            return null
        }
        // Se valida también al leer lo que hay guardado.
        return codigoValido(codigo)
    }

    /** Olvida el distrito pendiente y su fecha. */
    fun borrar(context: Context) {
        // apply() updates the in-memory values at once, so a leer right after already sees nothing
        // pending.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .remove(KEY)
            .remove(KEY_AT)
            .apply()
    }

    /**
     * El código de distrito del link de invitación que esté en [texto] —el `d` del link—, o
     * `null` si no hay uno válido.
     */
    fun candidatoEnTexto(texto: String): String? =
        codigoValido(EN_UN_TEXTO.find(texto)?.groupValues?.get(1))

    /** Devuelve el código recortado solo si es de cinco cifras; si no, `null`. */
    fun codigoValido(d: String?): String? =
        d?.trim()?.takeIf { it.matches(CODIGO) }

    /** ¿Se puede todavía usar el distrito del link? Una fecha de guardado no positiva no vence. */
    fun vigente(codigo: String?, guardadoEn: Long, ahora: Long): Boolean =
        codigoValido(codigo) != null && (guardadoEn <= 0 || ahora - guardadoEn < VIGENCIA_MS)
}
