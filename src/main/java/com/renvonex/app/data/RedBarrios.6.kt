package com.renvonex.app.data

/**
 * Holds only view-model types and route strings, with no mutable state.
 */
object RedBarrios {

    // ============================================================ View models
    data class DistritoDeLaZona(
        val id: String,
        val nombre: String,
        val filas: List<FilaDeComunidad>,
        val vacio: String?,
        val boton: String?,
    )

    data class CambioDeBarrio(
        val titulo: String,
        val texto: String,
        val botonSi: String,
        val botonNo: String,
    )

    data class FilaDeCandidato(
        val id: String,
        val nombre: String,
        val sub: String?,
        val habilitada: Boolean,
    )

    data class BotonDeComunidad(val accion: AccionDeComunidad, val texto: String)

    enum class AccionDeComunidad { ELEGIR_VECINO, CAMBIAR_VECINO, CANCELAR_INVITACION }

    enum class AccionDeFicha { UNIRME, INVITAR, VERIFICAR, SALIR }

    enum class AccionDePublicacion { LO_HAGO_YO, CONOZCO, RESUELTO, COMPARTIR, REPORTAR, OCULTAR, MOSTRAR }

    /**
     * destino defaults to null, so a button with no route can omit it.
     */
    data class BotonDeFicha(val accion: AccionDeFicha, val texto: String, val destino: String? = null)

    data class BotonDePublicacion(val accion: AccionDePublicacion, val texto: String)

    /** Chip de barrio: su texto y la ruta que abre al tocarlo. */
    data class ChipDeBarrio(val texto: String, val abre: String) {
        /** Id del barrio del chip, tomado del último segmento de la ruta que abre. */
        val barrioId: String? get() = idValido(abre.split("/").last())
    }

    /** Rutas de la "Red" de barrios. */
    object Destino {
        /**
         * barrio(id) and invitacion(id) both end in the id, so ChipDeBarrio.barrioId reads it back
         * from either route. For this bare route, its last segment "barrio" is what goes to
         * idValido.
         */
        const val BARRIOS = "renvonex://red/barrio"
        const val VERIFICAR = "renvonex://red/verificar"
        /** Ficha de un barrio. */
        fun barrio(id: String): String = "renvonex://red/barrio/$id"
        /** Invitación a un barrio. */
        fun invitacion(id: String): String = "renvonex://red/barrio/invitacion/$id"
        /** Privacidad — dónde vivís. */
        const val DONDE_VIVIS = "renvonex://perfil/donde-vivis"
    }
}
