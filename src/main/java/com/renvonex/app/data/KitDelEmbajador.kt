/*
 * Turns the server's JSON replies into typed values for a zone ambassador's kit, and then into
 * what the screens show: the Today card, the list of people in the zone, the give-a-hand screen,
 * and the on/off toggle for ambassador help. The parsers `pendiente`, `lista`, `preparada` and
 * `dada` read fields through `LeerRed`. `lectura` classifies a fetch so `tarjeta` can build the
 * card, `pantallaDeLaLista` turns each person with `fila`, and `pantallaDeLaMano` picks its
 * buttons through `canalPrincipal`, `hayWhatsapp` and `avisoDeLaMano`. `resultado` and
 * `veredictoDeLaBaja` read the replies to sending and to toggling, and every visible text comes
 * from `T`, which looks up a remote string keyed by its Spanish text and fills its "%@" holes.
 */
package com.renvonex.app.data

import java.net.URI
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * El Kit del Embajador en el celular de un embajador de zona: la tarjeta de `Hoy` con
 * su gente, el toque de darle una mano, abrir la lista de su zona y apagar o prender
 * "Ayuda de Embajadores" desde el perfil.
 */
object KitDelEmbajador {

    /**
     * The server sends this value as a rejection reason, and `resultado` also uses it for a
     * WhatsApp send with no usable link, so both cases reach the UI as the same reason.
     */
    const val YA_NO_COMPARTE = "whatsapp_ya_no"

    /** En el orden de `DayOfWeek`: lunes es el 1. */
    private val DIAS = listOf("lunes", "martes", "miércoles", "jueves", "viernes", "sábado", "domingo")

    /** Solo cuenta un valor sin comillas: un "true" que llega como texto no vale. */
    private fun booleano(j: JsonObject, k: String): Boolean? {
        // A missing key, or an object or array under the key, gives null before `LeerRed.si` is
        // ever consulted.
        val p = j[k] as? JsonPrimitive ?: return null
        if (p.isString) return null
        return LeerRed.si(j, k)
    }

    /**
     * Shared by the `zona`, `kit_zona` and `zonas` fields of the list and pending replies and by
     * the prepared hand, so every zone is read the same way.
     */
    private fun zona(o: JsonObject?): ZonaDelKit? {
        if (o == null) return null
        val red = LeerRed
        return ZonaDelKit(
            red.texto(o, "id"),
            red.texto(o, "nombre"),
            red.texto(o, "nivel"),
            red.texto(o, "titulo"),
            red.entero(o, "para_dar_una_mano"),
            red.entero(o, "sin_respuesta"),
        )
    }

    /**
     * The delivery method wins over the `sin_avisos` flag: email and on-open always warn, push
     * never does, and only an unknown method looks at the flag. For example, "push" with
     * `sin_avisos` true gives null.
     */
    fun avisoDeLaMano(p: ManoPreparada, nombre: String): String? = when (llegaPor(p)) {
        LlegaPor.POR_CORREO -> T.manoSinAvisosPorCorreo(nombre)
        LlegaPor.AL_ABRIR -> T.manoSinAvisosAlAbrir(nombre)
        LlegaPor.PUSH -> null
        LlegaPor.SIN_DATO -> if (p.sinAvisos == true) T.manoSinAvisos(nombre) else null
    }

    /**
     * The UI id "whatsapp" goes to the server as "whatsapp_directo"; "chat", "correo" and any
     * other value pass through unchanged.
     */
    fun canalParaElServidor(canal: String): String =
        if (canal == "whatsapp") "whatsapp_directo" else canal

    /**
     * Only email delivery makes email the main button; push, on-open and an unknown method all use
     * "chat". `pantallaDeLaMano` compares against these two strings.
     */
    fun canalPrincipal(p: ManoPreparada): String =
        if (llegaPor(p) == LlegaPor.POR_CORREO) "correo" else "chat"

