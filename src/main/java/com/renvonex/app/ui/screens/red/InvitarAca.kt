/*
 * Declares a PantallaRedBase case holding InvitarAcaDatos, compared by value as a data class.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.InvitarAcaDatos

data class InvitarAca(val datos: InvitarAcaDatos) : PantallaRedBase()
