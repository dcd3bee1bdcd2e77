package com.renvonex.app.data

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Pedir pagos con tarjeta: la etapa del pedido y su fecha para pintarlo.
 */
object PedirPagosConTarjeta {

    /** Valor de `estado` con el que se puede pedir. */
    const val ESTADO_PUEDE_PEDIR = "puede_pedir"

    /**
     * Las etapas del pedido para pintar la tarjeta de estado, leídas de la
     * llave `estado` del servidor.
     */
    enum class Etapa { ACTIVO, PEDIDO, RECHAZADO, FALTA_VERIFICAR, PUEDE_PEDIR }
    fun etapaDe(estado: String?): Etapa = when (estado) {
        "activo" -> Etapa.ACTIVO
        "pedido" -> Etapa.PEDIDO
        "rechazado" -> Etapa.RECHAZADO
        "falta_verificar" -> Etapa.FALTA_VERIFICAR
        else -> Etapa.PUEDE_PEDIR // null y cualquier otro valor
    }

    /**
     * Fecha corta del pedido ("27 jul 2026") en es-CR, sin los puntos del
     * mes abreviado. Null si no hay fecha o no se puede leer.
     */
    fun fechaDelPedido(iso: String?, zona: ZoneId = ZoneId.systemDefault()): String? =
        iso?.let {
            // Any parse or format failure, such as a date without an offset, yields null instead
            // of throwing.
            runCatching {
                // The instant is moved to the given zone first, so 2026-07-27T23:00-06:00 shown in
                // UTC reads 28 jul.
                OffsetDateTime.parse(it).atZoneSameInstant(zona)
                    .format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.forLanguageTag("es-CR")))
                    .replace(".", "")
            }.getOrNull()
        }

    /**
     * Every %@ in the template is replaced by the date.
     */
    fun lineaDelPedido(plantilla: String, fecha: String): String = plantilla.replace("%@", fecha)
}
