/*
 * Reads the "estado_de_las_zonas" RPC into canton and district models, turns them into display
 * text, and sends requests asking for a zone to be opened. leer and pedir build a LlamadaRpc and
 * pass it to enviar, which hands it to RedDeConfianza.llamar; armarParametros fills the request's
 * parameter object. respuesta and resultado then read the returned RedDeConfianza.Respuesta.
 * Parsed cantons feed linea, actividad and numeros, actividadSumada combines several cantons, and
 * ordenar sorts canton names using an activity lookup the caller supplies. All visible text comes
 * from T, whose getters call remoteString on every read.
 */
package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.text.Collator
import java.util.Locale

object EstadoDeLasZonas {

    /**
     * barriosActiva is false only when the server sends an explicit false. cantones is keyed by
     * zonaId. distritos is null when the response has no "detalle" object, and an empty list when
     * that object has no valid districts.
     */
    data class Respuesta(
        val barriosActiva: Boolean,
        val cantones: Map<String, Canton>,
        val distritos: List<Distrito>?,
    )

    data class Cubre(val nombre: String?, val avatarUrl: String?, val propio: Boolean)

    /**
     * Weekly request count. Exacta is a known value and MenosDe(k) means fewer than k. AlMenos is
     * a lower bound that only actividadSumada produces. Desconocida means there is no usable
     * figure.
     */
    sealed interface Semana {
        data class Exacta(val n: Int) : Semana
        data class AlMenos(val n: Int) : Semana
        data class MenosDe(val k: Int) : Semana
        data object Desconocida : Semana
    }

    data class Actividad(val servicios: Int, val semana: Semana, val barrios: Int) {
        /**
         * Ranking score used by ordenar. Example: 2 services, 3 barrios and Exacta(4) give 9.
         * MenosDe and Desconocida add nothing, so 0 services, 0 barrios and MenosDe(5) score 0 and
         * count as no movement.
         */
        val puntaje: Int
            get() = servicios + barrios + when (val s = semana) {
                is Semana.Exacta -> s.n
                is Semana.AlMenos -> s.n
                else -> 0
            }
    }

    /**
     * Each nullable field is null when the JSON key is missing. solicitudes is an exact count, and
     * solicitudesMenosDe is an upper bound used only when the exact count is absent.
     */
    data class Canton(
        val zonaId: String,
        val nombre: String?,
        val abierto: Boolean?,
        val distritos: Int?,
        val distritosAbiertos: Int?,
        val barriosActivos: Int?,
        val barriosEnFormacion: Int?,
        val servicios: Int?,
        val solicitudes: Int?,
        val solicitudesMenosDe: Int?,
        val cubre: Cubre?,
        val pedidos: Int?,
        val yoPedi: Boolean,
        val solicitudesSemana: Int? = null,
        val solicitudesSemanaMenosDe: Int? = null,
    )

    data class Linea(val texto: String, val abierto: Boolean)

    /**
     * Unlike Canton, abierto and yoPedi are plain booleans. A missing or non-true value becomes
     * false.
     */
    data class Distrito(
        val zonaId: String,
        val nombre: String?,
        val nombreParaMostrar: String?,
        val abierto: Boolean,
        val cubre: Cubre?,
        val barriosActivos: Int?,
        val barriosEnFormacion: Int?,
        val pedidos: Int?,
        val yoPedi: Boolean,
    )

    /**
     * A ready-to-show row in which every label is already resolved through T.
     */
    data class FilaDeDistrito(
        val id: String,
        val nombre: String,
        val abierto: Boolean,
        val estado: String,
        val acompana: String,
        val cubre: Cubre?,
        val barrios: String,
        val yoPedi: Boolean,
        val pedidos: Int?,
    )

    /**
     * Hecho carries the server's yo_pedi after the change. Error carries user-facing text, never a
     * raw reason code.
     */
    sealed class ResultadoDelPedido {
        data class Hecho(val yoPedi: Boolean) : ResultadoDelPedido()
        data class Error(val texto: String) : ResultadoDelPedido()
    }

