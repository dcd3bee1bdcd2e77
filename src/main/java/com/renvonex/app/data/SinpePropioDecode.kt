package com.renvonex.app.data

import io.github.jan.supabase.postgrest.result.PostgrestResult
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Reads an RPC result holding the own SINPE number: a non-blank number is Valor, else Vacio. */
fun PostgrestResult.decodeSinpePropio(): SinpePropio =
    (decodeAs<kotlinx.serialization.json.JsonElement>() as? JsonPrimitive)?.contentOrNull
        ?.trim()?.takeIf { it.isNotEmpty() }?.let { SinpePropio.Valor(it) }
        ?: SinpePropio.Vacio
