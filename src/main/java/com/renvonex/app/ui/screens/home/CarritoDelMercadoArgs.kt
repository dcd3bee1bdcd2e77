package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.CarritoDelMercado

/**
 * Argumentos de presentación del carrito del mercado.
 */
class CarritoDelMercadoArgs(val pasajero: CarritoDelMercado.Pasajero?,
    val generacion: Int,
    val cerrar: () -> Unit,
    val dismissible: Boolean,
    val mostrar: () -> Unit,
    val alSalir: (Any?) -> Unit,
    val onSiguiente: () -> Unit,
    val onAnterior: () -> Unit,
    val esUltimo: Boolean,)