    /**
     * Returns null when abierto is unknown, so an unknown state is never shown as closed. The
     * parts are joined with " · ", and zero or missing counts are skipped. Example: open, 3
     * services and 0 barrios gives two parts.
     */
    fun linea(canton: Canton?): Linea? {
        canton ?: return null
        val abierto = canton.abierto ?: return null
        val partes = mutableListOf(if (abierto) T.abierto else T.todaviaNoAbrio)
        (canton.servicios ?: 0).takeIf { it > 0 }?.let { partes.add(T.servicios(it)) }
        (canton.barriosActivos ?: 0).takeIf { it > 0 }?.let { partes.add(T.barrios(it)) }
        return Linea(partes.joinToString(" · "), abierto)
    }

    // Texto recortado; vacío cuenta como ausente.
    private fun texto(o: JsonObject, k: String): String? {
        // A blank value trims to empty and becomes null. A blank zona_id therefore makes distrito
        // or canton drop the whole entry.
        val s = LeerRed.texto(o, k)?.trim() ?: return null
        return s.takeIf { it.isNotEmpty() }
    }

    /**
     * p_canton_id is left out of the object when cantonId is null, rather than sent as JSON null.
     */
    fun llamada(provincia: String, cantonId: String? = null): LlamadaRpc {
        val v = buildJsonObject {
            put("p_provincia", provincia)
            if (cantonId != null) put("p_canton_id", cantonId)
        }
        return LlamadaRpc("estado_de_las_zonas", v)
    }

    suspend fun leer(provincia: String, cantonId: String? = null) =
        enviar(llamada(provincia, cantonId))

    suspend fun pedir(zonaId: String, pedir: Boolean) =
        enviar(llamadaPedir(zonaId, pedir))

    /**
     * Passes the RPC name and its escribe flag through. The lambda runs with the JsonObjectBuilder
     * as receiver, so armarParametros copies the params into it.
     */
    private suspend fun enviar(l: LlamadaRpc) = RedDeConfianza.llamar(l.rpc, l.escribe) { armarParametros(l, this) }

    /** [enviar]'s parameter block (RpcCallDispatcher's case 2). */
    @JvmStatic
    fun armarParametros(l: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
        // Copies each entry of params under the same key. An empty params object gives an empty
        // parameter block.
        for ((key, value) in l.params) {
            put(key, value)
        }
    }

    /**
     * Entries without a non-blank zona_id return null, and respuesta drops them through
     * mapNotNull.
     */
    private fun distrito(o: JsonObject): Distrito? {
        val id = texto(o, "zona_id") ?: return null
        return Distrito(id, texto(o, "nombre"), texto(o, "nombre_para_mostrar"),
            LeerRed.si(o, "abierto") == true, cubre(LeerRed.objeto(o, "cubre")),
            LeerRed.entero(o, "barrios_activos"), LeerRed.entero(o, "barrios_en_formacion"),
            LeerRed.entero(o, "pedidos"), LeerRed.si(o, "yo_pedi") == true)
    }

    private fun cubre(o: JsonObject?): Cubre? {
        o ?: return null
        // Any other scheme, including plain http, becomes null. nombre and propio are kept either
        // way.
        val avatar = texto(o, "avatar_url")?.takeIf { it.startsWith("https://") }
        return Cubre(texto(o, "nombre"), avatar, LeerRed.si(o, "propio") == true)
    }

    /**
     * abierto stays nullable here so that linea can tell unknown apart from closed.
     */
    private fun canton(o: JsonObject): Canton? {
        val id = texto(o, "zona_id") ?: return null
        return Canton(id, texto(o, "nombre"), LeerRed.si(o, "abierto"),
            LeerRed.entero(o, "distritos"), LeerRed.entero(o, "distritos_abiertos"),
            LeerRed.entero(o, "barrios_activos"), LeerRed.entero(o, "barrios_en_formacion"),
            LeerRed.entero(o, "servicios"), LeerRed.entero(o, "solicitudes"),
            LeerRed.entero(o, "solicitudes_menos_de"), cubre(LeerRed.objeto(o, "cubre")),
            LeerRed.entero(o, "pedidos"), LeerRed.si(o, "yo_pedi") == true,
            LeerRed.entero(o, "solicitudes_semana"), LeerRed.entero(o, "solicitudes_semana_menos_de"))
    }

