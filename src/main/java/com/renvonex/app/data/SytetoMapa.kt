package com.renvonex.app.data

import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Mapa "Tu mandado en camino".
 *
 * Constantes y decisiones puras (sin vistas ni red) sobre lo que responde el servidor.
 */
object SytetoMapa {

    // ── Perilla ────────────────────────────────────────────────────────────
    const val CLAVE_PERILLA = "syteto_mapa"

    // ── Cadencia mientras viene en camino ─────────────────────────────────
    const val CONSULTAR_CADA_S = 10      // cada cuánto se pregunta la posición
    const val VIDA_MAX_MS = 120L * 60 * 1000  // 2 h
    const val ANIMACION_MS = 1000L       // el ícono se desliza entre medición y medición

    const val TOPE_LOCAL_MS = 130L * 60 * 1000

    // ── Ruta por calles ────────────────────────────────────────────────────
    const val RUTA_CADA_S = 120                                  // pregunta la ruta
    const val DESVIO_RECALCULA_M = 150.0      // fuera de la línea por más, se recalcula

    // ── Frescura ───────────────────────────────────────────────────────────
    const val SIN_SENAL_S = 120          // a partir de acá el MAE se pone gris
    const val BORDE_DEL_HALO_OPACIDAD = 0.4f
    const val MAE_ALTO_DP = 56

    // ── Textos ─────────────────────────────────────────────────────────────
    const val NOTIFICACION = "Compartiendo tu ubicación con {nombre}"
    const val COMPARTIR = "Compartir mi ubicación"
    const val DEJAR_DE_COMPARTIR = "Dejar de compartir"
    const val PRIVACIDAD_DUENO = "Sólo vos ves dónde va, y sólo mientras viene en camino. Se borra al entregar."
    const val SEGUIR = "Seguir"
    const val TITULO = "Tu mandado en camino"
    const val SIN_POSICION = "Todavía no comparte su ubicación"
    const val PAUSADO = "No estás compartiendo tu ubicación. {nombre} ve tu última posición."
    const val SIN_PERMISO = "Sin permiso de ubicación {nombre} no te ve en el mapa. El mandado sigue igual."
    const val COMPARTIENDO = "Compartiendo tu ubicación con {nombre} mientras vas en camino. Se borra al entregar."

    // ── Mientras comparte ──────────────────────────────────────────────────
    /** Cada cuántos segundos manda su propia posición. */
    const val COMPARTIR_CADA_S = 10
    const val SIGUE_EN_SEGUNDO_PLANO = "Sigue aunque abras Waze o bloquees el teléfono. Se apaga sola al entregar."

    // ── El mapa ────────────────────────────────────────────────────────────
    const val ESTILO_OSCURO_ASSET = "syteto/mapa-estilo.json"
    const val ESTILO_CLARO_ASSET = "syteto/mapa-estilo-claro.json"

    // ── Colores fijos ──────────────────────────────────────────────────────
    const val FONDO = "#0F1720"
    const val RECORRIDO = "#e83e8c"
    const val RUTA_QUE_FALTA = "#f9a8d4"
    const val PARADA_HECHA = "#9ca3af"
    const val PARADA_PENDIENTE = "#f9a8d4"
    const val ENTREGA = "#e83e8c"
    const val BORDE_DE_LOS_PUNTOS = "#1f2937"
    const val HALO = "#e83e8c"
    const val HALO_RADIO = 45f
    const val HALO_OPACIDAD = 0.20f

    private const val RADIO_M = 6_371_000.0

    fun estiloAsset(oscuro: Boolean): String = if (oscuro) ESTILO_OSCURO_ASSET else ESTILO_CLARO_ASSET

    /** Estilo liso: solo pinta el fondo, sin fuentes ni llave. */
    fun estiloLiso(oscuro: Boolean): String =
        "{\"version\":8,\"name\":\"Camarón · liso\",\"sources\":{},\"layers\":[{\"id\":\"fondo\",\"type\":\"background\",\"paint\":{\"background-color\":\"${colores(oscuro).fondo}\"}}]}"

