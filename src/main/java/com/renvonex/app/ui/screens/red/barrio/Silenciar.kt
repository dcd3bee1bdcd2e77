package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Diálogo para silenciar la fila dada. */
data class Silenciar(@JvmField val fila: RedChatDelBarrio.Fila) : BarrioBase()
