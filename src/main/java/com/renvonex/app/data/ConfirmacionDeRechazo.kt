package com.renvonex.app.data

// Los textos de la confirmación de un rechazo: la pregunta y los dos botones.
data class ConfirmacionDeRechazo(
    val texto: String,
    val si: String,
    val no: String,
)
