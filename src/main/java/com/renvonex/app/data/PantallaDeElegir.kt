/*
 * Holds one screen's texts and its list of sections; every field after secciones is nullable and
 * may be absent.
 */
package com.renvonex.app.data

data class PantallaDeElegir(
    val titulo: String,
    val nota: String,
    val buscar: String,
    val secciones: List<SeccionDeElegir>,
    val pie: String?,
    val avisoDeBusqueda: String?,
    val vacio: String?,
    val vacioSub: String?,
    val vacioBoton: String?,
    val hayMas: String?,
)
