package com.renvonex.app.ui.components

import com.renvonex.app.data.remoteString

/**
 * The step an [Encargo] belongs to ([Encargo.paso]: the server's regla_cumplido key, or inferred from its
 * button and route). The tree holds no generic title or body for the steps, so a generic encargo keeps its
 * own texts ([Encargo.tituloBase], [Encargo.cuerpoBase] fall back to them); no step has a label image.
 */
internal enum class EncargoStep(private val rotulo: String) {
    PUBLICAR("Publicar"),
    FOTO("Foto"),
    SIN_NOMBRE("Tu nombre"),
    VERIFICAR("Verificar"),
    SOLICITUDES_CERCA("Solicitudes cerca"),
    OTRO("Encargo");

    fun cuerpoGenerico(): String? = null

    fun tituloGenerico(): String? = null

    fun imagenEtiqueta(@Suppress("UNUSED_PARAMETER") esGenerico: Boolean): Int? = null

    fun rotuloEtiqueta(): String = remoteString(rotulo)
}
