/*
 * Works out, from session, profile, choices stored on the device and the current filter, what the
 * home screen's canton button and canton sheet show and which zone the feed is for, and merges and
 * orders feed rows by that zone. Store holds the mutable state. Ev events change it, entrada reads
 * the remembered canton and the widened zone from Aparato under per-user keys, and estado turns
 * that Entrada into a Salida. A choice only takes effect after AbreHoja, because the Foto taken
 * then decides the Efecto. A profile choice stays pending until a Guardado event settles it, and
 * profile reads must be announced by LecturaSale before their LecturaLlega so that stale replies
 * can be dropped.
 */
package com.renvonex.app.data

import com.renvonex.app.ui.screens.profile.CoverageCatalog

/**
 * Estado de la hoja de cantón del inicio (entrada → salida, eventos del store) y armado del feed
 * por zona.
 */
object CantonDelInicio {
    /**
     * These strings are keys passed to T.t, so with SIN_PANEL the key itself is what is shown;
     * each %@ is filled in by textoCon.
     */
    const val PREGUNTA = "¿Dónde estás?"
    const val NEUTRO = "Tu zona"
    const val PISTA = "Abre la lista de cantones"
    const val ACC_NEUTRO = "Elegí dónde buscar"
    const val ACC_PREGUNTA = "¿Dónde estás? Elegí tu cantón"
    const val ACC_UBICACION = "Ubicación: %@"
    const val ACC_BUSCANDO = "Buscando en %@"
    const val ACC_AMPLIA = "Buscando en %@"
    const val TITULO_ESTAS = "¿Dónde estás?"
    const val TITULO_BUSCAS = "¿Qué zona querés ver?"
    const val NOTA_PERFIL =
        "Queda guardado en tu perfil como tu cantón. Lo podés cambiar ahí cuando quieras."
    const val NOTA_FILTRO = "Mirá lo que pasa ahí. No cambia dónde vivís."
    const val VER_TODO_EL_PAIS = "Ver todo el país"
    const val TODO_EL_PAIS = "Todo el país"
    const val TODA_PROVINCIA = "Toda %@"
    const val VOLVER = "Volver a %@"
    const val GUARDANDO = "Guardando…"
    const val ERROR = "No se pudo guardar tu cantón. Probá de nuevo."
    const val SIN_SERVICIOS = "Todavía no hay servicios en %@."

    // Traduce la clave y pone c en lugar de %@.
    private fun textoCon(tr: T, clave: String, c: String): String =
        tr.t(clave).replace("%@", c)

    /**
     * Translation lookup used by every text-producing function here; callers that pass nothing get
     * SIN_PANEL.
     */
    fun interface T {
        fun t(clave: String): String
    }

    /** Sin panel de traducción: devuelve la clave tal cual. */
    val SIN_PANEL: T = T { it }

    /** SIN_PANEL's translation (CantonTransformer, its compiled form): the key itself. */
    @JvmStatic
    fun identidadTexto(clave: String): String = clave

    /**
     * Per-device key/value storage for the remembered canton (clave) and the widened zone
     * (claveDeLaZona); Store writes null to the zona key whenever a choice leaves a widened zone.
     */
    interface Aparato {
        fun leer(clave: String): String?
        fun escribir(clave: String, valor: String?)
    }

    /**
     * RESOLVIENDO means the user is not known yet; estado then ignores both the remembered canton
     * and any widened zone.
     */
    enum class Sesion { SI, NO, RESOLVIENDO }
    /**
     * Whether the current canton request returned rows: NO_SE when no canton result matches the
     * current request.
     */
    enum class Hay { SI, NO, NO_SE }
    /**
     * APARATO is used whenever there is no session, PERFIL when a signed-in user with a loaded
     * profile has no zone yet, and FILTRO otherwise.
     */
    enum class Modo { PERFIL, APARATO, FILTRO }
    enum class Lugar { DE_AHI, LA_CUBRE, AFUERA }
    enum class Guarda { PERFIL, APARATO, FILTRO, AMPLIA, NADA }
    /**
     * Outcome of a profile read reported back by Ev.LecturaLlega.
     */
    enum class EfectoDeLectura { APLICADA, DESCARTADA, FALLIDA }

