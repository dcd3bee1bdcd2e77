package com.renvonex.app.data

import android.content.Context
import android.net.Uri
import app.ui.login.VerificationUi
import io.github.jan.supabase.postgrest.postgrest
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * SytetoRed: el PUENTE entre la lógica pura y Supabase (network).
 *
 * Todo el JSON vive en SytetoRed.json. Cada función cuelga de su perilla: con false
 * NO abre red. Cualquier fallo de red o de decodificación cae a null.
 */
object SytetoRed {

    private val json = VerificationUi.createJsonFormat(SytetoDispatcher(10))

    /**
     * Lo que el usuario puede hacer ahora con sus syteto; con la perilla apagada, lista vacía.
     */
    suspend fun queHago() =
        if (!perilla) emptyList()
        else SytetoV2.queHago(
            try {
                // The session check runs inside the try, so a failure there also reaches
                // SytetoV2.queHago as null, the same as a failed call.
                SessionReconciler.ensureFresh()
                supabase.postgrest.rpc("syteto_que_hago")
                    .let { json.decodeFromJsonElement(SytetoQueHagoRespuesta.serializer(), it.decodeAs<JsonElement>()) }
            } catch (_: Throwable) {
                null
            }
        )

    /**
     * La ruta de una solicitud, pedida a la función edge. Apagado si la perilla del mapa está
     * apagada o el id no es un uuid.
     */
    suspend fun ruta(solicitudId: String): SytetoMapa.Ruta =
        if (!perillaDelMapa || !Syteto.esUuid(solicitudId)) SytetoMapa.Ruta.Apagado
        else SytetoMapa.ruta(
            try {
                // Any failure, including the session check, is handed to SytetoMapa.ruta as null
                // rather than returning Apagado directly.
                SessionReconciler.ensureFresh()
                val cuerpo = invokeEdge("ruta-mandado") {
                    setBody(SytetoJson.pedirCalificar(solicitudId))
                }.bodyAsText()
                json.decodeFromString(RutaRespuesta.serializer(), cuerpo)
            } catch (_: Throwable) {
                null
            }
        )

    /**
     * Los vértices de la ruta de una solicitud. null si la perilla del mapa está apagada o el id
     * no es un uuid; un fallo llega a la capa como "sin vértices".
     */
    suspend fun rutaPuntos(solicitudId: String): List<Punto>? =
        if (!perillaDelMapa || !Syteto.esUuid(solicitudId)) null
        else SytetoMapa.puntosDeLaRuta(
            try {
                SessionReconciler.ensureFresh()
                supabase.postgrest.rpc(
                    "mandado_ruta_puntos",
                    buildJsonObject { put("p_solicitud", solicitudId.lowercase()) },
                ).let { json.decodeFromJsonElement(RutaPuntosRespuesta.serializer(), it.decodeAs<JsonElement>()) }
            } catch (_: Throwable) {
                null
            }
        )

    /**
     * La foto de referencia usa el MISMO camino de subida que el recibo.
     */
    suspend fun subirFotoDeReferencia(
        ctx: Context,
        foto: Uri?,
        userId: String,
    ): UploadResult {
        // Any change to subirRecibo, including its folder, also changes reference photos.
        return subirRecibo(ctx, foto, userId)
    }

    /**
     * Sube la foto del recibo. Fotos nullables -> NUNCA `!!`. Todo el bloque corre en IO.
     */
    suspend fun subirRecibo(
        ctx: Context,
        foto: Uri?,
        userId: String,
    ): UploadResult = withContext(Dispatchers.IO) {
        // The perilla is checked before the photo; neither check opens the network.
        if (!perilla) return@withContext UploadResult.Fallo
        if (foto == null) return@withContext UploadResult.Fallo
        val firma = try {
            SessionReconciler.ensureFresh()
            invokeEdge("cloudinary-sign") {
                setBody("""{"userId":"","carpeta":"$userId/tulum-syteto"}""")
            }.bodyAsText().let { json.decodeFromString(SignResponse.serializer(), it) }
        } catch (_: Throwable) {
            // If signing fails, no upload is attempted.
            return@withContext UploadResult.Fallo
        }
        uploadToCloudinary(
            ctx,
            foto,
            firma = CloudinarySignature(
                signature = firma.signature,
                timestamp = firma.timestamp,
                apiKey = firma.apiKey,
                cloudName = firma.cloudName,
                folder = "$userId/tulum-syteto",
            ),
        )
    }

    suspend fun tarjetaDisponible(): String? {
        // With the perilla off this returns null without any network call.
        if (!perilla) return null
        return SytetoTarjetaRed.disponible()
    }

    suspend fun tomar(solicitudId: String): TomarRespuesta? {
        // null here covers perilla off, an invalid id and any failure, so callers cannot tell them
        // apart.
        if (!perilla || !Syteto.esUuid(solicitudId)) return null
        return try {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc(
                function = "tomar_mandado",
                parameters = buildJsonObject { put("p_solicitud", solicitudId.lowercase()) },
            ).let { json.decodeFromJsonElement(TomarRespuesta.serializer(), it.decodeAs<JsonElement>()) }
        } catch (_: Throwable) {
            null
        }
    }
}
