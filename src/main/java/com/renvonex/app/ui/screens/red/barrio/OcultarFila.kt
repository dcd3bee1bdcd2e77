package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedChatDelBarrio

/** Ocultar (true) o volver a mostrar (false) una fila del chat del barrio. */
data class OcultarFila(val fila: RedChatDelBarrio.Fila, @JvmField val ocultar: Boolean) : BarrioBase()