    /** La zona a la que se amplió el filtro: todo el país, una provincia o un cantón. */
    sealed class ZonaDelFiltro {
        data object Pais : ZonaDelFiltro()
        data class Provincia(val p: String) : ZonaDelFiltro()
        data class Canton(val c: String) : ZonaDelFiltro()

        /**
         * Only the country name goes through translation; province and canton names are shown as
         * stored.
         */
        fun nombre(tr: T = SIN_PANEL): String = when (this) {
            Pais -> tr.t(TODO_EL_PAIS)
            is Provincia -> p
            is Canton -> c
        }

        /**
         * Pais contains everything, even a null canton; an unknown province has an empty canton
         * list, so it contains nothing.
         */
        fun contiene(canton: String?): Boolean = when (this) {
            Pais -> true
            is Canton -> canonico(canton) == c
            is Provincia -> {
                val s = canonico(canton)
                s != null && cantonesDe(p).contains(s)
            }
        }

        /** Cantones de la zona; null para todo el país. */
        val cantones: List<String>?
            get() = when (this) {
                // Null rather than a list because the country has no finite canton set to filter
                // by.
                Pais -> null
                is Canton -> listOf(c)
                is Provincia -> cantonesDe(p)
            }

        /** Forma textual: pais | provincia:<nombre> | canton:<canton>. */
        val raw: String
            get() = when (this) {
                // deRaw reads this form back, but only when the name after the prefix still
                // resolves in the catalog.
                Pais -> "pais"
                is Provincia -> "provincia:$p"
                is Canton -> "canton:$c"
            }

        companion object {
            /**
             * A province missing from the catalog yields an empty list instead of null.
             */
            fun cantonesDe(p: String): List<String> =
                CoverageCatalog.cantonesPorProvincia[p] ?: emptyList()

            /** El nombre de la provincia tal como está en el catálogo, comparando la forma plegada; o null. */
            fun provinciaCanonica(v: String?): String? {
                // Blank input and input that plegar cannot fold both give null, so no catalog
                // entry is matched by accident.
                if (v.isNullOrBlank()) return null
                val clave = ZonasDeAtencion.plegar(v) ?: return null
                return CoverageCatalog.provincias.firstOrNull {
                    ZonasDeAtencion.plegar(it) == clave
                }
            }

            /**
             * Input is trimmed first. Example: " provincia:X " becomes Provincia with the catalog
             * spelling of X, while an unknown prefix or an unresolved name returns null.
             */
            fun deRaw(raw: String?): ZonaDelFiltro? {
                val s = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return null
                if (s == "pais") return Pais
                if (s.startsWith("provincia:")) {
                    provinciaCanonica(s.removePrefix("provincia:"))?.let { return Provincia(it) }
                } else if (s.startsWith("canton:")) {
                    canonico(s.removePrefix("canton:"))?.let { return Canton(it) }
                }
                return null
            }
        }
    }

    /**
     * Passes null through; otherwise the canonical form comes from ZonasDeAtencion.
     */
    fun canonico(v: String?): String? = if (v != null) ZonasDeAtencion.canonico(v) else null

    /**
     * The device key is per user and case-insensitive. Example: yo "U1" gives "home.canton.u1",
     * and null gives "home.canton.anon".
     */
    fun clave(yo: String?): String = "home.canton.${yo?.lowercase() ?: "anon"}"

    /**
     * Example: yo "U1" gives "home.canton.u1.zona", which holds the raw form of a widened zone.
     */
    fun claveDeLaZona(yo: String?) = "${clave(yo)}.zona"