    /**
     * `ok` is false unless the reply says literally true. The `whatsapp` object is read twice, and
     * `disponible` goes through `booleano`, so a quoted "true" does not count; both values are
     * null when that object is absent.
     */
    fun dada(j: JsonObject): ManoDada {
        val red = LeerRed
        return ManoDada(
            red.si(j, "ok") == true,
            red.si(j, "activo"),
            red.texto(j, "reason"),
            red.texto(j, "mensaje"),
            red.texto(j, "mano_id"),
            red.texto(j, "canal"),
            red.texto(j, "paso"),
            red.texto(j, "texto"),
            red.texto(j, "link"),
            red.si(j, "tarjeta"),
            red.si(j, "le_escribiste_hoy"),
            red.texto(j, "paso_nuevo"),
            red.texto(j, "puede_desde"),
            red.objeto(j, "whatsapp")?.let { booleano(it, "disponible") },
            red.objeto(j, "whatsapp")?.let { red.texto(it, "link") },
        )
    }

    fun diaDeLaSemana(desde: String?): String? {
        val fecha = TextosDeLaRed.fecha(desde) ?: return null
        // `dayOfWeek.value` runs from 1 for Monday to 7 for Sunday, so subtracting 1 indexes DIAS:
        // value 3 gives "miércoles".
        return DIAS[fecha.dayOfWeek.value - 1]
    }

    /** Solo deja pasar un enlace https a wa.me. */
    fun enlaceDeWhatsapp(link: String?): String? {
        // Surrounding spaces are trimmed, and the trimmed string is the one returned.
        val s = texto(link) ?: return null
        // A string that `URI` cannot parse, such as one with spaces inside, is turned into null
        // here instead of throwing.
        val uri = runCatching { URI(s) }.getOrNull() ?: return null
        if (uri.scheme?.lowercase(Locale.ROOT) == "https") {
            if (uri.host?.lowercase(Locale.ROOT) == "wa.me") return s
        }
        return null
    }

    fun fila(f: FilaDelKit): FilaDeLaLista? {
        // A person without a non-blank user id returns null, and `pantallaDeLaLista` drops that
        // row through `mapNotNull`.
        val id = texto(f.userId) ?: return null
        // Falls back from the first name, to "Alguien que entró el <day>" built from `desde`, to
        // "Esta persona".
        val nombre = primerNombre(f.nombre, f.sinNombre)
            ?: diaDeLaSemana(f.desde)?.let { T.listaAlguien(it) }
            ?: T.estaPersona
        val hoy = f.leEscribisteHoy == true
        var frase = texto(f.frase)
        // The count is added only when there is a phrase and `mas` is above 0, which also means
        // `mas` is not null on the next line. For example, "Falta la foto" with mas 2 becomes
        // "Falta la foto y 2 cosas más".
        if (frase != null && (f.mas ?: 0) > 0) {
            frase = "$frase ${T.listaMas(f.mas!!)}"
        }
        // The button shows only when nobody wrote to this person today and `espera_hasta` is
        // blank.
        val conBoton = !hoy && texto(f.esperaHasta) == null
        // The lowercased id comes first and the raw id second. Writing today swaps the phrase and
        // the days-ago text for "Le escribiste hoy".
        return FilaDeLaLista(
            id.lowercase(Locale.ROOT),
            id,
            nombre,
            if (hoy) null else frase,
            if (!hoy) f.haceDias?.let { T.haceDias(it) } else null,
            if (hoy) T.listaHoy else null,
            if (conBoton) T.listaBoton else null,
            f.avatarUrl,
        )
    }

    /**
     * Only an explicit true counts, so a missing or quoted `disponible` hides the WhatsApp button.
     */
    fun hayWhatsapp(p: ManoPreparada): Boolean = p.whatsappDisponible == true

    /**
     * `NoExiste` and any `Ok` reply that is not ok, not active, or has a blank zone id all become
     * `Cerrada`. `Fallo` stays separate so `tarjeta` can offer a retry.
     */
    fun lectura(r: RedDeConfianza.Respuesta): LecturaDelKit = when (r) {
        is RedDeConfianza.Respuesta.NoExiste -> LecturaDelKit.Cerrada
        is RedDeConfianza.Respuesta.Fallo -> LecturaDelKit.Fallo
        is RedDeConfianza.Respuesta.Ok -> {
            val kit = pendiente(r.json)
            if (kit.ok && kit.activo == true && texto(kit.zona?.id) != null) LecturaDelKit.Lista(kit)
            else LecturaDelKit.Cerrada
        }
    }

