/*
 * Holds one invitation's data as an immutable value with no behaviour of its own. Every property
 * has a default, so callers can pass any subset by name and the rest stays null, empty or false.
 */
package com.renvonex.app.data

/**
 * Being a data class, copy() can change single fields, and equality compares every property.
 * salidaAdentro is the only property whose default is a non-null text, "Cerrar".
 */
data class InvitacionSalida(
    val id: String? = null,
    val zonaId: String? = null,
    val zonaNombre: String? = null,
    val sup: String? = null,
    val titulo: String? = null,
    val motivo: String? = null,
    val firma: String? = null,
    val queEsTitulo: String? = null,
    val queEs: List<String> = emptyList(),
    val aclaracion: String? = null,
    val inicio: String? = null,
    val preguntaTitulo: String? = null,
    val opciones: List<String> = emptyList(),
    val elegida: String? = null,
    val vence: String? = null,
    val formulario: Boolean = false,
    val botones: List<BotonDeInvitacion> = emptyList(),
    val texto: String? = null,
    val aviso: String? = null,
    val botonExtra: BotonExtraDeInvitacion? = null,
    val aceptoHabilitado: Boolean = false,
    val ahoraNoHabilitado: Boolean = false,
    val salidaAdentro: String = "Cerrar",
    val deNombre: String? = null,
    val deSinNombre: Boolean = false,
    val deProvincia: String? = null,
    val esDistrito: Boolean = false,
    val cantonNombre: String? = null,
)