    /** Si el cantón valor corresponde a la referencia: por forma canónica o, si no la hay, por contenido. */
    fun coincide(referencia: String?, valor: String?): Boolean {
        // Null or blank on either side never matches.
        val v = valor?.trim() ?: ""
        val r = referencia?.trim() ?: ""
        if (v.isEmpty() || r.isEmpty()) return false
        val canonR = canonico(r)
        if (canonR != null) return canonico(v) == canonR
        // Fallback when the reference has no canonical form: a case-insensitive substring test. If
        // canonico("san") is null, reference "san" matches value "San José".
        return v.lowercase().contains(r.lowercase())
    }

    /**
     * True when the strings are equal or both share a non-null canonical form; a null on either
     * side is never the same request.
     */
    fun mismoPedido(s: String?, b: String?): Boolean =
        s != null && b != null && (s == b || canonico(s) != null && canonico(s) == canonico(b))

    /** La clave del pedido de feed: cantón fijo, cantón elegido o provincia. */
    fun q(canton: String?, duro: String?, provincia: String? = null): String? =
        canonico(duro)
            ?: canonico(canton)
            ?: ZonaDelFiltro.provinciaCanonica(provincia)?.let { "provincia:$it" }

    /**
     * desde is the index where the country rows end and the extra canton rows begin.
     */
    data class Cargados<F>(
        val q: String?,
        val hay: Hay,
        val filas: List<F>,
        val desde: Int,
    )

    /** Filas del cantón junto con el q que las pidió. */
    data class DelCanton<F>(
        val q: String,
        val filas: List<F>,
    )

    /**
     * aDistancia makes a row count as covering any zone, whatever is in zonas.
     */
    data class Atencion(
        val zonas: List<String> = emptyList(),
        val aDistancia: Boolean = false,
    )

    /**
     * primeros counts the rows located in the zone itself, both highlighted and plain; linea is
     * the empty-zone message or null.
     */
    data class Orden<F>(
        val filas: List<F>,
        val primeros: Int,
        val linea: String?,
    )

    /**
     * Junta al feed del país las filas del cantón que sigan siendo del pedido actual, sin repetir
     * ids ni incluir las del propio usuario.
     */
    fun <F> feed(
        delPais: List<F>,
        delCanton: DelCanton<F>?,
        idDe: (F) -> String,
        deQuien: (F) -> String?,
        yo: String?,
        canton: String?,
        duro: String?,
        provincia: String? = null,
    ): Cargados<F> {
        /**
         * The request key prefers the fixed canton, then the chosen canton, then
         * "provincia:<name>".
         */
        val q = q(canton, duro, provincia)
        /**
         * Canton rows fetched for an earlier request are ignored, which also makes hay NO_SE.
         */
        val vigente = delCanton?.takeIf { mismoPedido(it.q, q) }
        val hay = when {
            vigente == null -> Hay.NO_SE
            vigente.filas.isNotEmpty() -> Hay.SI
            else -> Hay.NO
        }
        /**
         * Country rows win on duplicate ids. Example: country ids [a, b] and canton rows [b, c,
         * d], with d by the user, give [a, b, c] and desde 2.
         */
        val ids = HashSet<String>()
        for (f in delPais) ids.add(idDe(f))
        val mio = yo?.lowercase()
        val extra = (vigente?.filas ?: emptyList()).filter {
            !ids.contains(idDe(it)) && (mio == null || deQuien(it)?.lowercase() != mio)
        }
        return Cargados(q, hay, delPais + extra, delPais.size)
    }

    /**
     * Checked in order: the row's own canton in the zone gives DE_AHI; remote service or any
     * served zone inside it gives LA_CUBRE.
     */
    fun lugar(zona: ZonaDelFiltro, canton: String?, atencion: Atencion): Lugar {
        if (zona.contiene(canton)) return Lugar.DE_AHI
        if (atencion.aDistancia) return Lugar.LA_CUBRE
        if (atencion.zonas.any { zona.contiene(it) }) return Lugar.LA_CUBRE
        return Lugar.AFUERA
    }

