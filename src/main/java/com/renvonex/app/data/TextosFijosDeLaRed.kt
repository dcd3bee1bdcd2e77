/*
 * Fixed Spanish strings for the invite screen, held as compile-time constants rather than looked
 * up remotely, so they can be used in annotations and `when` branches.
 */
package com.renvonex.app.data

/** Los textos de la pantalla de invitados. Sin lógica. */
object TextosFijosDeLaRed {
    const val INVITA_AMIGOS = "Invitá amigos"
    /**
     * The `{n}` token is left literally in the text; the caller must replace it with the missing
     * count before showing it.
     */
    const val TE_FALTAN = "Te faltan {n} 🦐. Invitá amigos para ganar más."

    const val COMPARTIR_WHATSAPP = "Compartir por WhatsApp"
    const val COPIAR = "Copiar"
    const val COPIADO = "Copiado"

    const val COMPARTIR = "Compartir"
    const val MAS_FORMAS = "Más formas de ganar 🦐"
    const val COMO_SUMA = "Cómo suma un invitado"
    const val TUS_INVITADOS = "Tus invitados"
    const val SIN_INVITADOS = "Todavía no invitaste a nadie. Compartí tu código y van a aparecer acá."
    const val TU_CODIGO = "TU CÓDIGO"
    const val REINTENTAR = "Reintentar"

    // Los mensajes de error.
    const val ERROR_INVITAR = "No se pudo leer tu red."
    /**
     * Each error string names the data that failed to load, so the screen can show which section
     * needs a retry.
     */
    const val ERROR_TU_CANTON = "No se pudieron leer los números de tu cantón."
    const val ERROR_TU_RED = "No se pudo leer tu red de confianza."
}
