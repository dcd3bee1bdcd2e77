/*
 * Sends the card details as JSON in one HTTP POST to Onvo's payment-methods endpoint and returns
 * the id from the reply. The body is built first, then the connection is set up and written, its
 * status is checked, and the reply is parsed. A non-2xx status or a missing id ends in an
 * exception, and the connection is disconnected on both success and failure.
 */
package com.renvonex.app.data

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** ONVO's API; a setting points it elsewhere (the card processor's stand-in), as SUPABASE_URL. */
private val ONVO_URL = System.getProperty("renvonex.onvo.url") ?: "https://api.onvopay.com"

/** Tokeniza los datos de la tarjeta contra Onvo y devuelve el id del método de pago. */
internal suspend fun tokenizar2(
    llavePublica: String, numero: String, mes: Int, anio: Int, cvv: String, titular: String,
): String {
    val cuerpo = buildJsonObject {
        put("type", "card")
        put("card", buildJsonObject {
            put("number", numero); put("expMonth", mes); put("expYear", anio)
            put("cvv", cvv); put("holderName", titular)
        })
        put("billing", buildJsonObject {
            put("name", titular)
            // The billing country is fixed to "CR" whatever card is sent.
            put("address", buildJsonObject { put("country", "CR") })
        })
    }.toString()

    val conexion = URL("$ONVO_URL/v1/payment-methods").openConnection() as HttpURLConnection
    try {
        conexion.apply {
            // doOutput must be set before outputStream is requested, or the body cannot be
            // written. Timeouts are in milliseconds: 20 s to connect and 30 s per read.
            requestMethod = "POST"; connectTimeout = 20_000; readTimeout = 30_000; doOutput = true
            setRequestProperty("Authorization", "Bearer $llavePublica")
            setRequestProperty("Content-Type", "application/json")
        }
        conexion.outputStream.use { it.write(cuerpo.toByteArray(Charsets.UTF_8)) }
        val codigo = conexion.responseCode
        // error throws an IllegalStateException whose message includes the status; for example,
        // 401 gives "onvo_tokenizar_401".
        if (codigo !in 200..299) error("onvo_tokenizar_$codigo")
        val texto = conexion.inputStream
            .bufferedReader(Charsets.UTF_8).use { it.readText() }
        val objeto = Json.parseToJsonElement(texto).jsonObject
        // A missing id, or an id that is an object or array, throws "onvo_sin_id".
        return (objeto["id"] as? JsonPrimitive)?.content ?: error("onvo_sin_id")
    } finally {
        conexion.disconnect()
    }
}
