package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.IdentidadDelHome
import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Carga la identidad del home: tres consultas y el aviso del perfil, en
 * paralelo.
 */
suspend fun cargarIdentidadDelHome(uid: String): IdentidadDelHome = coroutineScope(IdentidadDelHomeLoader(uid))

/**
 * The block cargarIdentidadDelHome runs (ChatStateLoader2 runs it under its own coroutineScope):
 * whether the user has an active service, has published a request or hired in a deal (each one
 * [ServiceExistenceCheck] reading [Fila] rows), and the profile's [Aviso].
 */
class IdentidadDelHomeLoader(private val uid: String) : suspend (CoroutineScope) -> IdentidadDelHome {
    override suspend fun invoke(scope: CoroutineScope): IdentidadDelHome {
        // The lowercased uid is the value used in every filter below.
        val id = uid.lowercase()
        val pg = getSupabase().postgrest
        val columnasId = Columns.list("id")

        // Each query asks for at most one id, because only whether a row exists matters. A failed
        // existence query counts as false.
        val servicioActivoDeferred = scope.async { ServiceExistenceCheck(pg, columnasId, id, 0).invoke(this) }
        val avisoDeferred = scope.async {
            pg.from("profiles").select {
                filter { eq("id", id) }
                limit(1)
            }.decodeList<Aviso>().firstOrNull()
        }
        val solicitudDeferred = scope.async { ServiceExistenceCheck(pg, columnasId, id, 1).invoke(this) }
        val tratoDeferred = scope.async { ServiceExistenceCheck(pg, columnasId, id, 2).invoke(this) }

        // With no profile row, the flag, role and verification come out null or false, and the last
        // argument is false.
        val aviso = avisoDeferred.await()
        return IdentidadDelHome.de(
            servicioActivoDeferred.await(),
            aviso?.notifySolicitudes,
            solicitudDeferred.await() || tratoDeferred.await(),
            aviso?.role,
            aviso?.isIdVerified == true,
            aviso != null,
        )
    }
}
