package com.renvonex.app.ui.screens.chat

/** Rótulo de un mensaje del chat y si el mensaje es propio. */
internal data class RotuloDelPapel(val texto: String, val mine: Boolean)