    /**
     * Returns null when none of the four counters is present. An exact weekly count beats the
     * bound, and a bound of zero or less counts as unknown. Example: barriosActivos 2 and
     * solicitudesSemanaMenosDe 5, with the rest null, give Actividad(0, MenosDe(5), 2).
     */
    fun actividad(canton: Canton?): Actividad? {
        canton ?: return null
        val cualquiera = canton.servicios != null || canton.barriosActivos != null ||
                canton.solicitudesSemana != null || canton.solicitudesSemanaMenosDe != null
        if (!cualquiera) return null
        val semana = canton.solicitudesSemana?.let { Semana.Exacta(it) }
            ?: canton.solicitudesSemanaMenosDe?.takeIf { it > 0 }?.let { Semana.MenosDe(it) }
            ?: Semana.Desconocida
        return Actividad(canton.servicios ?: 0, semana, canton.barriosActivos ?: 0)
    }

    fun actividadSumada(cantones: Collection<Canton?>): Actividad? {
        // Cantons that are null or have no counters are skipped. If none remain, the result is
        // null.
        val actividades = cantones.mapNotNull { actividad(it) }
        if (actividades.isEmpty()) return null
        var exacta = 0
        var menos = 0
        var algunaMenos = false
        var desconocida = false
        for (a in actividades) {
            when (val s = a.semana) {
                is Semana.Exacta -> exacta += s.n
                is Semana.AlMenos -> { algunaMenos = true; menos += s.n }
                is Semana.MenosDe -> algunaMenos = true
                Semana.Desconocida -> desconocida = true
            }
        }
        // Una semana desconocida anula la suma; una cota la vuelve "al menos".
        val semana = when {
            desconocida -> Semana.Desconocida
            // Example: Exacta(3) plus MenosDe(5) gives AlMenos(3). Exacta(0) plus MenosDe(5) gives
            // Desconocida, because "at least 0" says nothing.
            algunaMenos -> if (exacta + menos > 0) Semana.AlMenos(exacta + menos) else Semana.Desconocida
            else -> Semana.Exacta(exacta)
        }
        return Actividad(actividades.sumOf { it.servicios },
            semana, actividades.sumOf { it.barrios })
    }

    /**
     * Parts go in a fixed order: services, then the week, then barrios.
     */
    fun textoDeActividad(a: Actividad): String {
        val partes = mutableListOf<String>()
        if (a.servicios > 0) partes.add(T.servicios(a.servicios))
        when (val s = a.semana) {
            is Semana.Exacta -> if (s.n > 0) partes.add(T.pedidosEstaSemana(s.n))
            is Semana.AlMenos -> if (s.n > 0) partes.add(T.pedidosEstaSemanaAlMenos(s.n))
            is Semana.MenosDe -> if (a.servicios > 0 || a.barrios > 0)
                partes.add(T.pedidosEstaSemanaMenosDe(s.k))
            Semana.Desconocida -> Unit
        }
        if (a.barrios > 0) partes.add(T.barrios(a.barrios))
        if (partes.isEmpty()) return T.todaviaNadie
        return partes.joinToString(" · ")
    }

    /**
     * Null when actividad finds no counters at all.
     */
    fun lineaDeActividad(canton: Canton?): String? = actividad(canton)?.let(::textoDeActividad)

    /**
     * A null, zero or negative count gives null, so no line is shown.
     */
    fun lineaDePedidos(pedidos: Int?): String? =
        pedidos?.takeIf { it > 0 }?.let(T::pidieron)

