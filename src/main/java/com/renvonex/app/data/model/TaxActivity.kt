/*
 * Describes selectable economic activities as an id, a short name and an emoji. A fixed built-in
 * list is combined with a replaceable extra list, and callers read the merged result through the
 * all property.
 */
package com.renvonex.app.data.model

/**
 * Actividades económicas disponibles para seleccionar.
 */
data class TaxActivity(
    val id: String,   // Código de la actividad
    val name: String, // Descripción corta
    val emoji: String
) {
    /**
     * The extra list lives on the companion, so it is process-wide state and any reassignment is
     * seen by every later reader of all.
     */
    companion object {
        /**
         * The fourteen built-in entries keep this order and always come before any extras in all.
         */
        val common = listOf(
            TaxActivity("7420", "Diseño gráfico y web",      "🎨"),
            TaxActivity("6201", "Programación y software",   "💻"),
            TaxActivity("4100", "Construcción y remodelación","🏗️"),
            TaxActivity("8121", "Limpieza de edificios",     "🧹"),
            TaxActivity("8610", "Salud y medicina",          "🩺"),
            TaxActivity("8550", "Educación y tutorías",      "📚"),
            TaxActivity("5610", "Gastronomía y catering",    "🍽️"),
            TaxActivity("9602", "Peluquería y estética",     "💇"),
            TaxActivity("4941", "Transporte y mensajería",   "🚐"),
            TaxActivity("6920", "Contabilidad y finanzas",   "📊"),
            TaxActivity("7110", "Arquitectura e ingeniería", "📐"),
            TaxActivity("7490", "Consultoría y asesoría",    "💼"),
            TaxActivity("9000", "Arte y entretenimiento",    "🎭"),
            TaxActivity("9609", "Otros servicios personales","🔧"),
        )

        // Actividades adicionales que se asignan desde fuera; vacías al inicio
        var extraActivities: List<TaxActivity> = emptyList()

        /**
         * The getter builds a new list on each read, so it reflects the latest extraActivities.
         * Duplicates are kept: an extra with id "6201" gives two entries with that id.
         */
        val all get() = common + extraActivities
    }
}
