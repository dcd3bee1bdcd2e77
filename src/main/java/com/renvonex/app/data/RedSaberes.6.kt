package com.renvonex.app.data

class RedSaberes {

    // ─── LA INVITACIÓN ───────────────────────────────────────────────────────

    /** Lo que muestra la tarjeta de invitación y lo que se comparte desde ella. */
    data class InvitacionDibujada(
        val titulo: String,
        val nota: String,
        val asiLeLlegaTitulo: String,
        val asiLeLlega: String,
        val botones: List<BotonDeLaInvitacion>,
        val textoParaCompartir: String,
        val linkParaCopiar: String,
        val avisoDeCopiado: String,
    )

    data class ItemDeLaLeyenda(
        val relacion: Relacion,
        val texto: String,
    )

    data class LoteDeLoDeMiBarrio(
        val solicitudes: List<String>,
        val servicios: List<String>,
    )

    enum class BotonDeLaInvitacion {
        /**
         * The text getter only checks for WHATSAPP, so any entry added here would show
         * T.invitarCopiar until the getter handles it.
         */
        WHATSAPP,
        COPIAR;

        /** Se lee de T en cada llamada. */
        val texto: String
            get() = if (this == WHATSAPP) T.invitarWhatsapp else T.invitarCopiar
    }

    /**
     * enPalabras and nota both follow resuelvo. With resuelvo true, enPalabras is the spoken text,
     * then ". ", then T.calleGloboOfreces.
     */
    data class NecesidadDelGlobo(
        val publicacionId: String,
        val userId: String?,
        val nombre: String,
        val iniciales: String,
        val foto: String?,
        val etiqueta: String,
        val texto: String,
        val resuelvo: Boolean,
        val botones: List<BotonDeLaNecesidad>,
    ) {
        /** Versión hablada del globo; si resuelvo, suma el aviso de que lo ofreces. */
        val enPalabras: String
            get() = T.calleGloboVoz(nombre, texto)
                .let { if (resuelvo) "$it. ${T.calleGloboOfreces}" else it }

        /** Nota del globo; solo existe cuando resuelvo. */
        val nota: String?
            get() = if (resuelvo) T.calleGloboOfreces else null
    }

    /**
     * Unlike BotonDeLaInvitacion, these labels are fixed literals and are not read from T.
     */
    enum class BotonDeLaNecesidad(val texto: String) {
        LO_HAGO_YO("Lo hago yo"),
        CONOZCO("Conozco a alguien"),
        ;
    }
}
