package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import java.util.Locale
import kotlin.math.max

object RedSaberes {

    /**
     * El oficio en minúscula, como va dentro de una frase ("Conozco a un plomero"). BotonDeFalta
     * calls it and no piece declared it; Locale.ROOT as relacionEnPalabras lowercases.
     */
    fun enMinuscula(oficio: String): String = oficio.lowercase(Locale.ROOT)

    /** El borde de una [Cara]. */
    enum class Borde { OSCURO, NEUTRO, VERDE, ROSA, VERDE_Y_ROSA }

    /** Los botones de una fila de falta. */
    enum class BotonDeFalta {
        CONOZCO,
        LO_OFREZCO;

        /** El texto del botón en voz alta, con el oficio en minúscula. */
        fun enVozAlta(oficio: String): String {
            val minuscula = enMinuscula(oficio)
            return if (this == CONOZCO) T.faltaConozcoDe(minuscula)
            else T.faltaOfrezcoDe(minuscula)
        }

        val texto: String get() = if (this == CONOZCO) T.faltaConozco else T.faltaOfrezco
    }

    /** Los botones de la invitación. */
    enum class BotonDeLaInvitacion {
        WHATSAPP,
        COPIAR;

        val texto: String
            get() = if (this == WHATSAPP) T.invitarWhatsapp else T.invitarCopiar
    }

    enum class BotonDeLaNecesidad(val texto: String) {
        LO_HAGO_YO("Lo hago yo"),
        CONOZCO("Conozco a alguien"),
    }

    /** Las dos relaciones de la leyenda, unidas en una sola frase. */
    val leyendaEnPalabras: String
        get() = listOf(
            relacionEnPalabras(Relacion.TE_PUEDE_AYUDAR),
            relacionEnPalabras(Relacion.PODES_AYUDARLE),
        ).joinToString(". ")

    /**
     * Same order and texts as `leyendaEnPalabras`, but kept as separate items.
     */
    val leyendaClara: List<ItemDeLaLeyenda>
        get() = listOf(
            ItemDeLaLeyenda(Relacion.TE_PUEDE_AYUDAR, relacionEnPalabras(Relacion.TE_PUEDE_AYUDAR)),
            ItemDeLaLeyenda(Relacion.PODES_AYUDARLE, relacionEnPalabras(Relacion.PODES_AYUDARLE)),
        )

    /** Los dos textos de la leyenda de la calle. */
    val leyendaDeLaCalle: List<String>
        get() = listOf(
            T.calleLeyendaAyudan,   // ellos te pueden ayudar
            T.calleLeyendaAyudas,   // vos podés ayudarles
        )

    /** La etiqueta "de tu barrio", tomada de los textos remotos. */
    val deTuBarrio: String get() = "de tu barrio".remoteString()

    /** La marca "de tu barrio" solo si el id, en minúscula, está entre las marcadas. */
    fun marcaDeTuBarrio(id: String, marcadas: Set<String>): String? =
        if (id.lowercase() in marcadas) deTuBarrio else null

    /** La pista de la calle según el total; sin total, o con menos de uno, no hay pista. */
    fun pistaDeLaCalle(total: Int?): String? {
        if (total == null || total < 1) return null
        // Exactly one uses the singular text; two or more use the counted text.
        return if (total == 1) T.callePistaUno else T.callePista(total)
    }

    /** Arma la falta del barrio: los oficios que faltan, con su subtítulo según zona y cantidad. */
    fun falta(f: JsonObject): FaltaDibujada {
        val barrio = f.obj("barrio").s("nombre").orEmpty()
        val alcance = f.s("alcance")
        // The zone is read only when `alcance` is present and is not "barrio". A missing `alcance`
        // ignores any `zona` in the object.
        val zona = alcance?.takeIf { it != "barrio" }?.let { f.s("zona") }

        val filas = f.lista("oficios").mapNotNull { c ->
            val categoria = c.s("categoria") ?: return@mapNotNull null
            // `personas` solo cuenta si `nivel` es "numero" y es mayor que cero.
            val personas = c.i("personas")?.takeIf { c.s("nivel") == "numero" && it > 0 }
            FilaDeFalta(
                categoria = categoria,
                oficio = nombreDelOficio(c.s("categoria_nombre"), categoria),
                sub = when {
                    // Zone wins over count: a row with both a zone and a count uses the
                    // zone-and-number subtitle.
                    zona != null && personas != null -> T.faltaSubZonaNumero(personas, zona)
                    zona != null -> T.faltaSubZonaVarios(zona)
                    personas != null -> T.faltaSubBarrioNumero(personas)
                    else -> T.faltaSubBarrioVarios
                },
                botones = BotonDeFalta.entries,
            )
        }

        // With no rows, intro and `pocos` stay null and only the empty text is shown.
        if (filas.isEmpty()) {
            return FaltaDibujada(
                titulo = T.faltaTitulo,
                intro = null,
                pocos = null,
                filas = emptyList(),
                vacio = T.faltaVacio,
            )
        }

        val intro = zona?.let { T.faltaIntroZona(it, barrio) } ?: T.faltaIntroBarrio(barrio)
        // The "few" note needs both a zone and `pocos` true; at barrio level it never appears.
        val pocos = zona?.takeIf { f.b("pocos") == true }?.let(T::faltaPocos)

        return FaltaDibujada(T.faltaTitulo, intro, pocos, filas, null)
    }

    /** Lo de hoy: las filas, el texto de cuántas más hay, o el texto vacío. */
    fun hoy(p: JsonObject): HoyDibujado {
        val hoy = p.obj("hoy")
        val filas = hoy.lista("items").mapNotNull { filaDeHoy(it) }

        if (filas.isEmpty()) return HoyDibujado(T.hoyTitulo, emptyList(), null, T.hoyVacio)

        val mas = hoy.i("mas") ?: 0
        // Zero or negative means nothing more; one gets the singular text.
        val masTexto = when { mas <= 0 -> null; mas == 1 -> T.hoyMasUno; else -> T.hoyMas(mas) }

        return HoyDibujado(T.hoyTitulo, filas, masTexto, null)
    }

    /** Una fila de hoy; null si no trae texto. Sin publicación, el id sale del usuario y el texto. */
    fun filaDeHoy(it: JsonObject): FilaDeHoy? {
        val texto = it.s("texto") ?: return null
        val persona = it.obj("persona")
        val publicacionId = RedBarrios.idValido(it.s("publicacion_id"))
        // Without a usable publication id, the id is "user_id|texto", and it starts with "|" when
        // `user_id` is missing.
        return FilaDeHoy(
            id = publicacionId ?: "${persona.s("user_id").orEmpty()}|$texto",
            publicacionId = publicacionId,
            personaId = RedBarrios.idValido(persona.s("user_id")),
            personaNombre = nombreCompleto(persona),
            frase = T.hoyFrase(primerNombre(persona), texto),
            boton = T.hoyBoton,
        )
    }

