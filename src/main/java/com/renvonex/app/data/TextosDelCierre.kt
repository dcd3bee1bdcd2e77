package com.renvonex.app.data

/** Los textos de dejar recomendación después del trato. Sin lógica. Cada uno
 *  sale de los textos remotos, con su versión fija como clave y como respaldo;
 *  llenar pone los datos en los huecos %@. */
object TextosDelCierre {

    // Las cuatro frases sugeridas.
    val frases: List<String> get() = listOf(
        remoteText("Puntual"),
        remoteText("Trabajo limpio"),
        remoteText("Buen precio"),
        remoteText("Explica bien"),
    )

    /**
     * The text length bounds are only declared here; nothing in this file checks a text against
     * them.
     */
    const val MAXIMO = 280
    const val MINIMO = 0

        /**
         * Getters call remoteText on every read, so a text can change between two reads.
         */
        val boton: String get() = remoteText("Recomendar")
    val ahoraNo: String get() = remoteText("Ahora no")

    // ── Las pantallas que van después ─────────────────────────────────
        val ayudaDelCampo: String get() = remoteText("Contá cómo fue trabajar con esa persona")
        val generico: String get() = remoteText("No se pudo hacer ahora. Probá de nuevo en un rato.")
    val listo: String get() = remoteText("Listo")

    val guardadaYo: String get() = remoteText("Tu recomendación quedó guardada. Se publica cuando verifiques tu identidad.")
    val guardadaYoPie: String get() = remoteText("Verificar evita recomendaciones falsas.")
    val lineaDelTrato: String get() = remoteText("Le contrataste un trabajo en Camarón")
    val masTarde: String get() = remoteText("Más tarde")
    val sinInternet: String get() = remoteText("No hay internet. Probá de nuevo en un rato.")
    val subtitulo: String get() = remoteText("Tu recomendación ayuda a tus vecinos a encontrar a alguien de confianza.")
    val sumadoALaRed: String get() = remoteText("Sumado a tu red")
    val verificar: String get() = remoteText("Verificar identidad")

    // Sin nombre se usa la versión que habla de "esa persona".
    fun guardadaOtro(nombre: String?): String {
        // Only null picks the generic wording; an empty name still goes through llenar.
        if (nombre == null) {
            return remoteText("Tu recomendación quedó guardada. Se publica cuando esa persona verifique su identidad.")
        }
        return llenar(remoteText("Tu recomendación quedó guardada. Se publica cuando %@ verifique su identidad."), nombre)
    }

    fun guardadaSobre(nombre: String?): String {
        if (nombre == null) {
            return remoteText("Tu recomendación quedó guardada. Se publica cuando esa persona también califique.")
        }
        return llenar(remoteText("Tu recomendación quedó guardada. Se publica cuando %@ también califique."), nombre)
    }

    /**
     * The trade is filled in both branches; only the name decides which template is used.
     */
    fun publicada(nombre: String?, oficio: String): String {
        if (nombre == null) {
            return llenar(remoteText("Esa persona ya tiene tu recomendación para %@."), oficio)
        }
        return llenar(remoteText("%@ ya tiene tu recomendación para %@."), nombre, oficio)
    }

    fun sumarARed(nombre: String?): String {
        if (nombre == null) {
            return remoteText("Sumar a esa persona a mi red")
        }
        return llenar(remoteText("Sumar a %@ a mi red"), nombre)
    }

    fun titulo(nombre: String?, oficio: String): String {
        if (nombre == null) {
            return llenar(remoteText("¿Recomendás a esta persona para %@?"), oficio)
        }
        return llenar(remoteText("¿Recomendás a %@ para %@?"), nombre, oficio)
    }

    // Cada valor llena el siguiente %@, en orden.
    private fun llenar(plantilla: String, vararg v: String): String {
        var r = plantilla
        // This is a literal replace, not a regex. Values fill the blanks left to right: "%@ ya
        // tiene tu recomendación para %@." with ("N", "O") gives "N ya tiene tu recomendación para
        // O." Extra values are ignored, and a blank with no value stays as %@.
        for (x in v) r = r.replaceFirst("%@", x)
        return r
    }

    // El texto fijo es a la vez la clave y el respaldo.
    private fun remoteText(k: String): String = remoteString(k, k)
}
