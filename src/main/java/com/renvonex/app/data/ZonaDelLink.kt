package com.renvonex.app.data

import android.content.Context
import com.renvonex.app.ui.screens.profile.CoverageCatalog
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Zona que llega por un link: se valida, queda anotada en SharedPreferences con la hora
 * en que se guardó y se traduce a un [Destino] dentro de la app.
 */
object ZonaDelLink {
    private const val PREFS = "renvonex_prefs"
    private const val KEY = "pending_zona_del_link"
    private const val KEY_AT = "pending_zona_del_link_at"

    /** Vigencia máxima de la zona guardada: una semana. */
    const val VIGENCIA_MS: Long = 7L * 24 * 60 * 60 * 1000

    private val ZONA = Regex(
        "^(canton|provincia):[a-z0-9-]{1,60}$|^distrito:[a-z0-9-]{1,60}:[a-z0-9-]{1,60}$",
    )

    // Link de zona dentro de un texto: la zona en el grupo 1 y la consulta opcional en el grupo 2.
    private val EN_UN_TEXTO =
        Regex("""(?i)marea\.example/zona/([^\s?#/]+)(?:\?([^\s#]*))?""")

    /** Hora del último guardado; cambia cada vez que se guarda una zona válida. */
    val guardada: MutableStateFlow<Long> = MutableStateFlow(0L)

    /** A dónde lleva el link: [Destino.Ficha] cuando el cantón (o el cantón del distrito) es
     *  conocido; [Destino.Provincia] para "provincia:<slug>" conocida; si no, [Destino.Selector]. */
    fun destino(zona: String): Destino {
        val partes = zona.split(':')
        if (partes.firstOrNull() == "provincia") {
            val prov = partes.getOrNull(1) ?: ""
            val id = "canton:$prov"
            val p = CoverageCatalog.provincias.firstOrNull { CamyEnElInicio.zonaIdDeCanton(it) == id }
            return if (p != null) Destino.Provincia(p) else Destino.Selector
        }
        val canton = when (partes.firstOrNull()) {
            "canton" -> partes.getOrNull(1)
            "distrito" -> partes.getOrNull(1)
            else -> null
        }
        if (canton != null) {
            for ((prov, cantones) in CoverageCatalog.cantonesPorProvincia) {
                val c = cantones.firstOrNull { CamyEnElInicio.zonaIdDeCanton(it) == "canton:$canton" }
                if (c != null) return Destino.Ficha(prov, c)
            }
        }
        return Destino.Selector
    }

    /** El link de zona encontrado en un texto, con el referido de su consulta si lo hay.
     *  Sin zona válida devuelve null. */
    fun enTexto(texto: String): Pair<String, String?>? {
        val m = EN_UN_TEXTO.find(texto) ?: return null
        val zona = zonaValida(m.groupValues[1]) ?: return null
        val tokens = (m.groupValues[2]).split(*charArrayOf())
        val bar = tokens.firstOrNull { it.startsWith("") }?.substringAfter("")
        val barrio = BarrioDelLink.referidoValido(bar)
        return zona to barrio
    }

    /** Destino de un link de zona; [Selector] cuando no se reconoce la zona. */
    sealed interface Destino {
        data object Selector : Destino
        data class Provincia(val provincia: String) : Destino
        data class Ficha(val provincia: String, val canton: String) : Destino
    }

    /** Textos de bienvenida para un link de provincia. El %@ marca dónde entra el nombre de la provincia. */
    object T {
        const val PROVINCIA_TITULO = "Bienvenido a Marea en %@"
        const val PROVINCIA_SUB =
            "Elegí tu cantón para ver qué servicios y barrios hay, y quién acompaña la zona."

        fun provinciaTitulo(provincia: String, plantilla: String = PROVINCIA_TITULO): String =
            plantilla.replace("%@", provincia)
    }

    /** Guarda la zona del link (validada y normalizada a minúsculas) con su hora y lo avisa en
     *  [guardada]. Si no es una zona válida, no toca ni SharedPreferences ni el flujo. */
    fun guardar(context: Context, zona: String, ahora: Long = System.currentTimeMillis()) {
        val limpia = zonaValida(zona) ?: return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, limpia).putLong(KEY_AT, ahora).apply()
        guardada.value = ahora
    }

    /** Lee la pendiente: null si no hay zona válida, o si venció (y entonces la borra). */
    fun leer(context: Context, ahora: Long = System.currentTimeMillis()): String? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val raw = prefs.getString(KEY, null) ?: return null
        val cuando = prefs.getLong(KEY_AT, 0L)
        if (!vigente(raw, cuando, ahora)) { borrar(context); return null }
        return zonaValida(raw)
    }

    /** La decisión pura de vigencia: zona válida, con hora de guardado y de menos de [VIGENCIA_MS]. */
    fun vigente(zona: String?, guardadaEn: Long, ahora: Long): Boolean {
        if (zonaValida(zona) == null || guardadaEn <= 0L) return false
        return ahora - guardadaEn < VIGENCIA_MS
    }

    /** Borra la zona pendiente y su hora. */
    fun borrar(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .remove(KEY).remove(KEY_AT).apply()
    }

    /** La zona normalizada a minúsculas si cumple el formato, o null. */
    fun zonaValida(crudo: String?): String? {
        val norm = crudo?.replace("", ":", ignoreCase = true)?.lowercase() ?: return null
        return if (ZONA.matches(norm)) norm else null
    }
}
