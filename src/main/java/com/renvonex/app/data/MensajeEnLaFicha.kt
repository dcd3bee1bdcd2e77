package com.renvonex.app.data

/**
 * Un mensaje dentro de la ficha; `lado` indica quién lo escribió.
 */
data class MensajeEnLaFicha(
    val id: String,
    val lado: String,
    val texto: String,
    val createdAt: String,
) {
    /**
     * This is an exact, case-sensitive match, so any other lado counts as false.
     */
    val esDelEmbajador: Boolean get() = lado == "embajador"
}
