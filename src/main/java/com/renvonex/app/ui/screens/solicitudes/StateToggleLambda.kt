package com.renvonex.app.ui.screens.solicitudes

/**
 * The login screen's flag actions on one remembered Boolean state: the first commit's other name for the restored
 * [MutableStateSetterCallback] (state, kind) of this package, whose kinds 14 (the email form), 15 (the code field) and
 * 17 (the password's visibility) flip the flag, 18 opens (true) and 19 closes (false).
 */
typealias StateToggleLambda = MutableStateSetterCallback