    /** La fila completa de un vecino de la calle, a partir de su cara. */
    fun filaDeLaCalleCompleta(v: JsonObject): FilaDeLaCalleCompleta {
        val cara = cara(v)
        val globo = cara.globo
        return FilaDeLaCalleCompleta(
            cara.id,
            cara.userId,
            nombreCompleto(v.obj("persona")),
            cara.iniciales,
            cara.foto,
            cara.borde,
            cara.icono,
            cara.relacion?.let { relacionEnPalabras(it) },
            globo?.let { "${it.etiqueta} · ${it.texto}" },
            cara.globo?.resalta ?: true,
            cara.enPalabras,
        )
    }

    /** Una fila del oficio; [mia] es la fila propia, sin botón de escribir ni recomendar. */
    fun filaDelOficio(f: JsonObject, mia: Boolean = false): FilaDelOficio {
        val persona = f.obj("persona")
        return FilaDelOficio(
            persona.s("user_id") ?: "",
            RedBarrios.idValido(persona.s("user_id")),
            if (mia) "Vos" else nombreCompleto(persona),
            if (mia) T.ofVosTambien else subDeLaFila(f),
            if (f.b("da_clases") == true) listOf(T.ofDaClases) else emptyList(),
            if (mia) null else T.ofEscribir,
            !mia && f.b("puedo_recomendar") == true,
            iniciales(persona),
            persona.s("avatar_url"),
        )
    }

    /**
     * El globo de un vecino: primero lo que necesita, después su globo.
     * Sin `resuelvo`, lo que necesita resalta solo si también hay globo.
     */
    fun globoDe(v: JsonObject): Globo? {
        val necesita = v.obj("necesita")
        val globo = v.obj("globo")
        // `necesita` goes first. If it has no text, the plain `globo` is tried instead.
        if (necesita != null) {
            val texto = necesita.s("texto")
            if (texto != null) {
                return Globo(
                    T.calleGlobo,
                    texto,
                    RedBarrios.idValido(necesita.s("publicacion_id")),
                    necesita.b("resuelvo") ?: (globo != null),
                )
            }
        }
        if (globo != null) {
            val texto = globo.s("texto")
            if (texto != null) {
                return Globo(T.calleGlobo, texto, RedBarrios.idValido(globo.s("publicacion_id")), true)
            }
        }
        return null
    }

    /** La necesidad del globo de una cara ajena; null si no hay globo con publicación. */
    fun necesidadDelGlobo(cara: Cara): NecesidadDelGlobo? {
        val globo = cara.globo ?: return null
        val publicacionId = globo.publicacionId ?: return null
        // El globo propio no se ofrece.
        if (cara.esVos) return null
        return NecesidadDelGlobo(
            publicacionId = publicacionId,
            userId = cara.userId,
            nombre = cara.nombre,
            iniciales = cara.iniciales,
            foto = cara.foto,
            etiqueta = globo.etiqueta,
            texto = globo.texto,
            resuelvo = globo.resalta,
            // Si el globo no resalta, solo queda "Conozco a alguien".
            botones = if (globo.resalta) {
                listOf(BotonDeLaNecesidad.LO_HAGO_YO, BotonDeLaNecesidad.CONOZCO)
            } else {
                listOf(BotonDeLaNecesidad.CONOZCO)
            },
        )
    }

    /** El nombre de la persona, o "Alguien" si no lo muestra o no vino. */
    fun nombreCompleto(p: JsonObject?): String =
        if (p.b("sin_nombre") == true) "Alguien" else p.s("nombre") ?: "Alguien"

    /** Hasta dos iniciales en mayúscula del nombre, o "A". */
    fun iniciales(p: JsonObject?): String {
        if (p.b("sin_nombre") == true) return "A"
        // Blank parts are dropped because a leading space makes `split` produce an empty first
        // element. For example, " ana maría lópez" gives "AM".
        val partes = p.s("nombre")?.split(Regex("\\s+"))?.filter(String::isNotEmpty).orEmpty()
        // Only the first two words count; an empty or missing name falls back to "A".
        return partes.take(2).mapNotNull { it.firstOrNull()?.uppercaseChar() }
            .joinToString("").ifEmpty { "A" }
    }

    /** El nombre del oficio, o su slug si no vino; si tampoco, vacío. */
    fun nombreDelOficio(nombre: String?, slug: String?): String =
        RedBarrios.texto(nombre) ?: RedBarrios.texto(slug) ?: ""

    /** El oficio dibujado: sus grupos por vínculo, la fila propia, y el hueco si lo hay. */
    fun oficio(sb: JsonObject): OficioDibujado {
        val categoria = sb.s("categoria")
        val nombre = nombreDelOficio(sb.s("categoria_nombre"), categoria)
        val minuscula = enMinuscula(nombre)
        val barrio = sb.obj("barrio").s("nombre").orEmpty()

        val grupos = sb.lista("grupos").mapNotNull { g ->
            val personas = g.lista("personas")
            // Groups with no people are dropped, not shown empty.
            if (personas.isEmpty()) return@mapNotNull null
            val vinculo = Vinculo.de(g.s("vinculo"))
            GrupoDelOficio(vinculo, vinculo.titulo, personas.map { filaDelOficio(it) })
        }

        // The own row is built with `mia` set, so it never gets the write or recommend buttons.
        val yo = sb.obj("yo")?.let { filaDelOficio(it, true) }
        val recomendar = if (sb.b("puedo_recomendar") == true) T.ofRecomendar(minuscula) else null
        val hueco = if (sb.b("hueco") == true) {
            HuecoDelOficio(T.ofHuecoTitulo(barrio, minuscula), BotonDeFalta.entries)
        } else {
            null
        }
        return OficioDibujado(nombre, grupos, yo, recomendar, hueco)
    }

    fun ofrecer(categoria: String): Resolucion.Ofrecer = Resolucion.Ofrecer(categoria)

    /** Una invitación ya armada. Null si falta el link o el texto para WhatsApp. */
    fun invitacion(inv: JsonObject): InvitacionDibujada? {
        val link = inv.s("link") ?: return null
        // El texto en blanco cuenta como ausente.
        val textoWhatsapp = LeerRed.texto(inv, "texto_whatsapp")?.takeUnless { it.isBlank() } ?: return null
        val oficio = inv.obj("oficio")
        val oficioMinuscula =
            enMinuscula(nombreDelOficio(oficio.s("nombre"), oficio.s("categoria")))
        val barrio = inv.obj("barrio").s("nombre").orEmpty()
        return InvitacionDibujada(
            titulo = T.invitarTitulo(oficioMinuscula),
            nota = T.invitarNota(oficioMinuscula, barrio),
            asiLeLlegaTitulo = T.invitarAsiLeLlega,
            asiLeLlega = textoWhatsapp,
            botones = BotonDeLaInvitacion.entries,
            textoParaCompartir = textoWhatsapp,
            linkParaCopiar = link,
            avisoDeCopiado = T.invitarCopiado,
        )
    }

    /** La publicación de la fila junto a "lo_hago_yo"; null si la fila no tiene publicación. */
    fun loHagoYo(f: FilaDeHoy): Pair<String, String>? =
        f.publicacionId?.let { it to "lo_hago_yo" }

