package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.IdentidadDelHome
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.Serializable

/**
 * Carga la identidad del home: tres consultas y el aviso del perfil, en
 * paralelo.
 */
suspend fun cargarIdentidadDelHome(uid: String): IdentidadDelHome? = coroutineScope {
    // Every field is nullable with a default, so decoding still succeeds when the profile row
    // lacks these columns.
    @Serializable
    class Aviso(
        val notifySolicitudes: Boolean? = null,
        val role: String? = null,
        val isIdVerified: Boolean? = null,
    )

    // The lowercased uid is the value used in every filter below.
    val id = uid.lowercase()
    val pg = getSupabase().postgrest
    val columnasId = Columns.list("id")

    // Each query asks for at most one id, because only whether a row exists matters. Under
    // coroutineScope, one failed query cancels the rest and the call throws.
    val taxiEnVentaDeferred = async {
        pg.from("taxi_listings").select(columnasId) { filter { eq("seller_id", id); eq("status", "ACTIVE"); limit(1) } }.decodeList<SimpleIdRpc>().isNotEmpty()
    }
    val avisoDeferred = async {
        pg.from("profiles").select { filter { eq("id", id); limit(1) } }.decodeList<Aviso>().firstOrNull()
    }
    val solicitudesDeferred = async {
        pg.from("taxi_requests").select(columnasId) { filter { eq("rider_id", id); eq("status", "PENDING"); limit(1) } }.decodeList<SimpleIdRpc>().isNotEmpty()
    }
    val receiptDeferred = async {
        pg.from("wallet_receipts").select(columnasId) { filter { eq("user_id", id); limit(1) } }.decodeList<SimpleIdRpc>().isNotEmpty()
    }

    // With no profile row, the flag, role and verification come out null or false, and the last
    // argument is false.
    val aviso = avisoDeferred.await()
    IdentidadDelHome.de(
        taxiEnVentaDeferred.await(),
        aviso?.notifySolicitudes,
        solicitudesDeferred.await() || receiptDeferred.await(),
        aviso?.role,
        aviso?.isIdVerified == true,
        aviso != null,
    )
}
