package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Cada etiqueta trae tres textos: el corto (texto), el del lector de pantalla
  * (accesible) y uno opcional de corrido (linea).
  */
@Serializable
data class EtiquetaDeTuRed(
  val texto: String?,
  val accesible: String?,
  val linea: String? = null,
)