    /**
     * Reparte solicitudes y servicios, sin repetir, en lotes de [porLlamada] elementos
     * (al menos uno); cada lote separa de nuevo solicitudes y servicios.
     */
    fun lotesDeLoDeMiBarrio(
        solicitudes: List<String>,
        servicios: List<String>,
        // DeTuBarrio calls without a size: one call then carries a whole pass (its TOPE).
        porLlamada: Int = DeTuBarrio.TOPE,
    ): List<LoteDeLoDeMiBarrio> {
        // Clamped to at least one because `chunked` throws on a size of zero or less; a zero or
        // negative `porLlamada` still yields batches of one.
        val porVuelta = porLlamada.coerceAtLeast(1)
        val pedidos = solicitudes.lotesDeLoDeMiBarrioSinRepetir().map { true to it }
        val ofertas = servicios.lotesDeLoDeMiBarrioSinRepetir().map { false to it }
        // Requests go before offers, so one batch can hold the tail of the requests and the head
        // of the offers. For example, with 3 requests, 2 offers and 2 per call, the batches are
        // [s1, s2], [s3 | o1] and [o2].
        return (pedidos + ofertas)
            .chunked(porVuelta)
            .map { carga ->
                LoteDeLoDeMiBarrio(
                    solicitudes = carga.filter { it.first }.map { it.second },
                    servicios = carga.filterNot { it.first }.map { it.second },
                )
            }
    }

    private const val CALLE_LIMITE = 60.0

    /** El primer nombre de la persona, o "Alguien" si pidió no mostrarlo. */
    fun primerNombre(p: JsonObject?): String {
        // Only an explicit true hides the name.
        if (b(p, "sin_nombre") == true) {
            return "Alguien"
        }
        return RedBarrios.primerNombre(s(p, "nombre"))
    }

    fun relacionEnPalabras(r: Relacion): String =
        when (r) {
            Relacion.TE_PUEDE_AYUDAR -> sinSimbolo(T.calleLeyendaAyudan)
            Relacion.PODES_AYUDARLE -> sinSimbolo(T.calleLeyendaAyudas)
            Relacion.AMBAS -> {
                val t = T
                // The second phrase is lowercased with Locale.ROOT so it reads as a continuation
                // after the comma, independent of the device locale.
                sinSimbolo(t.calleLeyendaAyudan) + ", " + sinSimbolo(t.calleLeyendaAyudas).lowercase(Locale.ROOT)
            }
        }

    fun resolverInvitacion(l: RedDeConfianza.Respuesta): Resolucion =
        when (val r = resultado(l)) {
            is Resultado.Ok -> invitacion(r.json)?.let { Resolucion.AbrirInvitacion(it) }
                ?: Resolucion.Aviso(T.errorGenerico)
            Resultado.Apagada -> Resolucion.Apagada
            is Resultado.Rechazada -> Resolucion.Aviso(r.texto)
            is Resultado.SinInternet -> Resolucion.Aviso(r.texto)
        }

    fun resolverOficio(l: RedDeConfianza.Respuesta, barrio: String, minimo: Int): Resolucion =
        when (val actual = estado(l, null, BarrioNuevo.Pantalla.SABERES, barrio, minimo)) {
            is Estado.Lista -> Resolucion.AbrirOficio(actual.json)
            is Estado.SinPuerta -> Resolucion.Aviso(actual.puerta.mensaje)
            is Estado.Fallo -> Resolucion.Aviso(actual.texto)
            Estado.Apagada -> Resolucion.Apagada
            // A state that is still loading is shown as the generic error.
            Estado.Cargando -> Resolucion.Aviso(T.errorGenerico)
        }

    /**
     * Lee la respuesta del servidor. Con [siempre], una red que no existe cuenta
     * como falta de internet y una desactivada se muestra igual.
     */
    fun resultado(l: RedDeConfianza.Respuesta, siempre: Boolean = false): Resultado =
        when (l) {
            is RedDeConfianza.Respuesta.NoExiste ->
                if (siempre) Resultado.SinInternet(T.sinInternet) else Resultado.Apagada
            is RedDeConfianza.Respuesta.Fallo -> Resultado.SinInternet(T.sinInternet)
            is RedDeConfianza.Respuesta.Ok -> when {
                // Only an explicit true for "ok" counts as accepted. The message is taken from
                // "mensaje", then "message", then the generic error.
                b(l.json, "ok") != true ->
                    Resultado.Rechazada(s(l.json, "mensaje") ?: s(l.json, "message") ?: T.errorGenerico)
                // With siempre, a network that is not active still yields Ok, so it is shown
                // anyway.
                b(l.json, "activo") != true && !siempre -> Resultado.Apagada
                else -> Resultado.Ok(l.json)
            }
        }

    /** La frase que resume el Álbum según cuántos saberes hay y cuántos faltan. */
    fun resumenDelAlbum(sb: JsonObject): String? {
        val nombre = s(obj(sb, "barrio"), "nombre") ?: ""
        val resumen = obj(sb, "resumen") ?: return null
        // Without "saberes" there is no summary at all. Negative counts become 0, and a missing
        // "faltan" counts as 0.
        val saberes = max(i(resumen, "saberes") ?: return null, 0)
        val faltan = max(i(resumen, "faltan") ?: 0, 0)
        return when {
            saberes == 0 && faltan == 0 -> T.saberesResumenCero(nombre)
            saberes == 0 -> T.saberesResumenCeroFaltan(nombre, faltan)
            saberes == 1 && faltan == 0 -> T.saberesResumenUnoSinFaltan
            saberes == 1 -> T.saberesResumenUno(faltan)
            faltan == 0 -> T.saberesResumenSinFaltan(saberes)
            else -> T.saberesResumen(saberes, faltan)
        }
    }

    /** Sólo con la red apagada se vuelven a pedir las pestañas. */
    fun sePidenDeNuevoLasPestanas(e: Estado): Boolean = e is Estado.Apagada

    fun siguientePaginaDeLaCalle(c: JsonObject): Int? = i(c, "siguiente")

    /**
     * El subtítulo de una fila: el vínculo, los trabajos y, si el vínculo no
     * lo dijo ya, cuántos lo recomiendan.
     */
    fun subDeLaFila(f: JsonObject): String {
        val (vinculo, siendoVecino) = vinculoDeLaFila(f)
        val partes = mutableListOf<String>()
        vinculo?.let { partes.add(it) }
        // Zero or negative counts are omitted, and 1 uses the singular.
        i(f, "trabajos")?.takeIf { it > 0 }?.let {
            partes.add(if (it == 1) T.ofTrabajoUno else T.ofTrabajos(it))
        }
        // When the link phrase already names the acquaintances who recommend, the recommend count
        // is left out so it is not said twice.
        if (!siendoVecino) {
            i(f, "recomiendan")?.takeIf { it > 0 }?.let {
                partes.add(if (it == 1) T.ofRecomiendanUno else T.ofRecomiendan(it))
            }
        }
        return partes.joinToString(" · ")
    }

