package com.renvonex.app.data

import kotlin.math.abs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * Índice offline de distritos para detectar el distrito por GPS SIN conexión.
 *
 * Se arma desde un GeoJSON (FeatureCollection de Polygon/MultiPolygon). PIP por
 * ray-casting.
 */
class IndiceDeDistritos(texto: String) {

    class Poligono(val exterior: DoubleArray, val huecos: List<DoubleArray>) {
        // Bbox del exterior para descartar antes de meterse al anillo.
        val minLon: Double
        val maxLon: Double
        val minLat: Double
        val maxLat: Double

        init {
            // -Double.MAX_VALUE is the lowest finite double. Double.MIN_VALUE is positive and
            // would break the max seeds.
            var mi = Double.MAX_VALUE; var ma = -Double.MAX_VALUE
            var mj = Double.MAX_VALUE; var mb = -Double.MAX_VALUE
            for (k in exterior.indices step 2) {
                val x = exterior[k]; val y = exterior[k + 1]
                mi = minOf(mi, x); ma = maxOf(ma, x)
                mj = minOf(mj, y); mb = maxOf(mb, y)
            }
            minLon = mi; maxLon = ma; minLat = mj; maxLat = mb
        }

        fun cajaContiene(lon: Double, lat: Double): Boolean =
            lon in minLon..maxLon && lat in minLat..maxLat
    }

    class Entrada(val distrito: DistritoHallado, val poligonos: List<Poligono>)

    private val entradas: List<Entrada>

    init {
        val raiz = runCatching { Json.parseToJsonElement(texto) as? JsonObject }.getOrNull()
        val features = raiz
            ?.get("features") as? JsonArray
        if ((raiz?.get("type") as? JsonPrimitive)?.content != "FeatureCollection" || features == null) {
            throw ErrorDelIndiceDeDistritos("no_es_geojson")
        }
        if (features.isEmpty()) throw ErrorDelIndiceDeDistritos("sin_distritos")
        /**
         * Any malformed feature throws for the whole file. No partial index is ever built.
         */
        entradas = features.mapIndexed { idx, elem ->
            val p = (elem as? JsonObject)?.get("properties") as? JsonObject
            val id = cadena(p, "id") ?: throw ErrorDelIndiceDeDistritos("distrito_sin_id:$idx")
            Entrada(
                DistritoHallado(id, cadena(p, "nombre") ?: nombreDeducido(id), cadena(p, "canton") ?: cantonDeducido(id)),
                ((elem as JsonObject)["geometry"] as? JsonObject)?.let { poligonos(it) }?.takeIf { it.isNotEmpty() }
                    ?: throw ErrorDelIndiceDeDistritos("geometria_invalida:$id"),
            )
        }
    }

    val cantidad: Int get() = entradas.size

    /**
     * El distrito que contiene el punto, o `null`.
     *
     * `null` no es un error: un punto fuera de cobertura no encaja en nada.
     */
    fun distrito(lat: Double, lon: Double): DistritoHallado? {
        // Coordenadas no finitas o fuera del globo no se buscan.
        if (lat.isNaN() || lon.isNaN() || lat.isInfinite() || lon.isInfinite() || abs(lat) > 90 || abs(lon) > 180) return null
        // Único, no primero: si el punto cae en dos distritos, no se adivina.
        var hallado: DistritoHallado? = null
        // Every entry is scanned, even after a match, to detect overlaps.
        for (e in entradas) {
            if (e.poligonos.any { contiene(it, lon, lat) }) {
                if (hallado != null) return null
                hallado = e.distrito
            }
        }
        return hallado
    }