    /**
     * Ordena las filas por zona: destacadas de ahí, otras destacadas, no destacadas de ahí y el
     * resto. Sin búsqueda ni cantón fijo, se quita lo que queda afuera de la zona.
     */
    fun <F> orden(
        filas: List<F>,
        cantonDe: (F) -> String?,
        canton: String?,
        duro: String?,
        hay: Hay,
        busqueda: Boolean,
        tr: T = SIN_PANEL,
        destacado: (F) -> Boolean = { alwaysFalse(it) },
        provincia: String? = null,
        atiende: (F) -> Atencion = { atencionVacia(it) },
    ): Orden<F> {
        // A fixed canton first narrows the rows with coincide, before any zone logic runs.
        val fijo = duro?.trim() ?: ""
        val base = if (fijo.isNotEmpty()) filas.filter { coincide(fijo, cantonDe(it)) } else filas
        val canonC = canonico(canton)
        val zona: ZonaDelFiltro = if (canonC != null) {
            ZonaDelFiltro.Canton(canonC)
        } else {
            // With neither a canton nor a known province there is no zone, so the rows keep their
            // order and no message is produced.
            val p = ZonaDelFiltro.provinciaCanonica(provincia) ?: return Orden(base, 0, null)
            ZonaDelFiltro.Provincia(p)
        }
        // Rows outside the zone are dropped only when browsing a zone without a search or a fixed
        // canton.
        val soloZona = !busqueda && fijo.isEmpty()
        val destacadasDeAhi = ArrayList<F>()
        val destacadasOtras = ArrayList<F>()
        val deAhi = ArrayList<F>()
        val otras = ArrayList<F>()
        for (f in base) {
            val lugar = lugar(zona, cantonDe(f), atiende(f))
            if (soloZona && lugar == Lugar.AFUERA) continue
            val esDeAhi = lugar == Lugar.DE_AHI
            (if (destacado(f)) {
                if (esDeAhi) destacadasDeAhi else destacadasOtras
            } else {
                if (esDeAhi) deAhi else otras
            }).add(f)
        }
        val todas = destacadasDeAhi + destacadasOtras + deAhi + otras
        // The "no services" line appears only when the zone filter left nothing and the canton
        // request reported no rows.
        val linea = if (soloZona && hay == Hay.NO && todas.isEmpty()) {
            textoCon(tr, SIN_SERVICIOS, zona.nombre(tr))
        } else {
            null
        }
        return Orden(todas, destacadasDeAhi.size + deAhi.size, linea)
    }

    // Recorta; vacío es null; si el cantón tiene forma canónica, se usa esa.
    private fun normalFiltro(f: String): String? {
        // Example: "  " gives null, and an unrecognised name is kept trimmed as typed.
        val c = f.trim()
        if (c.isEmpty()) return null
        return canonico(c) ?: c
    }

    data class Boton(
        val texto: String,
        val resaltado: Boolean,
        val flecha: Boolean,
        val accesible: String,
    )

    data class Abre(
        val titulo: String,
        val nota: String,
        val volver: String?,
        val marcado: String?,
        val todoElPais: Boolean = false,
        val provincia: String? = null,
    )

    /**
     * Everything estado needs: perfil is the profile's canton, filtro is the raw filter text and
     * recordado is the canton stored on the device.
     */
    data class Entrada(
        val sesion: Sesion,
        val cargado: Boolean,
        val perfil: String?,
        val filtro: String,
        val recordado: String?,
        val amplia: String? = null,
    )

