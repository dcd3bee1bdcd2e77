package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Un lado de un trueque: rótulo, título y un detalle opcional. */
@Serializable
data class LadoDeTrueque(val rotulo: String, val titulo: String, val detalle: String? = null)
