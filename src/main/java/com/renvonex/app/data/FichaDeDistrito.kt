package com.renvonex.app.data

/**
 * Datos de presentación de la ficha de un distrito: textos, estado, cifras,
 * botones y borde.
 */
data class FichaDeDistrito(
    val id: String,
    val zona: String,
    val pill: String,
    val abierto: Boolean,
    val color: String,
    val sub: String,
    val oro: Boolean,
    val extras: List<String>,
    val cifras: List<String>,
    val alertaSinRespuesta: Boolean,
    val botones: List<BotonDeFicha>,
    val link: BotonDeFicha?,
    val borde: BordeDeFicha,
) {
    // Primer extra, o null si no hay ninguno.
    val extra: String? get() = extras.firstOrNull()
}