    /**
     * casa is the home canton, canton is what is being browsed, elegido is the normalised filter,
     * and casaDelPerfil tells whether home comes from a loaded profile.
     */
    data class Salida(
        val boton: Boton,
        val casa: String?,
        val canton: String?,
        val modo: Modo,
        val abre: Abre,
        val elegido: String?,
        val casaDelPerfil: Boolean,
        val amplia: ZonaDelFiltro? = null,
    ) {
        /**
         * A browsed canton takes precedence over a widened province or country.
         */
        val zona: ZonaDelFiltro? get() = canonico(canton)?.let { ZonaDelFiltro.Canton(it) } ?: amplia
        val provincia: String? get() = (amplia as? ZonaDelFiltro.Provincia)?.p
    }

    fun estado(e: Entrada, tr: T = SIN_PANEL): Salida {
        val filtro = normalFiltro(e.filtro)
        var recordado = canonico(e.recordado)
        // True only once a signed-in user's profile has arrived; used for askUser and
        // casaDelPerfil.
        val confirmedReset = e.sesion == Sesion.SI && e.cargado
        // Con el perfil cargado manda su cantón; mientras se resuelve la sesión no hay casa.
        recordado = when (e.sesion) {
            Sesion.SI -> if (e.cargado) canonico(e.perfil) else recordado
            Sesion.NO -> recordado
            Sesion.RESOLVIENDO -> null
        }
        // La ampliación solo vale sin filtro, con sesión resuelta y si no es un cantón.
        val amplia = ZonaDelFiltro.deRaw(e.amplia)?.let {
            // A filter or an unresolved session cancels the widening, and a stored canton is not
            // treated as a widening.
            if (filtro != null || e.sesion == Sesion.RESOLVIENDO) null
            else if (it is ZonaDelFiltro.Canton) null else it
        }
        // The filter wins; a widened zone hides the home canton.
        val browsed: String? = filtro ?: if (amplia == null) recordado else null
        // Ask only when the session is settled and nothing is browsed or widened. Without a
        // session the mode is still APARATO, so the title stays TITULO_BUSCAS.
        val askUser = (confirmedReset || e.sesion == Sesion.NO) && browsed == null && amplia == null

        val modo = when {
            e.sesion == Sesion.NO -> Modo.APARATO
            askUser -> Modo.PERFIL
            else -> Modo.FILTRO
        }

        // True when the user filters to a canton other than home, which switches the accessibility
        // text and offers the way back.
        val moving = filtro != null && filtro != recordado

        // Only the question button is highlighted, and it has no arrow.
        val boton = if (askUser) {
            Boton(tr.t(PREGUNTA), true, false, tr.t(ACC_PREGUNTA))
        } else if (amplia != null) {
            val target = when (amplia) {
                is ZonaDelFiltro.Provincia -> textoCon(tr, TODA_PROVINCIA, amplia.p)
                else -> tr.t(TODO_EL_PAIS)
            }
            Boton(target, false, true, textoCon(tr, ACC_BUSCANDO, target))
        } else {
            when {
                browsed == null -> Boton(tr.t(NEUTRO), false, true, tr.t(ACC_NEUTRO))
                moving -> Boton(browsed, false, true, textoCon(tr, ACC_AMPLIA, browsed))
                else -> Boton(browsed, false, true, textoCon(tr, ACC_UBICACION, browsed))
            }
        }

        val pregunta = modo == Modo.PERFIL
        val titulo = tr.t(if (!pregunta) TITULO_BUSCAS else TITULO_ESTAS)
        val nota = tr.t(if (pregunta) NOTA_PERFIL else NOTA_FILTRO)
        // The way back is offered only when there is a home canton to return to.
        val volver = if (recordado != null && (moving || amplia != null)) {
            textoCon(tr, VOLVER, recordado)
        } else {
            null
        }

        // marcado is the canonical browsed canton, the one alElegir compares against.
        val canonB = canonico(browsed)
        return Salida(
            boton = boton,
            casa = recordado,
            canton = browsed,
            modo = modo,
            abre = Abre(
                titulo = titulo,
                nota = nota,
                volver = volver,
                marcado = canonB,
                todoElPais = amplia == ZonaDelFiltro.Pais,
                provincia = (amplia as? ZonaDelFiltro.Provincia)?.p,
            ),
            elegido = filtro,
            casaDelPerfil = confirmedReset && canonico(e.perfil) != null,
            amplia = amplia,
        )
    }