    fun lista(j: JsonObject): ListaDelKit {
        val red = LeerRed
        val ok = red.si(j, "ok") == true
        val activo = red.si(j, "activo")
        val zona = zona(red.objeto(j, "zona"))
        val gente = red.lista(j, "gente").map { c ->
            FilaDelKit(
                red.texto(c, "user_id"),
                red.texto(c, "nombre"),
                red.si(c, "sin_nombre"),
                red.texto(c, "avatar_url"),
                red.texto(c, "paso"),
                red.entero(c, "mas"),
                red.texto(c, "frase"),
                red.entero(c, "hace_dias"),
                red.texto(c, "desde"),
                red.si(c, "le_escribiste_hoy"),
                red.texto(c, "espera_hasta"),
            )
        }
        // Totals are read apart from the arrays, so the counts may be larger than the entries that
        // were sent.
        val genteTotal = red.entero(j, "gente_total")
        val pendientes = red.entero(j, "pendientes")
        val sinRespuesta = red.lista(j, "sin_respuesta").map { c ->
            SolicitudDelKit(
                red.texto(c, "solicitud_id"),
                red.texto(c, "titulo"),
                red.texto(c, "lugar"),
                red.entero(c, "horas"),
            )
        }
        val sinRespuestaTotal = red.entero(j, "sin_respuesta_total")
        val kitZona = zona(red.objeto(j, "kit_zona"))
        return ListaDelKit(ok, activo, zona, gente, genteTotal, pendientes, sinRespuesta, sinRespuestaTotal, kitZona)
    }

    /**
     * Matching is case-sensitive: a missing value, or "Correo", gives `SIN_DATO`.
     */
    fun llegaPor(p: ManoPreparada): LlegaPor = LlegaPor.de(p.leLlegaPor)

    fun pantallaDeLaLista(l: ListaDelKit): PantallaDeLaLista {
        // Prefers the kit zone's name, then the zone's name, then an empty string that still fills
        // the "%@" holes in the texts below.
        val zonaNombre = texto(l.kitZona?.nombre) ?: texto(l.zona?.nombre) ?: ""
        val filas = l.gente.mapNotNull { fila(it) }
        // A request stays only when both its id and its title are non-blank after trimming.
        val sinRespuesta = l.sinRespuesta.mapNotNull { kit ->
            val id = texto(kit.solicitudId) ?: return@mapNotNull null
            val titulo = texto(kit.titulo) ?: return@mapNotNull null
            FilaSinRespuesta(
                id.lowercase(Locale.ROOT),
                id,
                T.solicitud(titulo, texto(kit.lugar), kit.horas),
                T.verSolicitud,
                T.listaInvitarOficio,
                titulo,
                texto(kit.lugar),
            )
        }
        // The invite button appears only when there are neither people nor unanswered requests.
        val todoVacio = filas.isEmpty() && sinRespuesta.isEmpty()
        // The subtitle and footer go with rows, and the empty message replaces them otherwise. The
        // district label appears only when the zone level is exactly "distrito".
        return PantallaDeLaLista(
            T.listaTitulo,
            if (filas.isEmpty()) null else T.listaSub(zonaNombre),
            filas,
            if (sinRespuesta.isEmpty()) null else T.listaSinRespuesta,
            sinRespuesta,
            if (filas.isEmpty()) null else T.listaPie,
            if (filas.isEmpty()) T.listaVacio(zonaNombre) else null,
            if (todoVacio) T.invitar else null,
            if (l.zona?.nivel == "distrito") RedDistritos.T.kitRotulo(zonaNombre) else null,
            RedDistritos.notaDelKitDeUnDistrito(l.zona?.nivel, texto(l.kitZona?.nombre)),
        )
    }

