/*
 * Turns the server's district-coverage JSON into screen models and texts, and maps the server's
 * replies about districts into result types. cobertura picks a province or canton screen. The
 * canton path builds one FichaDeDistrito per zone through fichaDeDistrito, which takes its status
 * line, notes, buttons and figures from separate helpers; the province path builds FilaDeProvincia
 * rows. Other groups build the pick-someone dialog, the where-you-live screen, the home card and
 * the invite message. pedirAbrir, retirarPedido and confirmarElDistritoYAceptar each call a
 * replaceable suspend function and hand its Respuesta to a pure resultadoDe… mapper, and error
 * texts resolve through textoDeError and avisoDeError.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Duration
import java.time.OffsetDateTime

/**
 * El modelo de la cobertura de la red por distritos: todo lo que se decide sobre las zonas
 * vive acá, sin Compose ni red. Los textos salen de [T].
 */
object RedDistritos {

    /**
     * Notification type that emojiDelAviso recognises; every other type, including null, gets no
     * icon.
     */
    const val TIPO_DE_AVISO = "distrito_abierto"

    /**
     * Fixed order of the coverage colours. barraDeCobertura emits its segments in this order and
     * drops any colour key the server sends that is not listed here.
     */
    val ordenDeColores = listOf("propio", "invitacion", "arriba", "camy")

    /**
     * Anchored at both ends: the prefix distrito: followed by two colon-separated parts, each 1 to
     * 60 lowercase ASCII letters, digits or hyphens. For example distrito:abc:x-1 matches, while
     * an uppercase letter, an empty part or a third colon-separated part does not.
     */
    private val ZONA_DE_DISTRITO = Regex("^distrito:[a-z0-9-]{1,60}:[a-z0-9-]{1,60}$")

    // ─── parsing del payload ──────────────────────────────────────────

    /** Una cifra llega como {n, menos_de}: n exacto, o "menos de" bajo el umbral. */
    fun cifraDe(o: JsonObject?, k: String): CifraSegura? =
        obj(o, k)?.let { f ->
            CifraSegura(i(f, "n"), i(f, "menos_de"))
        }

    /**
     * Builds the four figures of one zone. The result is null only when cifras itself is missing;
     * each figure is null on its own when its key is missing, so callers get partly filled
     * results.
     */
    fun cifrasDe(o: JsonObject?): CifrasDelDistrito? {
        val cifras = obj(o, "cifras") ?: return null
        // Positional order is personas, nuevos_30d, ofrecen, sin_respuesta; swapping two lines
        // would silently swap same-typed fields.
        return CifrasDelDistrito(
            cifraDe(cifras, "personas"),
            cifraDe(cifras, "nuevos_30d"),
            cifraDe(cifras, "ofrecen"),
            cifraDe(cifras, "sin_respuesta"),
        )
    }

    /** El umbral del servidor (cifra_minima, 5 si falta): si no llega, se lee el menos_de
     *  de la primera cifra que lo traiga. */
    fun cifraMinima(e: JsonObject): Int {
        // An explicit reglas.cifra_minima wins; the scan below runs only when it is missing.
        i(obj(e, "reglas"), "cifra_minima")?.let { return it }
        // Zones are scanned in list order, and inside each zone the keys personas, ofrecen and
        // sin_respuesta in that order; nuevos_30d is never consulted. Example: if the first zone
        // has only ofrecen.menos_de = 3, the result is 3 even if a later zone says 5.
        for (z in LeerRed.lista(e, "zonas")) {
            val cifras = obj(z, "cifras")
            for (k in listOf("personas", "ofrecen", "sin_respuesta")) {
                i(obj(cifras, k), "menos_de")?.let { return it }
            }
        }
        // Default when there is neither a rule nor any menos_de, which includes an empty zonas
        // list.
        return 5
    }

    /** El texto de UNA cifra: el número, o "menos de N" bajo el umbral. */
    fun cifraTexto(
        c: CifraSegura?,
        numero: (Int) -> String,
        menos: (Int) -> String,
    ): String? {
        // An exact n takes precedence over menosDe. With n = 12 and menosDe = 5, numero gets 12;
        // with only menosDe = 5, menos gets 5.
        if (c == null) return null
        c.n?.let { return numero(it) }
        c.menosDe?.let { return menos(it) }
        // With neither value the result is null, which the listOfNotNull callers drop, so no blank
        // line appears.
        return null
    }

    /**
     * Lines for a district card in the fixed order personas, ofrecen, sin respuesta. A missing
     * figure, or a null cifras, shortens the list instead of leaving a gap.
     */
    fun cifrasDeLaFicha(cifras: CifrasDelDistrito?): List<String> = listOfNotNull(
        cifraTexto(cifras?.personas, T::cifraPersonas, T::cifraPersonasMenos),
        cifraTexto(cifras?.ofrecen, T::cifraOfrecen, T::cifraOfrecenMenos),
        cifraTexto(cifras?.sinRespuesta, T::cifraSinRespuesta, T::cifraSinRespuestaMenos),
    )

    /**
     * Same as the card list, but with the new-in-30-days figure inserted after personas, so this
     * list can hold up to four lines.
     */
    fun cifrasDeTuZona(cifras: CifrasDelDistrito?): List<String> = listOfNotNull(
        cifraTexto(cifras?.personas, T::cifraPersonas, T::cifraPersonasMenos),
        cifraTexto(cifras?.nuevos30d, T::cifraNuevas, T::cifraNuevasMenos),
        cifraTexto(cifras?.ofrecen, T::cifraOfrecen, T::cifraOfrecenMenos),
        cifraTexto(cifras?.sinRespuesta, T::cifraSinRespuesta, T::cifraSinRespuestaMenos),
    )

    /** Elige qué mostrar según la vista llegada; null si los distritos están apagados. */
    fun cobertura(e: JsonObject, ahora: String): Cobertura? {
        // Only an explicit true enables the feature; a missing or false flag yields null and no
        // screen at all.
        if (b(e, "distritos_activo") != true) return null
        // The province screen is used when vista says provincia, or when vista is absent and the
        // zone's nivel is provincia. Any other vista value, including an unknown one, falls
        // through to the canton screen.
        val vista = s(e, "vista")
        return if (vista == "provincia" ||
            (vista == null && s(obj(e, "zona"), "nivel") == "provincia")
        ) Cobertura.Provincia(pantallaDeProvincia(e))
        else Cobertura.Canton(pantallaDeCobertura(e, ahora))
    }

    // ─── parseo puro (valores → pantalla) ─────────────────────────────

    fun pantallaDeCobertura(e: JsonObject, ahora: String): PantallaDeCobertura {
        // The zone name defaults to empty, so later texts show a blank name rather than failing.
        val zona = s(obj(e, "zona"), "nombre").orEmpty()
        val cubreZona = s(obj(e, "cubre_zona"), "zona_nombre")
        // The subtitle switches to the title-of-zone form only when puede_actuar is exactly true
        // and a covered zone name exists. In that form the title defaults to Embajador; otherwise
        // the subtitle is just the zone name.
        val sub = if (b(e, "puede_actuar") == true && cubreZona != null)
            TextosDeTuEquipo.sup(s(obj(e, "zona"), "titulo") ?: "Embajador", cubreZona)
        else zona
        // One card per zone, in server order. Every card gets the same viewer id, canton name and
        // canton zone id.
        val fichas = LeerRed.lista(e, "zonas").map { z ->
            fichaDeDistrito(z, s(e, "yo"), zona, s(obj(e, "zona"), "id"), ahora)
        }
        // The arguments are positional and several are Strings, so reordering them would silently
        // swap texts on PantallaDeCobertura.
        return PantallaDeCobertura(
            T.coberturaTitulo,
            sub,
            resumenDeCobertura(e, zona),
            barraDeCobertura(e),
            chipsDeCobertura(e),
            T.seccionHuecos,
            fichas,
            T.coberturaPie,
            T.coberturaNotaCifras(cifraMinima(e)),
        )
    }

    /**
     * Compares ids without regard to case. A null or empty chosen id never matches, and a null yo
     * never matches either, because a lowercased string is never equal to null.
     */
    fun mismaPersona(elegido: String?, yo: String?): Boolean {
        val e = elegido ?: return false
        if (e.isEmpty()) return false
        return e.lowercase() == yo?.lowercase()
    }

    /**
     * Chips follow the same colour order as ordenDeColores but are written out one by one. A zero
     * or missing count produces no chip.
     */
    private fun chipsDeCobertura(e: JsonObject): List<String> {
        val cuantos = obj(obj(e, "resumen"), "colores")
        // The viewer covers the canton when cubre_zona.user_id equals yo, ignoring case.
        val yoCubroCanton = mismaPersona(s(obj(e, "cubre_zona"), "user_id"), s(e, "yo"))
        return buildList {
            i(cuantos, "propio")?.takeIf { it > 0 }?.let { add(T.chipPropio(it)) }
            i(cuantos, "invitacion")?.takeIf { it > 0 }?.let { add(T.chipInvitacion(it)) }
            // When the viewer covers the canton, the 'covered from above' chip speaks to the
            // viewer directly; otherwise it names the coverer's first name, or the fallback name
            // when nobody with a user_id covers it.
            i(cuantos, "arriba")?.takeIf { it > 0 }?.let { n ->
                add(if (yoCubroCanton) T.chipArribaVos(n)
                else T.chipArribaOtro(n, nombreDeQuienCubre(obj(e, "cubre_zona"))))
            }
            i(cuantos, "camy")?.takeIf { it > 0 }?.let { add(T.chipCamy(it)) }
        }
    }

