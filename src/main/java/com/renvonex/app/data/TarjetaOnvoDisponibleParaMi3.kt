package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest

/** Onvo activo únicamente mientras el RPC onvo_enabled() devuelva TRUE; ante cualquier error, FALSE. */
private suspend fun disponibleParaMi3(): Boolean = try {
    // A reply that does not decode as Boolean also ends in false.
    supabase.postgrest.rpc("onvo_enabled").decodeAs<Boolean>()
} catch (e: Throwable) {
    false
}
