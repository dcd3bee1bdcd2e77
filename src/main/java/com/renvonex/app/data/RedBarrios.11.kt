package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

object RedBarrios {

    data class PantallaDeRecomendados(
        val pestana: Boolean,
        val encabezado: String,
        val oficios: List<OficioConGente>,
        val vacio: String?,
        val boton: String
    )

    data class PantallaDelTablero(
        val visible: Boolean,
        val tabs: List<Pestana>,
        val filas: List<FilaDePublicacion>,
        val delDistrito: SeccionDelDistrito?,
        val vacio: VacioDelTablero?,
        val botonPublicar: String?,
        val tira: TiraDeAvisos?,
        val haySiguiente: Boolean
    )

    enum class Pestana {
        CHAT, TABLERO, RECOMENDADOS;

        /** Texto corto de cada pestaña. */
        val texto: String
            get() = when (this) {
                // The chat tab label comes from RedChatDelBarrio.T, while the other two tabs use
                // this object's T.
                CHAT -> RedChatDelBarrio.T.tabChat
                TABLERO -> T.tabTablero
                RECOMENDADOS -> T.tabRecomendados
            }
    }

    /**
     * Every field except tipo defaults to null, so Resultado(tipo) alone is a valid result.
     */
    data class Resultado(
        val tipo: Tipo,
        val aviso: String? = null,
        val boton: BotonDeAviso? = null,
        val respuesta: JsonObject? = null,
        val reason: String? = null
    ) {
        /** Salió bien o quedó en pausa. */
        val cierra: Boolean get() = tipo == Tipo.OK || tipo == Tipo.PAUSA

        /**
         * Only OK counts here: PAUSA makes cierra true but salio false.
         */
        val salio: Boolean get() = tipo == Tipo.OK

        enum class Tipo { OK, RECHAZADO, PAUSA, SIN_INTERNET }
    }
}