    /** El primer nombre de quien cubre, o "Camy" si no cubre nadie. */
    fun nombreDeQuienCubre(c: JsonObject?): String {
        // Without a cubre object or without its user_id, the fixed fallback name is returned even
        // if a nombre was sent. With a user_id, primerNombre turns a missing name into Alguien.
        if (c == null || s(c, "user_id") == null) return "Camy"
        return primerNombre(s(c, "nombre"))
    }

    private fun barraDeCobertura(e: JsonObject): List<BarraDeColores> {
        // When there are no colour counts the bar is empty, not a bar of zeros.
        val cuantos = obj(obj(e, "resumen"), "colores") ?: return emptyList()
        return ordenDeColores.mapNotNull { c ->
            val n = i(cuantos, c) ?: 0
            if (n > 0) BarraDeColores(c, n) else null
        }
    }

    private fun resumenDeCobertura(e: JsonObject, zona: String): String {
        val resumen = obj(e, "resumen")
        // The total prefers the server summary and falls back to the number of zones received.
        val total = i(resumen, "total") ?: LeerRed.lista(e, "zonas").size
        // A missing con_propio counts as zero, which leads to the zero-coverage texts below.
        val conPropio = i(resumen, "con_propio") ?: 0
        val yoCubroCanton = mismaPersona(s(obj(e, "cubre_zona"), "user_id"), s(e, "yo"))
        val nombreArriba = nombreDeQuienCubre(obj(e, "cubre_zona"))
        // Branch order matters. With total 6: a conPropio of 6 or more gives the all-covered text,
        // 0 gives a zero text chosen by who covers the canton, and 2 gives '2 of 6', either
        // addressed to the viewer or naming the coverer. With total 0 and conPropio 0, the first
        // branch fails on total > 0 and the zero text is used.
        return when {
            total > 0 && conPropio >= total -> T.resumenCantonTodos(total, zona)
            conPropio <= 0 -> if (yoCubroCanton) T.resumenCantonCero(zona)
            else T.resumenCantonCeroOtro(zona, nombreArriba)
            yoCubroCanton -> T.resumenCanton(conPropio, total)
            else -> T.resumenCantonOtro(conPropio, total, nombreArriba)
        }
    }

    /**
     * Builds one district card. Missing fields get defaults: estado hueco, color arriba and accion
     * ninguna. The card id falls back to the display name when zona_id is absent, so two unnamed
     * zones without ids would share an empty id.
     */
    fun fichaDeDistrito(
        z: JsonObject, yo: String?, cantonNombre: String, cantonZonaId: String?, ahora: String,
    ): FichaDeDistrito {
        // The display name prefers nombre_para_mostrar, then nombre, then an empty string.
        val nombre = s(z, "nombre_para_mostrar") ?: s(z, "nombre").orEmpty()
        val zid = s(z, "zona_id") ?: nombre
        val estado = s(z, "estado") ?: "hueco"
        val abierto = b(z, "abierto") == true
        val color = s(z, "color") ?: "arriba"
        val cubre = obj(z, "cubre")
        val invitacion = obj(z, "invitacion")
        // Solo cuenta la invitación que sigue esperando respuesta.
        val inv = invitacion?.takeIf { s(it, "estado") == "pendiente" }

        val etiqueta: String
        val esPropio: Boolean
        // The status line is chosen by priority: own ambassador, then under review, then a pending
        // invitation, then whoever covers the district. A district that is under review and has a
        // pending invitation therefore shows the review text.
        when {
            estado == "con_propio" -> {
                val cubreNombre = s(cubre, "nombre") ?: "Alguien"
                val titulo = tituloDe(cubre)
                // The zone shown after the title is the coverer's own zone when it is sent, else
                // this district's name.
                val zona = s(cubre, "zona_nombre") ?: nombre
                // When propio_desde cannot be formatted, the variant without a date is used.
                val fecha = fechaCorta(s(z, "propio_desde"), ahora)
                etiqueta = if (fecha != null) T.fichaPropio(cubreNombre, titulo, zona, fecha)
                else T.fichaPropioSinFecha(cubreNombre, titulo, zona)
                esPropio = true
            }
            estado == "en_revision" -> { etiqueta = T.fichaEnRevision; esPropio = false }
            inv != null -> {
                esPropio = false
                // An invitation sent by the viewer shows the invitee's name and, when vence_at can
                // be read, the days left, joined with a middle dot. Invitations sent by others get
                // a generic text.
                if (b(inv, "mia") == true) {
                    var texto = T.fichaInvitacion(nombreDe(s(inv, "nombre"), b(inv, "sin_nombre")))
                    diasHasta(s(inv, "vence_at"), ahora)?.let {
                        texto = texto + " · " + T.fichaInvitacionSub(it)
                    }
                    etiqueta = texto
                } else {
                    etiqueta = T.fichaInvitacionOtro
                }
            }
            else -> {
                // Three outcomes, covered by the viewer, by another person, or by nobody; see
                // subDeQuienCubre.
                etiqueta = subDeQuienCubre(cubre, yo); esPropio = false
            }
        }

        val pedido = obj(z, "pedido")
        val notas = buildList {
            val enPausa = obj(z, "en_pausa")
            // The pause note appears only for a closed district whose en_pausa object has a name.
            if (estado == "cerrado" && enPausa != null) {
                s(enPausa, "nombre")?.let { add(T.fichaEnPausa(it, nombre)) }
            }
            if (pedido != null) {
                // Only the pendiente and rechazado states add a note; any other or missing estado
                // adds nothing. A rejection prefers the wording that includes the team's nota when
                // one was sent.
                when (s(pedido, "estado").orEmpty()) {
                    "pendiente" -> add(
                        if (b(pedido, "mio") == true) T.pedidoEsperando
                        else T.pedidoEsperandoOtro(primerNombre(s(pedido, "nombre"))),
                    )
                    "rechazado" -> add(
                        s(pedido, "nota")?.let { T.pedidoRechazadoNota(it) }
                            ?: T.pedidoRechazado,
                    )
                }
            }
            // Un hueco sin invitación pendiente cuenta la invitación que se cerró, si la hubo.
            if (estado == "hueco" && inv == null) {
                // The raw invitation object is passed, whatever its state, and a null yields no
                // note.
                extraDeUnaInvitacionCerrada(invitacion)?.let { add(it) }
            }
        }

        // accion drives the buttons. An absent value becomes ninguna, which matches none of the
        // branches below.
        val accion = s(z, "accion") ?: "ninguna"
        val zonaId = s(z, "zona_id")
        val botones = buildList {
            // The pick button needs both accion invitar and a zona_id. It is the only button here
            // built with the third argument set to true.
            if (accion == "invitar" && zonaId != null) {
                add(BotonDeFicha(T.botonElegirAca,
                    AccionDeCobertura.ElegirDeDistrito(zonaId, nombre, cantonNombre), true))
            }
            // The invite-here button depends only on link_invitar being present, not on accion, so
            // a card can carry both the pick and the invite buttons.
            s(z, "link_invitar")?.let { link ->
                add(BotonDeFicha(T.botonInvitarAca,
                    AccionDeCobertura.InvitarAca(InvitarAcaDatos(nombre, cantonNombre, cantonZonaId, link))))
            }
            // The cancel button reads the raw invitation, not the pending-filtered one, and needs
            // accion esperando, mia exactly true and an id.
            val invId = s(invitacion, "id")
            if (accion == "esperando" && b(invitacion, "mia") == true && invId != null) {
                add(BotonDeFicha(T.botonCancelarInvitacion, AccionDeCobertura.Cancelar(
                    invId, nombreDe(s(invitacion, "nombre"), b(invitacion, "sin_nombre")))))
            }
        }
        // There is at most one request button: ask to open when accion is pedir_abrir with a
        // zona_id, or withdraw when accion is pedido_esperando and the viewer owns a request that
        // has an id.
        val pedidoBoton = when {
            accion == "pedir_abrir" && zonaId != null ->
                BotonDeFicha(T.botonPedirAbrir, AccionDeCobertura.PedirAbrir(zonaId, nombre))
            accion == "pedido_esperando" && b(pedido, "mio") == true && s(pedido, "id") != null ->
                BotonDeFicha(T.botonRetirarPedido,
                    AccionDeCobertura.RetirarPedido(s(pedido, "id").orEmpty(), nombre))
            else -> null
        }
        // The figures are parsed once and feed both the text lines and the unanswered-people
        // alert.
        val cifras = cifrasDe(z)
        // Positional arguments again. The pill text and the abierto flag come from the same value,
        // and the border is the dotted purple one only when the colour is invitacion.
        return FichaDeDistrito(
            zid,
            nombre,
            if (abierto) T.pillAbierto else T.pillCerrado,
            abierto,
            color,
            etiqueta,
            esPropio,
            notas,
            cifrasDeLaFicha(cifras),
            hayAlertaDeSinRespuesta(cifras),
            botones,
            pedidoBoton,
            if (color == "invitacion") BordeDeFicha.MORADO_PUNTEADO else BordeDeFicha.NORMAL,
        )
    }

