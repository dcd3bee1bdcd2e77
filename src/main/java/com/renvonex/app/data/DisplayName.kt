package com.renvonex.app.data

/**
 * Cómo se llama a una cuenta en la pantalla.
 */
object DisplayName {

    /** El nombre real, o "Proveedor"/"Cliente" según el rol si no lo hay. */
    fun of(raw: String?, role: String? = null): String =
        real(raw) ?: (if (role == "provider") "Proveedor" else "Cliente")

    /** null si no hay un nombre real: para elegir entre este y otra cosa. */
    fun real(raw: String?): String? =
        raw?.trim()?.takeIf { it.isNotEmpty() && !it.equals("Usuario", ignoreCase = true) }

    /** Un nombre corto: primera palabra e inicial de la segunda, "Ana P." */
    fun short(raw: String?, role: String? = null): String {
        val w = of(raw, role).split(" ").filter { it.isNotEmpty() }
        if (w.isEmpty()) return of(raw, role)
        if (w.size == 1) return w[0]
        // Only the first two words count: "Ana Pérez López" becomes "Ana P."
        return "${w[0]} ${w[1].first()}."
    }

    /**
     * First word of the shown name. With no real name this is the role label.
     */
    fun first(raw: String?, role: String? = null): String {
        val s = of(raw, role)
        return s.split(" ").firstOrNull()?.takeIf { it.isNotEmpty() } ?: s
    }
}