    fun subDelCromo(c: JsonObject, falta: JsonObject?): String {
        if (s(c, "estado") == "hueco") {
            val alcance = s(falta, "alcance")
            val zona = s(falta, "zona")
            // The zone text is used only when alcance is present, is not "barrio", and a zona is
            // given. Otherwise the neighbourhood wording is used.
            if (alcance != null && alcance != "barrio" && zona != null) return T.cromoHuecoZona(zona)
            val demanda = obj(c, "demanda")
            val personas = i(demanda, "personas")
            // An exact number is shown only for nivel "numero" with a positive count. Otherwise
            // the generic wording is used.
            return if (s(demanda, "nivel") == "numero" && personas != null && personas > 0)
                T.cromoHuecoBarrioNumero(personas) else T.cromoHuecoBarrioVarios
        }
        // A missing "vecinos" gives an empty string, and a negative value is treated as 0.
        return i(c, "vecinos")?.let { vecinos(max(it, 0)) } ?: ""
    }

    /** Texto de un evento del sistema; por ahora sólo la bienvenida de un saber nuevo. */
    fun textoDelSistema(sis: JsonObject?): String? =
        if (s(sis, "evento") != "saber_nuevo") null
        else s(sis, "categoria")?.let {
            llenarHuecos(
                remoteString("%@ se sumó con %@. ¡Démosle la bienvenida!"),
                primerNombre(obj(sis, "persona")),
                enMinuscula(nombreDelOficio(s(sis, "categoria_nombre"), it)),
            )
        }

    /** El título del oficio, con la cantidad de vecinos si hay alguno. */
    fun tituloDeLaCabeceraDelOficio(o: OficioDibujado): String {
        // yo counts as one. For example, yo plus groups of 2 and 3 rows gives 6.
        val total = (if (o.yo == null) 0 else 1) + o.grupos.sumOf { it.filas.size }
        if (total == 0) {
            return o.titulo
        }
        return BarrioNuevo.T.oficioConVecinos(o.titulo, total)
    }

    /** El último mensaje del chat: autor y texto, o autor y la marca de foto o audio. */
    fun ultimoDelChat(u: JsonObject?): String? {
        val quien = s(u, "autor_nombre") ?: return null
        // Text wins over tipo. A reply with neither text nor a known tipo gives no line.
        s(u, "texto")?.let {
            return llenarHuecos(remoteString("%@: %@"), quien, RedChatDelBarrio.sinMarcadores(it, true))
        }
        val marca = when (s(u, "tipo")) {
            "foto" -> RedChatDelBarrio.T.ultimoFoto
            "audio" -> RedChatDelBarrio.T.ultimoAudio
            else -> return null
        }
        return llenarHuecos(remoteString("%@: %@"), quien, marca)
    }

    /** Suma a [actuales] las caras nuevas que todavía no están, sin repetir. */
    fun unirCaras(actuales: List<JsonObject>, nuevas: List<JsonObject>): List<JsonObject> {
        val yaDibujadas = actuales.map { unirCarasId(it) }.toHashSet()
        // HashSet.add returns false for an id already seen, so this also drops repeats inside
        // nuevas and keeps the first one. The order of actuales is kept.
        val llegan = nuevas.filter { yaDibujadas.add(unirCarasId(it)) }
        return actuales + llegan
    }

    fun vecinos(n: Int): String =
        if (n == 1) T.cromoVecinosUno else T.cromoVecinos(n)

    /**
     * Por qué aparece la fila. El segundo valor dice si la frase ya cuenta
     * quiénes de tus conocidos lo recomiendan.
     */
    fun vinculoDeLaFila(f: JsonObject): Pair<String?, Boolean> {
        val via = obj(f, "via")
        return when (Vinculo.de(s(f, "vinculo"))) {
            Vinculo.LO_CONOCES -> Pair(T.ofVincLoConoces, false)
            Vinculo.PRESENTADO -> {
                val presentador = obj(via, "presentador")
                Pair(presentador?.let { T.ofVincPresentado(primerNombre(it)) }, false)
            }
            Vinculo.CONOCIDOS -> {
                val c = quienes(
                    lista(via, "contrataron"), i(via, "contrataron_total"),
                    T::ofVincContrataron1, T::ofVincContrataron2, T::ofVincContrataronN,
                )
                // Acquaintances who hired take precedence over those who recommend. This phrase
                // does not count recommenders, so the second value is false.
                if (c != null) {
                    return Pair(c, false)
                }
                val r = quienes(
                    lista(via, "recomiendan_conocidos"), i(via, "recomiendan_conocidos_total"),
                    T::ofVincRecomiendan1, T::ofVincRecomiendan2, T::ofVincRecomiendanN,
                )
                Pair(r, r != null)
            }
            Vinculo.VERIFICADO -> Pair(T.ofVincVerificado, false)
        }
    }

    /**
     * Un arrastre de más de 60 hacia un lado achica la calle, uno de más de 60
     * hacia el otro la agranda; si no, queda como está.
     */
    fun alturaDeLaCalle(actual: AlturaDeLaCalle, arrastre: Double): AlturaDeLaCalle =
        when {
            // The bounds are strict. A drag of 61 gives CHICA, -61 gives GRANDE, and exactly 60
            // keeps actual.
            arrastre > CALLE_LIMITE -> AlturaDeLaCalle.CHICA
            arrastre < -CALLE_LIMITE -> AlturaDeLaCalle.GRANDE
            else -> actual
        }

    /** Lo que se dibuja del Álbum: la pestaña, el resumen, los cromos y la celebración. */
    data class AlbumDibujado(
        val pestana: String,
        val resumen: String?,
        val cromos: List<CromoDibujado>,
        val filaFalta: String?,
        val hayMas: String?,
        val celebracion: CelebracionDibujada?,
    )

    enum class AlturaDeLaCalle { GRANDE, CHICA }

    /** Cómo se abre la bienvenida: con un borrador en el chat o con un mensaje directo. */
    sealed class AperturaDeLaBienvenida {
        data class AlChat(
            val borrador: String,
            val nombrados: List<Pair<String, String>>
        ) : AperturaDeLaBienvenida()

        data class MensajeDirecto(
            val otherUserId: String,
            val otherUserName: String,
            val mensajeInicial: String
        ) : AperturaDeLaBienvenida()
    }

    data class AvisoFijadoDibujado(val titulo: String, val texto: String)

    data class CalleDibujada(
        val pista: String?,
        val primero: Cara,
        val caras: List<Cara>,
        val leyenda: List<String>,
        val verTodos: String?,
    )

    data class Cara(
        val id: String,
        val userId: String?,
        val nombre: String,
        val iniciales: String,
        val foto: String?,
        val borde: Borde,
        val icono: String?,
        val globo: Globo?,
        val esVos: Boolean,
        val relacion: Relacion? = null,
        val oficio: String? = null,
    ) {
        /** Nombre y relación, seguidos del globo si lo hay, separados por puntos. */
        val enPalabras: String
            get() = listOfNotNull(
                enPalabrasSinGlobo,
                globo?.let { "${it.etiqueta}: ${it.texto}" }
            ).joinToString(". ")

        /**
         * Without a relacion this is just the name, with no trailing separator.
         */
        val enPalabrasSinGlobo: String
            get() = listOfNotNull(
                nombre,
                relacion?.let { relacionEnPalabras(it) }
            ).joinToString(". ")

        val globoEnPalabras: String?
            get() = globo?.let {
                // Spoken form of the bubble, null when there is no bubble. When it resalta, the
                // offer phrase follows after a period, as "llega. calleGloboOfreces".
                val llega = T.calleGloboVoz(nombre, it.texto)
                if (it.resalta) "$llega. ${T.calleGloboOfreces}" else llega
            }
    }

