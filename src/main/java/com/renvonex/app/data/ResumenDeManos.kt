package com.renvonex.app.data

/** Manos del mes y cuántas de ellas se cumplieron. */
data class ResumenDeManos(val manosMes: Int, val cumplidasMes: Int)