    /**
     * A cover counts only when it has a user_id. The viewer's own cover gets the 'you cover it'
     * text, another person's cover gets their first name, title and zone, and otherwise the
     * fallback companion text is used.
     */
    fun subDeQuienCubre(c: JsonObject?, yo: String?): String {
        if (c != null && s(c, "user_id") != null) {
            if (mismaPersona(s(c, "user_id"), yo)) return T.fichaCubris
            return T.fichaCubreOtro(primerNombre(s(c, "nombre")), tituloDe(c), s(c, "zona_nombre").orEmpty())
        }
        return T.fichaCamy
    }

    /**
     * Null in gives null out; otherwise TextosDeTuEquipo.invitacionCerradaDicha decides the text,
     * which may itself be null.
     */
    fun extraDeUnaInvitacionCerrada(inv: JsonObject?): String? =
        if (inv == null) null
        else TextosDeTuEquipo.invitacionCerradaDicha(inv)

    // ─── el diálogo de elegir ─────────────────────────────────────────

    fun pantallaDeElegir(
        c: JsonObject, distrito: String, canton: String, dias: Int?, escrito: String = "",
    ): PantallaDeElegir {
        // Rows keep their source JSON so the section can be read afterwards. People rejected by
        // filaDeElegir (persona_no_disponible) vanish here.
        val filas = LeerRed.lista(c, "gente").mapNotNull { g ->
            filaDeElegir(g, distrito)?.let { Pair(g, it) }
        }

        // A row without seccion counts as del_distrito. A row with any other section value lands
        // in neither list but still counts as a found row below.
        fun deLaSeccion(seccion: String): List<FilaDeElegir> =
            filas.filter { (s(it.first, "seccion") ?: "del_distrito") == seccion }.map { it.second }

        val delDistrito = deLaSeccion("del_distrito")
        val delCanton = deLaSeccion("del_canton")
        // Empty sections are left out, so the screen can have zero, one or two sections; only the
        // canton section carries an explanatory note.
        val secciones = buildList {
            if (delDistrito.isNotEmpty()) {
                add(SeccionDeElegir(T.elegirSeccionDistrito(distrito), null, delDistrito))
            }
            if (delCanton.isNotEmpty()) {
                add(SeccionDeElegir(T.elegirSeccionCanton(canton), T.elegirSeccionCantonNota(distrito), delCanton))
            }
        }
        // When busqueda.llama is false, its own aviso is shown. Otherwise, when busqueda.buscar is
        // set and nothing came back, a not-found message naming the district is shown; with no
        // search term, an empty result switches on the empty state.
        val busqueda = TextosDeTuEquipo.busqueda(escrito)
        var vacio = false
        val aviso: String? = when {
            !busqueda.llama -> busqueda.aviso
            busqueda.buscar != null ->
                if (filas.isEmpty()) llenarHuecos(remoteString("No encontramos a nadie con ese nombre en %@."), distrito)
                else null
            else -> {
                // The empty-state title, subtitle and invite button appear together, and only when
                // no search term is active and no rows came back.
                vacio = filas.isEmpty()
                null
            }
        }
        // Positional constructor. The footer appears only when dias is given, and the more-people
        // hint only when hay_mas is exactly true.
        return PantallaDeElegir(
            T.elegirTitulo(distrito),
            T.elegirNota(distrito),
            T.elegirBuscar,
            secciones,
            dias?.let { T.elegirPie(it) },
            aviso,
            if (vacio) T.elegirVacio(distrito, canton) else null,
            if (vacio) T.elegirVacioSub else null,
            if (vacio) T.botonInvitarAca else null,
            if (b(c, "hay_mas") == true) remoteString("Hay más gente: buscá por nombre.") else null,
        )
    }

    /**
     * An unavailable person yields null so pantallaDeElegir drops them. Other impediments keep the
     * row and attach a reason text.
     */
    fun filaDeElegir(g: JsonObject, distrito: String): FilaDeElegir? {
        if (s(g, "impedimento") == "persona_no_disponible") return null
        // Subtitle parts, in order: verified, trade, closed deals, reviews, joined by a middle
        // dot. Zero counts are skipped. Example: verificado true, no oficio, trabajos 3 and
        // resenas 0 give the verified text and '3 tratos cerrados'.
        val partes = ArrayList<String>()
        if (b(g, "verificado") == true) partes.add(T.elegirFilaVerificada)
        s(g, "oficio")?.let { partes.add(it) }
        i(g, "trabajos")?.takeIf { it > 0 }?.let { partes.add(T.elegirFilaTratos(it)) }
        i(g, "resenas")?.takeIf { it > 0 }?.let { partes.add(T.elegirFilaResenas(it)) }
        // The row id falls back to the name when user_id is missing. The real user id is passed
        // separately and stays null in that case, so callers can tell the two apart.
        val userIdReal = s(g, "user_id")
        return FilaDeElegir(
            userIdReal ?: s(g, "nombre").orEmpty(),
            userIdReal,
            nombreDe(s(g, "nombre"), b(g, "sin_nombre")),
            s(g, "avatar_url"),
            partes.joinToString(" · "),
            if (b(g, "se_conocen") == true) T.elegirChipSeConocen else null,
            T.elegirBoton,
            s(g, "impedimento")?.let { impedimentoDeUnaFila(it, distrito) },
        )
    }

    /**
     * persona_no_disponible returns null, matching the filter in filaDeElegir. Two codes have
     * local texts, and every other code goes to TextosDeTuEquipo.impedimento.
     */
    fun impedimentoDeUnaFila(codigo: String, distrito: String): String? = when (codigo) {
        "persona_no_disponible" -> null
        "distrito_cerrado" -> llenarHuecos(remoteString("%@ está cerrado. Podés pedir que lo abran."), distrito)
        "no_vive_ahi" -> remoteString("Eligió otro distrito")
        else -> TextosDeTuEquipo.impedimento(codigo, distrito)
    }

    // ─── la vista de la provincia entera ──────────────────────────────

    fun pantallaDeProvincia(e: JsonObject): PantallaDeProvincia {
        val zonaNombre = s(obj(e, "zona"), "nombre").orEmpty()
        // Like the canton summary, the total prefers resumen.total and falls back to the number of
        // zones.
        val total = i(obj(e, "resumen"), "total") ?: LeerRed.lista(e, "zonas").size
        val conPropio = i(obj(e, "resumen"), "con_propio") ?: 0
        // The all-covered text is used only when total is positive and conPropio reaches it;
        // otherwise the remainder is clamped at 0. Example: total 5 and conPropio 2 give 2, 5 and
        // 3; total 0 gives 0, 0 and 0.
        val resumenTxt = if (conPropio >= total && total > 0) T.resumenProvinciaTodos(zonaNombre)
        else T.resumenProvincia(conPropio, total, maxOf(0, total - conPropio))
        // The subtitle always uses the title-of-zone form, with the title defaulting to Embajador.
        return PantallaDeProvincia(
            T.coberturaTitulo,
            TextosDeTuEquipo.sup(s(obj(e, "zona"), "titulo") ?: "Embajador", zonaNombre),
            resumenTxt,
            LeerRed.lista(e, "zonas").map { filaDeProvincia(it) },
            T.coberturaPie,
        )
    }

