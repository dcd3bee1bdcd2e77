package com.renvonex.app.data

/**
 * Registro pendiente de confirmar correo.
 *
 * Guardamos en el dispositivo el correo con que se hizo el registro, junto con
 * la fecha, para poder ofrecerlo de nuevo mientras la cuenta no esté confirmada.
 */
object PendingSignup {
    private const val EMAIL_KEY = "pending_signup_email"
    private const val DATE_KEY = "pending_signup_at"

    // Pasada una semana se da por olvidado y se borra.
    private const val TTL_MS = 7L * 24 * 60 * 60 * 1000

    fun remember(email: String) {
        // Stored trimmed and lowercased; blank input leaves any earlier email in place.
        val clean = email.trim().lowercase()
        if (clean.isEmpty()) return
        prefs()?.edit()
            ?.putString(EMAIL_KEY, clean)
            ?.putLong(DATE_KEY, System.currentTimeMillis())
            ?.apply()
    }

    fun getEmail(): String? {
        val p = prefs() ?: return null
        val email = p.getString(EMAIL_KEY, null)?.takeIf { it.isNotBlank() } ?: return null
        val savedAt = p.getLong(DATE_KEY, 0L)
        // A missing date reads as 0 and never expires; otherwise the email is cleared after TTL_MS
        // (604,800,000 ms).
        if (savedAt > 0 && System.currentTimeMillis() - savedAt > TTL_MS) {
            clear()
            return null
        }
        return email
    }

    fun clear() {
        prefs()?.edit()?.remove(EMAIL_KEY)?.remove(DATE_KEY)?.apply()
    }
}
