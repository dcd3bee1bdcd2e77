/*
 * Builds a service's share link and preview-image URL from its id, plus a WhatsApp greeting ending
 * with that link.
 */
package com.renvonex.app.data

/**
 * Enlaces y texto para compartir la tarjeta de un servicio.
 */
object MensajeDelAviso {

    fun link(id: String): String = "https://mercadito.example/s/$id"

    fun imagen(id: String): String =
        "https://mercadito.example/servicio/$id/opengraph-image"

    fun paraWhatsApp(titulo: String, id: String): String {
        val servicio = titulo.trim()
        // A blank or whitespace-only title falls back to a generic phrase; otherwise the trimmed
        // title is quoted.
        val referencia = if (servicio.isEmpty()) "Ya ofrezco lo que sé hacer"
        else "Ya ofrezco «$servicio»"
        return "¡Hola! $referencia en Mercadito 🦐, el mercado del saber hacer de Costa Rica. " +
            "Mirá mi tarjeta y escribime por acá:\n${link(id)}"
    }
}
