package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Reglas puras del "Estado frente a Hacienda".
 */
object PerfilFiscal {
    const val PENDIENTE = "Según el padrón de Hacienda, aparecés con obligaciones pendientes"
    const val AL_DIA = "Al día con Hacienda"

    /** Subtítulo que se muestra cuando la foto de la cédula ya fue aprobada. */
    const val SUBTITULO_APROBADO =
        "Revisamos la foto de tu cédula y coincide con el número que declaraste."

    /** Aviso de que cambiar la cédula o su tipo devuelve el perfil a revisión. */
    const val AVISO_VUELVE_A_REVISION =
        "Si cambiás la cédula o su tipo, tu perfil vuelve a revisión y se saca " +
            "«Datos fiscales ✓» hasta que lo aprobemos de nuevo. Adjuntá la foto " +
            "de la cédula nueva."

    // Normaliza "SI"/"SÍ"/"NO" sin importar espacios ni mayúsculas;
    // cualquier otro valor (o null) da null.
    private fun normal(v: String?): String? {
        val x = v?.trim()?.uppercase()
        return if (x == "SI" || x == "SÍ") "SI" else if (x == "NO") "NO" else null
    }

    /**
     * La situación que se muestra en el perfil: pendiente si algún indicador es
     * "SI", al día si ambos son "NO", y null en cualquier otro caso.
     */
    @Serializable
    data class Situacion(val estado: String, val texto: String, val color: String)

    fun situacion(moroso: String?, omiso: String?): Situacion? {
        val m = normal(moroso)
        val o = normal(omiso)
        return when {
            // Any "SI" wins, even when the other indicator is unknown or null.
            m == "SI" || o == "SI" -> Situacion("pendiente", PENDIENTE, "rojo")
            // Both must be a clear "NO"; one "NO" with one unrecognised value gives null.
            m == "NO" && o == "NO" -> Situacion("al_dia", AL_DIA, "verde")
            else -> null
        }
    }

    /**
     * Si la cédula (comparando solo sus dígitos) o su tipo difieren de los
     * guardados. Sin datos guardados no hay cambio.
     */
    fun cambiaLaIdentidad(cedulaGuardada: String?, tipoGuardado: String?, cedula: String, tipo: String): Boolean {
        // With nothing saved there is no change, whatever the new values are.
        if (cedulaGuardada == null && tipoGuardado == null) return false
        fun soloDigitos(s: String?) = s.orEmpty().filter { it.isDigit() }
        // Formatting is ignored, so "1-0234-0567" and "102340567" match. A null saved type takes
        // the new type, so only the cedula can differ then.
        return soloDigitos(cedulaGuardada) != soloDigitos(cedula) ||
            (tipoGuardado ?: tipo) != tipo
    }

    /**
     * A photo is needed until the profile is approved, and again after any identity change.
     */
    fun fotoObligatoria(aprobado: Boolean, cambiaLaIdentidad: Boolean): Boolean =
        !aprobado || cambiaLaIdentidad
}
