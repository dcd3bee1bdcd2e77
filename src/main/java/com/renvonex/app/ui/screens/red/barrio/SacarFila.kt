package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Sacar del chat al autor de una fila del chat del barrio. */
data class SacarFila(val fila: RedChatDelBarrio.Fila) : BarrioBase()