    /**
     * `pasos` defaults to the server's steps, but a caller can pass another list. Null comes back
     * when the reply is not ok, not explicitly active, or has a blank message body.
     */
    fun pantallaDeLaMano(p: ManoPreparada, pasos: List<PasoDeLaMano> = p.pasos): PantallaDeLaMano? {
        val cuerpo = texto(p.texto)
        if (!p.ok || p.activo != true || cuerpo == null) return null
        val nombre = primerNombre(p.persona?.nombre, p.persona?.sinNombre)
        val principal = if (canalPrincipal(p) == "correo") {
            BotonDeLaMano("correo", T.manoCorreo)
        } else {
            BotonDeLaMano("chat", T.manoChat)
        }
        // The main channel button always comes first, and WhatsApp is added second only when the
        // server marks it available.
        val botones = if (hayWhatsapp(p)) {
            listOf(principal, BotonDeLaMano("whatsapp", T.manoWhatsapp))
        } else {
            listOf(principal)
        }
        // The title uses lowercase "esta persona" because it sits mid-sentence, and the warning
        // uses "Esta persona" because it starts one. A missing `max_letras` means 500, and 0 or a
        // negative value becomes 1.
        return PantallaDeLaMano(
            T.manoTitulo(nombre ?: T.estaPersonaEnMedio),
            texto(p.chip),
            avisoDeLaMano(p, nombre ?: T.estaPersona),
            botones,
            T.manoNota,
            // Con un solo paso no hay nada que elegir.
            if (pasos.size < 2) emptyList() else pasos,
            texto(p.paso),
            cuerpo,
            texto(p.lineaBaja),
            maxOf(p.maxLetras ?: 500, 1),
        )
    }

    fun pendiente(j: JsonObject): PendienteDelKit {
        val red = LeerRed
        val ok = red.si(j, "ok") == true
        val activo = red.si(j, "activo")
        val zona = zona(red.objeto(j, "zona"))
        val paraDarUnaMano = red.entero(j, "para_dar_una_mano")
        val sinRespuesta = red.entero(j, "sin_respuesta")
        // Each `zonas` entry goes through `zona`, and any null result is dropped.
        val zonas = red.lista(j, "zonas").mapNotNull { zona(it) }
        return PendienteDelKit(ok, activo, zona, paraDarUnaMano, sinRespuesta, zonas)
    }

    fun preparada(j: JsonObject): ManoPreparada {
        val red = LeerRed
        val ok = red.si(j, "ok") == true
        val activo = red.si(j, "activo")
        val reason = red.texto(j, "reason")
        val mensaje = red.texto(j, "mensaje")
        val persona = red.objeto(j, "persona")?.let { c ->
            PersonaDelKit(red.texto(c, "user_id"), red.texto(c, "nombre"), red.si(c, "sin_nombre"), red.texto(c, "avatar_url"))
        }
        val paso = red.texto(j, "paso")
        val mas = red.entero(j, "mas")
        val chip = red.texto(j, "chip")
        val texto = red.texto(j, "texto")
        val textoWhatsapp = red.texto(j, "texto_whatsapp")
        val sinAvisos = red.si(j, "sin_avisos")
        val canalSugerido = red.texto(j, "canal_sugerido")
        val maxLetras = red.entero(j, "max_letras")
        val lineaBaja = red.texto(j, "linea_baja")
        val lineaWhatsapp = red.texto(j, "linea_whatsapp")
        val zona = zona(red.objeto(j, "zona"))
        // A step is kept only when both `paso` and `chip` are non-blank; they are stored trimmed.
        val pasos = red.lista(j, "pasos").mapNotNull { c ->
            val pasoDelPaso = texto(red.texto(c, "paso"))
            val chipDelPaso = texto(red.texto(c, "chip"))
            if (pasoDelPaso != null && chipDelPaso != null) PasoDeLaMano(pasoDelPaso, chipDelPaso) else null
        }
        val leLlegaPor = red.texto(j, "le_llega_por")
        // Read through `booleano`, so only an unquoted true makes WhatsApp available.
        val whatsappDisponible = red.objeto(j, "whatsapp")?.let { booleano(it, "disponible") }
        return ManoPreparada(
            ok, activo, reason, mensaje, persona, paso, mas, chip, texto, textoWhatsapp, sinAvisos,
            canalSugerido, maxLetras, lineaBaja, lineaWhatsapp, zona, pasos, leLlegaPor, whatsappDisponible,
        )
    }

    fun primerNombre(nombre: String?, sinNombre: Boolean?): String? {
        // A person flagged `sin_nombre` never shows a name, even when one was sent.
        if (sinNombre == true) return null
        val real = EmbajadorEnElInicio.nombreReal(nombre) ?: return null
        // Takes the first whitespace-separated word: "María José Pérez" gives "María". If the
        // result starts with a space, the split yields "" first, so the next line returns null.
        val primero = real.split(Regex("\\s+")).firstOrNull()
        return if (primero != null && primero.isNotEmpty()) primero else null
    }