    /** El estilo con la llave puesta en `{key}`; sin llave o sin estilo, el liso. */
    fun estiloConLlave(estilo: String?, llave: String?, oscuro: Boolean = true): String {
        // A key that is only whitespace counts as no key.
        val k = llave?.trim().orEmpty()
        if (k.isEmpty() || estilo.isNullOrBlank()) return estiloLiso(oscuro)
        // Se mete como query, así que hay que codificarla: una llave con & o =
        // rompería la URL del estilo.
        val kCodificada = URLEncoder.encode(k, "UTF-8")
        // Every {key} occurrence is replaced. URLEncoder turns spaces into '+'.
        return estilo.replace("{key}", kCodificada)
    }

    data class Colores(
        val rutaQueFalta: String, val paradaPendiente: String, val bordeDeLosPuntos: String,
        val fondo: String, val bordeDeLaEntrega: String,
        val texto: Long, val estadoEnVivo: Long, val estadoSinSenal: Long,
    )

    /**
     * The Long colors are ARGB with an opaque 0xFF alpha. The String colors are CSS hex.
     */
    val COLORES_OSCURO = Colores(
        rutaQueFalta = "#f9a8d4", paradaPendiente = "#f9a8d4", bordeDeLosPuntos = "#1f2937",
        fondo = "#0F1720", bordeDeLaEntrega = "#ffffff",
        texto = 0xFFFFFFFF, estadoEnVivo = 0xFFf9a8d4, estadoSinSenal = 0xFF9ca3af,
    )
    val COLORES_CLARO = Colores(
        rutaQueFalta = "#ec6b9f", paradaPendiente = "#e83e8c", bordeDeLosPuntos = "#ffffff",
        fondo = "#f2f2f4", bordeDeLaEntrega = "#1f2937",
        texto = 0xFF111827, estadoEnVivo = 0xFFC2255C, estadoSinSenal = 0xFF6b7280,
    )

    /**
     * ESTILO_LISO calls this during object init, so COLORES_OSCURO must be declared above it.
     */
    fun colores(oscuro: Boolean): Colores = if (oscuro) COLORES_OSCURO else COLORES_CLARO

    // Va después de los colores: se arma con el fondo oscuro.
    val ESTILO_LISO = estiloLiso(true)

    private fun rad(g: Double): Double = Math.toRadians(g)

    /** Punto entre [a] y [b] con suavizado easeOutCubic. [t] se acota a 0..1. */
    fun entre(a: Punto, b: Punto, t: Double): Punto {
        // easeOutCubic: t = 0.5 gives 1 − 0.5³ = 0.875 of the way, so the icon slows as it
        // arrives.
        val ease = 1.0 - (1.0 - t.coerceIn(0.0, 1.0)).pow(3.0)
        return Punto(
            lat = a.lat + (b.lat - a.lat) * ease,
            lng = a.lng + (b.lng - a.lng) * ease,
        )
    }

    /** La línea recta de lo que falta: desde [desde] (si hay) por los pendientes. */
    fun recta(desde: Punto?, pendientes: List<Punto>): List<Punto> = listOfNotNull(desde) + pendientes

    /** Distancia entre dos puntos, en metros. */
    fun metrosEntre(a: Punto, b: Punto): Double {
        val dLat = rad(b.lat - a.lat)
        val dLng = rad(b.lng - a.lng)
        val h = sin(dLat / 2).pow(2) +
            cos(rad(a.lat)) * cos(rad(b.lat)) * sin(dLng / 2).pow(2)
        // Rounding can push sqrt(h) slightly above 1, and asin would then return NaN. The min
        // keeps it in range.
        return 2 * RADIO_M * asin(min(1.0, sqrt(h)))
    }

    /** Distancia del punto a la línea (a su tramo más cercano, no a un vértice), en metros. */
    fun metrosALaLinea(p: Punto, l: List<Punto>): Double {
        if (l.isEmpty()) return Double.POSITIVE_INFINITY
        // A single point has no segment, so the distance falls back to the point itself.
        if (l.size == 1) return metrosEntre(p, l[0])
        val cosLat = cos(rad(p.lat))
        // Proyección plana local en metros, con p en el origen.
        fun xy(c: Punto) = Pair(rad(c.lng - p.lng) * cosLat * RADIO_M, rad(c.lat - p.lat) * RADIO_M)
        var mejor = Double.POSITIVE_INFINITY
        for (i in 1 until l.size) {
            val (ax, ay) = xy(l[i - 1])
            val (bx, by) = xy(l[i])
            val dx = bx - ax; val dy = by - ay
            val largo2 = dx * dx + dy * dy
            // With p at the origin, t = −(A·D)/|D|² is where the perpendicular from p meets the
            // segment. Clamping t to 0..1 keeps the nearest point on the segment. A zero-length
            // segment skips the division and uses its start point.
            val t = if (largo2 == 0.0) 0.0 else max(0.0, min(1.0, -(ax * dx + ay * dy) / largo2))
            mejor = min(mejor, hypot(ax + t * dx, ay + t * dy))
        }
        return mejor
    }