    data class FilaDeFalta(
        val categoria: String,
        val oficio: String,
        val sub: String,
        val botones: List<BotonDeFalta>,
    )

    data class FaltaDibujada(
        val titulo: String,
        val intro: String?,
        val pocos: String?,
        val filas: List<FilaDeFalta>,
        val vacio: String?,
    )

    data class FilaDeLaCalleCompleta(
        val id: String,
        val userId: String?,
        val nombre: String,
        val iniciales: String,
        val foto: String?,
        val borde: Borde,
        val icono: String?,
        val relacion: String?,
        val necesita: String?,
        val necesitaResalta: Boolean,
        val enPalabras: String,
    )

    data class FilaDeHoy(
        val id: String,
        val publicacionId: String?,
        val personaId: String?,
        val personaNombre: String,
        val frase: String,
        val boton: String,
    )

    data class Globo(
        val etiqueta: String,
        val texto: String,
        val publicacionId: String?,
        val resalta: Boolean = true,
    )

    data class HoyDibujado(
        val titulo: String,
        val filas: List<FilaDeHoy>,
        val mas: String?,
        val vacio: String?,
    ) {
        /**
         * Throws NoSuchElementException when filas is empty, so callers must check filas before
         * reading primera.
         */
        val primera: FilaDeHoy get() = filas.first()
    }

    /** Grupo de filas del oficio según su vínculo, con su título. */
    data class GrupoDelOficio(
        val vinculo: Vinculo,
        val titulo: String,
        val filas: List<FilaDelOficio>,
    )

    data class FilaDelOficio(
        val id: String,
        val userId: String?,
        val nombre: String,
        val sub: String,
        val chips: List<String>,
        val boton: String?,
        val recomendar: Boolean,
        val iniciales: String = "",
        val foto: String? = null,
    )

    /** Hueco del oficio: un título y los botones que ofrece. */
    data class HuecoDelOficio(
        val titulo: String,
        val botones: List<BotonDeFalta>,
    )

    // ─── LA INVITACIÓN ───────────────────────────────────────────────────────

    /** Lo que muestra la tarjeta de invitación y lo que se comparte desde ella. */
    data class InvitacionDibujada(
        val titulo: String,
        val nota: String,
        val asiLeLlegaTitulo: String,
        val asiLeLlega: String,
        val botones: List<BotonDeLaInvitacion>,
        val textoParaCompartir: String,
        val linkParaCopiar: String,
        val avisoDeCopiado: String,
    )

    data class ItemDeLaLeyenda(
        val relacion: Relacion,
        val texto: String,
    )

    data class LoteDeLoDeMiBarrio(
        val solicitudes: List<String>,
        val servicios: List<String>,
    )

    /**
     * enPalabras and nota both follow resuelvo. With resuelvo true, enPalabras is the spoken text,
     * then ". ", then T.calleGloboOfreces.
     */
    data class NecesidadDelGlobo(
        val publicacionId: String,
        val userId: String?,
        val nombre: String,
        val iniciales: String,
        val foto: String?,
        val etiqueta: String,
        val texto: String,
        val resuelvo: Boolean,
        val botones: List<BotonDeLaNecesidad>,
    ) {
        /** Versión hablada del globo; si resuelvo, suma el aviso de que lo ofreces. */
        val enPalabras: String
            get() = T.calleGloboVoz(nombre, texto)
                .let { if (resuelvo) "$it. ${T.calleGloboOfreces}" else it }

        /** Nota del globo; solo existe cuando resuelvo. */
        val nota: String?
            get() = if (resuelvo) T.calleGloboOfreces else null
    }

    /** Respuesta de una llamada: el JSON recibido, el motivo del rechazo, la falta de red o la función apagada. */
    sealed class Resultado {
        data class Ok(val json: JsonObject) : Resultado()
        data class Rechazada(val texto: String) : Resultado()
        data class SinInternet(val texto: String) : Resultado()
        /**
         * Apagada carries no data and is a single instance, so it is matched without reading
         * fields.
         */
        data object Apagada : Resultado()
    }

    /** Lo que devuelve el flujo "Ofrecer". */
    sealed class Resolucion {
        data class Ofrecer(val categoria: String) : Resolucion()
        data class AbrirInvitacion(val hoja: InvitacionDibujada) : Resolucion()
        data class AbrirOficio(val json: JsonObject) : Resolucion()
        data class Aviso(val texto: String) : Resolucion()
        data object Apagada : Resolucion()
    }

    /** Relación con otra persona: su clave, el borde con que se dibuja y su ícono. */
    enum class Relacion(val clave: String, val borde: Borde, val icono: String) {
        TE_PUEDE_AYUDAR("te_puede_ayudar", Borde.VERDE, "+"),
        PODES_AYUDARLE("podes_ayudarle", Borde.ROSA, "?"),
        /**
         * AMBAS uses the combined border VERDE_Y_ROSA, joining the borders of TE_PUEDE_AYUDAR and
         * PODES_AYUDARLE.
         */
        AMBAS("ambas", Borde.VERDE_Y_ROSA, "\u21c4");

        /**
         * Keys must match exactly, with no trimming or case folding. A null key always gives null,
         * since every clave is non-null.
         */
        companion object {
            /** La relación con esa clave, o null si ninguna la tiene. */
            fun de(clave: String?): Relacion? = entries.firstOrNull { it.clave == clave }
        }
    }

    data class OficioDibujado(
        val titulo: String,
        val grupos: List<GrupoDelOficio>,
        val yo: FilaDelOficio?,
        /** Texto del botón del oficio, o null si no hay. */
        val botonRecomendar: String?,
        val hueco: HuecoDelOficio?,
    )

    // ── Qué se puede hacer al tocar un cromo ───────────────────────────────────────────
    // Clave del RPC con el que el celular le avisa al backend lo que tocó el vecino.
    // Los strings son el contrato con el servidor: no se traducen.

    enum class ToqueDelCromo(val rpc: String) {
        /**
         * The RPC names do not follow the enum names, so the key can't be built from name; always
         * read rpc.
         */
        ABRIR_OFICIO("barrio_saber"),
        INVITAR_A_LLENAR_EL_HUECO("invitar_a_llenar_un_hueco")
    }

    // ── Lo conocen ─────────────────────────────────────────────────────────────────────
    // Los 4 grupos de confianza, del más cercano al más lejano.
    // La clave es un DATO para comparar con lo que manda el servidor, no un texto al vecino;
    // una clave desconocida cae en VERIFICADO.

    enum class Vinculo(val clave: String) {
        LO_CONOCES("lo_conoces"),
        PRESENTADO("presentado"),
        CONOCIDOS("conocidos"),
        VERIFICADO("verificado");

