package com.renvonex.app.ui.screens.chat

import androidx.navigation.NavController

/**
 * A navigation click of the deal screens' header (deals' DealsLambda kind 1): kind 23 goes back, kind 24 opens the
 * support form (`soporte`).
 */
class ChatNavAction(private val navController: NavController?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> navController?.popBackStack()
            else -> navController?.navigate("soporte")
        }
    }
}
