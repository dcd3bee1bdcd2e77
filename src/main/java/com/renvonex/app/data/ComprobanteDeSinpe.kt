package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/**
 * El comprobante de SINPE del trato: la captura de la transferencia que se
 * adjunta para confirmar un pago por fuera. La imagen va al bucket
 * `comprobantes-de-pago` y el servidor la casa con su trato.
 *
 * Todo pasa por un `Transporte`, asi la subida y el adjunto se pueden
 * reemplazar.
 */
object ComprobanteDeSinpe {

    const val BUCKET = "comprobantes-de-pago"

    /** La forma valida de una ruta: `<uid>/<deal_id>_<uuid>.jpg`. */
    val RUTA = Regex("^[0-9a-f-]{36}/[0-9a-f-]{36}_[0-9a-f-]{36}\\.jpg$")
    /** Tope para subir y adjuntar de punta a punta. */
    const val TOPE_MS = 15_000L

    const val FLAG = "comprobante_sinpe"

    /** Un comprobante adjunto al trato, tal como lo devuelve el servidor. */
    @Serializable
    data class Comprobante(
        val id: String,
        val path: String,
        @SerialName("subido_por") val subidoPor: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
        @SerialName("puedo_quitar") val puedoQuitar: Boolean = false,
    )

    /** Lo que el servidor nos deja ver. */
    @Serializable
    data class Estado(
        val prendida: Boolean = false,
        @SerialName("puede_adjuntar") val puedeAdjuntar: Boolean = false,
        val comprobantes: List<Comprobante> = emptyList(),
    )

    /** Como salio el adjunto. */
    sealed class Resultado {
        data class Adjuntado(val id: String) : Resultado()
        data class Fallo(val codigo: String) : Resultado()
    }

    /**
     * El flujo de un adjunto, de punta a punta: sube y adjunta si hay imagen,
     * avisa el id del adjunto y confirma siempre. Sin `bytes` el resultado es
     * null.
     */
    suspend fun cobrar(
        t: Transporte,
        bytes: (suspend () -> ByteArray?)?,
        dealId: String,
        uid: String,
        alAdjuntar: (id: String) -> Unit,
        confirmar: suspend () -> Unit,
    ): Resultado? {
        // The image lambda runs only if it is given. If it returns null, the result becomes
        // `imagen_ilegible`.
        val r = bytes?.let { subirYAdjuntar(t, it(), dealId, uid) }
        if (r is Resultado.Adjuntado) alAdjuntar(r.id)
        // This always runs: after a `Fallo`, and also when `bytes` is null. A failed attachment
        // never blocks the confirmation, and `alAdjuntar` fires only on success, before it.
        confirmar()
        return r
    }

    /**
     * Lo que el usuario lee cuando el comprobante no se pudo adjuntar.
     * `congelado` y `feature_disabled` muestran el hint del servidor si lo hay.
     */
    fun mensaje(codigo: String, hint: String? = null): String = when (codigo) {
        "congelado" ->
            hint ?: "El pago ya se confirmó o hay un reclamo abierto: el comprobante ya no se puede quitar."
        "solo_el_cliente" -> "Sólo quien pagó puede adjuntar el comprobante."
        "no_es_por_fuera" -> "Este trato no es de pago por fuera."
        "solo_quien_lo_subio" -> "Sólo quien lo adjuntó lo puede quitar."
        "demasiados_comprobantes" -> "Ya adjuntaste los comprobantes que se pueden."
        "fuera_de_plazo" -> "Ya no se puede adjuntar el comprobante de este trato."
        "feature_disabled" ->
            hint ?: "Adjuntar el comprobante está pausado un rato. Podés confirmar el pago sin él."
        "imagen_ilegible" -> "No pudimos leer esa imagen. Probá con una captura de pantalla."
        else -> "El comprobante no se pudo subir. Podés adjuntarlo abajo."
    }

    /** El hint del servidor, si trae uno no vacio. */
    fun hintDe(e: Throwable): String? = (e as? RestException)?.description?.takeIf { it.isNotBlank() }

    /**
     * Sube la imagen y la casa con el trato en un viaje. Sin imagen falla con
     * `imagen_ilegible`.
     */
    // `subido` dice si el objeto ya llego al bucket: si despues algo falla, o
    // se vence el tope, se borra el objeto para no dejarlo huerfano.
    suspend fun subirYAdjuntar(t: Transporte, bytes: ByteArray?, dealId: String, uid: String): Resultado {
        if (bytes == null) return Resultado.Fallo("imagen_ilegible")
        val path = ruta(uid, dealId)
        var subido = false
        return try {
            // The 15 s limit covers the upload and the RPC together, not each step separately.
            withTimeout(TOPE_MS) {
                t.subir(path, bytes)
                // This is set only after `subir` returns, so a failure in `adjuntar` is what
                // removes an object that was already stored.
                subido = true
                Resultado.Adjuntado(t.adjuntar(dealId, path))
            }
        } catch (e: Exception) {
            // A timeout can land while the upload is still in flight, so the object may already be
            // in the bucket even though `subido` is still false. `runCatching` keeps a failed
            // delete from replacing the original failure code.
            if (subido || e is kotlinx.coroutines.TimeoutCancellationException) {
                runCatching { t.borrar(path) }
            }
            Resultado.Fallo(codigoDe(e))
        }
    }

