package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.InvitarAcaDatos

/** The dialog the team panel (EquipoUi) has open, set by manejarAccionDeCobertura. */
sealed interface DialogoDelEquipo

/** Invite someone to cover this zone (AccionDeCobertura.InvitarAca). */
data class DialogoInvitar(val datos: InvitarAcaDatos) : DialogoDelEquipo

/** Ask for the zone to open (AccionDeCobertura.PedirAbrir), naming the team when known. */
data class DialogoPedirAbrir(
    val zonaId: String,
    val zonaNombre: String,
    val equipoNombre: String?,
) : DialogoDelEquipo

/**
 * The confirmation before cancelling an invitation: the invitation's id and the invited name.
 * The third value is passed as null by every caller and read by none.
 */
data class ConfirmarCancelar(
    val invitacionId: String,
    val nombre: String,
    val detalle: String?,
)