        /**
         * Recomputed on every read, so it follows the current remote text. The exhaustive when
         * forces a new branch whenever an entry is added.
         */
        val titulo: String
            get() = when (this) {
                LO_CONOCES -> T.ofGrupoLoConoces
                PRESENTADO -> T.ofGrupoPresentado
                CONOCIDOS -> T.ofGrupoConocidos
                VERIFICADO -> T.ofGrupoVerificado
            }

        companion object {
            /**
             * Lookup is an exact, case-sensitive match on clave. A null or unrecognized value from
             * the server never fails; it lands in VERIFICADO, the most distant group, so a new
             * server key shows as the weakest bond rather than crashing.
             */
            fun de(servidor: String?): Vinculo =
                entries.find { it.clave == servidor } ?: VERIFICADO
        }
    }

    // ── Lo que la calle, el Álbum y las pantallas de saberes piden y ninguna pieza declaraba ──
    // (escrito desde sus llamadas: filaDeLaCalleCompleta, unirCaras, vinculoDeLaFila,
    // relacionEnPalabras, lotesDeLoDeMiBarrio, resolverOficio y las pantallas del barrio).

    /** El id con que una cara de la calle se reconoce: el de la fila, o el del usuario. */
    fun unirCarasId(v: JsonObject): String =
        s(v, "id") ?: RedBarrios.idValido(s(obj(v, "persona"), "user_id")) ?: ""

    /** La cara de un vecino de la calle: su persona, la relación con vos y su globo. */
    fun cara(v: JsonObject): Cara {
        val persona = obj(v, "persona")
        val relacion = Relacion.de(s(v, "relacion"))
        val esVos = b(v, "es_vos") == true
        return Cara(
            id = unirCarasId(v),
            userId = RedBarrios.idValido(s(persona, "user_id")),
            nombre = if (esVos) T.calleVos else nombreCompleto(persona),
            iniciales = iniciales(persona),
            foto = s(persona, "avatar_url"),
            // Sin relación, la cara propia va con borde oscuro y las demás con el neutro.
            borde = relacion?.borde ?: if (esVos) Borde.OSCURO else Borde.NEUTRO,
            icono = relacion?.icono,
            globo = globoDe(v),
            esVos = esVos,
            relacion = relacion,
            oficio = s(v, "categoria"),
        )
    }

    /** El texto sin el símbolo con que empieza ("+ te puede ayudar" → "te puede ayudar"). */
    private fun sinSimbolo(texto: String): String = texto.dropWhile { !it.isLetterOrDigit() }

    /** Un texto como se lee en voz alta: sin el símbolo del principio (ConfiguracionBarrio's fourth case). */
    fun enVozAlta(texto: String): String = sinSimbolo(texto)

    /** La lista sin ids repetidos, en su orden. */
    private fun List<String>.lotesDeLoDeMiBarrioSinRepetir(): List<String> = distinct()

    /**
     * Quiénes de tus conocidos: uno, dos, o dos y cuántos más (del total, si vino, o de la
     * lista); null si no hay nadie.
     */
    private fun quienes(
        personas: List<JsonObject>,
        total: Int?,
        uno: (String) -> String,
        dos: (String, String) -> String,
        varios: (String, String, Int) -> String,
    ): String? {
        val nombres = personas.map { primerNombre(it) }
        val cuantos = max(total ?: nombres.size, nombres.size)
        return when {
            nombres.isEmpty() -> null
            cuantos == 1 -> uno(nombres[0])
            cuantos == 2 && nombres.size >= 2 -> dos(nombres[0], nombres[1])
            nombres.size >= 2 -> varios(nombres[0], nombres[1], cuantos - 2)
            else -> uno(nombres[0])
        }
    }

    /** El id de una celebración del Álbum. */
    fun celebracionId(c: JsonObject): String? = s(c, "id")

    /** Lo que muestra una pantalla de saberes mientras carga, o lo que trajo. */
    sealed class Estado {
        data object Cargando : Estado()
        data object Apagada : Estado()
        data class SinPuerta(val puerta: BarrioNuevo.SinPuerta) : Estado()
        data class Fallo(val texto: String) : Estado()

        /** Lo que trajo el servidor; [aviso] es el error de una recarga que no salió. */
        data class Lista(val json: JsonObject, val aviso: String? = null) : Estado() {
            /** La categoría que hay que abrir al llegar, si la respuesta la trae. */
            val abrir: String? get() = s(json, "abrir")

            /** El id de la celebración que trae la respuesta. */
            val celebracion: String? get() = obj(json, "celebracion")?.let { celebracionId(it) }
        }
    }

    /**
     * El estado de una pantalla a partir de la respuesta. Como el chat del barrio: sin `visible`
     * en true, la puerta está cerrada por `motivo`. Un error con una lista ya cargada la deja y
     * suma el aviso.
     */
    fun estado(
        l: RedDeConfianza.Respuesta,
        actual: Estado.Lista?,
        para: BarrioNuevo.Pantalla,
        barrio: String,
        minimo: Int,
    ): Estado =
        when (val r = resultado(l)) {
            is Resultado.Ok ->
                if (b(r.json, "visible") != true)
                    Estado.SinPuerta(BarrioNuevo.sinPuerta(s(r.json, "motivo"), para, barrio, minimo))
                else Estado.Lista(r.json)
            Resultado.Apagada -> Estado.Apagada
            is Resultado.Rechazada -> actual?.copy(aviso = r.texto) ?: Estado.Fallo(r.texto)
            is Resultado.SinInternet -> actual?.copy(aviso = r.texto) ?: Estado.Fallo(r.texto)
        }

    /** Si el cromo es un saber del barrio o un hueco que falta. */
    enum class EstadoDelCromo { SABER, HUECO }

    /** Un cromo del Álbum, como lo leen las pantallas. */
    data class CromoDibujado(
        val id: String,
        val categoria: String,
        val oficio: String,
        val sub: String,
        val estado: EstadoDelCromo,
        val nuevo: Boolean,
        val toque: ToqueDelCromo,
        val enPalabras: String,
    )

    /** El chat del barrio que asoma en la pantalla: su título, cuántos mensajes nuevos y el último. */
    data class ChatQueAsomaDibujado(
        val titulo: String,
        /** Sin contador no se muestra la burbuja. */
        val contador: Int?,
        val ultimo: String,
    )

    /** La celebración del Álbum: la frase grande, la chica, cuántos más y su botón. */
    data class CelebracionDibujada(
        val id: String?,
        val grande: String,
        val chico: String,
        val mas: String?,
        val boton: String?,
    )

    // ── Textos ──────────────────────────────────────────────────────────────────────────

    object T {
        // Encabezados del mazo
        val saberesFaltaVerificar: String get() = remoteString("Para ver los saberes de tu barrio, primero verificá tu identidad.")
        /**
         * Each getter calls remoteString on every access and nothing is cached, so the text can
         * change between two reads.
         */
        val paraVosFaltaVerificar: String get() = remoteString("Para ver lo que pasa en tu barrio, primero verificá tu identidad.")
        /**
         * Only k == 1 takes the singular text, with the number written into it. Zero or negative k
         * takes the plural branch, giving for example "0 vecinos verificados".
         */
        fun saberesEnFormacion(barrio: String, k: Int): String =
            if (k == 1) {
                // Arguments go in the same order as the %@ marks in the text, so reordering a
                // sentence also means reordering the arguments.
                llenarHuecos(remoteString("Los saberes se abren cuando %@ tenga 1 vecino verificado."), barrio)
            } else {
                llenarHuecos(remoteString("Los saberes se abren cuando %@ tenga %@ vecinos verificados."), barrio, k.toString())
            }

