package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Lo mínimo: si hace syteto (la columna hace_syteto). */
@Serializable
@SerialName("com.renvonex.app.data.SytetoRed.leerHaceSyteto.Fila")
data class LeerHaceSytetoFila(@SerialName("hace_syteto") val hace: Boolean? = null) {
    /**
     * Null means hace_syteto was missing or null in the row, not false.
     */
    override fun toString() = "Fila(hace=$hace)"
}
