package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

private suspend fun disponibleParaMi2(userId: String): Boolean = try {
    val filas = supabase.postgrest["profiles"]
        .select(columns = Columns.list("is_premium")) { filter { eq("id", userId.lowercase()) } }.decodeList<Fila>()
    // No matching row, a null is_premium or any thrown error yields false.
    filas.firstOrNull()?.isPremium == true
} catch (e: Throwable) { false }
