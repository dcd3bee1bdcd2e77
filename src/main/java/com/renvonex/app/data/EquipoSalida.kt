package com.renvonex.app.data

/**
 * Página del modal del equipo. El total va en `pie`, no en una sección.
 */
data class EquipoSalida(
  val estado: EstadoDelEquipo,
  /** Aviso de error para mostrar en la página. */
  val aviso: String? = null,
  /** Encabezado de zona de la página. */
  val zonaId: String?  = null,
  val titulo: String?  = null,
  val sup: String?     = null,
  val sub: String?     = null,
  val resumen: String? = null,
  val resto: String?   = null,
  val secciones: List<SeccionDelEquipo> = emptyList(),
  val pie: String?     = null,
  /** Cobertura del representante; puede faltar. */
  val cobertura: Cobertura? = null,
  /** Nombre legible de la zona de la cobertura. */
  val zonaNombre: String? = null,
)