    companion object {
        /** Ray casting. `anillo` es plano: [lon0, lat0, lon1, lat1, ...], cerrado. */
        fun anilloContiene(anillo: DoubleArray, lon: Double, lat: Double): Boolean {
            var dentro = false
            val n = anillo.size / 2
            // j starts at the last vertex so the edge from the last point back to the first is
            // also tested.
            var j = n - 1
            for (i in 0 until n) {
                val xi = anillo[i * 2]; val yi = anillo[i * 2 + 1]
                val xj = anillo[j * 2]; val yj = anillo[j * 2 + 1]
                // The first condition only passes when yi and yj differ, so the division never
                // divides by zero. Horizontal edges and the repeated closing point are skipped.
                if ((yi > lat) != (yj > lat) && lon < (lat - yi) * (xj - xi) / (yj - yi) + xi) dentro = !dentro
                j = i
            }
            return dentro
        }

        /** Dentro del exterior y fuera de cada hueco (agujero). */
        fun contiene(p: Poligono, lon: Double, lat: Double): Boolean {
            // The bounding box check is a cheap rejection before walking every vertex.
            if (!p.cajaContiene(lon, lat)) return false
            if (!anilloContiene(p.exterior, lon, lat)) return false
            return p.huecos.none { anilloContiene(it, lon, lat) }
        }

        /**
         * Numbers and booleans are rejected, and blank strings become null so the deduced
         * fallbacks apply.
         */
        private fun cadena(o: JsonObject?, k: String): String? =
            (o?.get(k) as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()?.takeIf { it.isNotEmpty() }

        private fun poligono(anillos: JsonArray): Poligono? {
            // The return null calls inside these inline map and forEachIndexed lambdas leave
            // poligono itself, so one bad ring or point discards the whole polygon.
            val caras = anillos.map { anillo ->
                val puntos = anillo as? JsonArray ?: return null
                if (puntos.size < 4) return null // un anillo válido: ≥4 puntos cerrado
                DoubleArray(puntos.size * 2).also { flat ->
                    puntos.forEachIndexed { k, punto ->
                        val c = punto as? JsonArray ?: return null
                        if (c.size < 2) return null
                        val x = (c[0] as? JsonPrimitive)?.doubleOrNull ?: return null
                        val y = (c[1] as? JsonPrimitive)?.doubleOrNull ?: return null
                        if (!x.isFinite() || !y.isFinite() || abs(y) > 90 || abs(x) > 180) return null // fuera del globo = archivo roto
                        flat[k * 2] = x; flat[k * 2 + 1] = y
                    }
                }
            }
            // Following GeoJSON, the first ring is the exterior and the remaining rings are holes.
            val exterior = caras.firstOrNull() ?: return null
            return Poligono(exterior, caras.drop(1))
        }

        /**
         * Lee los polígonos de una geometría.
         *
         * Solo acepta Polygon o MultiPolygon; cualquier otro tipo, o un polígono
         * inválido, da `null`.
         */
        private fun poligonos(g: JsonObject): List<Poligono>? {
            val a = g["coordinates"] as? JsonArray ?: return null
            val t = (g["type"] as? JsonPrimitive)?.content
            // A single invalid polygon inside a MultiPolygon makes the whole geometry null, which
            // then fails the file as geometria_invalida.
            return when (t) {
                "Polygon" -> listOf(poligono(a) ?: return null)
                "MultiPolygon" -> a.map { poligono(it as? JsonArray ?: return null) ?: return null }
                else -> null
            }
        }

        /**
         * El nombre que se deduce de un id `distrito:<cantón>:<slug>`: las piezas
         * del slug separadas por espacio y cada una capitalizada.
         */
        fun nombreDeducido(id: String): String? {
            val partes = id.split(":")
            if (partes.size != 3 || partes[2].isEmpty()) return null
            // For example, "distrito:x:san-rafael-arriba" gives "San Rafael Arriba".
            return partes[2].split("-").joinToString(" ") { palabra -> capitalizeFirst(palabra) }
        }

        /** [nombreDeducido]'s word (UploadDispatcher's case 19). */
        fun capitalizeFirst(palabra: String) = palabra.replaceFirstChar { it.uppercaseChar() }

        /**
         * El cantón que se deduce de un id `distrito:<cantón>:<slug>`: solo si un
         * único cantón de [ZonasDeAtencion] tiene ese slug.
         */
        fun cantonDeducido(id: String): String? {
            val partes = id.split(":")
            if (partes.size != 3 || partes[0] != "distrito") return null
            val cantones = ZonasDeAtencion.todos().filter { slug(it) == partes[1] }
            // toSet counts repeats of the same cantón once, while two different cantones sharing
            // the slug give null.
            return cantones.toSet().singleOrNull()
        }

        /** El slug de un cantón (su id de zona sin `canton:`), o vacío si no tiene. */
        fun slug(texto: String): String =
            CamyEnElInicio.zonaIdDeCanton(texto)?.removePrefix("canton:") ?: ""
    }
}
