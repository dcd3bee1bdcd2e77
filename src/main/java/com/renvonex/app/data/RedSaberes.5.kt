package com.renvonex.app.data

// This file holds part of the RedSaberes object: nested types for the rows, groups and
// gaps of the skills network. The other parts of the object declare the members below.
// Used here, declared in other parts:
//   fun enMinuscula(oficio: String): String   (RedSaberes)
//   class FilaDeHoy
//   object T
//   enum class Vinculo
object RedSaberes {

    enum class BotonDeFalta {
        CONOZCO,
        LO_OFREZCO;

        /**
         * Only CONOZCO gets its own label; every other constant falls to the ofrezco text, so a
         * new constant needs its own branch here and in enVozAlta.
         */
        val texto: String
            get() = if (this == CONOZCO) T.faltaConozco else T.faltaOfrezco

        fun enVozAlta(oficio: String): String {
            // The oficio is lowercased before it is placed in the spoken sentence.
            val saber = RedSaberes.enMinuscula(oficio)
            return if (this == CONOZCO) T.faltaConozcoDe(saber) else T.faltaOfrezcoDe(saber)
        }
    }

    data class Globo(
        val etiqueta: String,
        val texto: String,
        val publicacionId: String?,
        val resalta: Boolean = true,
    )

    data class HoyDibujado(
        val titulo: String,
        val filas: List<FilaDeHoy>,
        val mas: String?,
        val vacio: String?,
    ) {
        /**
         * Throws NoSuchElementException when filas is empty, so callers must check filas before
         * reading primera.
         */
        val primera: FilaDeHoy get() = filas.first()
    }

    /** Grupo de filas del oficio según su vínculo, con su título. */
    data class GrupoDelOficio(
        val vinculo: Vinculo,
        val titulo: String,
        val filas: List<FilaDelOficio>,
    )

    data class FilaDelOficio(
        val id: String,
        val userId: String?,
        val nombre: String,
        val sub: String,
        val chips: List<String>,
        val boton: String?,
        val recomendar: Boolean,
        val iniciales: String = "",
        val foto: String? = null,
    )

    /** Hueco del oficio: un título y los botones que ofrece. */
    data class HuecoDelOficio(
        val titulo: String,
        val botones: List<BotonDeFalta>,
    )
}
