package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PuntoJson(val lat: Double? = null, val lng: Double? = null) {
    /**
     * Null when either coordinate is missing or SytetoV2.enCostaRica rejects the point.
     */
    fun punto(): Punto? = if (lat != null && lng != null) {
        Punto(lat, lng).takeIf { SytetoV2.enCostaRica(it) }
    } else {
        null
    }
}
