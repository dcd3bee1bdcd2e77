package com.renvonex.app.data

/** La foto de cobertura por distrito. */
data class PantallaDeCobertura(
    val titulo: String,
    val sup: String,
    val resumen: String,
    val barra: List<BarraDeColores>,
    val chips: List<String>,
    val seccion: String,
    val fichas: List<FichaDeDistrito>,
    val pie: String,
    val notaCifras: String,
)