    /** ¿La línea se quedó vieja y conviene pedir otra? */
    fun hayQueRecalcular(
        hayRuta: Boolean,
        pendientesAntes: Int?,
        pendientesAhora: Int,
        posicion: Punto?,
        geometria: List<Punto>,
        pedidaHaceS: Double?,
    ): Boolean {
        // The order of checks matters. Without a position it never recalculates, even with no
        // route.
        if (posicion == null) return false
        if (!hayRuta || pedidaHaceS == null) return true
        // A null previous count means there is nothing to compare yet, not a change.
        if (pendientesAntes != null && pendientesAntes != pendientesAhora) return true
        if (pedidaHaceS >= RUTA_CADA_S) return true
        // Deviation is measured only against a drawable line of at least two points.
        return geometria.size > 1 && metrosALaLinea(posicion, geometria) > DESVIO_RECALCULA_M
    }

    /** Resultado de preguntar la ruta, ya decidido. */
    sealed class Ruta {
        /** La línea por calles, con distancia y tiempo si vinieron. */
        data class Calles(val distanciaM: Double?, val tiempoS: Double?, val geometria: List<Punto>) : Ruta()
        /** Se preguntó muy pronto: esperar. */
        data object Esperar : Ruta()
        /** No hay calles: línea recta; [reason] dice por qué. */
        data class Recta(val reason: String) : Ruta()
        data object Apagado : Ruta()
        data object NoDisponible : Ruta()
    }

    fun ruta(r: RutaRespuesta?): Ruta {
        if (r == null) return Ruta.Recta("error")
        // activo:false wins even when ok is true.
        if (r.activo == false || r.reason == "apagado") return Ruta.Apagado
        if (r.ok == true) {
            val linea = linea(r.geometria)
            // Fewer than two points can't be drawn as streets, so it falls back to the straight
            // line.
            if (linea.size < 2) return Ruta.Recta("sin_geometria")
            return Ruta.Calles(r.distanciaM, r.tiempoS, linea)
        }
        // A missing reason falls into Recta("error").
        return when (val reason = r.reason ?: "error") {
            "no_disponible", "sin_sesion" -> Ruta.NoDisponible
            "muy_pronto" -> Ruta.Esperar
            else -> Ruta.Recta(reason)
        }
    }

    // ── Frescura ────────────────────────────────────────────────────────────

    /** Sin señal gana a todo; si no, gris pasado [SIN_SENAL_S]. */
    fun maeEnGris(haceS: Double?, sinSenal: Boolean = false): Boolean =
        sinSenal || (haceS != null && haceS > SIN_SENAL_S)

    /** "En vivo · hace N s" o, en gris, "Última posición hace N min". */
    fun frescura(haceS: Double?, sinSenal: Boolean = false): String? {
        if (haceS == null) return null
        // The gray check uses the rounded, non-negative seconds. For example, 120.4 becomes 120
        // and stays live, while 120.6 becomes 121 and turns gray.
        val seg = maxOf(0, haceS.roundToInt())
        if (!maeEnGris(seg.toDouble(), sinSenal)) return "En vivo · hace ${seg} s"
        // Whole minutes, never 0. 125 s gives "2 min", and a gray reading of 30 s gives "1 min".
        val min = maxOf(1, floor(seg / 60.0).toInt())
        return "Última posición hace $min min"
    }

