package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.CarritoDelMercado

/**
 * Vista del carrito: la generación en que se tomó y su pasajero.
 */
data class VistaDelCarrito(
    val generacion: Int,
    val pasajero: CarritoDelMercado.Pasajero,
)