    /**
     * One canton row. Defaults are estado hueco and accion ninguna, and the row id falls back to
     * the name when zona_id is absent.
     */
    fun filaDeProvincia(z: JsonObject): FilaDeProvincia {
        val nombre = s(z, "nombre").orEmpty()
        val zonaId = s(z, "zona_id")
        val estado = s(z, "estado") ?: "hueco"
        val cubre = obj(z, "cubre")
        var etiqueta: String? = null
        var botonEmb: AccionDeCobertura.ElegirDeCanton? = null
        var tienePropio = false
        var retirar: BotonDeFicha? = null
        when {
            estado == "con_propio" -> {
                // A canton with its own ambassador shows the coverer's name, or the title when no
                // name is sent.
                etiqueta = s(cubre, "nombre") ?: tituloDe(cubre)
                tienePropio = true
            }
            estado == "en_revision" -> etiqueta = T.fichaEnRevision
            else -> {
                val accion = s(z, "accion") ?: "ninguna"
                // The invitation is looked at only when accion is esperando; otherwise it is
                // ignored even when present.
                val inv = if (accion == "esperando") obj(z, "invitacion") else null
                // invitar shows the pick label and, only with a zona_id, the pick action.
                // esperando with an invitation shows who was invited, plus a cancel button when
                // the invitation has an id.
                if (accion == "invitar") {
                    etiqueta = T.provinciaElegir
                    botonEmb = zonaId?.let { AccionDeCobertura.ElegirDeCanton(it, nombre) }
                } else if (inv != null) {
                    etiqueta = T.provinciaInvitaste(primerNombre(nombreDe(s(inv, "nombre"), b(inv, "sin_nombre"))))
                    retirar = s(inv, "id")?.let {
                        BotonDeFicha(remoteString("Cancelar la invitación"),
                            AccionDeCobertura.Cancelar(it, nombreDe(s(inv, "nombre"), b(inv, "sin_nombre"))))
                    }
                }
            }
        }
        // One square per district. The colour defaults to arriba, and a square counts as open only
        // on an explicit true.
        val distritos = LeerRed.lista(z, "distritos").map { dz ->
            Cuadrito(s(dz, "color") ?: "arriba", b(dz, "abierto") == true)
        }
        // The board action needs abre_distritos exactly true and a zona_id.
        val tablero = if (b(z, "abre_distritos") == true && zonaId != null)
            AccionDeCobertura.AbrirTablero(zonaId, nombre) else null
        // Positional arguments; the row id falls back to the name as on the canton cards.
        return FilaDeProvincia(zonaId ?: nombre, nombre, etiqueta, botonEmb, tienePropio, distritos, tablero, retirar)
    }

    /**
     * Copies only the fields present in cubre into a new JSON object, plus the caller's desde.
     * Absent fields are left out rather than written as null.
     */
    fun filaDelEmbajador(cubre: JsonObject, desde: String?): JsonObject = buildJsonObject {
        s(cubre, "nivel")?.let { put("nivel", it) }
        s(cubre, "zona_id")?.let { put("zona_id", it) }
        s(cubre, "zona_nombre")?.let { put("zona_nombre", it) }
        s(cubre, "titulo")?.let { put("titulo", it) }
        desde?.let { put("desde", it) }
        s(cubre, "user_id")?.let { put("user_id", it) }
    }

    /**
     * Entries without zona_nombre give null and are dropped by filasEnPausa. The cover is named
     * only when it has both a name and a user_id; otherwise the fallback companion text is used.
     */
    fun filaEnPausa(p: JsonObject): String? {
        val zonaNom = s(p, "zona_nombre") ?: return null
        val cub = obj(p, "cubre")
        val cubrirNom = s(cub, "nombre")
        if (cub != null && cubrirNom != null && s(cub, "user_id") != null) {
            return T.tuRedEnPausa(zonaNom, cubrirNom, tituloDe(cub), s(cub, "zona_nombre").orEmpty())
        }
        return T.tuRedEnPausaCamy(zonaNom)
    }

    fun filasEnPausa(breve: JsonObject?): List<String> =
        LeerRed.lista(breve, "embajador_en_pausa").mapNotNull { filaEnPausa(it) }

    // ─── dónde vivís ──────────────────────────────────────────────────

    fun pantallaDeLugar(l: JsonObject, delLink: JsonObject? = null): PantallaDeLugar {
        // Rows are appended in the order province, canton, district; the province and district
        // rows are optional.
        val filas = mutableListOf<FilaDeLugar>()
        val canton = obj(l, "canton")
        val cantonNom = s(canton, "nombre")
        // A canton counts as recognised only when it is flagged so and has a name. This flag
        // controls the province row, the canton value and whether a district can be chosen.
        val cantonReconocido = b(canton, "reconocido") == true && cantonNom != null
        s(canton, "provincia")?.takeIf { cantonReconocido }?.let {
            filas += FilaDeLugar(CualFila.PROVINCIA, T.lugarProvincia, it, false, false)
        }
        // The canton row always exists. Its value is the recognised name, else the free text, else
        // the placeholder, and the first boolean is true only in the placeholder case.
        filas += FilaDeLugar(
            CualFila.CANTON, T.lugarCanton,
            if (cantonReconocido) cantonNom.orEmpty()
            else s(canton, "texto") ?: T.lugarCantonVacio,
            !cantonReconocido && s(canton, "texto") == null,
            true,
        )
        val lista = distritosDe(l)
        // A district can be chosen only for a recognised canton whose district list is not empty.
        val canEscoger = cantonReconocido && lista.isNotEmpty()
        if (canEscoger) {
            val distrito = obj(l, "distrito")
            val distritoNom = s(distrito, "nombre_para_mostrar") ?: s(distrito, "nombre")
            filas += FilaDeLugar(CualFila.DISTRITO, T.lugarDistrito,
                distritoNom ?: T.lugarDistritoVacio, distritoNom == null, true)
        }
        // El link pisa al texto.
        val sugerencia: SugerenciaDeLugarPantalla? =
            if (b(l, "activo") == true && s(obj(l, "distrito"), "zona_id") == null)
                // The suggestion is offered only when activo is exactly true and the saved
                // district has no zona_id. When the link gives null, the profile-text suggestion
                // is tried.
                sugerenciaDelLink(delLink) ?: sugerenciaDelTexto(obj(l, "sugerencia"))
            else null
        return PantallaDeLugar(T.lugarTitulo, filas, sugerencia, T.lugarNota, lista, canEscoger)
    }

    /**
     * Every district entry is kept even when fields are missing; the nullable fields are passed
     * through unchanged.
     */
    fun distritosDe(l: JsonObject): List<DistritoDeLaLista> =
        LeerRed.lista(l, "distritos").map { c ->
            DistritoDeLaLista(s(c, "zona_id"), s(c, "nombre"), s(c, "nombre_para_mostrar"), s(c, "codigo"))
        }

    /**
     * Needs ok exactly true, a district name, a canton name and a zona_id. If any of them is
     * missing the result is null, which lets pantallaDeLugar fall back to the text suggestion.
     */
    fun sugerenciaDelLink(r: JsonObject?): SugerenciaDeLugarPantalla? {
        if (b(r, "ok") != true) return null
        val distrito = obj(r, "distrito")
        val nombre = s(distrito, "nombre_para_mostrar")
            ?: s(distrito, "nombre") ?: return null
        val cantonNom = s(obj(r, "canton"), "nombre") ?: return null
        val zonaId = s(distrito, "zona_id") ?: return null
        return SugerenciaDeLugarPantalla(
            OrigenDeLaSugerencia.LINK,
            T.lugarLink(nombre, cantonNom),
            T.lugarLinkSi,
            T.lugarElegirOtro,
            cantonNom,
            zonaId,
            "link",
        )
    }

    /**
     * Needs texto and a canton name. Without a district display name it asks only about the canton
     * and sends no zona_id, even if one exists. With a display name it asks about district and
     * canton and passes the district's zona_id, which can still be null.
     */
    fun sugerenciaDelTexto(sug: JsonObject?): SugerenciaDeLugarPantalla? {
        if (sug == null) return null
        val texto = s(sug, "texto") ?: return null
        val canton = s(obj(sug, "canton"), "nombre") ?: return null
        val distritoNom = s(obj(sug, "distrito"), "nombre_para_mostrar")
        if (distritoNom == null) {
            return SugerenciaDeLugarPantalla(
                OrigenDeLaSugerencia.TEXTO,
                T.lugarTextoSinDistrito(texto, canton),
                T.lugarTextoSi, T.lugarElegirOtro,
                canton, null, "texto")
        }
        return SugerenciaDeLugarPantalla(
            OrigenDeLaSugerencia.TEXTO,
            T.lugarTexto(texto, distritoNom, canton),
            T.lugarTextoSi, T.lugarElegirOtro,
            canton,
            s(obj(sug, "distrito"), "zona_id"),
            "texto")
    }

    /** Lo que devuelve "confirmar el distrito y aceptar la invitación" en un paso. */
    sealed class ResultadoDeConfirmar {
        /**
         * Saving the place did not succeed; aviso is the text to show.
         */
        data class NoGuardo(val aviso: String) : ResultadoDeConfirmar()
        /**
         * The place was saved and acceptance was attempted; aceptar holds that outcome.
         */
        data class Siguio(val aceptar: ResultadoDeAceptar) : ResultadoDeConfirmar()
    }

    // ─── los parsers puros ────────────────────────────────────────────

    fun primerNombre(nombre: String?): String {
        // Trims and splits on runs of whitespace, so a two-word name gives its first word. Null or
        // blank input gives Alguien, because the only part after splitting is empty.
        val n = nombre?.trim().orEmpty()
        return n.split("\\s+".toRegex()).firstOrNull()?.takeIf { it.isNotEmpty() } ?: "Alguien"
    }