    // ── Llegada ─────────────────────────────────────────────────────────────
    fun llegada(tiempoS: Double?, distanciaM: Double?): String? {
        val dist = distanciaM?.let {
            // Rounds to the nearest 10 m with a floor of 10, so 4 m gives "faltan 10 m" and 347 m
            // gives "faltan 350 m".
            if (it < 1000) "faltan ${maxOf(10, ((it / 10).roundToInt()) * 10)} m"
            else {
                // Tenths of a km: 1234 m → 12 → 1.2. With one fraction digit at most, 2.0 prints
                // as "2", using the es-CR decimal separator.
                val km = (it / 100).roundToInt() / 10.0
                val f = NumberFormat.getNumberInstance(Locale.forLanguageTag("es-CR"))
                f.maximumFractionDigits = 1
                "faltan ${f.format(km)} km"
            }
        }
        if (tiempoS == null) return dist
        // At least 1 minute. 29 s gives 1, and 150 s rounds 2.5 up to 3.
        val min = maxOf(1, (tiempoS / 60).roundToInt())
        return if (dist != null) "Llega en ~$min min · $dist" else "Llega en ~$min min"
    }

    fun userAgent(version: String): String = "Renvonex/$version (Android; syteto)"

    // ── Lectura de la posición (lo que se le pasa a [siguiente]) ──────────

    sealed class Lectura {
        data class Ok(val valor: Posicion) : Lectura()
        /** `no_disponible` o `sin_sesion`. */
        data object NoDisponible : Lectura()
        /** Sin respuesta o respuesta rara: la última posición queda. */
        data object Error : Lectura()
        /** `activo:false`. */
        data object Apagado : Lectura()
        /** Sin posición nueva: se conserva la anterior con el estado al día. */
        data class SinCambios(
            val enCamino: Boolean,
            val sinSenal: Boolean,
            val haceS: Double?,
            val ultimaAt: String?,
            val cadaS: Int,
        ) : Lectura()
    }

    /** La posición viva. */
    data class Posicion(
        val enCamino: Boolean,
        val hay: Boolean,
        val sinSenal: Boolean,
        val haceS: Double?,
        val ultimaAt: String?,
        val posicion: Punto?,
        val recorrido: List<Punto>,
        val cadaS: Int,
    )

    /** La posición que queda después de [l], partiendo de [antes]. */
    fun siguiente(antes: Posicion?, l: Lectura): Posicion? = when (l) {
        is Lectura.Ok -> l.valor
        is Lectura.SinCambios -> antes?.copy(
            enCamino = l.enCamino, sinSenal = l.sinSenal, haceS = l.haceS,
            ultimaAt = l.ultimaAt ?: antes.ultimaAt, cadaS = l.cadaS,
        )
        /**
         * Error keeps the last position untouched. SinCambios with no previous position yields
         * null, and a null ultimaAt there keeps the earlier one.
         */
        Lectura.Error -> antes
        /**
         * Off or unavailable clears the position completely.
         */
        Lectura.Apagado, Lectura.NoDisponible -> null
    }

    fun lectura(r: PosicionRespuesta?): Lectura {
        if (r == null) return Lectura.Error
        if (r.activo == false) return Lectura.Apagado
        if (r.ok != true) {
            if (r.reason == "no_disponible" || r.reason == "sin_sesion") return Lectura.NoDisponible
            return Lectura.Error
        }
        // The server's polling interval is floored at 5 s. Without one, CONSULTAR_CADA_S is used.
        val cada = maxOf(5, r.consultarCadaS ?: CONSULTAR_CADA_S)
        // sinCambios is only read on an ok reply, and it carries no position or trail.
        if (r.sinCambios == true) {
            return Lectura.SinCambios(
                enCamino = r.enCamino == true, sinSenal = r.sinSenal == true,
                haceS = r.haceS, ultimaAt = r.ultimaAt, cadaS = cada,
            )
        }
        val pos = r.posicion
        // A position needs both coordinates. Without a point, hay is false even if the server says
        // true.
        val punto = if (pos?.lat != null && pos.lng != null) Punto(pos.lat, pos.lng) else null
        return Lectura.Ok(Posicion(
            enCamino = r.enCamino == true,
            hay = r.hay == true && punto != null,
            sinSenal = r.sinSenal == true,
            haceS = r.haceS,
            ultimaAt = r.ultimaAt,
            posicion = punto,
            recorrido = linea(r.recorrido),
            cadaS = cada,
        ))
    }

