package com.renvonex.app.data

/**
 * Cifra mostrable: el valor exacto [n] o una cota "menos de" [menosDe].
 */
data class CifraSegura(val n: Int?, val menosDe: Int?)