    fun recibeAyuda(r: RedDeConfianza.Respuesta): Boolean? {
        // Null for anything but an `Ok` reply, or when `ok` is not an unquoted true. Otherwise
        // `recibe` is read the same way and may itself be null.
        val json = (r as? RedDeConfianza.Respuesta.Ok)?.json ?: return null
        if (booleano(json, "ok") != true) return null
        return booleano(json, "recibe")
    }

    /** Corta por puntos de código, no por `Char`, para no partir un emoji. */
    fun recortar(s: String, max: Int): String {
        // For example, "a😀b" with max 2 gives "a😀": two code points but three `Char`s.
        return if (s.codePointCount(0, s.length) <= max) s
        else s.substring(0, s.offsetByCodePoints(0, max))
    }

    fun resultado(r: RedDeConfianza.Respuesta, canal: String): ResultadoDeLaMano {
        // A network failure becomes `SinInternet` and a missing endpoint becomes `Cerrada`, before
        // any JSON is read.
        val dada = when (r) {
            is RedDeConfianza.Respuesta.Fallo -> return ResultadoDeLaMano.SinInternet
            is RedDeConfianza.Respuesta.NoExiste -> return ResultadoDeLaMano.Cerrada
            is RedDeConfianza.Respuesta.Ok -> dada(r.json)
        }
        if (dada.ok) {
            // Only an explicit false closes the kit; a missing `activo` lets the send count.
            if (dada.activo == false) return ResultadoDeLaMano.Cerrada
            // The channel the server reports wins over the one that was asked for.
            val usado = dada.canal ?: canal
            if (usado == "whatsapp") {
                // A WhatsApp result needs both `disponible` true and a link that passes
                // `enlaceDeWhatsapp`. Anything less becomes a local rejection with
                // `YA_NO_COMPARTE`, not marked known, and with no new step.
                val link = if (dada.whatsappDisponible == true) enlaceDeWhatsapp(dada.whatsappLink) else null
                if (link != null) {
                    return ResultadoDeLaMano.Enviada(usado, texto(dada.texto), link)
                }
                return ResultadoDeLaMano.Rechazada(YA_NO_COMPARTE, T.manoWhatsappYaNo, false, null)
            }
            return ResultadoDeLaMano.Enviada(usado, texto(dada.texto))
        }
        // A missing reason becomes "", which matches none of the checks below and ends as an
        // unknown rejection.
        val reason = dada.reason ?: ""
        // A session problem is reported with the same result as a network failure.
        if (reason == "not_authenticated") return ResultadoDeLaMano.SinInternet
        if (reason == YA_NO_COMPARTE) {
            return ResultadoDeLaMano.Rechazada(reason, texto(dada.mensaje) ?: T.manoWhatsappYaNo, false, null)
        }
        // Only these five reasons mark the rejection as known; the server's new step, if any, goes
        // along with it.
        val conocida = setOf("ya_no_esta", "muy_pronto", "tope_del_paso", "tope_del_dia", "no_sos_embajador")
            .contains(reason)
        return ResultadoDeLaMano.Rechazada(
            reason,
            texto(dada.mensaje) ?: T.manoNoSalio,
            conocida,
            texto(dada.pasoNuevo),
        )
    }

