package com.renvonex.app.data

data class FilaDeElegir(
    val id: String,
    val userId: String?,
    val nombre: String,
    val foto: String?,
    val sub: String,
    val chip: String?,
    val boton: String,
    // Null = se le puede elegir; con texto = no se le puede.
    val impedimento: String?,
) {
    /**
     * Any non-null impedimento makes toca false, whatever its text.
     */
    val toca: Boolean get() = impedimento == null
}
