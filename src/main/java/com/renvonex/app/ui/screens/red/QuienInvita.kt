package com.renvonex.app.ui.screens.red

/** Quién invita: nombre, título y zona. */
data class QuienInvita(val nombre: String?, val titulo: String?, val zona: String)
