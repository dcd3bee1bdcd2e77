package com.renvonex.app.data

/**
 * Reglas para el TÍTULO de un trato: qué se precarga, qué aviso se muestra sobre su origen y
 * qué título se manda.
 */
object PropuestaDelTrato {

    /** Máximo que se toma del detalle cuando no hay título. */
    const val LARGO_DEL_RESPALDO = 80

    /** Texto de ejemplo para el detalle. */
    const val EJEMPLO_DEL_DETALLE = "Ej: logo y 3 posts para la feria del sábado"

    /**
     * De dónde salió la frase que se precargó.
     *  - [NINGUNO] el campo arranca vacío.
     *  - [PREFILL] la manda quien llamó.
     *  - [SERVICIO] se copió del título del servicio.
     *  - [SOLICITUD] se copió del título del pedido.
     */
    enum class Origen { NINGUNO, SERVICIO, SOLICITUD, PREFILL }

    data class Precarga(val titulo: String, val origen: Origen)

    /**
     * Elige qué título precargar al ofrecer algo sobre un pedido.
     *
     * Prioridad, de mayor a menor:
     *  1. [prefill] — si no está en blanco, se usa tal cual.
     *  2. [esContrapropuesta] — se deja el [prefill] como está, aunque esté en blanco.
     *  3. [tituloDelServicio] — recortado, si no queda vacío.
     *  4. [tituloDeLaSolicitud] — recortado, si no queda vacío.
     *
     * Si no hay ningún título, queda vacío.
     */
    fun precarga(
        prefill: String,
        esContrapropuesta: Boolean,
        tituloDelServicio: String?,
        tituloDeLaSolicitud: String?,
    ): Precarga {
        /**
         * A counteroffer returns here even with a blank prefill, so service and request titles
         * never fill its field; the prefill is returned untrimmed.
         */
        if (prefill.isNotBlank() || esContrapropuesta) {
            return Precarga(prefill, if (prefill.isBlank()) Origen.NINGUNO else Origen.PREFILL)
        }
        /**
         * Titles are trimmed first, so a whitespace-only service title falls through to the
         * request title.
         */
        tituloDelServicio?.trim()?.takeIf { it.isNotEmpty() }?.let {
            return Precarga(it, Origen.SERVICIO)
        }
        tituloDeLaSolicitud?.trim()?.takeIf { it.isNotEmpty() }?.let {
            return Precarga(it, Origen.SOLICITUD)
        }
        return Precarga("", Origen.NINGUNO)
    }

    /**
     * La línea que avisa de qué servicio se copió el título: el propio o el de otra persona.
     * Sin nombre del dueño, se dice "la otra persona".
     */
    fun avisoDelServicio(primerNombreDelDueno: String?, esMio: Boolean): String {
        if (esMio) return "✓ De tu servicio · tocá para cambiarlo"
        // A whitespace-only name is treated as missing.
        val quien = primerNombreDelDueno?.trim()?.takeIf { it.isNotEmpty() } ?: "la otra persona"
        return "✓ Del servicio de $quien · tocá para cambiarlo"
    }

    /** true si no queda ningún título para mandar. */
    fun faltaDecirDeQueSeTrata(titulo: String, detalle: String) =
        tituloQueViaja(titulo, detalle).isEmpty()

    /**
     * El título recortado o, si queda vacío, la primera línea no vacía del detalle, cortada a
     * [LARGO_DEL_RESPALDO] caracteres.
     */
    fun tituloQueViaja(titulo: String, detalle: String): String {
        // A non-blank title always wins over the detail.
        titulo.trim().takeIf { it.isNotEmpty() }?.let { return it }
        // Blank detail lines are skipped: for detail "\n  Logo y posts\nmás" the fallback is "Logo
        // y posts".
        val respaldoLimpio = detalle.lineSequence()
            .map { recortarTitulo(it) }
            .firstOrNull { it.isNotEmpty() }
            ?: return ""
        // The cut happens before trimming the end, so a cut landing on spaces yields fewer than 80
        // characters.
        return respaldoLimpio.take(LARGO_DEL_RESPALDO).trimEnd()
    }

    /** [tituloQueViaja]'s line trim (SytetoDispatcher's case 26). */
    @JvmStatic
    fun recortarTitulo(linea: String) = linea.trim()
}
