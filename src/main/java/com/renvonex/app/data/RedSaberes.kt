package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

object RedSaberes {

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
                slug = categoria,
                nombre = nombreDelOficio(c.s("categoria_nombre"), categoria),
                subtitulo = when {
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
            userId = RedBarrios.idValido(persona.s("user_id")),
            nombre = nombreCompleto(persona),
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
            resaltada = globo.resalta,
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
            asiLeLlega = T.invitarAsiLeLlega,
            mensaje = textoWhatsapp,
            botones = BotonDeLaInvitacion.entries,
            textoWhatsapp = textoWhatsapp,
            link = link,
            copio = T.invitarCopiado,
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
        porLlamada: Int,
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
}
