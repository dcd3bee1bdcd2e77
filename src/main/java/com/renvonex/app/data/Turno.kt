package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every field has a default, so a payload missing any key still decodes; absent non-null Booleans
 * become false, while puedeReservar and llegadaConUbicacion stay null, keeping "not sent" apart
 * from false. The transient flags come back false after each decode, so callers must set them
 * again with copy() after every refresh.
 */
@Serializable
data class Turno(
    val step: Int? = null,
    val total: Int? = null,
    @SerialName("my_turn") val myTurn: Boolean = false,
    @SerialName("cta_key") val ctaKey: String? = null,
    @SerialName("blocked_by") val blockedBy: String? = null,
    @SerialName("headline_key") val headlineKey: String? = null,
    @SerialName("pago_protegido") val pagoProtegido: String? = null,
    val reserva: String? = null,
    val frena: Boolean = false,
    @SerialName("puede_reservar") val puedeReservar: Boolean? = null,
    @SerialName("motivo_tarjeta") val motivoTarjeta: String? = null,
    @SerialName("puede_por_fuera") val puedePorFuera: Boolean = false,
    @SerialName("puede_cancelar_solo") val puedeCancelarSolo: Boolean = false,
    // Solo local: `@Transient` impide leerlo o escribirlo en JSON; al
    // decodificar queda siempre en false.
    @Transient val entiendeElPago: Boolean = false,
    val llegada: String? = null,
    @SerialName("llegada_at") val llegadaAt: String? = null,
    @SerialName("llegada_con_ubicacion") val llegadaConUbicacion: Boolean? = null,
    @SerialName("llegada_lugar") val llegadaLugar: String? = null,
    // Opcionales: si el servidor no los manda, decodifican en null.
    @SerialName("hito_n") val hitoN: Int? = null,
    @SerialName("hito_de") val hitoDe: Int? = null,
    // Solo local, igual que entiendeElPago: no se lee ni se escribe en JSON.
    @Transient val conLlegada: Boolean = false,
) {
    // Vista parcial para PagoProtegido con los campos del pago.
    fun delPago() = PagoProtegido.DelTurno(
        myTurn = myTurn, ctaKey = ctaKey, blockedBy = blockedBy,
        headlineKey = headlineKey, pagoProtegido = pagoProtegido, reserva = reserva,
        frena = frena, puedeReservar = puedeReservar, motivoTarjeta = motivoTarjeta,
        puedePorFuera = puedePorFuera, puedeCancelarSolo = puedeCancelarSolo
    )
}
