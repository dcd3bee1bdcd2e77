package com.renvonex.app.data

/** Respuesta de la mano: "ok" y, opcionales, el motivo ("reason"), el "id" y el "mensaje". */
data class RespuestaDeLaMano(
    val ok: Boolean,
    val reason: String?,
    val id: String?,
    val mensaje: String?,
)
