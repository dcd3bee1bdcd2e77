package com.renvonex.app.ui.screens.red

/** Una opción de una lista; al elegirla se entrega su [valor]. */
class OpcionElegible(val valor: Any?)