    fun nombreDe(nombre: String?, sinNombre: Boolean?): String {
        // An explicit sin_nombre true hides the name even when one was sent. Otherwise a null or
        // blank name also becomes Alguien.
        if (sinNombre == true) return "Alguien"
        return nombre?.trim()?.takeIf { it.isNotEmpty() } ?: "Alguien"
    }

    fun diasHasta(iso: String?, ahora: String): Int? {
        // If either date cannot be read, the result is null and callers use their date-less text.
        val v = TextosDeLaRed.fecha(iso) ?: return null
        val a = TextosDeLaRed.fecha(ahora) ?: return null
        // Whole days rounded up, never below 1. Example: 36 hours ahead is 1.5 days, giving 2; 10
        // minutes ahead gives 1; a date already past gives zero or less, which is raised to 1.
        val dias = Duration.between(a, v).seconds / 86400.0
        return maxOf(1, Math.ceil(dias).toInt())
    }

    /**
     * A null from TextosDeLaRed.diaDeMes makes the callers use their date-less variants.
     */
    fun fechaCorta(iso: String?, ahora: String?): String? = TextosDeLaRed.diaDeMes(iso, ahora)

    // ─── la tarjeta de la pantalla de inicio ──────────────────────────

    fun tarjetaDelAcompanante(r: RedDeConfianza.Respuesta): TarjetaDelAcompanante {
        // Any non-Ok reply, or an Ok reply whose ok is not exactly true, falls back to the default
        // card.
        val d = (r as? RedDeConfianza.Respuesta.Ok)?.json ?: return TarjetaDelAcompanante.DeHoy
        if (b(d, "ok") != true) return TarjetaDelAcompanante.DeHoy
        val cubre = obj(d, "cubre")
        // A cover with a user_id takes precedence over the no-zone card, and soy_yo counts only
        // when it is exactly true.
        if (cubre != null && s(cubre, "user_id") != null) {
            return TarjetaDelAcompanante.Embajador(
                filaDelEmbajador(cubre, s(d, "cubre_desde")),
                b(d, "soy_yo") == true,
            )
        }
        val sinZona = s(d, "sin_zona")
        // The no-zone card needs both a sin_zona value and camy exactly true; otherwise the
        // default card is returned.
        if (sinZona != null && b(d, "camy") == true) {
            return TarjetaDelAcompanante.CamySinZonaTarjeta(
                CamySinZona(
                    T.inicioSinZonaTitulo,
                    T.inicioSinZonaSub,
                    T.inicioSinZonaElegir,
                    T.inicioSinZonaCamy,
                    sugerenciaDelTexto(obj(d, "sugerencia")),
                    sinZona,
                ),
            )
        }
        return TarjetaDelAcompanante.DeHoy
    }

    /**
     * The kit zone wins when it is non-blank after trimming, else the trimmed zone, else an empty
     * string.
     */
    fun zonaDelKit(zona: String?, kitZona: String?): String {
        val z = kitZona?.trim().orEmpty()
        return z.ifEmpty { zona?.trim().orEmpty() }
    }

    /**
     * Returns the id unchanged when it matches ZONA_DE_DISTRITO, else null. The id is not trimmed
     * first, so leading or trailing spaces make it fail.
     */
    fun zonaIdDeDistritoValido(zonaId: String?): String? =
        zonaId?.takeIf { ZONA_DE_DISTRITO.matches(it) }

    /**
     * The title defaults to Embajador when cubre or its titulo is missing.
     */
    fun tituloDe(cubre: JsonObject?): String = s(cubre, "titulo") ?: "Embajador"

    /**
     * Returns a message plus an optional second text for three codes; null and every other code
     * give null. For no_vive_ahi the second text is the where-you-live title.
     */
    fun avisoDeLaInvitacionAUnDistrito(impedimento: String?, distrito: String): Pair<String, String?>? = when (impedimento ?: "") {
        "no_vive_ahi" -> T.invitacionOtroDistrito(distrito) to T.lugarTitulo
        "falta_tu_distrito" -> T.invitacionFaltaDistrito(distrito) to T.invitacionFaltaDistritoBoton(distrito)
        "distritos_apagados" -> T.invitacionDistritosApagados to null
        else -> null
    }

    // ─── los textos de error ──────────────────────────────────────────

    fun textoDeError(
        reason: String?, distrito: String? = null, canton: String? = null, desde: String? = null,
        n: Int? = null, aceptando: Boolean = false, ahora: String? = null,
    ): String? {
        // Missing names become empty strings, so the messages show a blank gap rather than a null.
        val distritoNombre = distrito ?: ""
        val cantonNombre = canton ?: ""
        // Null and unknown reasons give null, so avisoDeError can fall through to the shared
        // hierarchy texts.
        return when (reason ?: "") {
            "distrito_de_otro_canton" -> llenarHuecos(remoteString("%@ no es de %@."), distritoNombre, cantonNombre)
            "canton_desconocido" -> remoteString("No encontramos ese cantón en la lista.")
            "ya_esta_abierto" -> llenarHuecos(remoteString("%@ ya está abierto."), distritoNombre)
            "pedido_reciente" -> fechaCorta(desde, ahora)?.let {
                // The version with a date is used only when fechaCorta can format desde against
                // ahora; otherwise the sentence without a date is used.
                llenarHuecos(remoteString("El equipo de Camarón lo dejó cerrado hace poco. Vas a poder pedirlo de nuevo desde el %@."), it)
            } ?: remoteString("El equipo de Camarón lo dejó cerrado hace poco.")
            "distrito_cerrado" -> llenarHuecos(remoteString("%@ está cerrado. Podés pedir que lo abran."), distritoNombre)
            "motivo_largo" -> remoteString("El motivo puede tener hasta 500 letras.")
            "ya_hay_pedido" -> llenarHuecos(remoteString("Ya hay un pedido para abrir %@. Lo decide el equipo de Camarón."), distritoNombre)
            "no_cubris_el_canton" -> llenarHuecos(remoteString("Sólo quien cubre %@ puede hacer esto con sus distritos."), cantonNombre)
            "no_es_distrito" -> remoteString("Eso no es un distrito.")
            "demasiados_pedidos" -> if (n != null)
                // The version with a count is used only when n is given.
                llenarHuecos(remoteString("Tenés %@ pedidos esperando. Cuando el equipo los decida, podés mandar más."), n.toString())
            else remoteString("Tenés pedidos esperando. Cuando el equipo los decida, podés mandar más.")
            "falta_tu_distrito" -> T.invitacionFaltaDistrito(distritoNombre)
            "distritos_apagados" -> if (aceptando) T.invitacionDistritosApagados
            else remoteString("Por ahora los distritos no están abiertos en Camarón.")
            "falta_canton" -> remoteString("Primero elegí tu cantón.")
            "demasiados_pedidos_hoy" -> remoteString("Ya mandaste todos los pedidos de hoy. Mañana podés mandar más.")
            else -> null
        }
    }

    /**
     * Reasons specific to requests. Anything else gives null, so resultadoDeRetirar falls back to
     * avisoDeError.
     */
    fun textoDeErrorDeUnPedido(reason: String?): String? = when (reason ?: "") {
        "no_existe" -> remoteString("No encontramos ese pedido.")
        "ya_no_esta_pendiente" -> remoteString("Ese pedido ya no está esperando.")
        else -> null
    }

    /** El mensaje del servidor gana; si no, el texto propio y, al final, el compartido. */
    fun avisoDeError(
        reason: String?, mensaje: String?, distrito: String? = null,
        canton: String? = null, desde: String? = null, n: Int? = null,
        aceptando: Boolean = false, ahora: String? = null,
    ): String {
        // A server message that is only whitespace counts as absent.
        val m = mensaje?.trim()?.takeIf { it.isNotEmpty() }
        if (m != null) return m
        // The district name goes into the context, and the action name is added only when
        // aceptando. Example: reason null gives null from textoDeError, so the shared text always
        // decides.
        return textoDeError(reason, distrito, canton, desde, n, aceptando, ahora)
            ?: ErroresDeLaJerarquia.texto(
                reason,
                if (aceptando) "aceptar_invitacion_de_embajador" else null,
                ErroresDeLaJerarquia.Contexto(distrito),
            )
    }

    // ─── del hueco a abierto ──────────────────────────────────────────

    fun motivoDelPedidoValido(motivo: String): Boolean {
        // Counts Unicode code points of the trimmed text, so a character outside the basic plane
        // counts once, not twice. 500 code points pass, 501 fail, and empty text passes.
        val limpio = motivo.trim()
        return limpio.codePointCount(0, limpio.length) <= T.PEDIR_MOTIVO_MAX
    }

    fun hojaDePedir(distrito: String): HojaDePedir =
        HojaDePedir(T.pedirTitulo(distrito), T.pedirSub, T.pedirPlaceholder, T.pedirBoton)

