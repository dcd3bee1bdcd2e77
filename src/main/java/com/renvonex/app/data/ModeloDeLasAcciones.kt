package com.renvonex.app.data

import com.renvonex.app.data.model.Profile
import app.deeplink.ReferralStore
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Carga los datos del modelo de "Acciones": la respuesta de `usarCodigo`
 * (el json crudo + el modelo de la zona), el perfil (para el `is_admin`) y, si
 * la acción es `es_tu_codigo`, las zonas como embajador.
 *
 * Guarda el resultado por `(usuario, código)` en memoria: al abrir el mismo link
 * de nuevo la hoja queda al toque, sin otra llamada. El caché muere con el proceso;
 * [olvidar] borra una entrada.
 */
object ModeloDeLasAcciones {

    /** Lo que necesita la hoja/el pie de las Acciones. */
    data class Vista(
        /** El json crudo del link (o null si la respuesta no fue `Ok`). */
        val json: JsonObject?,
        /** Acciones + zona, sintetizadas de [json] por [ZonaConAcciones.leer]. */
        val respuesta: ZonaConAcciones.Respuesta?,
        /** `profiles.is_admin` real. */
        val esAdmin: Boolean,
        /** Las zonas donde YO sirvo — solo si el link es el de la propia persona;
         *  vacío si no. */
        val misZonas: List<ZonaDeEmbajador>,
        /** Quién soy yo. Solo si el código es mío. */
        val yo: ZonaConAcciones.Quien?,
    )

    /**
     * Entries never expire; only olvidar removes one. Two concurrent cargar calls for the same key
     * both hit the network, and the last write wins.
     */
    private val memoria = ConcurrentHashMap<String, Vista>()

    /** Usuario en minúsculas y código sin espacios en mayúsculas. */
    private fun clave(userId: String, codigo: String): String =
        userId.lowercase() + "|" + codigo.trim().uppercase()

    /** Mejor esfuerzo: un perfil que no se pudo leer da null, no rompe la hoja. */
    private suspend fun miPerfil(userId: String): Profile? = runCatching {
        supabase.postgrest.from("profiles")
            .select(Columns.list("id", "full_name", "avatar_url", "is_admin")) {
                // Lowercased to match the same id that clave uses.
                filter { eq("id", userId.lowercase()) }
            }
            .decodeList<Profile>()
            .firstOrNull()
    }.getOrNull()

    /** Todo lo que necesita la hoja: el modelo del link, el perfil y —si
     *  la acción es `es_tu_codigo`— las zonas como embajador. Todo de una vez. */
    suspend fun cargar(userId: String, codigo: String): Vista {
        // A cache hit returns here, so the referral-store update and the analytics event below run
        // only on a network load, not on every open.
        previo(userId, codigo)?.let { return it }

        // Any response other than Ok becomes null, and leer receives that null.
        val respuesta: JsonObject? = (RedDeConfianza.usarCodigo(codigo) as? RedDeConfianza.Respuesta.Ok)?.json
        val modelo = ZonaConAcciones.leer(respuesta)

        // Si el link no pide conservar el código, se borra el código pendiente
        // cuando es este mismo; si no (o sin respuesta), se marca como mostrado.
        supabaseAppContext?.let { contexto ->
            if (respuesta != null && !TextosDeLaRed.queHacerConElLink(respuesta).conservarCodigo) {
                // Both sides are uppercased, but only codigo is trimmed; a stored pending code
                // with surrounding spaces never matches.
                if (ReferralStore.getPendingReferralCode(contexto)?.uppercase() ==
                    codigo.trim().uppercase()
                ) {
                    ReferralStore.clearPendingReferral(contexto)
                }
            } else {
                // Also reached when the call failed and respuesta is null, so a failed lookup
                // still marks the referral as shown.
                ReferralStore.markReferralShown(contexto)
            }
        }
        Analytics.track(
            if (modelo?.accion == "invitado") "referral_applied" else "red_link_usado"
        )

        val perfil = miPerfil(userId)
        val soyEdificio = modelo?.accion == "es_tu_codigo"

        val misZonas: List<ZonaDeEmbajador>
        val yo: ZonaConAcciones.Quien?
        if (soyEdificio) {
            // This second call runs only for es_tu_codigo; if it fails, zonas gets null and
            // soyEmbajador ends up false.
            val miRed = (RedDeConfianza.miRedBreve() as? RedDeConfianza.Respuesta.Ok)?.json
            misZonas = TextosDeLaRed.zonas(miRed?.get("embajador_de"))
            yo = ZonaConAcciones.Quien(
                userId = userId.lowercase(),
                nombre = KitDelEmbajador.primerNombre(perfil?.fullName, null) ?: "",
                avatarUrl = perfil?.avatarUrl,
                esEmbajador = misZonas.isNotEmpty(),
            )
        } else {
            misZonas = emptyList()
            yo = null
        }

        return Vista(
            json = respuesta,
            respuesta = modelo,
            esAdmin = perfil?.isAdmin == true,
            misZonas = misZonas,
            yo = yo,
        ).also { vista ->
            // Solo a memoria si hubo respuesta: sin ella se reintenta, no se clava.
            if (respuesta != null) memoria[clave(userId, codigo)] = vista
        }
    }

    /** Borra lo cacheado: el siguiente [cargar] va a la red. */
    fun olvidar(userId: String, codigo: String) {
        memoria.remove(clave(userId, codigo))
    }

    /** La entrada cacheada (o null) — sin tocar la red. */
    fun previo(userId: String, codigo: String): Vista? =
        memoria[clave(userId, codigo)]
}