    // TarjetaDelKit names its lines linea, cuerpo, principal and accionPrincipal (the names its callers read);
    // this builder called them linea2, linea3, boton and accionBoton.
    fun tarjeta(lectura: LecturaDelKit, ultimoActivo: Boolean, tituloDeRespaldo: String): TarjetaDelKit {
        // A closed kit always gives the old card. Before a first read, or after a failed one, the
        // loading or error card appears only when the kit was active last time, and it uses the
        // fallback title because there is no zone yet.
        val pendiente = when (lectura) {
            is LecturaDelKit.Cerrada -> return TarjetaDelKit.VIEJA
            is LecturaDelKit.SinLeer -> {
                if (!ultimoActivo) return TarjetaDelKit.VIEJA
                return TarjetaDelKit(EstadoDeLaTarjeta.CARGANDO, tituloDeRespaldo, invitar = T.invitar)
            }
            is LecturaDelKit.Fallo -> {
                if (!ultimoActivo) return TarjetaDelKit.VIEJA
                return TarjetaDelKit(
                    EstadoDeLaTarjeta.ERROR,
                    tituloDeRespaldo,
                    cuerpo = T.tarjetaError,
                    invitar = T.invitar,
                    reintentar = T.REINTENTAR,
                )
            }
            is LecturaDelKit.Lista -> lectura.pendiente
        }
        val zona = pendiente.zona
        val zonaId = texto(zona?.id)
        // A zone without a non-blank id also falls back to the old card.
        if (zona == null || zonaId == null) return TarjetaDelKit.VIEJA
        val nombre = texto(zona.nombre) ?: ""
        // Missing or negative counts become 0, so the branches below see only 0 or more.
        val gente = maxOf(pendiente.paraDarUnaMano ?: 0, 0)
        val solicitudes = maxOf(pendiente.sinRespuesta ?: 0, 0)
        val titulo = T.tarjetaTitulo(zona.titulo, nombre)
        // People to help take priority over requests, and requests over the empty state. For
        // example, 3 people and 1 request give the line "Hoy: 3 para darles una mano · 1 solicitud
        // sin respuesta" and the button "Darles una mano"; both non-empty states open the list for
        // this zone id.
        if (gente > 0) {
            return TarjetaDelKit(
                EstadoDeLaTarjeta.CON_GENTE,
                titulo,
                linea = if (solicitudes > 0) "${T.hoy(gente)} · ${T.solicitudes(solicitudes)}" else T.hoy(gente),
                principal = T.boton(gente),
                accionPrincipal = AccionDeLaTarjeta.AbrirLista(zonaId),
                invitar = T.invitar,
                tuZona = T.tuZona,
                zonaId = zonaId,
            )
        }
        if (solicitudes > 0) {
            return TarjetaDelKit(
                EstadoDeLaTarjeta.SOLO_SOLICITUDES,
                titulo,
                linea = T.hoySoloSolicitudes(solicitudes),
                principal = T.verSolicitud,
                accionPrincipal = AccionDeLaTarjeta.AbrirLista(zonaId),
                invitar = T.invitar,
                tuZona = T.tuZona,
                zonaId = zonaId,
            )
        }
        // The empty card uses the all-caught-up title instead of the role title, and its main
        // button invites, so no separate invite field is set.
        return TarjetaDelKit(
            EstadoDeLaTarjeta.VACIO,
            T.vacioTitulo(nombre),
            cuerpo = T.vacioCuerpo,
            principal = T.invitar,
            accionPrincipal = AccionDeLaTarjeta.Invitar,
            tuZona = T.tuZona,
            zonaId = zonaId,
        )
    }

    /** El texto sin espacios a los lados, o `null` si no queda nada. */
    internal fun texto(s: String?): String? {
        val limpio = s?.trim() ?: return null
        return if (limpio.isNotEmpty()) limpio else null
    }

    /** Si no lo tocó, va el texto que armó el servidor para ese canal. */
    fun textoParaEnviar(canal: String, editado: String, inicial: String, preparada: ManoPreparada): String {
        // When nothing was edited, the server's text for that channel is sent (`texto_whatsapp`
        // for WhatsApp), or the edited text if the server's is blank. Any edit, even a single
        // space, sends the edited text as is.
        if (editado == inicial) {
            if (canal == "whatsapp") {
                val s = texto(preparada.textoWhatsapp)
                if (s != null) return s
            } else {
                val s = texto(preparada.texto)
                if (s != null) return s
            }
        }
        return editado
    }

    fun veredictoDeLaBaja(prender: Boolean, r: RedDeConfianza.Respuesta): VeredictoDeLaBaja {
        val json = when (r) {
            is RedDeConfianza.Respuesta.NoExiste -> return VeredictoDeLaBaja.NoDisponible
            is RedDeConfianza.Respuesta.Fallo -> return VeredictoDeLaBaja.Fallo
            is RedDeConfianza.Respuesta.Ok -> r.json
        }
        // A missing or quoted `ok` is null, skips both branches below and ends in `Fallo`.
        val ok = booleano(json, "ok")
        if (ok == false) {
            if (LeerRed.texto(json, "reason") == "not_authenticated") return VeredictoDeLaBaja.SinSesion
            // Un mensaje demasiado largo no se muestra.
            val s = texto(LeerRed.texto(json, "mensaje"))
            // The 200-character limit counts UTF-16 `Char`s.
            if (s != null && s.length <= 200) return VeredictoDeLaBaja.Rechazada(s)
            return VeredictoDeLaBaja.Fallo
        }
        // Success needs `recibe` to equal the requested state. The flag is then true when turning
        // on found `estaba` false, or turning off found `ya_estaba` true; for example, off with
        // recibe false and ya_estaba true gives `Hecha(true)`.
        if (ok == true && booleano(json, "recibe") == prender) {
            return VeredictoDeLaBaja.Hecha(
                if (prender) booleano(json, "estaba") == false else booleano(json, "ya_estaba") == true
            )
        }
        return VeredictoDeLaBaja.Fallo
    }

