package com.renvonex.app

import kotlinx.serialization.Serializable

/** Fila mínima con solo el id. */
@Serializable
internal data class Fila(val id: String)
