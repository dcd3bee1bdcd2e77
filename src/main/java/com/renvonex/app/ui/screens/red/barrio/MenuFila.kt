package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Menú abierto sobre una fila del chat. */
data class Menu(val fila: RedChatDelBarrio.Fila) : DialogoDelChat()
