package com.renvonex.app.data

import android.net.Uri

/**
 * Lo que se reúne al publicar un pedido: los campos y opciones de la pantalla «Publicar».
 * `precio` es opcional: null = sin precio indicado.
 */
data class ArmadoListo(
    val titulo: String,
    val descripcion: String,
    val categoria: String,
    val precio: Int?,
    val zonas: List<String>,
    val aDistancia: Boolean,
    val domicilio: Boolean = false,
    val taller: Boolean = false,
    val foto: Uri? = null,           // foto opcional del pedido
    // Cuándo se necesita — «para cuándo».
    val cuando: String = "",
    // Cantón del pedido. Null = no se ingresó.
    val canton: String? = null,
    // Campos que puede traer el embudo. Null = no se enviaron.
    val paraCuando: ParaCuando? = null,   // «para cuándo»: HOY/MANANA/SEMANA/MES/FECHA
    val lugar: LoQueSeEntiende.Lugar? = null,
    val categoriaPropia: String = "",     // el rubro tal como se escribió
)
