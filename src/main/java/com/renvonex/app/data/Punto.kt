package com.renvonex.app.data

// Un punto del mapa: una coordenada.
data class Punto(val lat: Double, val lng: Double)
