package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.CarritoDelMercado

/**
 * Argumentos de presentación del carrito del mercado, as rememberCartState builds them and
 * CartContent reads them: the passenger shown, how many turns the cursor has taken (the content
 * key), whether the cart is folded, and how to fold, unfold and move between passengers.
 */
class CarritoDelMercadoArgs(val pasajero: CarritoDelMercado.Pasajero,
    val vueltas: Int,
    val onPlegar: () -> Unit,
    val plegada: Boolean,
    val onDesplegar: () -> Unit,
    val onElegir: (Int) -> Unit,
    val onSiguiente: () -> Unit,
    val onAnterior: () -> Unit,
    val hayVarios: Boolean,)
