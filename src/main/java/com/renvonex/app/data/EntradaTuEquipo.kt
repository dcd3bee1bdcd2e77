package com.renvonex.app.data

/**
 * The "Tu equipo" entry of Tu zona (RedJerarquia.entradaTuEquipo / entradaCoberturaDelCanton):
 * title, subtitle and the zone it opens (route red_equipo?zona=).
 */
data class EntradaTuEquipo(
    val titulo: String,
    val sub: String,
    val zonaId: String?,
)
