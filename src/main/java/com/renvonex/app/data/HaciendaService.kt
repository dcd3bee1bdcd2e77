package com.renvonex.app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

/**
 * Consulta fiscal con el endpoint público de Hacienda.
 *
 * Endpoint: https://api.hacienda.go.cr/fe/ae?identificacion={cedula}
 *
 * Se consulta sin credenciales. Timeouts de 10 s y fallo seguro: [lookup] devuelve null para que el
 * caller pueda continuar sin bloquear al usuario.
 */
object HaciendaService {

    @Serializable
    data class Taxpayer(
        val nombre: String? = null,
        val tipoIdentificacion: String? = null,
        val situacion: Situacion? = null,
        val actividades: List<Actividad>? = null,
        val regimen: Regimen? = null,
    ) {
        /** Actividad principal preferida: primera con estado "A" (activa), o la primera si no hay activas. */
        val primaryActivity: Actividad?
            get() = actividades?.firstOrNull { it.estado?.uppercase() == "A" }
                ?: actividades?.firstOrNull()

        /** Régimen del contribuyente. tradicional por default si no se reconoce. */
        val regimeRaw: String
            get() = when {
                // Case-insensitive substring match; a null regimen or descripcion falls to
                // "tradicional".
                regimen?.descripcion?.lowercase()?.contains("simplificado") == true -> "simplificado"
                else -> "tradicional"
            }

        /** Situación del padrón (moroso/omiso), delegada a [PerfilFiscal.situacion]. */
        val situacionDelPadron: PerfilFiscal.Situacion? // null when the padrón indicators are unknown, as PerfilFiscal.situacion answers
            get() = PerfilFiscal.situacion(situacion?.moroso, situacion?.omiso)
    }

    @Serializable
    data class Situacion(
        val moroso: String? = null,
        val omiso: String? = null,
        val estado: String? = null,
    )

    @Serializable
    data class Actividad(
        val codigo: String? = null,
        val descripcion: String? = null,
        val estado: String? = null,
    )

    @Serializable
    data class Regimen(
        val codigo: Int? = null,
        val descripcion: String? = null,
    )

    /**
     * Resultado distinguiendo "cédula realmente no existe en el padrón" de "el servicio de consulta
     * falló" (DNS/timeout/error HTTP/parse/flag apagada).
     */
    sealed interface LookupResult {
        data class Found(val taxpayer: Taxpayer) : LookupResult
        /** Cédula vacía, 404 del servicio o respuesta sin nombre — la cédula no está en el padrón. */
        data object NotFound : LookupResult
        /** Throw de red, timeout, respuesta no 2xx distinta de 404, body malformado o flag `hacienda_lookup_enabled` apagada. */
        data object ServiceDown : LookupResult
    }

    /**
     * Unknown fields are ignored; without this, extra keys would fail decoding and surface as
     * ServiceDown.
     */
    private val json = Json { configureJson(this) }

    /** [json]'s settings (UploadDispatcher's case 17). */
    @JvmStatic
    fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run { ignoreUnknownKeys = true }

    /**
     * Both NotFound and ServiceDown collapse to null here.
     */
    suspend fun lookup(cedula: String): Taxpayer? = (lookupResult(cedula) as? LookupResult.Found)?.taxpayer

    /**
     * Versión completa que clasifica el fallo en [LookupResult]. Corre en [Dispatchers.IO].
     */
    suspend fun lookupResult(cedula: String): LookupResult = withContext(Dispatchers.IO) {
        // Removes dashes and spaces, so "1-0234-0567" becomes "102340567"; trim then drops any
        // other outer whitespace.
        val clean = cedula.replace("-", "").replace(" ", "").trim()
        if (clean.isEmpty()) return@withContext LookupResult.NotFound

        // A disabled flag reports ServiceDown, not NotFound, so callers never treat the cédula as
        // absent from the registry.
        if (!RemoteConfig.state.value.flag("hacienda_lookup_enabled")) {
            return@withContext LookupResult.ServiceDown
        }

        val url = URL("https://api.hacienda.go.cr/fe/ae?identificacion=" + URLEncoder.encode(clean, "UTF-8"))
        val conn = (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            setRequestProperty("Accept", "application/json")
            connectTimeout = 10_000
            readTimeout = 10_000
        }
        try {
            // Reading responseCode sends the request; DNS, connect and timeout failures throw here
            // and end in the catch.
            val code = conn.responseCode
            if (code !in 200..299) {
                // Only 404 means the cédula is not registered; any other non-2xx status counts as
                // a service failure.
                return@withContext if (code == 404) LookupResult.NotFound else LookupResult.ServiceDown
            }
            val body = conn.inputStream.bufferedReader().use(BufferedReader::readText)
            val taxpayer = json.decodeFromString<Taxpayer>(body)
            // A 2xx body with a null or empty nombre is treated as not registered.
            if (taxpayer.nombre.isNullOrEmpty()) LookupResult.NotFound
            else LookupResult.Found(taxpayer)
        } catch (_: Exception) {
            LookupResult.ServiceDown
        } finally {
            // Runs on every path, including the early returns above.
            conn.disconnect()
        }
    }
}
