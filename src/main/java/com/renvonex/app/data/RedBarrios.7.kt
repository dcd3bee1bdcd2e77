// La Red de Barrios en casita lista para pintar.
package com.renvonex.app.data

class RedBarrios {

    /**
     * Each border keeps its lowercase string in valor, apart from the constant name, so renaming a
     * constant leaves valor unchanged.
     */
    enum class Borde(val valor: String) {
        NORMAL("normal"),
        MORADO_PUNTEADO("morado_punteado")
    }

    data class FilaDeCerca(
        val id: String,
        val nombre: String,
        val distrito: String,
        val pill: String,
        val toque: String,
    )

    /**
     * cifra is text, not a number; invitacionId may be null.
     */
    data class FilaDeComunidad(
        val id: String,
        val nombre: String,
        val cifra: String,
        val borde: Borde,
        val vecino: String,
        val botones: List<BotonDeComunidad>,
        val invitacionId: String?,
    )

    data class FilaDePedido(
        val id: String,
        val texto: String,
        val nota: String?,
        val nombre: String,
        val barrio: String,
        val botones: List<String>,
    )

    /**
     * menu and botones are separate button lists; categoria, respuestas, marca and detalle may be
     * null.
     */
    data class FilaDePublicacion(
        val id: String,
        val tag: String,
        val tipo: String,
        val autor: String,
        val texto: String,
        val categoria: String?,
        val respuestas: String?,
        val botones: List<BotonDePublicacion>,
        val menu: List<BotonDePublicacion>,
        val marca: String?,
        val detalle: List<String>?,
    )
}
