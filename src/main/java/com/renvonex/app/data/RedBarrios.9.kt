package com.renvonex.app.data

object RedBarrios {

    /** Pestañas de la pantalla, cada una con su texto. */
    enum class Pestana {
        CHAT,
        TABLERO,
        RECOMENDADOS;

        /**
         * Computed on every read rather than stored, so each access returns whatever the text
         * holders give at that moment. The when has no else branch, so a new constant will not
         * compile until it gets a text here.
         */
        val texto: String
            get() =
                when (this) {
                    // Unlike the other two tabs, this label comes from RedChatDelBarrio.T rather
                    // than the unqualified T.
                    CHAT -> RedChatDelBarrio.T.tabChat
                    TABLERO -> T.tabTablero
                    RECOMENDADOS -> T.tabRecomendados
                }
    }

    // ── "Cerca de mí" ────────────────────────────────────────────────────────────────

    /** Pantalla con las filas cercanas y sus textos y botones opcionales. */
    data class PantallaDeCerca(
        val titulo: String,
        val filas: List<FilaDeCerca>,
        val vacio: String?,
        val botonPedir: String?,
        val botonAlternativo: BotonConDestino?,
        val sinLugar: SinLugar?,
    )

    // ── Ficha ────────────────────────────────────────────────────────────────────────

    data class PantallaDeFicha(
        val titulo: String,
        val frase: String?,
        val sub: String?,
        val puntos: List<Boolean>,
        val progreso: String?,
        val anima: String?,
        val tabs: List<Pestana>,
        val botones: List<BotonDeFicha>,
        val enlaces: List<BotonDeFicha>,
        val menu: List<BotonDeFicha>,
        val aviso: String?,
        val nota: String?,
        val linea: String?,
    )

    // ── "Quién me recomienda" ────────────────────────────────────────────────────────

    data class PantallaDeElegirVecino(
        val titulo: String,
        val filas: List<FilaDeVecinoRecomendable>,
        val vacio: String?,
    )

    // ── "Elige un vecino de tu confianza" ───────────────────────────────────────────

    data class PantallaDeElegirVecinoDeConfianza(
        val titulo: String,
        val filas: List<FilaDeCandidato>,
        val hayMas: Boolean,
    )

}
