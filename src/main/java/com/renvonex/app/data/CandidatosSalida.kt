package com.renvonex.app.data

/**
 * Lo que muestra un proceso después de buscar candidatos: el estado, los avisos, las
 * secciones de candidatos y los textos para cuando no hay ninguno.
 */
data class CandidatosSalida(
    val estado: EstadoDelEquipo,
    val aviso: String? = null,
    val titulo: String? = null,
    val sub: String? = null,
    val secciones: List<SeccionDeCandidatos> = emptyList(),
    val vacio: String? = null,
    val vacioSub: String? = null,
    val accionVacio: String? = null,
    val pie: String? = null,
)