        fun paraVosEnFormacion(barrio: String, k: Int): String =
            if (k == 1) {
                llenarHuecos(remoteString("«Para vos» se abre cuando %@ tenga 1 vecino verificado."), barrio)
            } else {
                llenarHuecos(remoteString("«Para vos» se abre cuando %@ tenga %@ vecinos verificados."), barrio, k.toString())
            }

        val hoyTitulo: String get() = remoteString("Para vos hoy")

        val hoyBoton: String get() = remoteString("Lo hago yo")

        fun hoyFrase(nombre: String, texto: String): String =
            llenarHuecos(remoteString("%@ necesita %@. Vos ofrecés eso."), nombre, texto)

        val hoyMasUno: String get() = remoteString("1 cosa más que podés resolver ›")

        /**
         * Has no singular branch; hoyMasUno holds the text for one.
         */
        fun hoyMas(n: Int): String =
            llenarHuecos(remoteString("%@ cosas más que podés resolver ›"), n.toString())

        val hoyVacio: String get() = remoteString("Por ahora no hay nada que puedas resolver. Cuando alguien del barrio necesite lo que ofrecés, aparece acá.")

        /**
         * The case of n = 1 with faltan = 0, which needs no arguments.
         */
        val saberesResumenUnoSinFaltan: String get() = remoteString("1 saber en el barrio")

        /**
         * One of five summary variants split by n being 0, 1 or more and by faltan being zero or
         * not. For example, (5, 2) gives "5 saberes en el barrio · faltan 2 que los vecinos
         * buscan". This one has no check for n == 1 or faltan == 0.
         */
        fun saberesResumen(n: Int, faltan: Int): String =
            llenarHuecos(remoteString("%@ saberes en el barrio · faltan %@ que los vecinos buscan"), n.toString(), faltan.toString())

        fun saberesResumenCero(barrio: String): String =
            llenarHuecos(remoteString("Todavía no hay saberes en %@. Podés ser el primero."), barrio)

        fun saberesResumenCeroFaltan(barrio: String, faltan: Int): String =
            llenarHuecos(remoteString("Todavía no hay saberes en %@ · faltan %@ que los vecinos buscan"), barrio, faltan.toString())

        fun saberesResumenSinFaltan(n: Int): String =
            llenarHuecos(remoteString("%@ saberes en el barrio"), n.toString())

        fun saberesResumenUno(faltan: Int): String =
            llenarHuecos(remoteString("1 saber en el barrio · faltan %@ que los vecinos buscan"), faltan.toString())

        fun saberesVacio(barrio: String): String =
            llenarHuecos(remoteString("El álbum de %@ todavía no tiene saberes para mostrar."), barrio)

        val saberesHayMas: String get() = remoteString("Hay más saberes de los que caben acá.")

        // Ficha del negocio
        val ofVosTambien: String get() = remoteString("Vos también lo ofrecés")
        val ofDaClases: String get() = remoteString("Da clases")
        val ofGrupoLoConoces: String get() = remoteString("Ya lo conocés")
        val ofGrupoPresentado: String get() = remoteString("Te lo presentó alguien que conocés")
        val ofGrupoConocidos: String get() = remoteString("Lo conocen tus conocidos")
        val ofGrupoVerificado: String get() = remoteString("Verificados del barrio")

        fun ofVincRecomiendan1(a: String): String =
            llenarHuecos(remoteString("%@ lo recomienda"), a)

        fun ofVincRecomiendan2(a: String, b: String): String =
            llenarHuecos(remoteString("%@ y %@ lo recomiendan"), a, b)

        /**
         * n is printed as the extra count after the two names. For example, ("a", "b", 3) gives
         * "a, b y 3 más lo recomiendan".
         */
        fun ofVincRecomiendanN(a: String, b: String, n: Int): String =
            llenarHuecos(remoteString("%@, %@ y %@ más lo recomiendan"), a, b, n.toString())

        fun ofVincContrataron1(a: String): String =
            llenarHuecos(remoteString("%@ lo contrató"), a)

        fun ofVincContrataron2(a: String, b: String): String =
            llenarHuecos(remoteString("%@ y %@ lo contrataron"), a, b)

        fun ofVincContrataronN(a: String, b: String, n: Int): String =
            llenarHuecos(remoteString("%@, %@ y %@ más lo contrataron"), a, b, n.toString())

        fun ofVincPresentado(presentador: String): String =
            llenarHuecos(remoteString("%@ te lo presentó"), presentador)

        val ofVincLoConoces: String get() = remoteString("Ya se conocen en Camarón")
        val ofVincVerificado: String get() = remoteString("✓ Verificado · todavía sin vínculo con vos")
        val ofRecomiendanUno: String get() = remoteString("1 vecino lo recomienda")

        /**
         * Plural only; ofRecomiendanUno covers one.
         */
        fun ofRecomiendan(n: Int): String =
            llenarHuecos(remoteString("%@ vecinos lo recomiendan"), n.toString())

        val ofTrabajoUno: String get() = remoteString("1 trabajo")

        /**
         * Plural only; ofTrabajoUno covers one.
         */
        fun ofTrabajos(n: Int): String =
            llenarHuecos(remoteString("%@ trabajos"), n.toString())

        val ofEscribir: String get() = remoteString("Escribir")

        fun ofEscribirA(nombre: String): String =
            llenarHuecos(remoteString("Escribir a %@"), nombre)

        fun ofRecomendar(oficio: String): String =
            llenarHuecos(remoteString("Recomendar a alguien de %@"), oficio)

        fun ofHuecoTitulo(barrio: String, oficio: String): String =
            llenarHuecos(remoteString("Todavía nadie de %@ ofrece %@"), barrio, oficio)

        val faltaConozco: String get() = remoteString("Conozco a alguien")

        fun faltaConozcoDe(oficio: String): String =
            llenarHuecos(remoteString("Conozco a alguien de %@"), oficio)

        val faltaOfrezco: String get() = remoteString("Lo ofrezco yo")

        fun faltaOfrezcoDe(oficio: String): String =
            llenarHuecos(remoteString("Lo ofrezco yo: %@"), oficio)

        val faltaTitulo: String get() = remoteString("Lo que falta")

        val faltaVacio: String get() = remoteString("Todavía no hay búsquedas suficientes para mostrar lo que falta. Cuando varios vecinos busquen algo que nadie ofrece, aparece acá.")

        /**
         * zona comes before barrio, matching the sentence.
         */
        fun faltaIntroZona(zona: String, barrio: String): String =
            llenarHuecos(remoteString("Lo que se buscó este mes en %@ y nadie de %@ ofrece."), zona, barrio)