    /**
     * Store expects LecturaSale(n) before LecturaLlega(n); a read announced under another user, or
     * not announced at all, is discarded.
     */
    sealed interface Ev {
        data class Identidad(val yo: String?) : Ev
        data class LecturaSale(val n: Int) : Ev
        data class LecturaLlega(val n: Int, val ok: Boolean, val perfil: String?) : Ev
        data object AbreHoja : Ev
        data object CierraHoja : Ev
        data class Elige(val x: String) : Ev
        // Un cantón se trata como Elige; provincia o país amplían el filtro y se guardan como zona.
        data class EligeZona(val zona: ZonaDelFiltro) : Ev
        data class Guardado(val ok: Boolean) : Ev
    }

    /**
     * desde labels what triggered the choice ("pregunta", "volver" or "boton"); escribePerfil asks
     * the caller to save valor to the profile and answer with Guardado.
     */
    data class Resultado(
        val lectura: EfectoDeLectura? = null,
        val eleccion: Efecto? = null,
        val desde: String? = null,
        val escribePerfil: Boolean = false,
    )

    /**
     * Snapshot taken on AbreHoja so that a choice is judged against what the sheet showed.
     */
    class Foto(val entrada: Entrada, val salida: Salida)

    class Store(private val aparato: Aparato) {
        /**
         * Read number mapped to the lowercased user that issued it.
         */
        private val salidaDe = HashMap<Int, String?>()
        /**
         * Highest read number announced; guardado copies it into corte.
         */
        private var ultimaSalida = 0
        /**
         * Number of the newest applied read; older replies are discarded.
         */
        private var ultimaAplicada = 0
        /**
         * Reads numbered at or below this were issued before the last successful save and are
         * ignored.
         */
        private var corte = 0

        var yo: String? = null
            private set
        var sesion = Sesion.RESOLVIENDO
            private set
        var cargado = false
            private set
        var perfil: String? = null
            private set
        var filtro = ""
            private set
        var hoja: Foto? = null
            private set
        var guardando = false
            private set
        var error = false
            private set
        private var pendiente: String? = null

        /**
         * Computed fresh on each call, so it reflects the device storage at that moment.
         */
        fun salida(tr: T = SIN_PANEL) = estado(entrada(), tr)

        fun entrada(): Entrada = Entrada(
            sesion = sesion,
            cargado = cargado,
            perfil = perfil,
            filtro = filtro,
            recordado = aparato.leer(clave(yo)),
            amplia = if (sesion == Sesion.RESOLVIENDO) null else aparato.leer(claveDeLaZona(yo)),
        )

