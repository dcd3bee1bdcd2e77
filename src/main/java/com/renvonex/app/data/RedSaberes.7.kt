package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

object RedSaberes {

    /** Respuesta de una llamada: el JSON recibido, el motivo del rechazo, la falta de red o la función apagada. */
    sealed class Resultado {
        data class Ok(val json: JsonObject) : Resultado()
        data class Rechazada(val texto: String) : Resultado()
        data class SinInternet(val texto: String) : Resultado()
        /**
         * Apagada carries no data and is a single instance, so it is matched without reading
         * fields.
         */
        data object Apagada : Resultado()
    }

    /** Lo que devuelve el flujo "Ofrecer". */
    sealed class Resolucion {
        data class Ofrecer(val categoria: String) : Resolucion()
        data class AbrirInvitacion(val hoja: InvitacionDibujada) : Resolucion()
        data class AbrirOficio(val json: JsonObject) : Resolucion()
        data class Aviso(val texto: String) : Resolucion()
        data object Apagada : Resolucion()
    }

    enum class Borde {
        OSCURO,
        NEUTRO,
        VERDE,
        ROSA,
        VERDE_Y_ROSA,
    }

    /** Relación con otra persona: su clave, el borde con que se dibuja y su ícono. */
    enum class Relacion(val clave: String, val borde: Borde, val icono: String) {
        TE_PUEDE_AYUDAR("te_puede_ayudar", Borde.VERDE, "+"),
        PODES_AYUDARLE("podes_ayudarle", Borde.ROSA, "?"),
        /**
         * AMBAS uses the combined border VERDE_Y_ROSA, joining the borders of TE_PUEDE_AYUDAR and
         * PODES_AYUDARLE.
         */
        AMBAS("ambas", Borde.VERDE_Y_ROSA, "\u21c4");

        /**
         * Keys must match exactly, with no trimming or case folding. A null key always gives null,
         * since every clave is non-null.
         */
        companion object {
            /** La relación con esa clave, o null si ninguna la tiene. */
            fun de(clave: String?): Relacion? = entries.firstOrNull { it.clave == clave }
        }
    }

    data class OficioDibujado(
        val titulo: String,
        val grupos: List<GrupoDelOficio>,
        val yo: FilaDelOficio?,
        /** Texto del botón del oficio, o null si no hay. */
        val botonRecomendar: String?,
        val hueco: HuecoDelOficio?,
    )
}
