/*
 * Sealed hierarchy of seven actions, each holding the ids and names its handler needs; a when over
 * it can be exhaustive, so a new subtype must be handled everywhere.
 */
package com.renvonex.app.data

/**
 * Las acciones que la pantalla de cobertura puede pedir cuando el usuario toca un boton.
 */
sealed class AccionDeCobertura {

    data class ElegirDeCanton(val zonaId: String, val zonaNombre: String) : AccionDeCobertura()

    data class PedirAbrir(val zonaId: String, val zonaNombre: String) : AccionDeCobertura()

    /**
     * Keyed by a request id rather than a zone id.
     */
    data class RetirarPedido(val pedidoId: String, val zonaNombre: String) : AccionDeCobertura()

    data class InvitarAca(val datos: InvitarAcaDatos) : AccionDeCobertura()

    data class Cancelar(val invitacionId: String, val nombre: String) : AccionDeCobertura()

    /**
     * Only action that also carries the canton name.
     */
    data class ElegirDeDistrito(
        val zonaId: String,
        val zonaNombre: String,
        val cantonNombre: String,
    ) : AccionDeCobertura()

    data class AbrirTablero(val zonaId: String, val zonaNombre: String) : AccionDeCobertura()
}
