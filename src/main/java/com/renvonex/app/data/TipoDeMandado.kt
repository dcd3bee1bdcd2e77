/*
 * Defines the errand types, each with a stable key and a display title, and derives all per-type
 * form content from the entry: default amount, form question, examples, emoji and progress steps.
 * Every derived property is an exhaustive `when`, so adding an entry makes the compiler demand a
 * value in each one. `deClave` turns a stored key back into an entry, falling back to OTRO.
 */
package com.renvonex.app.data

/**
 * `clave` is the string `deClave` matches against; `titulo` is only for display.
 */
enum class TipoDeMandado(val clave: String, val titulo: String) {
    COMPRAR_TRAER("comprar_traer", "Comprar y traer"),
    RECOGER_LLEVAR("recoger_llevar", "Recoger y llevar"),
    FILA_TRAMITE("fila_tramite", "Fila o trámite"),
    OTRO("otro", "Otro"),
    VUELTA("vuelta", "Una vuelta (varias paradas)");

    // El monto sugerido por defecto para cada tipo.
    val sugeridoDeFabrica: Int
        get() = when (this) {
            // RECOGER_LLEVAR and VUELTA share the same default of 4000.
            COMPRAR_TRAER -> 2500
            RECOGER_LLEVAR -> 4000
            FILA_TRAMITE -> 6000
            OTRO -> 3000
            VUELTA -> 4000
        }

    // La pregunta del formulario depende del tipo.
    val queTeTraen: String
        get() = when (this) {
            COMPRAR_TRAER -> "QUÉ NECESITÁS QUE COMPREN"
            RECOGER_LLEVAR -> "QUÉ HAY QUE RECOGER"
            FILA_TRAMITE -> "QUÉ TRÁMITE O FILA"
            OTRO -> "QUÉ NECESITÁS"
            VUELTA -> "DE QUÉ SE TRATA LA VUELTA"
        }

    // Ejemplos concretos de qué pedir, por tipo.
    val ejemploDelQue: String
        get() = when (this) {
            COMPRAR_TRAER -> "Acetaminofén y un suero, de la farmacia"
            RECOGER_LLEVAR -> "Las llaves donde mi mamá, para llevarlas a la oficina"
            FILA_TRAMITE -> "Sacar una cita en la CCSS, mañana a las 6 a. m."
            OTRO -> "Contá qué necesitás"
            VUELTA -> "Una vuelta: el súper y la librería"
        }

    // Otro y Vuelta no piden lugar.
    val pideLugar: Boolean get() = this != OTRO && this != VUELTA

    /**
     * OTRO and VUELTA still get a place hint even though `pideLugar` is false for them; OTRO's
     * hint marks the place as optional.
     */
    val ejemploDelLugar: String
        get() = when (this) {
            COMPRAR_TRAER -> "Farmacia Fischel, Escazú centro"
            RECOGER_LLEVAR -> "Santa Ana centro"
            FILA_TRAMITE -> "CCSS, Escazú"
            OTRO -> "Dónde es (opcional)"
            VUELTA -> "Tu casa"
        }

    val emoji: String
        get() = when (this) {
            COMPRAR_TRAER -> "🛒"
            RECOGER_LLEVAR -> "📦"
            FILA_TRAMITE -> "🏛️"
            OTRO -> "✏️"
            VUELTA -> "🗺️"
        }

    /**
     * Steps are in display order; FILA_TRAMITE has two and the delivery types three, while an
     * empty list means no fixed steps.
     */
    val pasos: List<String>
        get() = when (this) {
            COMPRAR_TRAER -> listOf("Lo compré", "Voy en camino", "Entregado")
            RECOGER_LLEVAR -> listOf("Lo recogí", "En camino", "Entregado")
            FILA_TRAMITE -> listOf("Llegué", "Listo")
            OTRO, VUELTA -> emptyList()
        }

    /**
     * The key comparison is exact and case-sensitive, so "VUELTA" yields OTRO, and null also
     * yields OTRO because no entry has a null key.
     */
    companion object {
        // Una clave desconocida cae en Otro.
        fun deClave(clave: String?): TipoDeMandado = entries.firstOrNull { it.clave == clave } ?: OTRO
    }
}