    /**
     * Unlike linea, a count that is present is listed even when it is zero.
     */
    fun numeros(canton: Canton?): List<String> {
        canton ?: return emptyList()
        val partes = mutableListOf<String>()
        canton.servicios?.let { partes.add(T.servicios(it)) }
        when {
            // The exact open-request count takes precedence. The bound is used only when the exact
            // count is absent and the bound is positive.
            canton.solicitudes != null -> partes.add(T.solicitudes(canton.solicitudes!!))
            (canton.solicitudesMenosDe ?: 0).let { it > 0 } ->
                partes.add(T.solicitudesMenosDe(canton.solicitudesMenosDe!!))
        }
        canton.barriosActivos?.let { partes.add(T.barriosActivos(it)) }
        val total = canton.distritos ?: 0
        val abiertos = canton.distritosAbiertos
        // Shown only with a positive total and a known open count, e.g. 2 and 5 become the two
        // numbers in the "of" text.
        if (total > 0 && abiertos != null) {
            partes.add(T.distritosAbiertos(abiertos, total))
        }
        return partes
    }

    /**
     * No cubre gives the Camy text. A cubre with no name gives the generic Embajador text.
     * Otherwise propio picks between the "cuida" and "acompaña" wording.
     */
    fun quienAcompana(cubre: Cubre?): String {
        cubre ?: return T.camy
        val n = cubre.nombre ?: return T.unEmbajador
        return if (cubre.propio) T.loCuida(n) else T.loAcompana(n)
    }

    fun respuesta(r: RedDeConfianza.Respuesta): Respuesta? {
        // Any non-Ok response, or a body whose "ok" is missing or not true, gives null.
        val ok = (r as? RedDeConfianza.Respuesta.Ok)?.json ?: return null
        if (LeerRed.si(ok, "ok") != true) return null
        val det = LeerRed.objeto(ok, "detalle")
        val barrios = LeerRed.si(ok, "barrios_activa") != false
        val cantones = LeerRed.lista(ok, "cantones").mapNotNull { canton(it) }
            .associateBy { it.zonaId }
        val distritos = det?.let { o ->
            LeerRed.lista(o, "distritos").mapNotNull { distrito(it) }
        }
        return Respuesta(barrios, cantones, distritos)
    }

    /**
     * A null list gives no rows. The name falls back from nombreParaMostrar to nombre to the
     * DISTRITO constant.
     */
    fun filas(distritos: List<Distrito>?): List<FilaDeDistrito> =
        (distritos ?: emptyList()).map { d ->
            val partes = mutableListOf<String?>()
            // Zero or missing counts are left out, so barrios is an empty string when both are
            // absent.
            d.barriosActivos?.takeIf { it > 0 }?.let { partes.add(T.barriosActivos(it)) }
            d.barriosEnFormacion?.takeIf { it > 0 }?.let { partes.add(T.barriosEnFormacion(it)) }
            FilaDeDistrito(
                id = d.zonaId,
                nombre = d.nombreParaMostrar ?: d.nombre ?: T.DISTRITO,
                abierto = d.abierto,
                estado = if (d.abierto) T.abierto else T.todaviaNoAbrio,
                acompana = quienAcompana(d.cubre),
                cubre = d.cubre,
                barrios = partes.filterNotNull().joinToString(" · "),
                yoPedi = d.yoPedi,
                pedidos = d.pedidos,
            )
        }

    /**
     * escribe = true marks this as a writing call for RedDeConfianza.llamar. p_pedir carries
     * whether the request is being added or removed.
     */
    fun llamadaPedir(zonaId: String, pedir: Boolean): LlamadaRpc {
        val v = buildJsonObject {
            put("p_zona_id", zonaId)
            put("p_pedir", pedir)
        }
        return LlamadaRpc("pedir_que_abran_zona", v, escribe = true)
    }

    private fun sinPermiso(e: Throwable): Boolean {
        // Joins the Throwable message with the RestException description when there is one. It
        // then looks for "permission denied" in any letter case, or the literal code "42501".
        val mensaje = listOfNotNull(e.message, (e as? RestException)?.description)
            .joinToString(" ")
        return mensaje.contains("permission denied", ignoreCase = true) || mensaje.contains("42501")
    }

