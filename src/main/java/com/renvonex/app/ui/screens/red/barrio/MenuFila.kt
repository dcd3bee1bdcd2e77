package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Menú abierto sobre una fila del chat. */
data class MenuFila(@JvmField val fila: RedChatDelBarrio.Fila) : BarrioBase()
