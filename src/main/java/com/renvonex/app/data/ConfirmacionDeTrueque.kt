package com.renvonex.app.data

// Los textos de la confirmación de un trueque: título, cuerpo y los dos botones.
data class ConfirmacionDeTrueque(
    val titulo: String,
    val cuerpo: String,
    val si: String,
    val no: String,
)
