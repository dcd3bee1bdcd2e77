package com.renvonex.app.data

object RedSaberes {

    data class FilaDeFalta(
        val categoria: String,
        val oficio: String,
        val sub: String,
        val botones: List<BotonDeFalta>,
    )

    /**
     * Both when blocks below are exhaustive expressions, so a new constant will not compile until
     * it gets a branch in texto and in enVozAlta.
     */
    enum class BotonDeFalta {
        CONOZCO, LO_OFREZCO;

        /**
         * This is a getter rather than a stored value, so the text is read from T on every access
         * instead of being fixed once.
         */
        val texto: String get() = when (this) {
            CONOZCO -> T.faltaConozco
            LO_OFREZCO -> T.faltaOfrezco
        }

        /** Frase del botón con el oficio en minúsculas. */
        fun enVozAlta(oficio: String): String {
            val o = enMinuscula(oficio)
            return when (this) {
                CONOZCO -> T.faltaConozcoDe(o)
                LO_OFREZCO -> T.faltaOfrezcoDe(o)
            }
        }
    }

    data class FaltaDibujada(
        val titulo: String,
        val intro: String?,
        val pocos: String?,
        val filas: List<FilaDeFalta>,
        val vacio: String?,
    )


    enum class Borde { OSCURO, NEUTRO, VERDE, ROSA, VERDE_Y_ROSA }

    data class FilaDeLaCalleCompleta(
        val id: String,
        val userId: String?,
        val nombre: String,
        val iniciales: String,
        val foto: String?,
        val borde: Borde,
        val icono: String?,
        val relacion: String?,
        val necesita: String?,
        val necesitaResalta: Boolean,
        val enPalabras: String,
    )

    data class FilaDeHoy(
        val id: String,
        val publicacionId: String?,
        val personaId: String?,
        val personaNombre: String,
        val frase: String,
        val boton: String,
    )

}
