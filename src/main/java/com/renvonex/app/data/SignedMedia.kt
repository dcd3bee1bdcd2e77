package com.renvonex.app.data

/**
 * Estado de resolución de una foto que se muestra mediante un enlace firmado.
 */
sealed interface SignedMedia {
    /** Firmando: todavía no hay nada que pintar. */
    data object Resolving : SignedMedia

    /** Enlace firmado listo para pintar. */
    data class Ready(val url: String) : SignedMedia

    /** El enlace no se pudo obtener. */
    data object Failed : SignedMedia
}
