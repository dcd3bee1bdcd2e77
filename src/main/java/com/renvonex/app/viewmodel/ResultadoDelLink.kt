package com.renvonex.app.viewmodel

import com.renvonex.app.data.QueHacerConElLink

/**
 * Resultado de procesar un link: qué hacer con él y los datos que trae.
 */
data class ResultadoDelLink(
    val que: QueHacerConElLink,
    val personaId: String?,
    val personaNombre: String?,
    val codigo: String?,
    val para: String?,
)
