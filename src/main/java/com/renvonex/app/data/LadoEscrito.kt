package com.renvonex.app.data

/** Título y detalle escritos para un lado; vacíos por defecto. */
data class LadoEscrito(val titulo: String = "", val detalle: String = "")
