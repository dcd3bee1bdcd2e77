package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Diálogo para bloquear al autor de la fila dada (la hoja de acciones del chat del barrio). */
data class ConfirmarAutor(@JvmField val fila: RedChatDelBarrio.Fila) : BarrioBase()