    /**
     * ok true gives Hecho with the server's yo_pedi. Known reason codes map to specific texts, and
     * any other reason, or a missing one, falls back to errorDeRed.
     */
    fun resultado(r: RedDeConfianza.Respuesta): ResultadoDelPedido = when (r) {
        is RedDeConfianza.Respuesta.Ok -> if (LeerRed.si(r.json, "ok") == true)
            ResultadoDelPedido.Hecho(yoPedi = LeerRed.si(r.json, "yo_pedi") == true)
        else ResultadoDelPedido.Error(
            when (LeerRed.texto(r.json, "reason")) {
                "not_authenticated" -> T.entraParaPedir
                "demasiados_pedidos" -> T.demasiadosPedidos
                "no_disponible" -> T.noDisponible
                "ya_esta_abierto" -> T.yaEstaAbierto
                else -> T.errorDeRed
            })
        is RedDeConfianza.Respuesta.Fallo -> ResultadoDelPedido.Error(
            if (sinPermiso(r.error)) T.entraParaPedir else T.errorDeRed,
        )
        is RedDeConfianza.Respuesta.NoExiste -> ResultadoDelPedido.Error(T.errorDeRed)
    }

    /**
     * Every property is a getter, so remoteString runs on each read. DISTRITO is used directly as
     * text and is not looked up.
     */
    object T {
        const val DISTRITO = "Distrito"

        val losNumeros: String get() = remoteString("Cómo va")
        val losDistritos: String get() = remoteString("Distritos")
        val camy: String get() = remoteString("Lo acompaña Camy")
        val unEmbajador: String get() = remoteString("Lo acompaña un Embajador")
        val abierto: String get() = remoteString("Abierto")
        val cargando: String get() = remoteString("Buscando la zona…")
        val verLaZona: String get() = remoteString("Ver la zona")
        val reintentar: String get() = remoteString("Reintentar")
        val errorDeRed: String get() = remoteString("No pudimos traer la zona. Probá de nuevo.")
        val todaviaNadie: String get() = remoteString("Todavía nadie acá")
        val todaviaNoAbrio: String get() = remoteString("Todavía no abrió")
        val usarMiUbicacion: String get() = remoteString("Usar mi ubicación")
        val elegirNota: String get() = remoteString("Mirar una zona no cambia dónde vivís ni dónde buscás.")
        val pedirAbrir: String get() = remoteString("Pedí que lo abran")
        val quitarPedido: String get() = remoteString("Quitar mi pedido")
        val yaLoPediste: String get() = remoteString("Ya lo pediste")
        val pedirNota: String
            get() = remoteString("Cuando varias personas lo piden, el equipo de Camarón lo ve.")
        val entraParaPedir: String get() = remoteString("Entrá a tu cuenta para pedirlo.")
        val demasiadosPedidos: String get() =
            remoteString("Ya pediste varias zonas. Quitá un pedido para pedir otra.")
        val noDisponible: String get() = remoteString("No podés hacer esto ahora.")
        val yaEstaAbierto: String get() = remoteString("Ya está abierto.")

        // Los textos remotos usan %@ como hueco; los %d de la clave se adaptan.
        private fun conNumero(clave: String, n: Int): String =
            llenarHuecos(remoteString(clave).replace("%d", "%@"), n.toString())

        /**
         * n == 1 uses its own singular key. Every other value, including 0, goes through
         * conNumero. Example: 4 fetches "%d servicios", turns %d into %@ and fills in "4".
         */
        fun servicios(n: Int): String =
            if (n == 1) remoteString("1 servicio") else conNumero("%d servicios", n)

        fun solicitudes(n: Int): String =
            if (n == 1) remoteString("1 solicitud abierta") else conNumero("%d solicitudes abiertas", n)

        fun solicitudesMenosDe(k: Int): String =
            conNumero("Menos de %d solicitudes abiertas", k)

        fun barrios(n: Int): String =
            if (n == 1) remoteString("1 barrio") else conNumero("%d barrios", n)