    enum class LlegaPor {
        PUSH,
        POR_CORREO,
        AL_ABRIR,
        SIN_DATO;

        companion object {
            fun de(servidor: String?): LlegaPor = when (servidor) {
                "correo" -> POR_CORREO
                "push" -> PUSH
                "al_abrir" -> AL_ABRIR
                else -> SIN_DATO
            }
        }
    }

    /**
     * Each text is looked up again with `remoteString` on every read, because these are getters,
     * and the Spanish text doubles as the key and its fallback. `REINTENTAR` is the only constant
     * that is not looked up.
     */
    object T {
        const val REINTENTAR = "Reintentar"

        val tuZona get() = remoteString("Tu zona ›")
        val listaTitulo get() = remoteString("Para dar una mano")
        val listaBoton get() = remoteString("Darle una mano")
        val listaHoy get() = remoteString("Le escribiste hoy")
        val listaSinRespuesta get() = remoteString("Solicitudes sin respuesta")
        val listaInvitarOficio get() = remoteString("Invitar a alguien que lo haga")
        val verSolicitud get() = remoteString("Ver la solicitud")
        val listaPie get() =
            remoteString("Ves el nombre y el paso que falta. Nunca teléfonos, correos ni el motivo de una revisión.")
        val listaError get() = remoteString("No pudimos cargar la lista.")
        val invitar get() = remoteString("Invitar a alguien")

        val estaPersona get() = remoteString("Esta persona")
        val estaPersonaEnMedio get() = remoteString("esta persona")
        fun listaSub(zona: String) =
            remoteString("Gente de %@ que entró hace poco y se quedó a medio camino.")
                .llenarHuecos(zona)
        fun listaVacio(zona: String) =
            remoteString("Todo al día en %@. Nadie se quedó a medio camino.").llenarHuecos(zona)
        /**
         * Singular and plural are separate keys, so each can be changed remotely on its own.
         */
        fun listaMas(n: Int) = if (n == 1) remoteString("y 1 cosa más")
        else remoteString("y %@ cosas más").llenarHuecos(n.toString())
        fun listaAlguien(dia: String) =
            remoteString("Alguien que entró el %@").llenarHuecos(dia)
        /**
         * Zero or negative days gives "hoy", 1 gives "ayer", and for example 4 gives "hace 4
         * días".
         */
        fun haceDias(n: Int) = when {
            n <= 0 -> remoteString("hoy")
            n == 1 -> remoteString("ayer")
            else -> remoteString("hace %@ días").llenarHuecos(n.toString())
        }
        /**
         * Missing or negative hours become 0. For example, ("Plomero", "Centro", 5) gives "Plomero
         * en Centro · hace 5 h", and with no place it gives "Plomero · hace 5 h".
         */
        fun solicitud(titulo: String, lugar: String?, horas: Int?): String {
            val h = maxOf(horas ?: 0, 0).toString()
            return if (lugar != null)
                remoteString("%@ en %@ · hace %@ h").llenarHuecos(titulo, lugar, h)
            else
                remoteString("%@ · hace %@ h").llenarHuecos(titulo, h)
        }
        fun solicitudes(m: Int) =
            if (m == 1) remoteString("1 solicitud sin respuesta")
            else remoteString("%@ solicitudes sin respuesta").llenarHuecos(m.toString())
        fun vacioTitulo(zona: String) = remoteString("Todo al día en %@").llenarHuecos(zona)
        val vacioCuerpo get() =
            remoteString("Nadie se quedó a medio camino. Buen momento para invitar a alguien que conozcas.")
        val tarjetaError get() = remoteString("No pudimos traer lo de hoy.")

