package com.renvonex.app.data

data class FilaDeLaLista(
    val id: String,

    val userId: String?,

    val titulo: String,

    val frase: String?,

    val hace: String?,

    val leEscribisteHoy: String?,

    val boton: String?,

    val foto: String?,
) {
    /**
     * Titulo y "lo escribiste hoy" si este existe; si no, titulo, frase y hace
     * (los que no sean nulos), separados por " · ".
     */
    val linea: String
        get() =
            if (leEscribisteHoy != null) {
                // frase and hace are dropped whenever leEscribisteHoy is non-null.
                listOf(titulo, leEscribisteHoy).joinToString(" \u00b7 ")
            } else {
                // Null parts are skipped, so ("A", null, "2 h") gives "A · 2 h".
                listOfNotNull(titulo, frase, hace).joinToString(" \u00b7 ")
            }
}