    data class PuntosDeLaRuta(val enCamino: Boolean, val desde: Punto?, val pendientes: List<Pendiente>)
    data class Pendiente(val tipo: String, val orden: Int, val punto: Punto)

    // ── Puntos del mapa: origen / paradas / destino ─────────────────────────
    private val TIPOS_PENDIENTES = setOf("comprar", "recoger", "origen", "entrega")

    private val PASO_EN_CAMINO = Regex("en camino", RegexOption.IGNORE_CASE)

    enum class Clase(val clave: String) { HECHA("hecha"), PENDIENTE("pendiente"), ENTREGA("entrega") }

    data class PuntoDelMapa(val punto: Punto, val clase: Clase)

    /** Los pendientes de la ruta con tipo conocido y coordenadas, ordenados por [Pendiente.orden]. */
    fun puntosDeLaRuta(r: RutaPuntosRespuesta?): PuntosDeLaRuta? {
        /**
         * A null reply, a reply without ok:true, or activo:false all give null.
         */
        if (r?.ok != true || r.activo == false) return null
        /**
         * Unknown types and points missing either coordinate are dropped.
         */
        val pendientes = (r.pendientes ?: emptyList()).mapIndexedNotNull { i, p ->
            if (p.tipo !in TIPOS_PENDIENTES) return@mapIndexedNotNull null
            val tipo = p.tipo ?: return@mapIndexedNotNull null
            val lat = p.lat ?: return@mapIndexedNotNull null
            val lng = p.lng ?: return@mapIndexedNotNull null
            // A missing orden falls back to the 1-based index in the raw list, counting dropped
            // entries. sortedBy is stable, so ties keep arrival order.
            Pendiente(tipo, p.orden ?: (i + 1), Punto(lat, lng))
        }.sortedBy { it.orden }
        /**
         * desde is only set when both coordinates came.
         */
        val desde = r.desde?.let { if (it.lat != null && it.lng != null) Punto(it.lat, it.lng) else null }
        return PuntosDeLaRuta(r.enCamino == true, desde, pendientes)
    }

    fun tieneMapa(tipo: String?): Boolean =
        tipo == "comprar_traer" || tipo == "recoger_llevar" || tipo == "vuelta"

    data class DeCompartir(val seguir: Boolean, val guardada: Boolean, val reason: String?)

    /** Qué hacer tras mandar la posición: [DeCompartir.seguir] es falso ante un motivo definitivo. */
    fun deCompartir(r: CompartirRespuesta?): DeCompartir {
        /**
         * With no reply, sharing keeps going. A lost request is not a reason to stop.
         */
        if (r == null) return DeCompartir(seguir = true, guardada = false, reason = "error")
        if (r.activo == false) return DeCompartir(seguir = false, guardada = false, reason = "apagado")
        /**
         * On success the reason shown comes from motivo, not reason.
         */
        if (r.ok == true) return DeCompartir(seguir = true, guardada = r.guardada == true, reason = r.motivo)
        val reason = r.reason ?: "error"
        val definitivo = setOf("apagado", "no_disponible", "no_en_camino", "vencio", "sin_sesion")
        /**
         * Only the listed reasons stop sharing. Any other reason, known or not, keeps it going.
         */
        return DeCompartir(seguir = reason !in definitivo, guardada = false, reason = reason)
    }

    fun debeCompartir(r: MandadoEnCursoRespuesta): Boolean = r.soyQuienLoHace && enCamino(r)

    /**
     * The owner sees the map from acceptance until delivery, without needing the en camino step.
     */
    fun elDuenoVeElMapa(r: MandadoEnCursoRespuesta): Boolean =
        r.soyElDueno && r.trato?.status == "accepted" && tieneMapa(r.mandado?.tipo) && !entregado(r)

    /**
     * Each entry is read as [lat, lng]. Entries shorter than two are dropped, and extra values are
     * ignored.
     */
    private fun linea(curso: List<List<Double>>?): List<Punto> = (curso ?: emptyList()).mapNotNull {
        if (it.size >= 2) Punto(it[0], it[1]) else null
    }

