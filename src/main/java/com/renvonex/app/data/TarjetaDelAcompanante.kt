/*
 * Sealed set of three card variants, so a when expression over it needs no else branch.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

sealed class TarjetaDelAcompanante {
    data class Embajador(val fila: JsonObject, val esVos: Boolean) : TarjetaDelAcompanante()
    data class CamySinZonaTarjeta(val tarjeta: CamySinZona) : TarjetaDelAcompanante()
    object DeHoy : TarjetaDelAcompanante()
}
