package com.renvonex.app.ui.screens.chat

/**
 * Un tramo de la barra de progreso del trato: su rótulo, si ya se logró,
 * su peso y si es el tramo en curso.
 */
data class Tramo(val rotulo: String, val logrado: Boolean, val peso: Float, val enCurso: Boolean)