        /**
         * Only Elige and EligeZona can write storage or close the sheet through elegir.
         */
        fun ev(e: Ev): Resultado = when (e) {
            is Ev.Identidad -> {
                // Si cambia el usuario ya resuelto, se descarta todo lo suyo.
                val cambia = sesion != Sesion.RESOLVIENDO && (e.yo?.lowercase() != yo?.lowercase())
                // Sets the session and user even when nothing is reset.
                sesion = if (e.yo == null) Sesion.NO else Sesion.SI
                yo = e.yo
                // The first identity after RESOLVIENDO keeps any state gathered so far; a later
                // change to a different user, compared case-insensitively, clears everything.
                if (cambia) {
                    cargado = false; perfil = null
                    filtro = ""; hoja = null
                    guardando = false; error = false; pendiente = null
                    ultimaAplicada = 0; corte = 0
                }
                Resultado()
            }
            is Ev.LecturaSale -> {
                salidaDe[e.n] = yo?.lowercase()
                if (e.n > ultimaSalida) ultimaSalida = e.n
                Resultado()
            }
            is Ev.LecturaLlega -> {
                // Solo se aplica la lectura pedida por el mismo usuario, posterior al último guardado y no más vieja que la aplicada.
                var lectura = EfectoDeLectura.DESCARTADA
                // Example: with corte 3, a reply to read 2 is discarded; with ultimaAplicada 5,
                // read 5 can apply again but read 4 cannot.
                if (e.n in salidaDe) {
                    val lector = salidaDe[e.n]
                    val recogeYo = yo?.lowercase()
                    val mismaCasa = lector == recogeYo
                    val estaRescrito = sesion == Sesion.SI && e.n > corte
                    if (mismaCasa && estaRescrito && e.n >= ultimaAplicada) {
                        // A failed read changes no state.
                        if (!e.ok) lectura = EfectoDeLectura.FALLIDA
                        else {
                            perfil = e.perfil; cargado = true; ultimaAplicada = e.n
                            // The device copy of home follows the profile, in canonical form.
                            aparato.escribir(
                                clave(yo),
                                canonico(e.perfil),
                            )
                            lectura = EfectoDeLectura.APLICADA
                        }
                    }
                }
                Resultado(lectura = lectura)
            }
            // Also clears a previous save error.
            Ev.AbreHoja -> {
                val entrada = entrada()
                hoja = Foto(entrada, estado(entrada)); error = false; Resultado()
            }
            // The sheet stays open while a save is in flight, so Guardado can still report an
            // error on it.
            Ev.CierraHoja -> {
                if (!guardando) { hoja = null; error = false }; Resultado()
            }
            is Ev.Elige -> elegir { f, ahora ->
                alElegir(f.salida, e.x, ahora)
            }
            is Ev.EligeZona -> elegir { f, ahora ->
                alElegirZona(f.salida, e.zona, ahora)
            }
            is Ev.Guardado -> { guardado(e.ok); Resultado() }
        }

        // Aplica la elección sobre la hoja abierta; el efecto se decide con la foto y con el estado de ahora.
        private fun elegir(efecto: (Foto, Salida) -> Efecto): Resultado {
            // Without an open sheet, or while a save is pending, choices do nothing.
            val f = hoja ?: return Resultado()
            if (guardando) return Resultado()
            val ef = efecto(f, estado(entrada()))

            // A highlighted button marks the question sheet; a FILTRO effect with an empty value
            // means returning home.
            val accion = when {
                f.salida.boton.resaltado -> "pregunta"
                (ef.guarda == Guarda.FILTRO && ef.valor == "") -> "volver"
                else -> "boton"
            }
            when (ef.guarda) {
                // The sheet stays open and the filter unchanged until Guardado arrives.
                Guarda.PERFIL -> {
                    guardando = true; error = false; pendiente = ef.valor
                    return Resultado(eleccion = ef, desde = accion, escribePerfil = true)
                }
                // Storing a new home canton on the device also drops any widened zone.
                Guarda.APARATO -> {
                    aparato.escribir(clave(yo), ef.valor)
                    aparato.escribir(
                        claveDeLaZona(yo),
                        null,
                    )
                    filtro = ef.filtro
                }
                Guarda.FILTRO -> {
                    aparato.escribir(claveDeLaZona(yo), null)
                    filtro = ef.filtro
                }
                // Widening clears the canton filter so estado shows the zone.
                Guarda.AMPLIA -> {
                    aparato.escribir(claveDeLaZona(yo), ef.valor)
                    filtro = ""
                }
                Guarda.NADA -> {
                    filtro = ef.filtro
                }
            }
            // Every choice except a profile save closes the sheet.
            hoja = null
            return Resultado(eleccion = ef, desde = accion)
        }

