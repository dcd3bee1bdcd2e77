package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * The payment method a card tokenizes to: its id, which [TarjetaOnvo.autorizar] hands to the
 * `onvo-escrow` edge as `payment_method_id` (the piece tokenizar2 returns this id as a String).
 */
typealias PagoMetodo = String

/** Is this user a jumbo (premium) account, which may pay by card while the card isn't open to all? */
object JumboClient {
    suspend fun esJumbo(userId: String): Boolean = try {
        val filas = supabase.postgrest["profiles"]
            .select(columns = Columns.list("is_premium")) { filter { eq("id", userId.lowercase()) } }.decodeList<Fila>()
        // No matching row, a null is_premium or any thrown error yields false.
        filas.firstOrNull()?.isPremium == true
    } catch (e: Throwable) { false }
}

/** The card gateway is on only while the rpc `onvo_enabled()` answers true; any error counts as off. */
object OnvoClient {
    suspend fun isEnabled(): Boolean = try {
        // A reply that does not decode as Boolean also ends in false.
        supabase.postgrest.rpc("onvo_enabled").decodeAs<Boolean>()
    } catch (e: Throwable) {
        false
    }
}

/**
 * Card tokenization: the piece [tokenizar2] (ONVO's payment-methods call); a refused card throws an error naming
 * the cause, so no payment method comes out.
 */
internal suspend fun tokenizarDeTarjeta(
    llavePublica: String,
    numero: String,
    mes: Int,
    anio: Int,
    cvv: String,
    titular: String,
): PagoMetodo = tokenizar2(llavePublica, numero, mes, anio, cvv, titular)