    /** URL firmada de corta vida para mostrar. */
    suspend fun firmar(path: String): String? = runCatching {
        // Any failure, such as a missing object, yields null instead of an exception.
        supabase.storage.from(BUCKET).createSignedUrl(path, 5.minutes)
    }.getOrNull()

    /** El estado del comprobante del trato, o null si no se pudo leer. */
    suspend fun leer(dealId: String): Estado? = runCatching {
        // Any failure, including session refresh, yields null, so null cannot tell "no access"
        // apart from "network error".
        SessionReconciler.ensureFresh()
        supabase.postgrest.rpc(RPC_LEER, buildJsonObject { put("p_deal_id", dealId.lowercase()) })
            .decodeAs<Estado>()
    }.getOrNull()

    /**
     * Quita un comprobante: el servidor borra la fila y devuelve su ruta, y
     * despues se borra el objeto del bucket.
     */
    suspend fun quitar(id: String) {
        SessionReconciler.ensureFresh()
        val path = supabase.postgrest.rpc(
            RPC_QUITAR,
            buildJsonObject { put("p_id", id) },
        ).decodeAs<String>()
        // The server has already deleted the row. If this delete throws, the exception propagates
        // and the object stays in the bucket.
        supabase.storage.from(BUCKET).delete(path)
    }

    /** Lo que necesita adjuntar. */
    interface Transporte {
        suspend fun subir(path: String, bytes: ByteArray)
        suspend fun borrar(path: String)
        suspend fun adjuntar(dealId: String, path: String): String
    }

    /** El transporte de produccion contra supabase-kt. */
    object Supabase : Transporte {
        override suspend fun subir(path: String, bytes: ByteArray) {
            SessionReconciler.ensureFresh()
            supabase.storage.from(BUCKET).upload(path, bytes) { configureUpload(this) }
        }

        /** [subir]'s upload options (UploadDispatcher's case 14). */
        @JvmStatic
        fun configureUpload(o: io.github.jan.supabase.storage.UploadOptionBuilder): Unit? = o.run {
                // With upsert off, an existing path fails instead of being overwritten. The random
                // UUID in `ruta` keeps each upload at a new path.
                upsert = false
                contentType = ContentType.Image.JPEG
                // CacheControl explicito en el pedido de subida.
                httpOverride { setNoCacheHeader(this) }
            }

        /** The upload request's header (UploadDispatcher's case 15). */
        @JvmStatic
        fun setNoCacheHeader(r: io.ktor.client.request.HttpRequestBuilder): Unit? = r.headers.append(HttpHeaders.CacheControl, "max-age=0")

        override suspend fun borrar(path: String) {
            supabase.storage.from(BUCKET).delete(path)
        }

        override suspend fun adjuntar(dealId: String, path: String): String =
            supabase.postgrest.rpc(
                RPC_ADJUNTAR,
                buildJsonObject {
                    // This is lowercased to match the lowercased path from `ruta`. `RUTA` accepts
                    // only lowercase hex.
                    put("p_deal_id", dealId.lowercase())
                    put("p_path", path)
                },
            ).decodeAs<String>()
    }

    /** `<uid>/<deal_id>_<uuid>.jpg`, todo en minusculas. */
    fun ruta(uid: String, dealId: String, id: UUID = UUID.randomUUID()): String =
        "${uid.lowercase()}/${dealId.lowercase()}_${id.toString().lowercase()}.jpg"

    /** El codigo conocido que aparece en el error; si no hay ninguno,
     *  `subida_lenta` cuando se vencio el tope o `error`. */
    fun codigoDe(e: Throwable): String {
        // The message and the server description are joined and lowercased, so matching ignores
        // case and the code can appear in either one.
        val body = listOfNotNull(e.message, (e as? RestException)?.description).joinToString(" ").lowercase()
        // The first code in `CODIGOS` order that appears anywhere in the joined text wins. For
        // example, a description containing "congelado" yields "congelado". `ruta_invalida` and
        // `archivo_no_subido` fall through to the generic text in `mensaje`.
        return CODIGOS.firstOrNull { body.contains(it) }
            ?: if (e is kotlinx.coroutines.TimeoutCancellationException) "subida_lenta" else "error"
    }

    private val CODIGOS = listOf(
        "feature_disabled",
        "solo_el_cliente",
        "no_es_por_fuera",
        "fuera_de_plazo",
        "ruta_invalida",
        "archivo_no_subido",
        "demasiados_comprobantes",
        "congelado",
        "solo_quien_lo_subio",
    )

    const val RPC_LEER = "comprobante_de_pago"
    const val RPC_ADJUNTAR = "adjuntar_comprobante_de_pago"
    const val RPC_QUITAR = "quitar_comprobante_de_pago"
}
