package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Reportar una fila del chat del barrio. */
data class Reportar(val fila: RedChatDelBarrio.Fila) : BarrioBase()
