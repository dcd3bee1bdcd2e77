package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Evento para sacar una fila del chat del barrio. */
internal data class SacarFila(@JvmField val fila: RedChatDelBarrio.Fila) : BarrioBase()
