package com.renvonex.app.ui.screens.red

/**
 * A tap on a member row of the network's pickers (deals' DealsLambda, which names it RedActionHandler) is the restored
 * AccionesDeRed in its (segundo, primero, tercero, caso) form: `(onPropose, member, canton, 5)` proposes the member as
 * case 5 builds it (user_id, nombre, canton, verificada, se_conocen); `(member, selected, expanded, 17)` stores the
 * zone's zona_id and closes the dropdown (case 17).
 */
typealias RedMemberAction = AccionesDeRed