    /**
     * NoExiste maps to a pause with a retry message. An Ok reply maps to a rejection when ok is
     * not exactly true, to a pause when activo is not exactly true, and to a success only when
     * both are true.
     */
    fun resultadoDePedir(
        r: RedDeConfianza.Respuesta, distrito: String, canton: String? = null, ahora: String? = null,
    ): ResultadoDePedir = when (r) {
        is RedDeConfianza.Respuesta.Fallo -> ResultadoDePedir.SinInternet("No hay internet. Probá de nuevo en un rato.")
        is RedDeConfianza.Respuesta.NoExiste -> ResultadoDePedir.Pausa(remoteString("No pudimos hacerlo. Probá de nuevo en un rato."))
        is RedDeConfianza.Respuesta.Ok -> {
            val d = r.json
            // The reply's reason, server message, desde and n feed avisoDeError, and the caller's
            // district and canton fill in the names.
            if (b(d, "ok") != true) {
                ResultadoDePedir.Rechazado(avisoDeError(
                    s(d, "reason"), s(d, "mensaje"),
                    distrito, canton, s(d, "desde"), i(d, "n"),
                    ahora = ahora,
                ))
            } else if (b(d, "activo") != true) {
                // Trace: reason distritos_apagados with aceptando false resolves in textoDeError
                // to the not-open-yet sentence, so the shared hierarchy texts are never reached.
                ResultadoDePedir.Pausa(avisoDeError("distritos_apagados", null))
            } else {
                ResultadoDePedir.Pedido(T.pedirListo)
            }
        }
    }

    /**
     * Returns null without any call when the reason is too long, so callers must treat null as not
     * sent. llamar defaults to the network API and can be replaced, and ahora is captured when the
     * function is called.
     */
    suspend fun pedirAbrir(
        zonaId: String, distrito: String, canton: String?, motivo: String,
        llamar: suspend (String, String?) -> RedDeConfianza.Respuesta = RedDistritosApi::pedirAbrir,
        ahora: String = OffsetDateTime.now().toString(),
    ): ResultadoDePedir? {
        if (!motivoDelPedidoValido(motivo)) return null
        // Un motivo vacío viaja como null.
        val util = motivo.trim().ifEmpty { null }
        val r = llamar(zonaId, util)
        // ahora is used only to format the pedido_reciente date.
        return resultadoDePedir(r, distrito, canton, ahora)
    }

    /**
     * NoExiste is reported as a rejection with a retry message, whereas resultadoDeGuardarLugar
     * maps it to Apagado.
     */
    fun resultadoDeRetirar(r: RedDeConfianza.Respuesta): ResultadoDeRetirar = when (r) {
        is RedDeConfianza.Respuesta.Fallo -> ResultadoDeRetirar.SinInternet("No hay internet. Probá de nuevo en un rato.")
        is RedDeConfianza.Respuesta.NoExiste -> ResultadoDeRetirar.Rechazado(remoteString("No pudimos hacerlo. Probá de nuevo en un rato."))
        is RedDeConfianza.Respuesta.Ok -> {
            val d = r.json
            if (b(d, "ok") == true) {
                ResultadoDeRetirar.Retirado(remoteString("Listo: retiraste el pedido."))
            } else {
                val chiquito = s(d, "mensaje")
                // A server mensaje takes precedence and is shown as received.
                if (chiquito != null) {
                    ResultadoDeRetirar.Rechazado(chiquito)
                } else {
                    // Request-specific texts come first, then the general chain with no server
                    // message.
                    ResultadoDeRetirar.Rechazado(textoDeErrorDeUnPedido(s(d, "reason"))
                        ?: avisoDeError(s(d, "reason"), null))
                }
            }
        }
    }

    /**
     * One call, then the pure mapper. llamar defaults to the network API and can be replaced.
     */
    suspend fun retirarPedido(
        pedidoId: String,
        llamar: suspend (String) -> RedDeConfianza.Respuesta = RedDistritosApi::retirarPedido,
    ): ResultadoDeRetirar {
        val r = llamar(pedidoId)
        return resultadoDeRetirar(r)
    }

    fun resultadoDeGuardarLugar(
        r: RedDeConfianza.Respuesta, distrito: String? = null, canton: String? = null,
    ): ResultadoDeGuardarLugar = when (r) {
        is RedDeConfianza.Respuesta.Fallo -> ResultadoDeGuardarLugar.SinInternet("No hay internet. Probá de nuevo en un rato.")
        is RedDeConfianza.Respuesta.NoExiste -> ResultadoDeGuardarLugar.Apagado
        is RedDeConfianza.Respuesta.Ok -> {
            val d = r.json
            // Branch order matters because activo false is checked twice. With activo false and
            // guardado true, a canton-only save (distrito null) reports Guardado, while a save
            // that named a district falls to Apagado.
            if (b(d, "ok") != true) {
                ResultadoDeGuardarLugar.Rechazado(avisoDeError(s(d, "reason"), s(d, "mensaje"), distrito, canton))
            } else if (b(d, "activo") == false && b(d, "guardado") == true && distrito == null) {
                // Con los distritos apagados igual se guarda el cantón solo.
                ResultadoDeGuardarLugar.Guardado(T.lugarGuardado)
            } else if (b(d, "activo") == false) {
                // Reached for every other Ok reply whose activo is exactly false.
                ResultadoDeGuardarLugar.Apagado
            } else if (b(d, "guardado") == true) {
                // activo true or missing, and guardado true, is a normal save.
                ResultadoDeGuardarLugar.Guardado(T.lugarGuardado)
            } else {
                // ok true but nothing saved. avisoDeError with no reason and no message resolves
                // to the shared hierarchy text.
                ResultadoDeGuardarLugar.Rechazado(avisoDeError(null, null, distrito, canton))
            }
        }
    }

    /** "Sí, vivo en X": guarda el lugar y, si se guardó, acepta la invitación. */
    suspend fun confirmarElDistritoYAceptar(
        distritoId: String, canton: String, invitacionId: String, titulo: String,
        pantalla: InvitacionSalida,
        guardarLugar: suspend (String, String, String) -> RedDeConfianza.Respuesta = RedDistritosApi::guardarLugar,
        aceptar: suspend (String, String) -> RedDeConfianza.Respuesta = RedJerarquiaApi::aceptar,
    ): ResultadoDeConfirmar {
        // Saving comes first, and acceptance runs only after Guardado. The district id is passed
        // as distrito, so the canton-only branch of resultadoDeGuardarLugar never applies here,
        // and an Ok reply with activo false always ends as Apagado.
        when (val guardo = resultadoDeGuardarLugar(guardarLugar(canton, distritoId, "elegido"), distritoId, canton)) {
            is ResultadoDeGuardarLugar.Guardado -> Unit
            is ResultadoDeGuardarLugar.Rechazado -> return ResultadoDeConfirmar.NoGuardo(guardo.aviso)
            is ResultadoDeGuardarLugar.SinInternet -> return ResultadoDeConfirmar.NoGuardo(guardo.aviso)
            // Apagado carries no text, so the fixed cannot-accept-now message is used.
            ResultadoDeGuardarLugar.Apagado -> return ResultadoDeConfirmar.NoGuardo(T.invitacionDistritosApagados)
        }
        // Runs only after a successful save; a failure here leaves the place saved.
        val resultadoDeAceptar = aceptar(invitacionId, titulo)
        // Any non-Ok reply reaches resultadoDeAceptar as a null json, and that function chooses
        // the message.
        val json = (resultadoDeAceptar as? RedDeConfianza.Respuesta.Ok)?.json
        return ResultadoDeConfirmar.Siguio(TextosDeLaInvitacion.resultadoDeAceptar(json, pantalla))
    }

    /**
     * Only an exact positive count raises the alert. A figure sent only as menos_de never does, so
     * small counts below the threshold stay silent.
     */
    fun hayAlertaDeSinRespuesta(cifras: CifrasDelDistrito?): Boolean = (cifras?.sinRespuesta?.n ?: 0) > 0

    /**
     * Only for zones whose nivel is distrito, and only with a non-blank kit zone; the trimmed kit
     * zone goes into the text.
     */
    fun notaDelKitDeUnDistrito(nivelDeLaZona: String?, kitZona: String?): String? {
        if (nivelDeLaZona != "distrito") return null
        val corto = kitZona?.trim().orEmpty()
        if (corto.isEmpty()) return null
        return T.kitNotaDistrito(corto)
    }

    /**
     * The icon string is returned only for TIPO_DE_AVISO.
     */
    fun emojiDelAviso(type: String?): String? = if (type == TIPO_DE_AVISO) "\uD83D\uDEAA" else null

    // ─── invitar a alguien de acá ─────────────────────────────────────

