package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.EmbajadorEnElInicio

/**
 * The ambassador's card on the home screen (buildTarjeta): the card, the ambassador's photo URL
 * when known, and how to hide it (by the card's key; stored with the time of hiding).
 */
data class TarjetaOcultable(
    val tarjeta: EmbajadorEnElInicio.Tarjeta,
    val foto: String?,
    val ocultar: (String) -> Unit,
)
