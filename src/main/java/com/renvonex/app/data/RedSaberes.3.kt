package com.renvonex.app.data

object RedSaberes {

    /** Cómo se abre la bienvenida: con un borrador en el chat o con un mensaje directo. */
    sealed class AperturaDeLaBienvenida {
        data class AlChat(
            val borrador: String,
            val nombrados: List<Pair<String, String>>
        ) : AperturaDeLaBienvenida()

        data class MensajeDirecto(
            val otherUserId: String,
            val otherUserName: String,
            val mensajeInicial: String
        ) : AperturaDeLaBienvenida()
    }

    data class AvisoFijadoDibujado(val titulo: String, val texto: String)

    enum class Borde {
        OSCURO,
        NEUTRO,
        VERDE,
        ROSA,
        VERDE_Y_ROSA
    }

    enum class BotonDeFalta {
        CONOZCO,
        LO_OFREZCO;

        fun enVozAlta(oficio: String): String {
            // The trade is lowercased before it goes into the spoken sentence.
            val s = enMinuscula(oficio)
            // Every value other than CONOZCO, so LO_OFREZCO, takes the offer phrase.
            return if (this == CONOZCO) T.faltaConozcoDe(s) else T.faltaOfrezcoDe(s)
        }

        val texto: String
            get() = if (this == CONOZCO) T.faltaConozco else T.faltaOfrezco
    }

    enum class BotonDeLaInvitacion {
        WHATSAPP,
        COPIAR;

        val texto: String
            get() = if (this == WHATSAPP) T.invitarWhatsapp else T.invitarCopiar
    }

    /**
     * These labels are fixed literals, not taken from T like the other buttons.
     */
    enum class BotonDeLaNecesidad(val texto: String) {
        LO_HAGO_YO("Lo hago yo"),
        CONOZCO("Conozco a alguien")
    }

    data class CalleDibujada(
        val pista: String?,
        val primero: Cara,
        val caras: List<Cara>,
        val leyenda: List<String>,
        val verTodos: String?,
    )

    data class Cara(
        val id: String,
        val userId: String?,
        val nombre: String,
        val iniciales: String,
        val foto: String?,
        val borde: Borde,
        val icono: String?,
        val globo: Globo?,
        val esVos: Boolean,
        val relacion: Relacion? = null,
        val oficio: String? = null,
    ) {
        /** Nombre y relación, seguidos del globo si lo hay, separados por puntos. */
        val enPalabras: String
            get() = listOfNotNull(
                enPalabrasSinGlobo,
                globo?.let { "${it.etiqueta}: ${it.texto}" }
            ).joinToString(". ")

        /**
         * Without a relacion this is just the name, with no trailing separator.
         */
        val enPalabrasSinGlobo: String
            get() = listOfNotNull(
                nombre,
                relacion?.let { relacionEnPalabras(it) }
            ).joinToString(". ")

        val globoEnPalabras: String?
            get() = globo?.let {
                // Spoken form of the bubble, null when there is no bubble. When it resalta, the
                // offer phrase follows after a period, as "llega. calleGloboOfreces".
                val llega = T.calleGloboVoz(nombre, it.texto)
                if (it.resalta) "$llega. ${T.calleGloboOfreces}" else llega
            }
    }
}
