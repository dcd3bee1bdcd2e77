package com.renvonex.app.data

// Resultado de decidir una búsqueda: si se llama, qué buscar y qué aviso mostrar.
data class DecisionDeBusqueda(val llama: Boolean, val buscar: String?, val aviso: String?)