        fun barriosActivos(n: Int): String =
            if (n == 1) remoteString("1 barrio activo") else conNumero("%d barrios activos", n)

        fun barriosEnFormacion(n: Int): String =
            if (n == 1) remoteString("1 en formación") else conNumero("%d en formación", n)

        fun loAcompana(nombre: String): String = llenarHuecos(remoteString("Lo acompaña %@"), nombre)
        fun loCuida(nombre: String): String = llenarHuecos(remoteString("Lo cuida %@"), nombre)
        fun buscarEn(canton: String): String = llenarHuecos(remoteString("Buscar en %@"), canton)
        fun verLosBarriosDe(canton: String): String =
            llenarHuecos(remoteString("Ver los barrios de %@"), canton)
        fun verLaZonaDe(zona: String): String = llenarHuecos(remoteString("Ver %@"), zona)

        /**
         * The two holes are filled with a, then b. For 2 and 5, the open count goes first and the
         * total second.
         */
        fun distritosAbiertos(a: Int, b: Int): String =
            llenarHuecos(remoteString("%d de %d distritos abiertos").replace("%d", "%@"),
                a.toString(), b.toString())

        fun pedidosEstaSemana(n: Int): String =
            if (n == 1) remoteString("1 pedido esta semana") else conNumero("%d pedidos esta semana", n)

        /**
         * Neither bound text has a singular key, so n == 1 also goes through conNumero.
         */
        fun pedidosEstaSemanaAlMenos(n: Int): String =
            conNumero("al menos %d pedidos esta semana", n)

        fun pedidosEstaSemanaMenosDe(k: Int): String =
            conNumero("menos de %d pedidos esta semana", k)

        fun pidieron(n: Int): String =
            if (n == 1) remoteString("1 persona lo pidió") else conNumero("%d personas lo pidieron", n)
    }

    // El cantón actual va primero, luego los que tienen movimiento (más activos primero,
    // después alfabético) y al final el resto en orden alfabético.
    fun ordenar(
        cantones: List<String>,
        actual: String?,
        actividad: (String) -> EstadoDeLasZonas.Actividad?,
    ): List<String> {
        // PRIMARY strength ignores accents and letter case. Names that differ only in those
        // compare equal and keep their input order, because sortedWith is stable.
        val es = Collator.getInstance(Locale("es")).apply {
            strength = Collator.PRIMARY
        }
        // Only actual is passed through canonico. Entries in cantones are compared as they are,
        // and every entry equal to mia goes first.
        val mia = CantonDelInicio.canonico(actual)
        val resto = cantones.filter { it != mia }
        val laMia = cantones.filter { it == mia }
        // The callback runs during both filters and again inside the comparator, so it must give
        // the same score for the same name. Example: scores A=3, B=0, C=7 and actual B give B, C,
        // A, then the zero-score names alphabetically.
        val conMovimiento = resto.filter { puntajeDe(actividad, it) > 0 }
        val sinMovimiento = resto.filter { puntajeDe(actividad, it) == 0 }
        return laMia +
            conMovimiento.sortedWith(
                compareByDescending<String> { puntajeDe(actividad, it) }
                    .thenComparator { p, q -> es.compare(p, q) }
            ) +
            sinMovimiento.sortedWith { p, q -> es.compare(p, q) }
    }

    /**
     * A canton with no activity scores 0.
     */
    private fun puntajeDe(actividad: (String) -> Actividad?, s: String): Int = actividad(s)?.puntaje ?: 0

    /** [ordenar]'s alphabetical step: [es] compares two names (BinaryDispatcher's default kind). */
    @JvmStatic fun compararNombres(es: Collator, p: String, q: String): Int = es.compare(p, q)

    /** A two-argument comparison [fn] as a Comparator's compare (GeometriaComparator's default kind). */
    @JvmStatic fun compararConOrden(fn: (Any?, Any?) -> Any?, a: Any?, b: Any?): Int = (fn.invoke(a, b) as Number).toInt()
}
