package com.renvonex.app.ui.screens.red

/**
 * The dialog the team panel (EquipoUi) has open, set by manejarAccionDeCobertura: the restored PantallaRedBase, whose
 * two cases are InvitarAca(datos) (invite someone to cover this zone, AccionDeCobertura.InvitarAca) and
 * PedirAbrir(zonaId, zonaNombre, cantonNombre) (ask for the zone to open, AccionDeCobertura.PedirAbrir).
 */
typealias DialogoDelEquipo = PantallaRedBase
typealias DialogoInvitar = InvitarAca
typealias DialogoPedirAbrir = PedirAbrir

/** EquipoUi reads PedirAbrir's third value (the panel's zone name, EquipoSalida.zonaNombre) under this name. */
val PedirAbrir.equipoNombre: String? get() = cantonNombre

/**
 * The confirmation before cancelling an invitation: the invitation's id and the invited name.
 * The third value is passed as null by every caller and read by none.
 */
data class ConfirmarCancelar(
    val invitacionId: String,
    val nombre: String,
    val detalle: String?,
)
