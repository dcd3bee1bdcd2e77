/*
 * Unserialized card model that groups sides, buttons, menu and naming fields.
 */
package com.renvonex.app.data

data class TarjetaDeTrueque(
    val id: String,
    val seccion: SeccionDeTrueques,
    val encabezado: String,
    val etiqueta: String?,
    val lados: List<LadoDeTrueque>,
    val linea: String?,
    val botones: List<BotonDeTrueque>,
    val menu: List<OpcionDelMenuDeTrueque>,
    val persona: PersonaDeTrueque?,
    val nombre: String?,
    val sinNombre: Boolean
) {
    /**
     * Yields "Alguien" when sinNombre is true or nombre is null, so sinNombre hides even a name
     * that is present.
     */
    val nombreParaLaFoto: String get() = if (sinNombre) "Alguien" else (nombre ?: "Alguien")
}
