package com.renvonex.app.data

import android.content.Context

/**
 * baseContext is not stored as a property, so it can be used only while the object is being built.
 */
class RedBarrios(baseContext: Context) {

    /** Resultado de aceptar una solicitud. */
    sealed class ResultadoDeAceptar {
        /** Aceptada: [aviso] es el texto a mostrar y [abre] lo que se abre despues. */
        data class Aceptada(val aviso: String, val abre: String) : ResultadoDeAceptar()
        /** No aceptada: el texto a mostrar y, si lo hay, un [boton]. */
        data class Aviso(val aviso: String, val boton: BotonDeAviso?) : ResultadoDeAceptar()
        /**
         * Like Pausa and SinInternet, this carries only the text to show and never a button.
         */
        data class Caducada(val aviso: String) : ResultadoDeAceptar()
        data class Pausa(val aviso: String) : ResultadoDeAceptar()
        data class SinInternet(val aviso: String) : ResultadoDeAceptar()
    }

    /** Resultado de responder una solicitud. */
    sealed class ResultadoDeResponder {
        /**
         * This is the only response result with no text to show; the chat opening is its whole
         * payload.
         */
        data class AbrirChat(val apertura: AperturaDelChat) : ResultadoDeResponder()
        /** Pide compartir el link; [mensaje] es el texto a compartir. */
        data class CompartirLink(val aviso: String, val mensaje: String) : ResultadoDeResponder()
        data class Conozco(val aviso: String) : ResultadoDeResponder()
        data class Pausa(val aviso: String) : ResultadoDeResponder()
        /** Rechazada: el texto a mostrar y, si lo hay, un [boton]. */
        data class Rechazado(val aviso: String, val boton: BotonDeAviso?) : ResultadoDeResponder()
        data class SinInternet(val aviso: String) : ResultadoDeResponder()
    }

}