        /**
         * A blank title becomes "Embajador", and the article is "la" only for exactly
         * "Embajadora". For example, (null, "Norte") gives "Sos el Embajador de Norte".
         */
        fun tarjetaTitulo(titulo: String?, zona: String): String {
            val cargo = KitDelEmbajador.texto(titulo) ?: "Embajador"
            return remoteString("Sos %@ %@ de %@")
                .llenarHuecos(if (cargo == "Embajadora") "la" else "el", cargo, zona)
        }

        fun hoy(n: Int) =
            if (n == 1) remoteString("Hoy: 1 para darle una mano")
            else remoteString("Hoy: %@ para darles una mano").llenarHuecos(n.toString())

        /**
         * Nests the request count text, so 2 gives "Hoy: 2 solicitudes sin respuesta".
         */
        fun hoySoloSolicitudes(m: Int) = remoteString("Hoy: %@").llenarHuecos(solicitudes(m))

        fun boton(n: Int) =
            remoteString(if (n == 1) "Darle una mano" else "Darles una mano")

        // La mano.
        fun manoTitulo(nombre: String) =
            remoteString("Una mano para %@").llenarHuecos(nombre)
        val manoElegirPaso get() = remoteString("¿Con qué la ayudás?")
        val manoChat get() = remoteString("Mandar en Camarón")
        val manoWhatsapp get() = remoteString("Escribirle por WhatsApp")
        val manoCorreo get() = remoteString("Mandar por correo")
        val manoWhatsappYaNo get() =
            remoteString("Esta persona dejó de compartir su WhatsApp. No se mandó nada: podés mandarle la mano por Camarón.")

        val manoNota
            get() = remoteString("Le llega como un mensaje tuyo, con un botón que la lleva directo a ese paso. Si no quiere más mensajes de Embajadores, se da de baja con un toque.")

        val manoListo get() = remoteString("Listo. Si lo hace, la fila se va sola.")
        val manoNoPreparo get() = remoteString("No pudimos preparar el mensaje. Probá de nuevo.")
        val manoNoSalio get() = remoteString("No pudimos mandar la mano. Probá de nuevo.")

        fun manoSinAvisos(nombre: String) =
            remoteString("%@ no tiene los avisos prendidos.").llenarHuecos(nombre)

        fun manoSinAvisosPorCorreo(nombre: String) =
            remoteString("%@ no tiene los avisos prendidos: le mandamos tu mensaje por correo.")
                .llenarHuecos(nombre)

        fun manoSinAvisosAlAbrir(nombre: String) =
            remoteString("%@ no tiene los avisos prendidos: le llega cuando abra Camarón.")
                .llenarHuecos(nombre)

        // Lo de apagar "Ayuda de Embajadores".
        val bajaTitulo get() = remoteString("Ayuda de Embajadores")
        val bajaSub
            get() = remoteString("Mensajes de tu Embajador o de Camy para darte una mano con lo que te falta. Apagado, nadie de la red te escribe para ayudarte.")
        val bajaNota
            get() = remoteString("Si lo apagás, salís de todas las listas y se van las tarjetas que tenías abiertas. Lo podés volver a prender cuando quieras.")
        val bajaError get() = remoteString("No pudimos guardar el cambio. Probá de nuevo.")
    }
}

// Reemplaza en orden cada "%@" de la plantilla por el valor siguiente.
fun llenarHuecos(plantilla: String, vararg valores: String): String {
    var resultado = plantilla
    var desde = 0
    for (valor in valores) {
        // The search starts after the last inserted value, so a value that itself contains "%@" is
        // never filled in turn.
        val i = resultado.indexOf("%@", desde)
        // When the holes run out, the remaining values are ignored; when the values run out, the
        // remaining "%@" stay in the text.
        if (i < 0) break
        resultado = resultado.substring(0, i) + valor + resultado.substring(i + 2)
        // For example, "%@ de %@" filled with ("a", "b") puts "a" at 0, moves `desde` to 1, then
        // fills the next hole to give "a de b".
        desde = i + valor.length
    }
    return resultado
}

/** The same, called on the template: `plantilla.llenarHuecos(a, b)`. */
@JvmName("llenarHuecosDeLaPlantilla")
fun String.llenarHuecos(vararg valores: String): String = com.renvonex.app.data.llenarHuecos(this, *valores)

// Texto remoto de la clave, con la propia clave como respaldo.
fun remoteString(key: String): String = remoteString(key, key)