    fun mensajeDeInvitarAca(
        nombre: String?, titulo: String, zona: String, distrito: String, oficio: String?, link: String,
    ): String {
        // The feminine article is used only for the exact title Embajadora; any other title,
        // including another casing, gets el.
        val articulo = if (titulo == "Embajadora") "la" else "el"
        // A blank name is dropped, which leaves an introduction with only the article and the
        // title.
        val limpio = nombre?.trim()?.takeIf { it.isNotEmpty() }
        val presentacion = if (limpio != null) "Soy $limpio, $articulo $titulo" else "Soy $articulo $titulo"
        var s = "¡Hola! $presentacion de Camarón en $zona. Estoy juntando gente de confianza de $distrito y me acordé de vos."
        // The trade is trimmed and lowercased before it is appended; a blank or null trade adds
        // nothing. The link always comes last, after the closing question.
        oficio?.trim()?.takeIf { it.isNotEmpty() }?.let { s += " Hace falta ${it.lowercase()} por acá." }
        return "$s ¿Te unís? $link"
    }

    /**
     * The preview is mensajeDeInvitarAca built with the district and link from InvitarAcaDatos.
     * The two action labels are in a fixed order.
     */
    fun pantallaDeInvitarAca(
        d: InvitarAcaDatos, nombre: String?, titulo: String, zona: String, oficio: String?,
    ): PantallaDeInvitarAca = PantallaDeInvitarAca(
        T.invitarAcaTitulo(d.distrito),
        T.invitarAcaNota(d.canton, d.distrito),
        T.invitarAcaOficio,
        T.invitarAcaAsiLlega,
        mensajeDeInvitarAca(nombre, titulo, zona, d.distrito, oficio, d.link),
        listOf(T.invitarAcaWhatsapp, T.invitarAcaCopiar),
    )

    // The texts under the name the restored profile rows read (DistrictRowContent, PlaceDetailContent)
    val CoberturaTextos: T get() = T

    /** Los textos de la cobertura; cada uno se pide al texto remoto al leerlo. */
    object T {
        /**
         * Limit in code points, checked by motivoDelPedidoValido; the reason-too-long error text
         * states the same number in its own string.
         */
        const val PEDIR_MOTIVO_MAX = 500

        /**
         * Each plural chip uses its singular template only when n is exactly 1. chipsDeCobertura
         * never passes zero, because it skips counts that are not positive.
         */
        fun chipArribaOtro(n: Int, nombre: String): String =
            if (n == 1) llenarHuecos(remoteString("%@ lo cubre %@"), n.toString(), nombre)
            else llenarHuecos(remoteString("%@ los cubre %@"), n.toString(), nombre)
        fun chipArribaVos(n: Int): String =
            if (n == 1) llenarHuecos(remoteString("%@ lo cubrís vos"), n.toString())
            else llenarHuecos(remoteString("%@ los cubrís vos"), n.toString())
        /**
         * No singular form: the same template is used for every count.
         */
        fun chipCamy(n: Int): String = llenarHuecos(remoteString("%@ con Camy"), n.toString())
        fun chipInvitacion(n: Int): String =
            if (n == 1) llenarHuecos(remoteString("%@ invitación"), n.toString())
            else llenarHuecos(remoteString("%@ invitaciones"), n.toString())
        fun chipPropio(n: Int): String =
            if (n == 1) llenarHuecos(remoteString("%@ propio"), n.toString())
            else llenarHuecos(remoteString("%@ propios"), n.toString())

        /**
         * Each figure has an exact form and a 'less than' form, and cifraTexto chooses between the
         * pair. k is the threshold the server sent.
         */
        fun cifraNuevas(n: Int): String = llenarHuecos(remoteString("%@ nuevas en 30 días"), n.toString())
        fun cifraNuevasMenos(k: Int): String = llenarHuecos(remoteString("menos de %@ nuevas en 30 días"), k.toString())
        fun cifraOfrecen(n: Int): String = llenarHuecos(remoteString("%@ ofrecen"), n.toString())
        fun cifraOfrecenMenos(k: Int): String = llenarHuecos(remoteString("menos de %@ ofrecen"), k.toString())
        fun cifraPersonas(n: Int): String = llenarHuecos(remoteString("%@ personas"), n.toString())
        fun cifraPersonasMenos(k: Int): String = llenarHuecos(remoteString("menos de %@ personas"), k.toString())
        fun cifraSinRespuesta(n: Int): String = llenarHuecos(remoteString("%@ sin respuesta"), n.toString())
        fun cifraSinRespuestaMenos(k: Int): String = llenarHuecos(remoteString("menos de %@ sin respuesta"), k.toString())

        /**
         * k is the value from cifraMinima, 5 when nothing was sent.
         */
        fun coberturaNotaCifras(k: Int): String =
            llenarHuecos(remoteString("Las cifras chicas se muestran como «menos de %@» para que nadie se pueda reconocer."), k.toString())

        /**
         * The singular is a fixed text with the digit written into it, not the template.
         */
        fun elegirFilaResenas(n: Int): String =
            if (n == 1) remoteString("1 reseña") else llenarHuecos(remoteString("%@ reseñas"), n.toString())
        fun elegirFilaTratos(n: Int): String =
            if (n == 1) remoteString("1 trato cerrado") else llenarHuecos(remoteString("%@ tratos cerrados"), n.toString())
        fun elegirNota(distrito: String): String =
            llenarHuecos(remoteString("%@ está abierto. Elegí a alguien de confianza que viva acá: le llega la invitación y acepta desde su app."), distrito)
        /**
         * dias is whatever pantallaDeElegir received; without it, no footer is built.
         */
        fun elegirPie(dias: Int): String =
            llenarHuecos(remoteString("La invitación vence en %@ días. Si acepta, el equipo de Camarón se entera y lo puede deshacer."), dias.toString())
        fun elegirSeccionCanton(canton: String): String =
            llenarHuecos(remoteString("De %@, todavía sin distrito"), canton)
        fun elegirSeccionCantonNota(distrito: String): String =
            llenarHuecos(remoteString("Si acepta, confirma que vive en %@."), distrito)
        fun elegirSeccionDistrito(distrito: String): String =
            llenarHuecos(remoteString("Gente verificada de %@"), distrito)
        fun elegirTitulo(distrito: String): String =
            llenarHuecos(remoteString("Elegí al Embajador de %@"), distrito)
        fun elegirVacio(distrito: String, canton: String): String =
            llenarHuecos(remoteString("Todavía no hay nadie con la identidad verificada que viva en %@ o en %@ sin distrito elegido."), distrito, canton)

        fun fichaCubreOtro(nombre: String, titulo: String, zona: String): String =
            llenarHuecos(remoteString("Lo cubre %@, %@ de %@"), nombre, titulo, zona)
        fun fichaEnPausa(nombre: String, zona: String): String =
            llenarHuecos(remoteString("%@ queda en pausa mientras %@ esté cerrado"), nombre, zona)
        fun fichaInvitacion(nombre: String): String = llenarHuecos(remoteString("Invitaste a %@"), nombre)
        /**
         * One day gets its own sentence; diasHasta never returns less than 1, so the numeric form
         * always shows 2 or more.
         */
        fun fichaInvitacionSub(dias: Int): String =
            if (dias == 1) remoteString("espera su respuesta, vence mañana")
            else llenarHuecos(remoteString("espera su respuesta, vence en %@ días"), dias.toString())
        /**
         * The four placeholders are filled in the order name, title, zone, date.
         */
        fun fichaPropio(nombre: String, titulo: String, zona: String, fecha: String): String =
            llenarHuecos(remoteString("%@, %@ de %@ · desde el %@"), nombre, titulo, zona, fecha)
        fun fichaPropioSinFecha(nombre: String, titulo: String, zona: String): String =
            "$nombre, $titulo de $zona"

