package com.renvonex.app.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Manifiesto `rive-paquetes.json` que lista los paquetes `.riv` disponibles.
 *
 * Cada [Paquete] describe:
 *
 *  - **[Paquete.archivo]**  → nombre del archivo `.riv`.
 *  - **[Paquete.tipo]**     → `"album"` o `"carrito"`. Decide qué lista adicional se exige.
 *  - **[Paquete.bytes]**    → tamaño del `.riv`, entre 1 y [BYTES_MAXIMOS].
 *  - **[Paquete.sha1]**     → hex de 40 caracteres.
 *  - **[Paquete.enLaApp]**  → si `true`, el `.riv` viene incluido en la app.
 *  - **[Paquete.artboards]**→ particular del tipo `"album"`: nombres de los artboards.
 *  - **[Paquete.pasajeros]**→ particular del tipo `"carrito"`: índices entre `0` y
 *                             [PASAJERO_MAXIMO].
 */
data class ManifiestoRive(
    val version: Int,
    val paquetes: List<Paquete>
) {

    data class Paquete(
        val nombre: String,
        val tipo: String,
        val archivo: String,
        val bytes: Int,
        val sha1: String,
        val enLaApp: Boolean,
        val artboards: List<String>? = null,
        val pasajeros: List<Int>? = null
    ) {
        /** Verdadero si el paquete es estructuralmente sano. */
        val esValido: Boolean
            get() = nombre.isNotBlank() &&
                archivoSeguro(archivo) &&
                bytes in 1..BYTES_MAXIMOS &&
                esSha1(sha1) &&
                when (tipo) {
                    TIPO_ALBUM -> !artboards.isNullOrEmpty() &&
                        artboards.all { it.isNotEmpty() }
                    TIPO_CARRITO -> !pasajeros.isNullOrEmpty() &&
                        pasajeros.all { it in 0..PASAJERO_MAXIMO }
                    else -> false
                }

    }

    /** Versión soportada, al menos un paquete, archivos sin repetir y todos los paquetes válidos. */
    val esValido: Boolean
        get() = version == VERSION_SOPORTADA &&
            paquetes.isNotEmpty() &&
            paquetes.map { it.archivo }.distinct().size == paquetes.size &&
            paquetes.all { it.esValido }

    companion object {
        const val NOMBRE_DEL_ARCHIVO = "rive-paquetes.json"

        /** Tope por `.riv`: 8 MiB. */
        const val BYTES_MAXIMOS = 8 * 1024 * 1024

        /** Índice máximo admitido en `pasajeros`. */
        const val PASAJERO_MAXIMO = 999

        const val VERSION_SOPORTADA = 1

        const val TIPO_ALBUM = "album"
        const val TIPO_CARRITO = "carrito"

        /**
         * Any malformed JSON, wrong shape or failed validation yields null. Inline lambdas make
         * each `return null` leave leer itself, so nothing partial is returned.
         */
        fun leer(datos: ByteArray?): ManifiestoRive? = if (datos == null) null else runCatching {
            val raiz = Json.parseToJsonElement(datos.toString(Charsets.UTF_8)) as? JsonObject
                ?: return null
            // Quoted numbers such as "1" are refused, and intOrNull also refuses decimals and
            // values outside Int.
            val version = (raiz["version"] as? JsonPrimitive)?.takeUnless { it.isString }?.intOrNull
                ?: return null
            val paquetes = (raiz["paquetes"] as? JsonArray)?.map {
                // A single non-object or unreadable entry rejects the whole manifest rather than
                // being skipped.
                leerPaquete(it as? JsonObject ?: return null) ?: return null
            } ?: return null
            ManifiestoRive(version = version, paquetes = paquetes).takeIf { it.esValido }
        }.getOrNull()

        private fun leerPaquete(o: JsonObject): Paquete? {
            // A missing key leaves the list null. A present key that is not an array, or holds a
            // non-string element, rejects the paquete.
            val artboards = o["artboards"]?.let { it as? JsonArray ?: return null }?.map { el ->
                (el as? JsonPrimitive)?.takeIf { it.isString }?.content ?: return null
            }
            val pasajeros = o["pasajeros"]?.let { it as? JsonArray ?: return null }?.map { el ->
                val s = (el as? JsonPrimitive)?.takeUnless { it.isString }?.intOrNull
                    ?: return null
                s
            }
            return Paquete(
                nombre = leerTexto(o, "nombre") ?: return null,
                tipo = leerTexto(o, "tipo") ?: return null,
                archivo = leerTexto(o, "archivo") ?: return null,
                bytes = leerEntero(o, "bytes") ?: return null,
                sha1 = leerTexto(o, "sha1") ?: return null,
                enLaApp = (o["en_la_app"] as? JsonPrimitive)?.takeUnless { it.isString }
                    ?.booleanOrNull ?: false,
                artboards = artboards,
                pasajeros = pasajeros
            )
        }

        private fun leerEntero(c: JsonObject, s: String): Int? =
            (c[s] as? JsonPrimitive)?.takeUnless { it.isString }?.intOrNull

        /**
         * JSON null is not a string primitive, so it reads as absent.
         */
        private fun leerTexto(c: JsonObject, s: String): String? =
            (c[s] as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.contentOrNull

        /**
         * Without slashes, "..", or a leading dot, the name cannot leave its directory. The
         * shortest accepted name is "a.riv", five characters.
         */
        fun archivoSeguro(s: String): Boolean =
            s.endsWith(".riv") &&
                s.length in 5..120 &&
                !s.contains("..") &&
                !s.startsWith(".") &&
                s.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '.' || it == '_' || it == '-' }

        /**
         * Upper and lower case hex are both accepted, so comparisons must ignore case.
         */
        fun esSha1(s: String): Boolean =
            s.length == 40 && s.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

        /**
         * El nombre del recurso en `res/raw/` que corresponde al archivo del manifest.
         * Android solo permite `[a-z0-9_]` en `res/raw/`, así que normalizamos: se quita
         * la extensión `.riv`, `-` y `.` pasan a `_` y todo queda en minúsculas.
         */
        fun nombreEnRaw(archivo: String): String {
            // Example: "Mi-Album.v2.riv" becomes "mi_album_v2".
            val sinExt = archivo.removeSuffix(".riv")
            val plantilla = sinExt
                .replace('-', '_')
                .replace('.', '_')
                .lowercase()
            return plantilla
        }
    }
}
