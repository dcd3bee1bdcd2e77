package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.CamyEnElInicio

/* Tarjeta de CamY junto con la acción que la oculta. */
class TarjetaConOcultar(
    val tarjeta: CamyEnElInicio.Tarjeta?,
    @JvmField val ocultar: () -> Unit,
)