        fun faltaPocos(zona: String): String =
            llenarHuecos(remoteString("En tu barrio todavía hay pocas búsquedas, así que te mostramos lo de %@."), zona)

        fun faltaIntroBarrio(barrio: String): String =
            llenarHuecos(remoteString("Lo que los vecinos de %@ buscaron este mes y nadie del barrio ofrece."), barrio)

        fun faltaFila(n: Int): String =
            llenarHuecos(remoteString("Lo que falta (%@)"), n.toString())

        /**
         * Shows the count. faltaSubBarrioVarios is the version with no number.
         */
        fun faltaSubBarrioNumero(n: Int): String =
            llenarHuecos(remoteString("La buscaron %@ vecinos"), n.toString())

        val faltaSubBarrioVarios: String get() = remoteString("La buscan varios vecinos")

        /**
         * The count comes before zona, as in the text.
         */
        fun faltaSubZonaNumero(n: Int, zona: String): String =
            llenarHuecos(remoteString("La buscaron %@ personas de %@"), n.toString(), zona)

        fun faltaSubZonaVarios(zona: String): String =
            llenarHuecos(remoteString("La buscan varias personas de %@"), zona)

        // Qué se puede hacer al tocar un cromo
        val huecoConozco: String get() = remoteString("Conozco a alguien")

        val cromoHuecoBarrioVarios: String get() = remoteString("Falta · la buscan varios vecinos")
        /**
         * Shows the count. cromoHuecoBarrioVarios is the version with no number.
         */
        fun cromoHuecoBarrioNumero(n: Int): String =
            llenarHuecos(remoteString("Falta · la buscan %@ vecinos"), n.toString())

        fun cromoHuecoZona(zona: String): String =
            llenarHuecos(remoteString("Falta · se busca en %@"), zona)

        fun invitarTitulo(oficio: String): String =
            llenarHuecos(remoteString("¿Conocés a alguien de confianza que ofrezca %@?"), oficio)

        /**
         * oficio comes first and barrio second, matching the order of the marks in the sentence.
         */
        fun invitarNota(oficio: String, barrio: String): String =
            llenarHuecos(remoteString("Le mandás un link. Si entra a Camarón y ofrece %@, el hueco de %@ se llena y te avisamos."), oficio, barrio)

        val invitarWhatsapp: String get() = remoteString("Mandar por WhatsApp")
        val invitarCopiar: String get() = remoteString("Copiar link")
        val invitarCopiado: String get() = remoteString("Link copiado.")
        val invitarAsiLeLlega: String get() = remoteString("Así le llega")

        // Cromos especiales (dan datos en vez de oficios)
        fun cromoVecinos(n: Int): String =
            llenarHuecos(remoteString("%@ vecinos"), n.toString())

        val cromoVecinosUno: String get() = remoteString("1 vecino")
        val cromoNuevo: String get() = remoteString("nuevo")

        // ── La calle: un vecino necesita, otro sabe ────────────────────────────────────────
        val calleGlobo: String get() = remoteString("Necesita")
        val calleGloboOfreces: String get() = remoteString("Vos ofrecés eso")
        val calleLeyendaAyudas: String get() = remoteString("? podés ayudarle")
        val calleLeyendaAyudan: String get() = remoteString("+ te puede ayudar")
        /**
         * Plural only; callePistaUno covers one.
         */
        fun callePista(n: Int): String =
            llenarHuecos(remoteString("%@ vecinos · deslizá →"), n.toString())

        val callePistaUno: String get() = remoteString("1 vecino · deslizá →")

        fun calleVerTodos(n: Int): String =
            llenarHuecos(remoteString("Ver los %@"), n.toString())

        /** The street sheet's button that loads the rest of the street (CalleBarrioSheet). */
        val verTodos: String get() = remoteString("Ver todos")

        fun calleGloboVoz(nombre: String, texto: String): String =
            llenarHuecos(remoteString("%@ necesita: %@"), nombre, texto)

        val aparezcoTitulo: String get() = remoteString("Aparecer en la calle del barrio")

        fun aparezcoNota(barrio: String): String =
            llenarHuecos(remoteString("Tu foto sale en la calle de %@ para los vecinos verificados."), barrio)

        /**
         * Unlike every other text here, this is a constant that never passes through remoteString,
         * so it can't be changed remotely.
         */
        const val calleVos: String = "Vos"

        // Mismo texto que calleVos.
        const val ofVos = "Vos"

        // Apertura de barrio + cierre del mazo
        fun celBienvenidaTexto(barrio: String, nombre: String): String =
            llenarHuecos(remoteString("¡Te damos la bienvenida a %@, %@!"), barrio, nombre)

        val celBoton: String get() = remoteString("Darle la bienvenida")
        val celCerrar: String get() = remoteString("Cerrar")

        fun celGrande(barrio: String, oficio: String): String =
            llenarHuecos(remoteString("%@ ya tiene %@"), barrio, oficio)

        /**
         * Plural only; celMasUno covers one.
         */
        fun celMas(k: Int): String =
            llenarHuecos(remoteString("y %@ saberes más"), k.toString())

        val celMasUno: String get() = remoteString("y 1 saber más")

        /**
         * Part of three counted variants. This one is for plural n, celChicoUno is for one, and
         * celChicoSinNumero leaves the count out.
         */
        fun celChico(nombre: String, oficio: String, n: Int): String =
            llenarHuecos(remoteString("%@ ofrece %@. El barrio ya tiene %@ saberes."), nombre, oficio, n.toString())

        fun celChicoUno(nombre: String, oficio: String): String =
            llenarHuecos(remoteString("%@ ofrece %@. El barrio ya tiene 1 saber."), nombre, oficio)

        fun celChicoSinNumero(nombre: String, oficio: String): String =
            llenarHuecos(remoteString("%@ ofrece %@."), nombre, oficio)

        /**
         * The same three-way split as celChico, with the inviter's name placed second in the text.
         */
        fun celChicoConInvito(nombre: String, invito: String, oficio: String, n: Int): String =
            llenarHuecos(remoteString("%@, que invitó %@, ofrece %@. El barrio ya tiene %@ saberes."), nombre, invito, oficio, n.toString())

        fun celChicoConInvitoUno(nombre: String, invito: String, oficio: String): String =
            llenarHuecos(remoteString("%@, que invitó %@, ofrece %@. El barrio ya tiene 1 saber."), nombre, invito, oficio)

        fun celChicoConInvitoSinNumero(nombre: String, invito: String, oficio: String): String =
            llenarHuecos(remoteString("%@, que invitó %@, ofrece %@."), nombre, invito, oficio)

        // Chat del barrio
        val chatAsomaTitulo: String get() = remoteString("Chat del barrio")

        // Errores
        val errorGenerico: String get() = remoteString("No se pudo hacer ahora. Probá de nuevo en un rato.")
        val sinInternet: String get() = remoteString("No hay internet. Probá de nuevo en un rato.")
        val soloVecinos: String get() = remoteString("Esto es sólo para los vecinos del barrio.")
    }

    /** A "Escribir a …" button's target (TaggedAction kind 25): the neighbour the direct chat opens with. */
    data class EscribirA(val otherUserId: String)
}
