package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Una tarjeta de Tu cantón. */
@Serializable
data class TarjetaDelCanton(val pregunta: String, val valor: String, val pie: String?)
