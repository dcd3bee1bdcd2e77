package com.renvonex.app.data

/**
 * Las dos cosas que se puede hacer desde una tarjeta del mapa.
 */
sealed class AccionDeLaTarjeta {

    /** Entra a la lista de la zona de la tarjeta. */
    data class AbrirLista(val zonaId: String) : AccionDeLaTarjeta()

    /**
     * Carries no zone id, unlike AbrirLista; one shared instance.
     */
    data object Invitar : AccionDeLaTarjeta()
}