        val botonCancelarInvitacion: String get() = remoteString("Cancelar invitación")
        val botonElegirAca: String get() = remoteString("Elegir Embajador de acá")
        val botonInvitarAca: String get() = remoteString("Invitar a alguien de acá")
        val botonPedirAbrir: String get() = remoteString("Pedir que abran este distrito")
        val botonRetirarPedido: String get() = remoteString("Retirar el pedido")
        val coberturaPie: String get() = remoteString("Un distrito se abre cuando el equipo de Camarón lo decide. Cerrarlo no borra a nadie: vuelve a cubrirlo el Embajador del cantón.")
        val coberturaTitulo: String get() = remoteString("Tu cobertura")
        val colorArriba: String get() = remoteString("Lo cubre el de arriba")
        val colorCamy: String get() = remoteString("Lo acompaña Camy")
        val colorInvitacion: String get() = remoteString("Invitación esperando respuesta")
        val colorPropio: String get() = remoteString("Tiene su Embajador")
        val elegirBoton: String get() = remoteString("Invitar")
        val elegirBuscar: String get() = remoteString("Buscar por nombre")
        val elegirChipSeConocen: String get() = remoteString("Se conocen")
        val elegirFilaVerificada: String get() = remoteString("✓ Identidad verificada")
        val elegirVacioSub: String get() = remoteString("Invitá a alguien de acá, o mandale el link para verificarse a quien conozcas. Cuando lo haga, lo vas a ver acá.")
        val fichaCamy: String get() = remoteString("Lo acompaña Camy")
        val fichaCubris: String get() = remoteString("Lo cubrís vos")
        val fichaEnRevision: String get() = remoteString("En revisión del equipo de Camarón")
        val fichaInvitacionOtro: String get() = remoteString("Hay una invitación esperando respuesta")
        val inicioSinZonaCamy: String get() = remoteString("Escribirle a Camy")
        val inicioSinZonaElegir: String get() = remoteString("Elegir dónde vivo")
        val inicioSinZonaSub: String get() = remoteString("Contanos dónde vivís y te presentamos a la persona de confianza de tu zona. Mientras tanto, Camy te dice qué te falta y te lleva directo.")
        val inicioSinZonaTitulo: String get() = remoteString("Camy te acompaña")
        val invitacionDistritosApagados: String get() = remoteString("Por ahora no se puede aceptar. Probá de nuevo más tarde.")
        val invitarAcaAsiLlega: String get() = remoteString("Así le llega")
        val invitarAcaCopiado: String get() = remoteString("Link copiado")
        val invitarAcaCopiar: String get() = remoteString("Copiar link")
        val invitarAcaOficio: String get() = remoteString("¿A qué se dedica? (opcional)")
        val invitarAcaWhatsapp: String get() = remoteString("Mandar por WhatsApp")
        val lugarCanton: String get() = remoteString("Cantón")
        val lugarCantonVacio: String get() = remoteString("Elegí tu cantón")
        val lugarDistrito: String get() = remoteString("Distrito")
        val lugarDistritoVacio: String get() = remoteString("Elegí tu distrito")
        val lugarElegirOtro: String get() = remoteString("Elegir otro")
        val lugarGuardado: String get() = remoteString("Listo, guardamos dónde vivís.")
        val lugarLinkSi: String get() = remoteString("Sí, ahí vivo")
        val lugarNota: String get() = remoteString("Es opcional. Sirve para que te acompañe alguien de tu barrio cuando haya un Embajador ahí. Tu distrito no se muestra en tu perfil.")
        val lugarProvincia: String get() = remoteString("Provincia")
        val lugarSinDistrito: String get() = remoteString("Sin distrito")
        val lugarTextoSi: String get() = remoteString("Sí")
        val lugarTitulo: String get() = remoteString("Dónde vivís")
        val pedidoEsperando: String get() = remoteString("Pediste que lo abran · lo decide el equipo de Camarón")
        val pedidoRechazado: String get() = remoteString("El equipo de Camarón lo dejó cerrado por ahora.")
        val pedirBoton: String get() = remoteString("Mandar el pedido")
        val pedirListo: String get() = remoteString("Listo. Te avisamos cuando lo decidan.")
        val pedirPlaceholder: String get() = remoteString("¿Por qué ahora? (opcional) Por ejemplo: tengo a alguien de confianza ahí.")
        val pedirSub: String get() = remoteString("Cuando un distrito se abre, podés elegir a alguien de confianza que viva ahí para que sea su Embajador. Lo decide el equipo de Camarón.")
        val pillAbierto: String get() = remoteString("Abierto")
        val pillCerrado: String get() = remoteString("Cerrado")
        val provinciaElegir: String get() = "Elegir"
        val retirarNo: String get() = remoteString("Dejarlo")
        val retirarSi: String get() = remoteString("Retirar")
        val seccionHuecos: String get() = remoteString("Huecos primero")
        val tuZonaCoberturaSub: String get() = remoteString("Distrito por distrito: quién acompaña a tu gente y dónde quedan huecos.")
        val tuZonaCoberturaTitulo: String get() = remoteString("Tu cobertura")

        fun invitacionFaltaDistrito(distrito: String): String =
            llenarHuecos(remoteString("Para aceptar, confirmá que vivís en %@."), distrito)
        fun invitacionFaltaDistritoBoton(distrito: String): String =
            llenarHuecos(remoteString("Sí, vivo en %@"), distrito)
        fun invitacionOtroDistrito(distrito: String): String =
            llenarHuecos(remoteString("Tu perfil dice que vivís en otro distrito. Si vivís en %@, cambialo en «Dónde vivís» y volvé a esta invitación."), distrito)
        fun invitarAcaNota(canton: String, distrito: String): String =
            llenarHuecos(remoteString("Le mandás un link. Si entra, queda con %@ y %@ cargados, y lo ves en tu cobertura."), canton, distrito)
        fun invitarAcaTitulo(distrito: String): String =
            llenarHuecos(remoteString("Invitá a alguien que conocés de %@"), distrito)
        fun kitNotaDistrito(zona: String): String =
            llenarHuecos(remoteString("Tu kit trabaja con la gente de %@: así nadie queda señalado por su distrito."), zona)
        fun kitRotulo(zona: String): String = llenarHuecos(remoteString("Gente de %@"), zona)
        fun lugarLink(distrito: String, canton: String): String =
            llenarHuecos(remoteString("Te invitaron desde %@, %@. ¿Vivís ahí?"), distrito, canton)
        fun lugarTexto(texto: String, distrito: String, canton: String): String =
            llenarHuecos(remoteString("Tu perfil dice «%@». ¿Vivís en %@, %@?"), texto, distrito, canton)
        fun lugarTextoSinDistrito(texto: String, canton: String): String =
            llenarHuecos(remoteString("Tu perfil dice «%@». ¿Vivís en %@?"), texto, canton)
        fun pedidoEsperandoOtro(nombre: String): String =
            llenarHuecos(remoteString("%@ pidió que lo abran · lo decide el equipo de Camarón"), nombre)
        fun pedidoRechazadoNota(nota: String): String =
            llenarHuecos(remoteString("El equipo de Camarón lo dejó cerrado por ahora: «%@»"), nota)
        fun pedirTitulo(distrito: String): String = llenarHuecos(remoteString("Pedir que abran %@"), distrito)
        fun provinciaInvitaste(nombre: String): String = llenarHuecos(remoteString("Invitaste a %@"), nombre)

        /**
         * Used when the viewer covers the canton; the Otro variants name the coverer instead of
         * addressing the viewer.
         */
        fun resumenCanton(conPropio: Int, total: Int): String =
            llenarHuecos(remoteString("%@ de %@ distritos con alguien de confianza propio. Los otros los cubrís vos."), conPropio.toString(), total.toString())
        fun resumenCantonCero(zona: String): String =
            llenarHuecos(remoteString("Ningún distrito de %@ tiene todavía a alguien de confianza propio. Los cubrís vos."), zona)
        fun resumenCantonCeroOtro(zona: String, nombre: String): String =
            llenarHuecos(remoteString("Ningún distrito de %@ tiene todavía a alguien de confianza propio. Los cubre %@."), zona, nombre)
        fun resumenCantonOtro(conPropio: Int, total: Int, nombre: String): String =
            llenarHuecos(remoteString("%@ de %@ distritos con alguien de confianza propio. Los otros los cubre %@."), conPropio.toString(), total.toString(), nombre)
        fun resumenCantonTodos(total: Int, zona: String): String =
            llenarHuecos(remoteString("Los %@ distritos de %@ tienen a alguien de confianza propio."), total.toString(), zona)
        /**
         * resto arrives already clamped at 0 by pantallaDeProvincia.
         */
        fun resumenProvincia(conPropio: Int, total: Int, resto: Int): String =
            llenarHuecos(remoteString("%@ de %@ cantones con alguien propio. Los otros %@ los cubrís vos. Cada cuadrito es un distrito."), conPropio.toString(), total.toString(), resto.toString())
        fun resumenProvinciaTodos(zona: String): String =
            llenarHuecos(remoteString("Todos los cantones de %@ tienen su Embajador. Cada cuadrito es un distrito."), zona)

        fun retirarConfirmar(distrito: String): String =
            llenarHuecos(remoteString("¿Retirar el pedido para abrir %@?"), distrito)
        /**
         * The placeholders are filled in the order paused zone, coverer's name, title, coverer's
         * zone.
         */
        fun tuRedEnPausa(zona: String, nombre: String, titulo: String, cubreZona: String): String =
            llenarHuecos(remoteString("%@ está en pausa. Mientras tanto lo acompaña %@, %@ de %@."), zona, nombre, titulo, cubreZona)
        fun tuRedEnPausaCamy(zona: String): String =
            llenarHuecos(remoteString("%@ está en pausa. Mientras tanto lo acompaña Camy."), zona)
    }
}

// Lectores cortos de los campos del JSON crudo que vuelve de la red, sobre LeerRed.

// Texto sin espacios al borde; vacío cuenta como ausente.
internal fun JsonObject.s(k: String): String? = LeerRed.texto(this, k)?.trim()?.takeIf { it.isNotEmpty() }
/**
 * Integer read through LeerRed.entero, with no trimming and no default.
 */
internal fun JsonObject.i(k: String): Int? = LeerRed.entero(this, k)
/**
 * Private to this file, unlike s and i, which are internal.
 */
private fun JsonObject.obj(k: String): JsonObject? = LeerRed.objeto(this, k)
private fun JsonObject.b(k: String): Boolean? = LeerRed.si(this, k)