    /** Los puntos a dibujar: lo hecho, lo que falta y la entrega al final. */
    fun puntosDelMapa(r: MandadoEnCursoRespuesta, ruta: PuntosDeLaRuta?): List<PuntoDelMapa> {
        val hechas = mutableListOf<PuntoDelMapa>()
        val porHacer = mutableListOf<PuntoDelMapa>()
        if (r.esVuelta) {
            (r.paradas ?: emptyList()).sortedBy { it.orden ?: 0 }.forEach { parada ->
                val pt = parada.privado?.lugar?.punto() ?: return@forEach
                if (parada.estado == "hecha") hechas.add(PuntoDelMapa(pt, Clase.HECHA))
                else porHacer.add(PuntoDelMapa(pt, Clase.PENDIENTE))
            }
        } else {
            r.privado?.origen?.punto()?.let {
                // Con el mandado en camino el origen ya quedó atrás.
                if (enCamino(r)) hechas.add(PuntoDelMapa(it, Clase.HECHA))
                else porHacer.add(PuntoDelMapa(it, Clase.PENDIENTE))
            }
        }
        // The delivery place comes from the entrega's own location before the mandado's destino.
        val entregaDelMandado = r.entrega?.privado?.lugar?.punto() ?: r.privado?.destino?.punto()
        if (ruta != null) {
            // Con ruta, lo que falta y la entrega salen de ella.
            val faltan = mutableListOf<PuntoDelMapa>()
            // With a route, porHacer is discarded. Every entrega entry is filtered out here, and
            // only the first one becomes the end point.
            ruta.pendientes
                .filter { it.tipo != "entrega" }
                .forEach { faltan.add(PuntoDelMapa(it.punto, Clase.PENDIENTE)) }
            val entrega = ruta.pendientes.firstOrNull { it.tipo == "entrega" }?.punto ?: entregaDelMandado
            // Done points first, then pending, then the delivery last.
            return hechas + faltan + listOfNotNull(entrega?.let { PuntoDelMapa(it, Clase.ENTREGA) })
        }
        return hechas + porHacer + listOfNotNull(entregaDelMandado?.let { PuntoDelMapa(it, Clase.ENTREGA) })
    }

    /** Lo que queda: todo menos lo ya hecho. */
    fun loQueFalta(puntos: List<PuntoDelMapa>): List<Punto> =
        puntos.filter { it.clase != Clase.HECHA }.map { it.punto }

    /** Entregado: la entrega está hecha o el paso `entregado` también. */
    private fun entregado(r: MandadoEnCursoRespuesta): Boolean =
        r.entrega?.hecha == true || (r.pasos ?: emptyList()).any { it.paso == "entregado" && it.hecho == true }

    /** Aceptado, con mapa, sin entregar, y con el paso `camino` hecho (o un paso sin clave
     *  cuyo título dice "en camino"); en una vuelta, también con alguna parada hecha. */
    fun enCamino(r: MandadoEnCursoRespuesta): Boolean {
        // Requires accepted status, a type with a map, and not yet delivered. Otherwise it is
        // false no matter which steps are done.
        if (r.trato?.status != "accepted" || !tieneMapa(r.mandado?.tipo) || entregado(r)) return false
        // A step without a key counts only if it is done and its title contains "en camino" in any
        // case.
        if ((r.pasos ?: emptyList()).any { it.hecho == true && (
            it.paso == "camino" || (it.paso == null && PASO_EN_CAMINO.containsMatchIn(it.titulo ?: ""))
        ) }) return true
        // In a vuelta, one finished stop is enough to be en camino.
        if (r.esVuelta) return (r.paradas ?: emptyList()).any { it.estado == "hecha" }
        return false
    }

    /** Precisión en metros, o null si no es un número entre 0 y 100 000. */
    fun precisionValida(v: Double?): Double? {
        // NaN must be rejected first, since every comparison with NaN is false and would pass the
        // range check.
        if (v == null || v.isNaN() || v.isInfinite()) return null
        if (v < 0.0 || v > 100_000.0) return null
        return v
    }

    /** Rumbo en grados, o null si no es un número entre 0 y 360. */
    fun rumboValido(v: Double?): Double? {
        // NaN must be rejected first, since every comparison with NaN is false and would pass the
        // range check.
        if (v == null || v.isNaN() || v.isInfinite()) return null
        // Both 0 and 360 are accepted.
        if (v < 0.0 || v > 360.0) return null
        return v
    }
}