        private fun guardado(ok: Boolean) {
            // Ignored unless a save is in flight.
            if (!guardando) return // resolución sin guardado en curso: se ignora
            guardando = false
            if (ok) {
                // On success the pending canton becomes the profile and the filter is cleared.
                perfil = pendiente; cargado = true; filtro = ""
                aparato.escribir(clave(yo), perfil)
                corte = ultimaSalida // las lecturas pedidas antes del guardado ya no se aplican
                hoja = null; error = false
            } else {
                // On failure the sheet and the pending value remain; only the error flag is set.
                error = true
            }
            pendiente = null
        }

        /** Static forms of [ev]'s two choice lambdas (Elige, EligeZona), as BinaryDispatcher kinds 0 and 1 call them. */
        companion object {
            /**
             * Each function casts e to its own event type, so passing the other Ev kind throws
             * ClassCastException.
             */
            @JvmStatic fun elegirEfecto(e: Ev, f: Foto, ahora: Salida): Efecto = alElegir(f.salida, (e as Ev.Elige).x, ahora)
            @JvmStatic fun elegirZonaEfecto(e: Ev, f: Foto, ahora: Salida): Efecto = alElegirZona(f.salida, (e as Ev.EligeZona).zona, ahora)
        }
    }

    /**
     * guarda says where the choice is stored, valor what is written, filtro the filter text
     * afterwards, and primeraVez whether home was set for the first time.
     */
    data class Efecto(
        val guarda: Guarda,
        val valor: String?,
        val filtro: String,
        val primeraVez: Boolean,
    )

    /**
     * Example: in FILTRO mode with home X and marcado Y, choosing Y changes nothing, choosing X
     * returns home, and choosing Z filters to Z.
     */
    fun alElegir(foto: Salida, x: String, ahora: Salida? = null): Efecto {
        val op = canonico(x) ?: x.trim()
        val elegido = foto.elegido ?: ""
        /**
         * True when the sheet was opened while browsing away from home or on a widened zone.
         */
        val ampliaba = (foto.elegido != null && foto.elegido != foto.casa) || foto.amplia != null
        return when (foto.modo) {
            Modo.PERFIL ->
                if (ahora != null && ahora.casaDelPerfil)
                    Efecto(Guarda.NADA, null, "", false)
                else
                    Efecto(Guarda.PERFIL, op, "", true)
            Modo.FILTRO -> when {
                op == foto.abre.marcado -> Efecto(Guarda.NADA, null, elegido, false)
                op == foto.casa -> Efecto(Guarda.FILTRO, "", "", false)
                else -> Efecto(Guarda.FILTRO, op, op, false)
            }
            Modo.APARATO -> when {
                op == foto.casa && ampliaba -> Efecto(
                    Guarda.FILTRO,
                    "",
                    "",
                    false,
                ) // vuelve a la casa desde otra zona
                op == foto.casa -> Efecto(Guarda.NADA, null, "", false) // ya era la casa
                else -> Efecto(Guarda.APARATO, op, "", foto.casa == null)
            }
        }
    }

    /** Un cantón es una elección normal; provincia o país amplían el filtro salvo en modo perfil o si ya estaba ampliado así. */
    fun alElegirZona(foto: Salida, zona: ZonaDelFiltro, ahora: Salida? = null): Efecto {
        // A canton zone follows the normal canton rules.
        if (zona is ZonaDelFiltro.Canton) return alElegir(foto, zona.c, ahora)
        val yaAmpliaba = foto.amplia == zona
        // Profile mode and choosing the same widened zone again both keep the current filter.
        if (foto.modo == Modo.PERFIL || yaAmpliaba) return Efecto(Guarda.NADA, null, foto.elegido ?: "", false)
        return Efecto(Guarda.AMPLIA, zona.raw, "", false)
    }

    // The default destacado and atiende: none highlighted, no coverage (UploadDispatcher's cases 10 and 11).
    @JvmStatic
    fun <F> alwaysFalse(f: F) = false

    /**
     * Default for atiende: no coverage, so lugar only places rows by their own canton.
     */
    @JvmStatic
    fun <F> atencionVacia(f: F) = Atencion()
}
