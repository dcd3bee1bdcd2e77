package com.renvonex.app.data

import java.text.Normalizer
import java.time.Instant
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import java.time.Duration
import java.time.OffsetDateTime
import kotlin.math.max
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.c_2
import kotlinx.serialization.json.contentOrNull

/**
 * La capa de funciones puras de la Red Camarón. Sin pantalla, sin red, sin tocar una tabla. Lee una
 * respuesta de la función y contesta el número o el texto que tiene que mostrar la pantalla.
 */
object RedBarrios {

    /**
     * The actions a publication row can offer. fila decides which of them go in the visible
     * buttons and which go in the menu, and gives each one its label from T.
     */
    enum class AccionDePublicacion { LO_HAGO_YO, CONOZCO, RESUELTO, COMPARTIR, REPORTAR, OCULTAR, MOSTRAR }

    /**
     * The fixed routes the builders return as destinations. barrio and invitacion append the id as
     * the last path segment, and ChipDeBarrio.barrioId depends on that when it reads the id back
     * out of a route.
     */
    object Destino {
        const val BARRIOS = "renvonex://red/barrios"
        const val DONDE_VIVIS = "renvonex://perfil/donde-vivis"
        const val VERIFICAR = "renvonex://red/verificar"

        /**
         * Takes the id as given. Every call in this object passes a value that already went
         * through idValido, so the segment is a lowercased UUID. destinoDelPush extends this route
         * with /publicacion/<id>.
         */
        fun barrio(id: String): String = "renvonex://red/barrio/$id"

        fun invitacion(id: String): String = "renvonex://red/barrio/invitacion/$id"
    }

    /**
     * esBajaDelBarrio compares an action id against this value exactly and case-sensitively, so an
     * action id must carry this literal to count as unsubscribing.
     */
    const val ACCION_DE_BAJA = "BARRIO_BAJA"

    const val CONTENT_TYPE_REPORTE: String = "barrio_publicacion"

    const val LETRAS_MAXIMAS_NOMBRE: Int = 40

    const val LETRAS_MAXIMAS_PUBLICACION = 500

    /**
     * The name bounds (3 to 40) and the publication bounds (10 to 500) are written out again as
     * literals in several places: nombreValido, puedoPublicar, and the nombre_invalido,
     * texto_corto and texto_largo messages. A change here must be repeated in all of them. Only
     * pubContador and the default of recortar read LETRAS_MAXIMAS_PUBLICACION directly.
     */
    const val LETRAS_MINIMAS_NOMBRE = 3

    const val LETRAS_MINIMAS_PUBLICACION = 10

    private val MOTIVOS_DE_REPORTE =
        listOf(
            "spam",
            "offensive",
            "harassment",
            "scam",
            "sexual",
            "illegal",
            "other",
        )

    /**
     * Accepts only the hyphenated 8-4-4-4-12 hex form with nothing around it. idValido trims
     * before matching, so surrounding whitespace is tolerated; mixed case passes here and is
     * lowercased afterwards.
     */
    private val UUID = "^[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}$".toRegex()

    /**
     * A zone id is either canton:<slug> or distrito:<slug>:<slug>, where each slug is 1 to 60
     * lowercase letters, digits or hyphens. Uppercase letters or spaces invalidate the whole id:
     * canton:abc passes, Canton:abc does not.
     */
    private val ZONA = "^(canton:[a-z0-9-]{1,60}|distrito:[a-z0-9-]{1,60}:[a-z0-9-]{1,60})$".toRegex()

    // Los tipos de push que abren la red del barrio.
    val TIPOS_DE_PUSH =
        setOf(
            "barrio_pedido",
            "barrio_pedido_resuelto",
            "barrio_invitacion",
            "barrio_invitacion_respuesta",
            "barrio_aviso",
            "barrio_respuesta",
        )

    /**
     * Formats a date for the invitation texts through TextosDeLaRed.diaDeMes. A null result
     * becomes an empty string, so the hole is filled with nothing rather than the word null.
     */
    private fun fechaDicha(iso: String?, ahora: String?): String = TextosDeLaRed.diaDeMes(iso, ahora) ?: ""

    // Sin tildes ni mayúsculas, para comparar nombres de lugares.
    private fun plano(s: String): String {
        // NFD splits each accented letter into a base letter plus combining marks, so the next
        // step can remove the marks and keep the bare letter.
        val nfd = Normalizer.normalize(s, Normalizer.Form.NFD)
        // \p{M}+ matches runs of combining marks, so removing them turns an accented vowel into a
        // plain one. The lowercasing afterwards uses Locale.ROOT, which avoids locale-specific
        // case rules.
        val sinMarcas = Pattern.compile("\\p{M}+").matcher(nfd).replaceAll("")
        return sinMarcas.lowercase(Locale.ROOT)
    }

    /**
     * Reads the reply to a lo_hago_yo answer. A chat opening is returned only when abrir.accion is
     * exactly proponer_trato and abrir.con carries a valid user id. A missing name or suggested
     * description becomes an empty string. resultadoDeResponder turns a null from here into a
     * generic rejection.
     */
    fun aperturaDelChat(r: JsonObject): AperturaDelChat? {
        val abrir = obj(r, "abrir") ?: return null
        if (s(abrir, "accion") != "proponer_trato") return null
        val con = obj(abrir, "con") ?: return null
        val otro = idValido(s(con, "user_id")) ?: return null
        return AperturaDelChat(
            otro,
            s(con, "nombre") ?: "",
            s(abrir, "descripcion_sugerida") ?: "",
        )
    }

    /**
     * Picks a rejection toast in priority order: the server mensaje when not blank, then the text
     * textoDeError maps from reason, then the generic error. For example, a blank mensaje with
     * reason vencida yields the expired-invitation text.
     */
    fun aviso(reason: String?, mensaje: String?): String =
        texto(mensaje) ?: textoDeError(reason) ?: T.errorGenerico

    /**
     * Maps a rejection reason to a follow-up button. falta_canton leads to choosing where one
     * lives and persona_sin_identidad to verifying. ya_existe leads to joining, but only when
     * barrio_id is a valid UUID. Any other reason, or null, gives no button.
     */
    fun botonDeAvisoPara(reason: String?, barrioId: String?): BotonDeAviso? =
        when (reason ?: "") {
            "falta_canton" -> BotonDeAviso.DondeVivis
            "ya_existe" -> idValido(barrioId)?.let { BotonDeAviso.Unirme(it) }
            "persona_sin_identidad" -> BotonDeAviso.Verificar
            else -> null
        }

    /**
     * Returns a labelled destination for the nearby screen. Only the two reasons listed produce a
     * button, so an unknown motivo leaves pantallaDeCerca without an alternative button.
     */
    fun botonDeNoPuedoPedir(motivo: String?): BotonConDestino? =
        when (motivo ?: "") {
            "falta_canton" -> botonElegirDondeVivo()
            "persona_sin_identidad" -> botonVerificar()
            else -> null
        }

    fun botonElegirDondeVivo(): BotonConDestino =
        BotonConDestino(T.entradaSinLugarBoton, Destino.DONDE_VIVIS)

    fun botonVerificar(): BotonConDestino =
        BotonConDestino(T.fichaVerificarBoton, Destino.VERIFICAR)

    /**
     * Returns the closed-invitation text, or null while the invitation is open. A missing state
     * counts as pendiente, and caducada and cancelada share one text. Any state not listed,
     * including an unknown one, is treated as already answered.
     */
    fun cerradaPorEstado(estado: String?): String? =
        when (estado ?: "pendiente") {
            "pendiente" -> null
            "vencida" -> textoDeError("vencida")
            "caducada", "cancelada" -> textoDeError("cancelada")
            else -> textoDeError("ya_respondida")
        }

    /**
     * Builds the chip only when hayBarrio accepts the reply and barrio has both a valid id and a
     * name. soy_yo true picks the first-person text, anything else the third-person one. The route
     * is the barrio route, so barrioId can later recover the id from it.
     */
    fun chipDelPerfil(r: JsonObject?): ChipDeBarrio? {
        if (!hayBarrio(r)) return null
        val barrio = obj(r, "barrio") ?: return null
        val id = idValido(s(barrio, "id")) ?: return null
        val nombre = s(barrio, "nombre") ?: return null
        return ChipDeBarrio(
            if (b(r, "soy_yo") == true) T.perfilMio(nombre) else T.perfilOtro(nombre),
            Destino.barrio(id),
        )
    }

    /**
     * Sorts every action reply into one of four outcomes. A Fallo means no internet and a NoExiste
     * reply is shown as paused. An Ok reply whose ok is not true is a rejection; it keeps its
     * toast, follow-up button, raw JSON and reason. The siempre flag lets a reply marked activo
     * false still count as OK. The functions for leaving, cancelling, retiring, closing, rejecting
     * and switching alerts pass it.
     */
    fun clasificar(l: RedDeConfianza.Respuesta, siempre: Boolean = false): Resultado =
        when (l) {
            is RedDeConfianza.Respuesta.Fallo -> Resultado(Resultado.Tipo.SIN_INTERNET, T.sinInternet)
            is RedDeConfianza.Respuesta.NoExiste -> Resultado(Resultado.Tipo.PAUSA, T.enPausa)
            is RedDeConfianza.Respuesta.Ok -> {
                val json = l.json
                // Anything but a literal true, including a missing ok, counts as rejected. The
                // reason is kept in the result so resultadoDeAceptar and resultadoDeUnirme can
                // branch on it.
                if (b(json, "ok") != true) {
                    Resultado(
                        Resultado.Tipo.RECHAZADO,
                        aviso(s(json, "reason"), s(json, "mensaje")),
                        botonDeAvisoPara(s(json, "reason"), s(json, "barrio_id")),
                        json,
                        s(json, "reason"),
                    )
                } else if (b(json, "activo") == false && !siempre) {
                    // Only an explicit activo false pauses; a reply without activo falls through
                    // to OK. The JSON stays attached either way.
                    Resultado(Resultado.Tipo.PAUSA, T.enPausa, respuesta = json)
                } else {
                    Resultado(Resultado.Tipo.OK, respuesta = json)
                }
            }
        }

    /**
     * Looks a district up by the id pantallaDeLaZona gave it (zona_id, else codigo, else nombre).
     * An unknown id or a null screen gives an empty list.
     */
    fun comunidadesDe(distrito: String, pantalla: PantallaDeLaZona?): List<FilaDeComunidad> =
        pantalla?.distritos?.firstOrNull { it.id == distrito }?.filas ?: emptyList()

    /**
     * The text is cut to the maximum first and then counted after trimming. For example, a
     * 520-code-point input shows 500 over the maximum, not 520.
     */
    fun contador(s: String): String = T.pubContador(letras(recortar(s)))

    // A dónde lleva tocar un push de la red del barrio; null si el push no es de la red.
    fun destinoDelPush(
        type: String?,
        data: Map<String, String>,
    ): String? {
        // A missing push type, or one outside TIPOS_DE_PUSH, gives null so the caller can route it
        // elsewhere.
        if (type == null || type !in TIPOS_DE_PUSH) return null
        // A deep_link sent with the push wins over everything else, but only when
        // RedBarriosLinks.esDeLaRedDelBarrio accepts it. Otherwise the route is rebuilt from the
        // ids in the payload.
        data["deep_link"]?.takeIf { RedBarriosLinks.esDeLaRedDelBarrio(it) }?.let { return it }

        // Validated once and shared by the branches below. An invalid barrio_id becomes null, and
        // those branches then fall back to the barrios list.
        val barrio = idValido(data["barrio_id"])
        return when (type) {
            "barrio_pedido" ->
                data["zona_id"]?.let { zonaIdValido(it) }?.let { "renvonex://red/barrios/$it" } ?: "renvonex://red/barrios"
            "barrio_invitacion" -> idValido(data["invitacion_id"])?.let(Destino::invitacion) ?: Destino.BARRIOS
            "barrio_pedido_resuelto" -> barrio?.let(Destino::barrio) ?: Destino.BARRIOS
            "barrio_invitacion_respuesta" -> {
                val destino = zonaIdValido(data["zona_id"]) ?: zonaIdDelLink(data["deep_link"])
                if (destino != null) "renvonex://red/barrios/$destino" else "renvonex://red/barrios"
            }
            "barrio_respuesta", "barrio_aviso" -> {
                val publicacion = idValido(data["publicacion_id"])
                when {
                    // With both ids valid, this gives the publication route under the barrio, with
                    // both ids lowercased by idValido. A valid barrio alone opens the barrio.
                    // Without a valid barrio the list opens, even when the publication id is
                    // valid.
                    barrio != null && publicacion != null -> "${Destino.barrio(barrio)}/publicacion/$publicacion"
                    barrio != null -> Destino.barrio(barrio)
                    else -> Destino.BARRIOS
                }
            }
            else -> null
        }
    }

    /**
     * Builds one line per answer detail, in the order received. A missing persona or name shows as
     * Alguien through nombreDe.
     */
    fun detalles(d: List<JsonObject>): List<String> = d.map { c ->
        val nombre = nombreDe(obj(c, "persona"))
        when {
            s(c, "tipo") == "lo_hago_yo" -> T.detLoHago(nombre)
            // A lo_hago_yo answer is handled first. Otherwise a conocido object counts only when
            // por_link is not true. Every remaining answer, including a conocido sent by link, is
            // described as a link invitation.
            b(c, "por_link") != true && obj(c, "conocido") != null ->
                T.detConozco(nombre, nombreDe(obj(c, "conocido")))
            else -> T.detLink(nombre)
        }
    }

    /**
     * Appends the cantón to a district name unless the cantón is blank, the district is empty, or
     * the district already contains the cantón. That last comparison ignores accents and case, so
     * a district whose plain form includes the cantón's plain form comes back unchanged.
     */
    fun distritoConCanton(
        distrito: String,
        canton: String?,
    ): String {
        val limpio = texto(canton)
        if (limpio == null || distrito.isEmpty() || nombreYaTraeElCanton(distrito, limpio)) return distrito
        // El espacio antes del punto medio no se corta de línea.
        return llenarHuecos(remoteString("%@ · %@"), distrito, limpio).replace(" · ", "\u00a0· ", false)
    }

    /**
     * A null action id returns false.
     */
    fun esBajaDelBarrio(actionId: String?): Boolean = actionId == ACCION_DE_BAJA

    /**
     * Turns one publication object into a row. deOtraComunidad marks rows from the district
     * section, whose author line also names their barrio. ahora is the reference instant for the
     * relative time from hace.
     */
    fun fila(p: JsonObject, ahora: Instant, deOtraComunidad: Boolean = false): FilaDePublicacion {
        val nombre = nombreDe(obj(p, "autor"))
        val cuando = hace(s(p, "created_at"), ahora)
        val barrio = if (deOtraComunidad) s(obj(p, "barrio"), "nombre") else null
        val autor =
            if (barrio != null) {
                // Without a relative time, author and barrio are joined with a literal separator
                // instead of a T template, so this case does not go through remoteString.
                cuando?.let { T.postAutorBarrio(nombre, barrio, it) } ?: "$nombre · $barrio"
            } else {
                if (cuando != null) T.postAutor(nombre, cuando) else nombre
            }
        val total = i(obj(p, "respuestas"), "total") ?: 0
        // A missing respuestas or total counts as zero and shows no count. 1 uses the singular
        // text, and 3, for example, fills the plural text with 3.
        val respuestas = if (total > 0) (if (total == 1) T.respUna else T.respVarias(total)) else null
        val mia = b(p, "mia") == true
        val botones = ArrayList<BotonDePublicacion>()
        val menu = ArrayList<BotonDePublicacion>()
        // The author gets the resolve button, plus share when puedo_compartir is true, and no
        // report entry. Anyone else gets only the answer kinds listed in puedo_responder, plus a
        // report entry in the menu.
        if (mia) {
            botones.add(BotonDePublicacion(AccionDePublicacion.RESUELTO, T.botonResuelto))
            if (b(p, "puedo_compartir") == true) {
                botones.add(BotonDePublicacion(AccionDePublicacion.COMPARTIR, T.botonCompartir))
            }
        } else {
            val puedo = textos(p, "puedo_responder")
            if ("lo_hago_yo" in puedo) {
                botones.add(BotonDePublicacion(AccionDePublicacion.LO_HAGO_YO, T.botonLoHagoYo))
            }
            if ("conozco_a" in puedo) {
                // A pregunta uses its own wording for the know-someone button.
                val etiqueta = if (s(p, "tipo") == "pregunta") T.botonConozcoPregunta else T.botonConozco
                botones.add(BotonDePublicacion(AccionDePublicacion.CONOZCO, etiqueta))
            }
            menu.add(BotonDePublicacion(AccionDePublicacion.REPORTAR, T.botonReportar))
        }
        // Hide or show is added for whoever puedo_ocultar allows, author or not. Which of the two
        // appears depends on whether the post is already hidden.
        if (b(p, "puedo_ocultar") == true) {
            menu.add(
                if (b(p, "oculta") == true) {
                    BotonDePublicacion(AccionDePublicacion.MOSTRAR, T.botonMostrar)
                } else {
                    BotonDePublicacion(AccionDePublicacion.OCULTAR, T.botonOcultar)
                },
            )
        }
        // A hidden post outranks a shared one. The author and a moderator see different hidden
        // texts, and the shared note is shown only to the author.
        val nota =
            when {
                b(p, "oculta") == true -> if (mia) T.postOcultaAutor else T.postOcultaModerador
                b(p, "compartida") == true && mia -> T.postCompartida
                else -> null
            }
        // detalle stays null when respuestas_detalle is absent or not an array. That is different
        // from an empty list, which an array with no entries gives.
        val detalle = if (p["respuestas_detalle"] is JsonArray) detalles(lista(p, "respuestas_detalle")) else null
        // The row id falls back in steps: the lowercased UUID when valid, then the raw id as sent,
        // then tipo and created_at joined by a bar. Kotlin templates print a missing part as null,
        // so an object with none of these fields gets the id null|null.
        val id = idValido(s(p, "id")) ?: s(p, "id") ?: "${s(p, "tipo")}|${s(p, "created_at")}"
        return FilaDePublicacion(
            id,
            tagDe(s(p, "tipo")),
            s(p, "tipo") ?: "",
            autor,
            LeerRed.texto(p, "texto") ?: "",
            s(p, "categoria_nombre"),
            respuestas,
            botones,
            menu,
            nota,
            detalle,
        )
    }

    /** Las acciones de los botones de una fila de comunidad. */
    enum class AccionDeComunidad { ELEGIR_VECINO, CAMBIAR_VECINO, CANCELAR_INVITACION }

    /** El borde de una tarjeta, en texto. */
    enum class Borde(val valor: String) { NORMAL("normal"), MORADO_PUNTEADO("morado_punteado") }

    /** La fila de "Tu comunidad": estado, borde y el botón que toca según invitación o vecino de confianza. */
    fun filaDeComunidad(c: JsonObject, ahora: String?): FilaDeComunidad? {
        // A community without a valid id or a name gives null, and pantallaDeLaZona drops it
        // through mapNotNull.
        val id = idValido(c.s("id")) ?: return null
        val nombre = c.s("nombre") ?: return null
        val activa = c.s("estado") == "activa"
        // The neighbour count needs both estado activa and a vecinos value. An active community
        // without vecinos falls back to the formation text, with verificados defaulting to 0 and
        // minimo to 5, which fills the text with 0 and 5.
        val estado = if (activa && c.i("vecinos") != null) {
            T.cobFilaActiva(c.i("vecinos")!!)
        } else {
            T.cobFilaFormacion(c.i("verificados") ?: 0, c.i("minimo") ?: 5)
        }
        val invitacion = c.obj("invitacion")
        val texto: String
        val botones: List<BotonDeComunidad>
        // An invitation with a valid id takes priority over the trusted neighbour. It shows who
        // was invited and until when, and offers only cancelling. An invitation whose id is not
        // valid is ignored.
        if (invitacion != null && idValido(invitacion.s("id")) != null) {
            texto = T.cobInvitado(invitacion.s("nombre") ?: "Alguien", fechaDicha(invitacion.s("vence_at"), ahora))
            botones = listOf(BotonDeComunidad(AccionDeComunidad.CANCELAR_INVITACION, T.invCancelar))
        } else {
            // A null name here leads to the choose-neighbour button; any name leads to the
            // change-neighbour button.
            val vecino = c.obj("vecino_de_confianza").obj("persona").s("nombre")
            if (vecino != null) {
                texto = T.cobVecino(vecino)
                botones = listOf(BotonDeComunidad(AccionDeComunidad.CAMBIAR_VECINO, T.cobBotonCambiarVecino))
            } else {
                texto = T.cobSinVecino
                botones = listOf(BotonDeComunidad(AccionDeComunidad.ELEGIR_VECINO, T.cobBotonVecino))
            }
        }
        // The invitation id goes through the same idValido check used by the invitation branch
        // above.
        return FilaDeComunidad(
            id,
            nombre,
            estado,
            if (activa) Borde.NORMAL else Borde.MORADO_PUNTEADO,
            texto,
            botones,
            idValido(invitacion.s("id")),
        )
    }

    /** ¿La respuesta trae `ok` y `activo` en true? */
    fun hayBarrio(resp: JsonObject?): Boolean {
        // Both ok and activo must be literally true. A reply without activo fails here even though
        // clasificar treats it as OK, so screens guarded by this check stay hidden for such
        // replies.
        resp ?: return false
        return resp.b("ok") == true && resp.b("activo") == true
    }

    fun hojaConozco(): HojaConozco =
        HojaConozco(T.respConozcoTitulo, listOf(T.respConozcoRenvonex, T.respConozcoLink))

    fun hojaDeCompartir(distrito: String): HojaDeCompartir =
        HojaDeCompartir(T.compartirTitulo, T.compartirTexto(distrito), listOf(T.compartirSi, T.compartirNo))

    /**
     * The note uses only the first word of the invitee's name, or Alguien when it is blank.
     */
    fun hojaDeInvitar(distrito: String, nombre: String): HojaDeInvitar =
        HojaDeInvitar(
            T.invEnviarTitulo(distrito),
            T.invEnviarMensaje,
            T.invEnviarNota(primerNombre(nombre)),
            T.invEnviarBoton,
        )

    /** La hoja de publicar: los textos de cada tipo y, por valor, su placeholder. */
    fun hojaDePublicar(barrio: String): HojaDePublicar {
        val titulo = T.pubTitulo(barrio)
        // Chip labels follow the declaration order of TipoDePublicacion (pregunta, ofrezco,
        // busco). The placeholders are keyed by the server value, not by the label.
        val tipos = TipoDePublicacion.entries.map { it.texto }
        val placeholders = TipoDePublicacion.entries.associateBy({ it.valor }, { it.placeholder })
        return HojaDePublicar(
            titulo,
            tipos,
            placeholders,
            T.pubCategoria,
            T.pubCategoriaNota,
            T.pubNotaContactos,
            T.pubBoton,
        )
    }

    /** El id recortado y en minúsculas si tiene forma de UUID; si no, null. */
    fun idValido(s: String?): String? = s?.trim()?.takeIf { UUID.matches(it) }?.lowercase()

    /** "hace N min / h / días" desde una fecha ISO de la función; las fechas futuras caen al presente. */
    fun hace(iso: String?, ahora: Instant): String? {
        // A missing or unparseable date gives null, and fila then leaves the time out of the
        // author line.
        val enElPasado = instante(iso) ?: return null
        // Whole minutes, rounded down, from the date to ahora. A date after ahora gives a negative
        // count.
        val min = Math.floor(Duration.between(enElPasado, ahora).toMillis() / 60_000.0).toInt()
        return when {
            // Under an hour, at least 1 is shown, so zero or negative counts read as 1 min. For
            // example, 90 minutes gives 1 h, 1500 gives ayer (between 1440 and 2879), and 3000
            // gives 2 days.
            min < 60 -> T.haceMin(max(min, 1))
            min < 1440 -> T.haceH(min / 60)
            min < 2880 -> T.haceAyer
            else -> T.haceDias(min / 1440)
        }
    }

    /** `2026-05-15 23:23:56+00` o `2026-07-13T14:31:56.12+00` → instante; un offset sin minutos se completa con `:00`. */
    fun instante(iso: String?): Instant? {
        var limpio = iso?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        // A space at index 10, as in the yyyy-MM-dd HH:mm:ss layout, is replaced by the T that
        // OffsetDateTime.parse requires.
        if (limpio.length > 10 && limpio[10] == ' ') {
            limpio = limpio.substring(0, 10) + "T" + limpio.substring(11)
        }
        // An offset with hours only at the very end, such as +00 or -06, becomes +00:00 or -06:00.
        // Offsets that already have minutes do not match, because two digits there follow a colon,
        // not a sign.
        val normal = limpio.replace(Regex("([+-]\\d{2})$"), "$1:00")
        // Any remaining format error, including a value without an offset, is caught and returns
        // null instead of throwing.
        return runCatching { OffsetDateTime.parse(normal).toInstant() }.getOrNull()
    }

    /** Los caracteres del texto recortado, contados por punto de código. */
    fun letras(s: String): Int = s.trim().let { it.codePointCount(0, it.length) }

    /**
     * Only null is replaced by Alguien. A blank name is kept as is, unlike primerNombre, which
     * treats blank as missing.
     */
    fun nombreDe(persona: JsonObject?): String = persona.s("nombre") ?: "Alguien"

    /**
     * Counts code points after trimming, so surrounding spaces do not count and an emoji made of a
     * surrogate pair counts once.
     */
    fun nombreValido(nombre: String): Boolean = letras(nombre) in 3..40

    /**
     * Compares accent-free, lowercase forms by containment, so a district that merely includes the
     * cantón's letters also matches. distritoConCanton calls this only with a non-blank cantón.
     */
    fun nombreYaTraeElCanton(distrito: String, canton: String): Boolean =
        plano(distrito).contains(plano(canton))

    /**
     * Returns null for a blank note and the trimmed text otherwise.
     */
    fun notaOpcional(s: String): String? = texto(s)

    fun pantallaDeCandidatos(c: JsonObject, distrito: String): PantallaDeElegirVecinoDeConfianza {
        val filas = c.lista("gente").mapNotNull { persona ->
            val id = idValido(persona.s("user_id")) ?: return@mapNotNull null
            val impedimento = persona.obj("impedimento")
            val nombre = persona.s("nombre") ?: "Alguien"
            // The raw value is checked because an impediment can arrive as an object with mensaje
            // or reason, or as a bare primitive. JsonNull is a JsonPrimitive in
            // kotlinx.serialization, so it is excluded explicitly and counts as no impediment. A
            // number or boolean does count as one.
            val crudo = persona["impedimento"]
            // Sin impedimento (ni objeto ni texto) la persona se puede elegir.
            if (crudo !is JsonObject && (crudo !is JsonPrimitive || crudo is JsonNull)) {
                FilaDeCandidato(id, nombre, persona.s("oficio"), true)
            } else {
                // The object's mensaje is preferred. Otherwise its reason, or the bare primitive's
                // content, goes through aviso, which falls back to the generic error for unknown
                // codes. The candidate is then disabled, with that text as its subtitle.
                val mensaje = impedimento.s("mensaje")
                    ?: aviso(
                        impedimento.s("reason") ?: (persona["impedimento"] as? JsonPrimitive)?.contentOrNull,
                        null,
                    )
                FilaDeCandidato(id, nombre, mensaje, false)
            }
        }
        return PantallaDeElegirVecinoDeConfianza(
            T.elegirVecinoTitulo(distrito),
            filas,
            c.b("hay_mas") == true,
        )
    }

    fun pantallaDeCerca(c: JsonObject): PantallaDeCerca {
        // Without a cantón name, the screen shows only the no-place message and the
        // choose-where-I-live button, with no rows or request actions.
        val canton = c.obj("canton").s("nombre")
            ?: return PantallaDeCerca(
                T.entradaTitulo,
                emptyList(),
                null,
                null,
                null,
                SinLugar(T.entradaSinLugar, botonElegirDondeVivo()),
            )
        // Communities without a valid id or a name are dropped. Each row kept links to its barrio
        // route and shows its pill.
        val filas = c.lista("comunidades").mapNotNull { comunidad ->
            val id = idValido(comunidad.s("id")) ?: return@mapNotNull null
            val nombre = comunidad.s("nombre") ?: return@mapNotNull null
            FilaDeCerca(id, nombre, paraMostrar(comunidad.obj("distrito")), pill(comunidad), Destino.barrio(id))
        }
        // At most one action is set. puedo_pedir true gives the request label; otherwise the
        // alternative button comes from motivo_no_puedo_pedir, and it is null for unknown motivos.
        val puedoPedir = c.b("puedo_pedir") == true
        return PantallaDeCerca(
            T.cercaTitulo(canton),
            filas,
            if (filas.isEmpty()) T.cercaVacio(canton) else null,
            if (puedoPedir) T.entradaNoHayBoton else null,
            if (puedoPedir) null else botonDeNoPuedoPedir(c.s("motivo_no_puedo_pedir")),
            null,
        )
    }

    fun pantallaDeElegirVecino(v: JsonObject?, barrio: String): PantallaDeElegirVecino {
        // Neighbours without a persona object or a valid user id are dropped.
        val filas = v.lista("vecinos").mapNotNull { vecino ->
            val persona = vecino.obj("persona") ?: return@mapNotNull null
            val id = idValido(persona.s("user_id")) ?: return@mapNotNull null
            // Category names are joined with a comma and a space, and entries without
            // categoria_nombre are skipped. A neighbour with none gets an empty subtitle.
            val categorias = vecino.lista("categorias")
                .mapNotNull { it.s("categoria_nombre") }
                .joinToString(", ")
            FilaDeVecinoRecomendable(id, nombreDe(persona), categorias)
        }
        return PantallaDeElegirVecino(
            T.recElegirTitulo,
            filas,
            if (filas.isEmpty()) T.recElegirVacio(barrio) else null,
        )
    }

    // Cada función recibe el JSON tal como viene y devuelve lo que la pantalla
    // dibuja. Ninguna lee la red.

    enum class AccionDeFicha {
        UNIRME,
        INVITAR,
        VERIFICAR,
        SALIR,
    }

    enum class Pestana {
        CHAT,
        TABLERO,
        RECOMENDADOS;

        /**
         * The chat tab takes its label from RedChatDelBarrio.T; the other two use this object's T.
         */
        val texto: String
            get() = when (this) {
                CHAT -> RedChatDelBarrio.T.tabChat
                TABLERO -> T.tabTablero
                RECOMENDADOS -> T.tabRecomendados
            }
    }

    /**
     * La ficha de un barrio, lista para dibujar: en formación o activa según
     * `estado`. `fase3` suma la pestaña de recomendados junto al tablero.
     */
    fun pantallaDeFicha(f: JsonObject, fase3: Boolean): PantallaDeFicha {
        val nombre = f.s("nombre").orEmpty()
        // A missing minimo counts as 5, the same default as progreso and filaDeComunidad.
        val minimo = f.i("minimo") ?: 5
        val soyMiembro = f.b("soy_miembro") == true
        val yoVerificado = f.b("yo_verificado") == true
        val tablero = f.obj("tablero")

        // The destination is a literal equal to Destino.VERIFICAR, so the two must change
        // together.
        val verificar = BotonDeFicha(
            AccionDeFicha.VERIFICAR,
            T.fichaVerificarBoton,
            destino = "renvonex://red/verificar",
        )
        val invitar = BotonDeFicha(AccionDeFicha.INVITAR, T.fichaInvitar)
        val salir = BotonDeFicha(AccionDeFicha.SALIR, T.fichaSalir(nombre))
        val unirme = BotonDeFicha(AccionDeFicha.UNIRME, T.fichaUnirme(nombre))
        val sosDe = if (soyMiembro) T.fichaSosDe(nombre) else null
        // Solo quien no es miembro y tampoco puede unirse ve el impedimento.
        var impedimento = when {
            soyMiembro || f.b("puedo_unirme") == true -> null
            else -> f.obj("impedimento").s("mensaje")
        }
        // The privacy note goes only to non-members who can join. In the formation layout it also
        // serves as the reminder when there is no verify note.
        val privacidad = if (!soyMiembro && f.b("puedo_unirme") == true) T.fichaPrivacidad(nombre) else null

        // Only estado activa uses the active layout; any other or missing state falls to the
        // formation layout below.
        if (f.s("estado") == "activa") {
            val acciones = when {
                soyMiembro && !yoVerificado -> {
                    // Miembro sin verificar: se le pide verificar, y si el
                    // tablero está cerrado por eso, se le dice.
                    impedimento = if (tablero.s("motivo") == "falta_verificar")
                        T.fichaTableroFaltaVerificar else impedimento
                    listOf(verificar)
                }
                // A verified member, or a non-member who cannot join, gets no main action.
                !soyMiembro && f.b("puedo_unirme") == true -> listOf(unirme)
                else -> emptyList()
            }
            // In this layout frase, puntos and progreso stay empty, botones get the actions, and
            // enlaces is empty. Members get invite and leave in the menu. aviso, nota and linea
            // receive the impediment, the privacy note and the membership line.
            return PantallaDeFicha(
                nombre,
                null,
                T.fichaActivaSub(
                    distrito = paraMostrar(f.obj("distrito")),
                    canton = f.obj("canton").s("nombre").orEmpty(),
                    vecinos = f.i("vecinos") ?: 0,
                    verificados = f.i("verificados") ?: 0,
                ),
                emptyList(),
                null,
                f.obj("vecino_de_confianza")?.let { vecino ->
                    val nombreVecino = vecino.obj("persona").s("nombre")
                    val titulo = vecino.s("titulo")
                    // The trusted-neighbour line needs both a person name and a title. The title
                    // is lowercased so it reads mid-sentence.
                    if (nombreVecino != null && titulo != null)
                        T.fichaLoAnima(nombreVecino, titulo.lowercase())
                    else null
                },
                if (tablero.b("visible") == true) {
                    // Tabs appear only when the board is visible, and fase3 adds recomendados
                    // after the board tab.
                    if (fase3) listOf(Pestana.TABLERO, Pestana.RECOMENDADOS) else listOf(Pestana.TABLERO)
                } else emptyList(),
                acciones,
                emptyList(),
                if (soyMiembro) listOf(invitar, salir) else emptyList(),
                impedimento,
                privacidad,
                sosDe,
            )
        }

        // In formation, a member gets invite, plus verify while unverified. A non-member who can
        // join gets join, and everyone else gets no actions.
        val acciones = buildList {
            if (soyMiembro) {
                add(invitar)
                if (!yoVerificado) add(verificar)
            } else if (f.b("puedo_unirme") == true) add(unirme)
        }
        // An unverified member sees the verify reminder with the required count. Everyone else
        // gets the privacy note, which is null for members, so a verified member has no note.
        val recordatorio = if (sosDe != null && !yoVerificado)
            T.fichaVerificarNota(minimo) else privacidad

        // The dot list has exactly minimo entries, with the first verificados of them lit, so more
        // verified than the minimum still lights only minimo dots. For example, minimo 5 with 2
        // verified gives true, true, false, false, false. coerceAtLeast(0) keeps a negative minimo
        // away from List(), which throws on a negative size.
        val verificados = f.i("verificados") ?: 0
        // The positions differ from the active layout: frase and puntos are filled, sub and anima
        // are null, enlaces holds leave for members, and the menu is empty.
        return PantallaDeFicha(
            nombre,
            T.fichaFormacionFrase(
                distrito = paraMostrar(f.obj("distrito")),
                canton = f.obj("canton").s("nombre").orEmpty(),
                k = minimo,
            ),
            null,
            // Un punto por cada vecino que hace falta, encendido mientras
            // alcancen los verificados.
            List(minimo.coerceAtLeast(0)) { it < verificados },
            progreso(f),
            null,
            emptyList(),
            acciones,
            if (soyMiembro) listOf(salir) else emptyList(),
            emptyList(),
            impedimento,
            recordatorio,
            sosDe,
        )
    }

    /**
     * La invitación leída, o null si la respuesta no vale, ya no está activa
     * o no trae invitación.
     */
    fun pantallaDeLaInvitacion(
        m: JsonObject,
        soyDeLaComunidad: Boolean,
        ahora: String?,
    ): PantallaDeLaInvitacion? {
        // Unlike hayBarrio, a reply without activo is accepted here; only an explicit false
        // rejects it.
        if (m.b("ok") != true || m.b("activo") == false) return null
        val inv = m.obj("invitacion") ?: return null

        val barrio = inv.obj("barrio").s("nombre").orEmpty()
        val cerrada = cerradaPorEstado(inv.s("estado"))
        val quien = inv.obj("de").s("nombre") ?: "Alguien"
        val mensaje = inv.s("mensaje")
        val vence = inv.s("vence_at")
        // The expiry line is empty when vence_at does not parse, so a bad date hides the line
        // instead of showing an empty hole.
        val fechaVence = if (instante(vence) == null) "" else T.invVence(fechaDicha(vence, ahora))
        // Se responde si no está cerrada y el servidor no lo niega.
        val puedeResponder = cerrada == null && m.b("puede_responder") != false

        // The inviter's title defaults to Embajador and the zone to empty. The two options are the
        // same literals as T.INV_TITULO_VECINO and T.INV_TITULO_VECINA, and they are the only
        // values tituloValido accepts.
        return PantallaDeLaInvitacion(
            titulo = T.invTitulo(barrio),
            texto = T.invDe(
                nombre = quien,
                titulo = inv.s("de_titulo") ?: "Embajador",
                zona = inv.s("de_zona_nombre") ?: "",
                barrio = barrio,
            ),
            queEs = T.invQueEs,
            mensajeEncabezado = if (mensaje != null) T.invMensaje(primerNombre(inv.obj("de").s("nombre"))) else null,
            mensajeTexto = mensaje,
            vence = fechaVence,
            eleccionEtiqueta = T.invTituloElegir,
            opciones = listOf("Vecino de confianza", "Vecina de confianza"),
            nota = if (!soyDeLaComunidad) T.invUnirseNota(barrio) else null,
            // Solo si se puede responder.
            botones = if (puedeResponder) listOf(T.invAcepto, T.invNo) else emptyList(),
            cerrada = cerrada,
        )
    }

    /**
     * La zona con sus distritos, los pedidos pendientes y el pie; null si no
     * hay barrio o la respuesta no trae zona.
     */
    fun pantallaDeLaZona(z: JsonObject?, ahora: String?): PantallaDeLaZona? {
        // Both hayBarrio and a zona object are required; otherwise the whole screen is null.
        if (!hayBarrio(z)) return null
        val zona = z.obj("zona") ?: return null
        // puede_crear true adds the new-barrio button to every district, empty ones included.
        val avalo = z.b("puede_crear") == true
        return PantallaDeLaZona(
            titulo = T.cobTitulo,
            sup = zona.s("nombre").orEmpty(),
            distritos = z.lista("distritos").map { d ->
                val barrios = d.lista("barrios").mapNotNull { filaDeComunidad(it, ahora) }
                // The district id falls back from zona_id to codigo to nombre, then to an empty
                // string. comunidadesDe looks districts up by this value, so districts sharing a
                // fallback value resolve to the first of them.
                DistritoDeLaZona(
                    id = d.s("zona_id")
                        ?: d.s("codigo")
                        ?: d.s("nombre").orEmpty(),
                    nombre = paraMostrar(d),
                    filas = barrios,
                    vacio = if (barrios.isEmpty()) T.cobDistritoVacio else null,
                    boton = if (avalo) T.cobBotonNueva else null,
                )
            },
            pedidos = z.lista("pedidos").mapNotNull { p ->
                val id = idValido(p.s("id")) ?: return@mapNotNull null
                // Requests without a valid id or a name are dropped. If none remain, the section
                // is null rather than an empty section.
                val nombre = p.s("nombre") ?: return@mapNotNull null
                val quien = primerNombre(p.obj("persona").s("nombre"))
                FilaDePedido(
                    id = id,
                    texto = T.cobPedidoFila(
                        nombre = quien,
                        barrio = nombre,
                        distrito = paraMostrar(p.obj("distrito")),
                    ),
                    nota = p.s("nota"),
                    nombre = quien,
                    barrio = nombre,
                    botones = listOf(T.cobPedidoAprobar, T.cobPedidoNo),
                )
            }.let { filas ->
                if (filas.isEmpty()) null else SeccionDePedidos(
                    titulo = T.cobPedidos,
                    filas = filas,
                )
            },
            // En una zona de nivel distrito, el cantón sale del primer barrio
            // que lo nombre; si no, se usa el nombre de la zona.
            pie = T.cobPie(
                (if (zona.s("nivel") == "distrito")
                    z.lista("distritos").flatMap { it.lista("barrios") }
                        .firstNotNullOfOrNull { it.obj("canton").s("nombre") }
                else null) ?: zona.s("nombre").orEmpty(),
            ),
        )
    }

    /** El formulario para fundar un barrio nuevo en `distrito`. */
    fun pantallaDeNueva(distrito: String): PantallaDeNueva = PantallaDeNueva(
        titulo = T.nuevaTitulo,
        campos = listOf(T.nuevaNombre, T.nuevaDonde, T.nuevaVecino),
        vecinoElegir = T.nuevaVecinoElegir(distrito),
        nota = T.nuevaNota,
        boton = T.nuevaBoton,
    )

    /** El formulario para pedir un barrio, con el distrito propio ya elegido si lo hay. */
    fun pantallaDePedir(c: JsonObject): PantallaDePedir {
        // The first district flagged es_el_mio is preselected by its zona_id. If no district is
        // flagged, or it has no zona_id, nothing is preselected.
        val miDistrito = c.lista("distritos").firstOrNull { it.b("es_el_mio") == true }
        return PantallaDePedir(
            titulo = T.pedirTitulo,
            campos = listOf(T.pedirNombre, T.pedirDonde, T.pedirNota),
            distritoPreseleccionado = miDistrito?.s("zona_id"),
            boton = T.pedirBoton,
        )
    }

    /** La pestaña de recomendados: los oficios con la gente recomendada dentro. */
    fun pantallaDeRecomendados(r: JsonObject?): PantallaDeRecomendados {
        // Sin barrio o sin visibilidad, la pestaña queda vacía e invisible.
        if (!hayBarrio(r) || r.b("visible") != true) {
            // The hidden shape has pestana false, empty texts and no offices, so callers can check
            // pestana before drawing anything.
            return PantallaDeRecomendados(false, "", emptyList(), null, "")
        }
        // An office needs categoria_nombre for its id. Its title prefers categoria and falls back
        // to categoria_nombre, and offices missing both are dropped.
        val oficios = r.lista("oficios").mapNotNull { cat ->
            OficioConGente(
                oficio = cat.s("categoria") ?: cat.s("categoria_nombre")
                    ?: return@mapNotNull null,
                id = cat.s("categoria_nombre") ?: return@mapNotNull null,
                filas = cat.lista("personas").mapNotNull { p ->
                    val persona = p.obj("persona") ?: return@mapNotNull null
                    // Entries without a persona object or a valid user id are left out of the
                    // office.
                    val id = idValido(persona.s("user_id")) ?: return@mapNotNull null
                    // The subtitle is the recommendation line passed through recSub, plus a jobs
                    // count only when trabajos is above zero. For example, recomiendan 3 with
                    // trabajos 2 gives the plural line followed by a separator and 2 trabajos. A
                    // missing recomiendan shows as 0.
                    FilaDeRecomendado(
                        id = id,
                        nombre = nombreDe(persona),
                        sub = T.recSub(
                            T.recRecomienda(
                                n = p.i("recomiendan") ?: 0,
                                nombre = primerNombre(persona.s("nombre")),
                            ),
                        ) + (p.i("trabajos")?.takeIf { it > 0 }
                            ?.let { " · " + T.recTrabajos(it) }.orEmpty()),
                        boton = T.recVer,
                    )
                },
            )
        }
        return PantallaDeRecomendados(
            pestana = true,
            encabezado = T.recEncabezado,
            oficios = oficios,
            vacio = if (oficios.isEmpty()) T.recVacio else null,
            boton = T.recBoton,
        )
    }

    fun pantallaDelTablero(
        t: JsonObject,
        ahora: Instant,
        fase3: Boolean,
    ): PantallaDelTablero {
        // The board settings may sit at the top level or inside barrio; the top-level one is tried
        // first.
        val tablero = obj(t, "tablero") ?: obj(obj(t, "barrio"), "tablero")
        // A board that is not visible gives an empty screen with no tabs, rows, buttons or next
        // page.
        if (b(tablero, "visible") != true) {
            return PantallaDelTablero(
                visible = false,
                tabs = emptyList(),
                filas = emptyList(),
                delDistrito = null,
                vacio = null,
                botonPublicar = null,
                tira = null,
                haySiguiente = false
            )
        }
        // Own-barrio posts and district posts both go through fila; only the district ones name
        // their barrio in the author line.
        val tab = lista(t, "publicaciones").map { fila(it, ahora) }
        val distrito = lista(t, "del_distrito").map { fila(it, ahora, deOtraComunidad = true) }
        val barrio = obj(t, "barrio")
        val nombreDistrito = paraMostrar(obj(barrio, "distrito"))
        // Same tab rule as the ficha: the board tab alone, or with recomendados under fase3.
        val conTablero = if (fase3) listOf(Pestana.TABLERO, Pestana.RECOMENDADOS)
            else listOf(Pestana.TABLERO)
        // The district section appears only when it has rows, and the empty state only when both
        // lists are empty. The alerts strip is null when barrio.avisos is missing.
        return PantallaDelTablero(
            visible = true,
            tabs = conTablero,
            filas = tab,
            delDistrito = if (distrito.isNotEmpty())
                SeccionDelDistrito(T.tableroDelDistrito(nombreDistrito), distrito) else null,
            vacio = if (tab.isEmpty() && distrito.isEmpty())
                VacioDelTablero(T.tableroVacio, T.tableroVacioBoton) else null,
            botonPublicar = T.tableroPublicar,
            tira = tiraDeAvisos(b(barrio, "avisos")),
            // Solo hay más si el server lo dice y trae con qué pedir la siguiente página.
            haySiguiente = b(t, "hay_mas") == true && s(t, "siguiente") != null
        )
    }

    /**
     * El nombre que se muestra: nombre_para_mostrar o, si falta, nombre.
     */
    fun paraMostrar(zona: JsonObject?): String =
        s(zona, "nombre_para_mostrar") ?: s(zona, "nombre") ?: ""

    /**
     * La pastilla de una comunidad:
     *   · activa  → con el número de vecinos si viene.
     *   · si no   → "Se está armando" + el progreso.
     */
    fun pill(ficha: JsonObject?): String {
        // Only estado activa shows the neighbour count, or just Activa without vecinos. Every
        // other state, including a missing one, shows the formation progress.
        val estado = s(ficha, "estado")
        return if (estado == "activa") {
            i(ficha, "vecinos")?.let { T.cercaActiva(it) } ?: T.activa
        } else T.cercaFormacion(progreso(ficha))
    }

    /**
     * El primer nombre de un nombre completo, o "Alguien" si viene vacío.
     */
    fun primerNombre(nombre: String?): String =
        texto(nombre)?.split(" ")?.firstOrNull { it.isNotEmpty() } ?: "Alguien"

    /**
     * El progreso de una comunidad: verificados sobre el mínimo (5 si no viene) y cuántos
     * faltan: 1 → "falta 1", 2+ → "faltan N", cumplido → línea suelta.
     */
    fun progreso(ficha: JsonObject?): String {
        val verificados = i(ficha, "verificados") ?: 0
        val minimo = i(ficha, "minimo") ?: 5
        // A faltan value from the server wins; otherwise it is the gap to the minimum, clamped at
        // zero. For example, 3 verified of 5 gives faltan 2 and the text 3 de 5 verificados ·
        // faltan 2. Exactly one missing uses the singular falta 1.
        val faltan = i(ficha, "faltan") ?: kotlin.math.max(minimo - verificados, 0)
        // Zero or negative faltan shows only the ratio. That includes a server faltan of 0 while
        // verificados is still below minimo.
        if (faltan <= 0) return T.progresoSolo(verificados, minimo)
        val cuanto = if (faltan == 1) T.faltaUno else T.faltanVarios(faltan)
        return T.progreso(verificados, minimo, cuanto)
    }

    /** Habilita crear un barrio con distrito y un nombre válido. */
    fun puedoCrear(distrito: String?, nombre: String): Boolean =
        texto(distrito) != null && nombreValido(nombre)

    /** Se publica con un tipo y entre 10 y 500 letras. */
    fun puedoPublicar(tipo: TipoDePublicacion?, texto: String): Boolean =
        tipo != null && letras(texto) in 10..500

    /** Recorta a [maximo] code points sin partir un par sustituto. */
    fun recortar(s: String, maximo: Int = LETRAS_MAXIMAS_PUBLICACION): String {
        // Walks code point by code point, so a surrogate pair is either copied whole or left out.
        // A maximo of 0 or less gives an empty string.
        return buildString {
            var n = 0
            var indice = 0
            while (indice < s.length) {
                val cp = s.codePointAt(indice)
                val largo = Character.charCount(cp)
                // The counter goes up before the check, so the loop stops at the first code point
                // beyond maximo. With maximo 500, a 501-code-point text keeps exactly 500.
                if (++n > maximo) break
                appendCodePoint(cp)
                indice += largo
            }
        }
    }

    fun resultadoDeAceptar(l: RedDeConfianza.Respuesta, barrio: String): ResultadoDeAceptar {
        // Classified without siempre, so a reply marked activo false becomes Pausa.
        val c = clasificar(l)
        return when (c.tipo) {
            Resultado.Tipo.OK -> {
                // On success the toast names the barrio from the reply, falling back to the name
                // passed in. The next route is that barrio when its id is valid, and the barrios
                // list otherwise.
                val datos = obj(c.respuesta, "barrio")
                ResultadoDeAceptar.Aceptada(
                    T.invAceptada(s(datos, "nombre") ?: barrio),
                    idValido(s(datos, "id"))?.let { Destino.barrio(it) }
                        ?: Destino.BARRIOS
                )
            }
            Resultado.Tipo.SIN_INTERNET -> ResultadoDeAceptar.SinInternet(c.aviso ?: T.sinInternet)
            Resultado.Tipo.PAUSA -> ResultadoDeAceptar.Pausa(c.aviso ?: T.enPausa)
            Resultado.Tipo.RECHAZADO -> {
                val r = c.reason
                // These reasons mean the invitation can no longer be accepted, so they produce
                // Caducada. Any other rejection keeps the follow-up button from clasificar.
                if ((r ?: "") in setOf(
                        "caducada", "vencida", "cancelada", "ya_respondida",
                        "invitacion_no_existe"
                    )
                ) ResultadoDeAceptar.Caducada(c.aviso ?: T.errorGenerico)
                else ResultadoDeAceptar.Aviso(c.aviso ?: T.errorGenerico, c.boton)
            }
        }
    }

    /**
     * Approval reuses the creation outcome, so its toast is the created-barrio text, with the name
     * from the reply or the one passed in.
     */
    fun resultadoDeAprobar(l: RedDeConfianza.Respuesta, nombre: String): Resultado =
        resultadoDeCrear(l, nombre)

    fun resultadoDeAvisos(l: RedDeConfianza.Respuesta, activar: Boolean): Resultado {
        // siempre lets the alerts switch succeed even when the network is marked inactive. The
        // success toast depends on which way it was switched.
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK)
            c.copy(aviso = if (activar) T.avisosAltaListo else T.avisosBajaListo) else c
    }

    /**
     * Cancelar una invitación.
     */
    fun resultadoDeCancelarInvitacion(l: RedDeConfianza.Respuesta): Resultado {
        // Also classified with siempre, so cancelling still succeeds while activo is false.
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.invCancelada) else c
    }

    /**
     * Closing one's own post uses siempre as well; its success toast says the post left the board.
     */
    fun resultadoDeCerrar(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.resueltoAviso) else c
    }

    fun resultadoDeCompartir(l: RedDeConfianza.Respuesta, distrito: String): Resultado {
        val c = clasificar(l)
        if (c.tipo != Resultado.Tipo.OK) return c
        // The toast prefers the district display name from the reply when it is not blank, and the
        // name passed in otherwise.
        val nombre = texto(paraMostrar(obj(c.respuesta, "distrito")))
        return c.copy(aviso = T.compartidoAviso(nombre ?: distrito))
    }

    fun resultadoDeCrear(l: RedDeConfianza.Respuesta, nombre: String): Resultado {
        val c = clasificar(l)
        if (c.tipo != Resultado.Tipo.OK) return c
        // The created barrio's name from the reply wins over the name typed by the user.
        return c.copy(aviso = T.nuevaOk(s(obj(c.respuesta, "barrio"), "nombre") ?: nombre))
    }

    fun resultadoDeInvitar(l: RedDeConfianza.Respuesta, nombre: String): Resultado {
        val c = clasificar(l)
        // The toast uses only the first word of the invitee's name, or Alguien when it is blank.
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.invEnviada(primerNombre(nombre))) else c
    }

    /**
     * Hiding and showing return the classification unchanged, with no success toast of their own.
     */
    fun resultadoDeOcultar(l: RedDeConfianza.Respuesta): Resultado = clasificar(l)

    /**
     * Pedir. Si decide un embajador con nombre, título y zona, se lo nombra; si no, decide
     * el equipo.
     */
    fun resultadoDePedir(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l)
        if (c.tipo != Resultado.Tipo.OK) return c
        val decide = obj(c.respuesta, "decide")
        val nombre = s(decide, "nombre")
        val titulo = s(decide, "titulo")
        val zona = s(decide, "zona_nombre")
        // The reviewer is named only when decide.tipo is embajador and nombre, titulo and
        // zona_nombre are all present. Any gap falls back to the team text.
        val aviso = if (s(decide, "tipo") == "embajador"
            && nombre != null && titulo != null && zona != null
        ) T.pedirOkEmbajador(nombre, titulo, zona)
        else T.pedirOkEquipo
        return c.copy(aviso = aviso)
    }

    /**
     * The success toast names the barrio passed in, not one read from the reply.
     */
    fun resultadoDePublicar(l: RedDeConfianza.Respuesta, barrio: String): Resultado {
        val c = clasificar(l)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.pubOk(barrio)) else c
    }

    /**
     * Rejecting an invitation uses siempre, so it still succeeds while activo is false.
     */
    fun resultadoDeRechazar(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.invRechazada) else c
    }

    /**
     * La respuesta a una publicación:
     *   · lo_hago_yo → abre el chat.
     *   · por link   → comparte el link que manda el server.
     *   · si no      → aviso de que lo conocés.
     */
    fun resultadoDeResponder(
        l: RedDeConfianza.Respuesta,
        publicacion: JsonObject?,
        tipo: String,
        porLink: Boolean,
        miNombre: String,
    ): ResultadoDeResponder {
        // The three failure kinds keep clasificar's toast, and rejections also keep its follow-up
        // button.
        val c = clasificar(l)
        return when (c.tipo) {
            Resultado.Tipo.SIN_INTERNET -> ResultadoDeResponder.SinInternet(c.aviso ?: T.sinInternet)
            Resultado.Tipo.PAUSA -> ResultadoDeResponder.Pausa(c.aviso ?: T.enPausa)
            Resultado.Tipo.RECHAZADO -> ResultadoDeResponder.Rechazado(c.aviso ?: T.errorGenerico, c.boton)
            Resultado.Tipo.OK -> {
                // An OK result without its JSON is turned into a generic rejection.
                val respuesta = c.respuesta
                    ?: return ResultadoDeResponder.Rechazado(T.errorGenerico, null)
                // The answer kind comes from the caller, not from the reply. lo_hago_yo needs a
                // valid chat opening and a link answer needs the link in the reply; anything else
                // confirms to the author that someone is known.
                if (tipo == "lo_hago_yo") {
                    val chat = aperturaDelChat(respuesta)
                        ?: return ResultadoDeResponder.Rechazado(T.errorGenerico, null)
                    ResultadoDeResponder.AbrirChat(chat)
                } else if (porLink) {
                    val link = s(respuesta, "link")
                        ?: return ResultadoDeResponder.Rechazado(T.errorGenerico, null)
                    ResultadoDeResponder.CompartirLink(
                        T.respOkLink,
                        T.respLinkMensaje(miNombre, s(obj(publicacion, "barrio"), "nombre") ?: "", link)
                    )
                } else ResultadoDeResponder.Conozco(
                    T.respOkConozco(primerNombre(s(obj(publicacion, "autor"), "nombre")))
                )
            }
        }
    }

    /**
     * Retiring a request uses siempre, so it succeeds even while activo is false.
     */
    fun resultadoDeRetirar(l: RedDeConfianza.Respuesta): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.pedirRetirado) else c
    }

    /**
     * Leaving uses siempre, and its toast names the barrio passed in.
     */
    fun resultadoDeSalir(l: RedDeConfianza.Respuesta, barrio: String): Resultado {
        val c = clasificar(l, siempre = true)
        return if (c.tipo == Resultado.Tipo.OK) c.copy(aviso = T.fichaSalio(barrio)) else c
    }

    /**
     * Unirse a un barrio. Si ya sos de otro, se pregunta si cambiar.
     */
    fun resultadoDeUnirme(l: RedDeConfianza.Respuesta, barrio: String): ResultadoDeUnirme {
        // Classified without siempre, so a paused network gives Pausa.
        val c = clasificar(l)
        return when (c.tipo) {
            Resultado.Tipo.OK -> {
                // The barrio object from the reply is handed back with the toast. Its name wins
                // over the name passed in.
                val datos = obj(c.respuesta, "barrio")
                ResultadoDeUnirme.Unida(T.fichaUnida(s(datos, "nombre") ?: barrio), datos)
            }
            Resultado.Tipo.RECHAZADO -> {
                // The only rejection handled specially. Being in another barrio becomes a
                // confirmation sheet naming the current barrio, or an empty name when the reply
                // lacks it.
                if (c.reason == "ya_sos_de_otro_barrio") {
                    val actual = s(obj(c.respuesta, "actual"), "nombre") ?: ""
                    ResultadoDeUnirme.PreguntarCambio(
                        CambioDeBarrio(
                            titulo = T.fichaCambiarTitulo(actual),
                            texto = T.fichaCambiarTexto(barrio, actual),
                            botonSi = T.fichaCambiarSi, botonNo = T.fichaCambiarNo
                        )
                    )
                } else ResultadoDeUnirme.Rechazado(c.aviso ?: T.errorGenerico, c.boton)
            }
            Resultado.Tipo.SIN_INTERNET -> ResultadoDeUnirme.SinInternet(c.aviso ?: T.sinInternet)
            Resultado.Tipo.PAUSA -> ResultadoDeUnirme.Pausa(c.aviso ?: T.enPausa)
        }
    }

    /** La etiqueta de una publicación según su tipo. */
    fun tagDe(tipo: String?): String = when (tipo ?: "") {
        "busco" -> T.tipoNecesita
        "ofrezco" -> T.tipoOfrece
        "pregunta" -> T.tipoPregunta
        // Un tipo desconocido no lleva etiqueta.
        else -> ""
    }

    /** El botón de un aviso: verificar, elegir dónde vivís o unirse a un barrio. */
    sealed class BotonDeAviso {
        data class Unirme(val barrioId: String) : BotonDeAviso()
        object Verificar : BotonDeAviso()
        object DondeVivis : BotonDeAviso()

        /**
         * Unirme has no route of its own, so a caller must use barrioId to open the barrio. The
         * other two map to fixed routes.
         */
        val destino: String?
            get() = when (this) {
                is Unirme -> null
                Verificar -> Destino.VERIFICAR
                DondeVivis -> Destino.DONDE_VIVIS
            }

        val texto: String
            get() = when (this) {
                is Unirme -> T.pedirYaExisteBoton
                Verificar -> T.fichaVerificarBoton
                DondeVivis -> T.entradaSinLugarBoton
            }
    }

    /** La tarjeta de entrada a la red de barrios, o null si no hay que mostrarla. */
    fun tarjetaDeEntrada(entrada: JsonObject?): TarjetaDeEntrada? {
        // Checks run in order: hayBarrio first, then a valid invitation, then vista. The first one
        // that applies decides the card.
        if (!hayBarrio(entrada)) return null
        val t = T
        val titulo = t.entradaTitulo
        val barrio = entrada.obj("barrio")

        // Una invitación con id válido va antes que la vista.
        entrada.obj("invitacion")?.let {
            // An invitation without a valid id is skipped, and the card falls through to vista.
            // The barrio name prefers the invitation's barrio, then the reply's.
            val id = idValido(it.s("id")) ?: return@let
            val barrioNombre = it.obj("barrio").s("nombre") ?: barrio.s("nombre") ?: ""
            return TarjetaDeEntrada(
                titulo,
                t.entradaInvitacion(barrioNombre),
                BotonConDestino(t.entradaInvitacionBoton, Destino.invitacion(id)),
                null,
            )
        }

        // Only the four listed vistas are understood; a missing or unknown vista gives no card.
        when (entrada.s("vista") ?: "") {
            // Estas se arman abajo, con los datos del barrio.
            "activa", "en_formacion" -> {}

            "sin_barrio" -> {
                // A missing cantón name leaves an empty string in the texts below.
                val canton = entrada.obj("lugar").obj("canton").s("nombre") ?: ""
                // Un pedido pendiente va antes que contar las comunidades del cantón.
                entrada.obj("pedido")?.let { pedido ->
                    val cosa = pedido.s("nombre") ?: return@let
                    // A pending request with a name is shown first. It names the reviewer only for
                    // an embajador with a name, and the team otherwise. The card opens the barrios
                    // list and has no button.
                    val decide = pedido.obj("decide")
                    val quien = decide.s("nombre")
                    val texto = if (decide.s("tipo") == "embajador" && quien != null)
                        t.entradaPedido(cosa, quien)
                    else t.entradaPedidoEquipo(cosa)
                    return TarjetaDeEntrada(titulo, texto, null, Destino.BARRIOS)
                }
                // Without a request, the card counts communities in the cantón: 1 uses the
                // singular text, more the plural. A count of 0, or a missing one, invites the user
                // to request a barrio.
                val hay = entrada.i("comunidades_en_mi_canton") ?: 0
                return if (hay > 0) TarjetaDeEntrada(
                    titulo, t.entradaHay(hay, canton),
                    BotonConDestino(t.entradaHayBoton, Destino.BARRIOS), null,
                ) else TarjetaDeEntrada(
                    titulo, t.entradaNoHay(canton),
                    BotonConDestino(t.entradaNoHayBoton, Destino.BARRIOS), null,
                )
            }
            "sin_lugar" -> return TarjetaDeEntrada(
                titulo, t.entradaSinLugar, botonElegirDondeVivo(), null,
            )
            else -> return null
        }

        // The activa and en_formacion cards need a barrio with a valid id and a name; without them
        // there is no card.
        val id = idValido(barrio.s("id")) ?: return null
        val nombre = barrio.s("nombre") ?: return null

        // An active barrio shows its neighbour count when present, and just the name otherwise. A
        // forming barrio shows the name with progreso.
        val texto = when (entrada.s("vista")) {
            "activa" -> {
                val vecinos = barrio.i("vecinos")
                if (vecinos != null) t.entradaActiva(nombre, vecinos) ?: nombre else nombre
            }
            else -> t.entradaFormacion(nombre, progreso(barrio))
        }

        return TarjetaDeEntrada(titulo, texto, null, Destino.barrio(id))
    }

    /** El texto recortado; vacío cuenta como ausente. */
    fun texto(s: String?): String? {
        // Null and whitespace-only input both become null, and the text kept has its ends trimmed,
        // so callers can chain it with the elvis operator.
        val t = s?.trim() ?: return null
        return t.ifEmpty { null }
    }

    /** El texto para mostrar por cada motivo de error del servidor; null si no se conoce. */
    fun textoDeError(reason: String?): String? = when (reason ?: "") {
        "persona_sin_identidad" -> remoteString("Para participar, primero verific\u00e1 tu identidad.")
        "sos_vos" -> remoteString("No te pod\u00e9s invitar.")
        "demasiadas_invitaciones_hoy" -> remoteString("Ya mandaste todas las invitaciones de hoy. Ma\u00f1ana pod\u00e9s mandar m\u00e1s.")
        "invitacion_no_existe" -> remoteString("No encontramos esa invitaci\u00f3n.")
        "demasiado_rapido" -> remoteString("Est\u00e1s yendo muy r\u00e1pido. Prob\u00e1 de nuevo en un rato.")
        "nombre_con_simbolos" -> remoteString("Us\u00e1 s\u00f3lo letras, n\u00fameros y espacios.")
        "publicacion_no_existe" -> remoteString("Esa publicaci\u00f3n ya no est\u00e1.")
        "distrito_desconocido" -> remoteString("Ese distrito no existe.")
        "barrio_no_existe" -> remoteString("No encontramos ese barrio.")
        "no_podes_ocultar" -> remoteString("S\u00f3lo quien anima el barrio puede ocultar publicaciones.")
        "ya_compartida" -> remoteString("Ya la compartiste con el distrito.")
        "ya_respondida" -> remoteString("Esta invitaci\u00f3n ya tiene respuesta.")
        "categoria_invalida" -> remoteString("Esa categor\u00eda no existe.")
        "tipo_no_admite" -> remoteString("Esta publicaci\u00f3n no admite esa respuesta.")
        "publicacion_cerrada" -> remoteString("Esa publicaci\u00f3n ya se cerr\u00f3.")
        "sin_contactos" -> remoteString("No pongas tel\u00e9fonos, correos ni links. Si les interesa, se hablan por Camar\u00f3n.")
        "titulo_invalido" -> remoteString("Eleg\u00ed c\u00f3mo quer\u00e9s que diga.")
        "ya_tiene_invitacion" -> remoteString("Esa persona ya tiene una invitaci\u00f3n esperando respuesta.")
        "no_disponible" -> remoteString("No pod\u00e9s hacer esto ahora.")
        "nombre_invalido" -> remoteString("El nombre tiene que tener entre 3 y 40 letras.")
        "no_sos_de_un_barrio" -> remoteString("Todav\u00eda no sos de ning\u00fan barrio.")
        "caducada", "cancelada" -> remoteString("Esta invitaci\u00f3n ya no est\u00e1 vigente.")
        "texto_corto" -> remoteString("Cont\u00e1 un poco m\u00e1s: escrib\u00ed al menos 10 letras.")
        "texto_largo" -> remoteString("Es muy largo: el m\u00e1ximo son 500 letras.")
        "mensaje_largo" -> remoteString("El mensaje puede tener hasta 300 letras.")
        "nota_larga" -> remoteString("La nota puede tener hasta 300 letras.")
        "vencida" -> remoteString("Esta invitaci\u00f3n venci\u00f3.")
        "codigo_viejo" -> remoteString("Este link ya no sirve. Pedile uno nuevo a quien te invit\u00f3.")
        "barrio_archivado" -> remoteString("Ese barrio ya no est\u00e1 activo.")
        "pedido_ya_resuelto" -> remoteString("Ese pedido ya no est\u00e1 esperando respuesta.")
        "conocido_invalido" -> remoteString("Solo pod\u00e9s recomendar a personas que conoc\u00e9s en Camar\u00f3n. Conect\u00e1 con esa persona primero.")
        "falta_valor" -> remoteString("Dec\u00ed si quer\u00e9s recibir los avisos o no.")
        "no_sos_de_este_barrio" -> remoteString("Esto es s\u00f3lo para los vecinos del barrio.")
        "demasiadas_hoy" -> remoteString("Ya publicaste todo lo de hoy. Ma\u00f1ana pod\u00e9s publicar m\u00e1s.")
        "falta_canton" -> remoteString("Primero eleg\u00ed d\u00f3nde viv\u00eds.")
        "not_authenticated" -> remoteString("Entr\u00e1 a tu cuenta para seguir.")
        "persona_no_disponible" -> remoteString("No se puede invitar a esta cuenta.")
        "es_tu_publicacion" -> remoteString("No pod\u00e9s responder tu propia publicaci\u00f3n.")
        "tipo_invalido" -> remoteString("Eleg\u00ed si pregunt\u00e1s, busc\u00e1s u ofrec\u00e9s.")
        "no_es_tuya" -> remoteString("Esa publicaci\u00f3n no es tuya.")
        "ya_tiene_respuestas" -> remoteString("Ya tiene respuestas, no hace falta compartirla.")
        "pedido_no_existe" -> remoteString("No encontramos ese pedido.")
        else -> null
    }

    /** La tira de avisos según estén prendidos o no; null si no se sabe. */
    fun tiraDeAvisos(avisos: Boolean?): TiraDeAvisos? {
        // alTocar is true when alerts are off, meaning a tap turns them back on. A missing flag
        // hides the strip.
        if (avisos == null) return null
        return if (avisos) TiraDeAvisos(T.avisosSi, T.avisosSiBoton, false)
        else TiraDeAvisos(T.avisosNo, T.avisosNoBoton, true)
    }

    /** Solo se aceptan los dos títulos de confianza. */
    fun tituloValido(t: String?): String? =
        t?.takeIf { it == "Vecino de confianza" || it == "Vecina de confianza" }

    /** El id de zona de un enlace a barrios, si es válido. */
    fun zonaIdDelLink(link: String?): String? = link?.takeIf { it.startsWith("renvonex://red/barrios/") }
        ?.let { zonaIdValido(it.removePrefix("renvonex://red/barrios/")) }

    /**
     * Unlike idValido, it neither trims nor lowercases, so the id must already match ZONA exactly.
     */
    fun zonaIdValido(s: String?): String? = s?.takeIf { ZONA.matches(it) }

    /** Un botón: su texto y el enlace que abre. */
    data class BotonConDestino(val texto: String, val destino: String)

    /**
     * Who the chat opens with and the suggested deal description, all taken by aperturaDelChat
     * from the lo_hago_yo reply.
     */
    data class AperturaDelChat(
        val otherUserId: String,
        val otherUserName: String,
        val descripcion: String,
    )

    // ============================================================ View models
    data class DistritoDeLaZona(
        val id: String,
        val nombre: String,
        val filas: List<FilaDeComunidad>,
        val vacio: String?,
        val boton: String?,
    )

    data class CambioDeBarrio(
        val titulo: String,
        val texto: String,
        val botonSi: String,
        val botonNo: String,
    )

    /**
     * habilitada is false when the person has an impediment, and sub then holds the reason text
     * instead of the trade.
     */
    data class FilaDeCandidato(
        val id: String,
        val nombre: String,
        val sub: String?,
        val habilitada: Boolean,
    )

    data class BotonDeComunidad(val accion: AccionDeComunidad, val texto: String)

    /**
     * In pantallaDeFicha only the verify button sets destino.
     */
    data class BotonDeFicha(val accion: AccionDeFicha, val texto: String, val destino: String? = null)

    data class BotonDePublicacion(val accion: AccionDePublicacion, val texto: String)

    /** Chip de barrio: su texto y la ruta que abre al tocarlo. */
    data class ChipDeBarrio(val texto: String, val abre: String) {
        /** Id del barrio del chip, tomado del último segmento de la ruta que abre. */
        val barrioId: String? get() = idValido(abre.split("/").last())
    }

    /**
     * toque is the barrio route built from id, and pill is the status text from pill().
     */
    data class FilaDeCerca(
        val id: String,
        val nombre: String,
        val distrito: String,
        val pill: String,
        val toque: String,
    )

    /**
     * cifra is the count or progress text, and vecino is the invitation or trusted-neighbour line.
     * invitacionId is set only when a valid pending invitation was found.
     */
    data class FilaDeComunidad(
        val id: String,
        val nombre: String,
        val cifra: String,
        val borde: Borde,
        val vecino: String,
        val botones: List<BotonDeComunidad>,
        val invitacionId: String?,
    )

    /**
     * nombre is the requester's first name, and botones holds the approve and not-now labels.
     */
    data class FilaDePedido(
        val id: String,
        val texto: String,
        val nota: String?,
        val nombre: String,
        val barrio: String,
        val botones: List<String>,
    )

    /**
     * tag is the label from tagDe, empty for unknown kinds, while tipo keeps the raw server value.
     * marca is the hidden or shared note, and detalle is null when the reply had no detail array.
     */
    data class FilaDePublicacion(
        val id: String,
        val tag: String,
        val tipo: String,
        val autor: String,
        val texto: String,
        val categoria: String?,
        val respuestas: String?,
        val botones: List<BotonDePublicacion>,
        val menu: List<BotonDePublicacion>,
        val marca: String?,
        val detalle: List<String>?,
    )

    /**
     * sub is the comma-joined category list, and it may be empty.
     */
    data class FilaDeVecinoRecomendable(val id: String, val nombre: String, val sub: String)

    /** Un oficio con las filas de recomendados que se muestran bajo él. */
    data class OficioConGente(val id: String, val oficio: String, val filas: List<FilaDeRecomendado>)

    data class FilaDeRecomendado(val id: String, val nombre: String, val sub: String, val boton: String)

    data class HojaDeCompartir(val titulo: String, val texto: String, val botones: List<String>)

    /**
     * Hoja de publicar: título, chips, placeholders, etiqueta y nota de la categoría, una nota y el
     * texto del botón.
     */
    data class HojaDePublicar(
        val titulo: String,
        val chips: List<String>,
        val placeholders: Map<String, String>,
        val categoriaEtiqueta: String,
        val categoriaNota: String,
        val nota: String,
        val boton: String,
    )

    /** Hoja de invitar: título, un campo de texto, una nota y el botón de acción. */
    data class HojaDeInvitar(val titulo: String, val campo: String, val nota: String, val boton: String)

    /** Hoja "Los que yo conozco": un título y sus opciones. */
    data class HojaConozco(val titulo: String, val opciones: List<String>)

    // ── "Cerca de mí" ────────────────────────────────────────────────────────────────

    /** Pantalla con las filas cercanas y sus textos y botones opcionales. */
    data class PantallaDeCerca(
        val titulo: String,
        val filas: List<FilaDeCerca>,
        val vacio: String?,
        val botonPedir: String?,
        val botonAlternativo: BotonConDestino?,
        val sinLugar: SinLugar?,
    )

    // ── Ficha ────────────────────────────────────────────────────────────────────────

    data class PantallaDeFicha(
        val titulo: String,
        val frase: String?,
        val sub: String?,
        val puntos: List<Boolean>,
        val progreso: String?,
        val anima: String?,
        val tabs: List<Pestana>,
        val botones: List<BotonDeFicha>,
        val enlaces: List<BotonDeFicha>,
        val menu: List<BotonDeFicha>,
        val aviso: String?,
        val nota: String?,
        val linea: String?,
    )

    // ── "Quién me recomienda" ────────────────────────────────────────────────────────

    data class PantallaDeElegirVecino(
        val titulo: String,
        val filas: List<FilaDeVecinoRecomendable>,
        val vacio: String?,
    )

    // ── "Elige un vecino de tu confianza" ───────────────────────────────────────────

    data class PantallaDeElegirVecinoDeConfianza(
        val titulo: String,
        val filas: List<FilaDeCandidato>,
        val hayMas: Boolean,
    )

    /** Pantalla de la invitación. */
    data class PantallaDeLaInvitacion(
        val titulo: String,
        val texto: String,
        val queEs: String,
        val mensajeEncabezado: String?,
        val mensajeTexto: String?,
        val vence: String,
        val eleccionEtiqueta: String,
        val opciones: List<String>,
        val nota: String?,
        val botones: List<String>,
        val cerrada: String?
    )

    /** Pantalla de la zona, con sus distritos y pedidos. */
    data class PantallaDeLaZona(
        val titulo: String,
        val sup: String,
        val distritos: List<DistritoDeLaZona>,
        val pedidos: SeccionDePedidos?,
        val pie: String
    )

    /** Pantalla del formulario de alta. */
    data class PantallaDeNueva(
        val titulo: String,
        val campos: List<String>,
        val vecinoElegir: String,
        val nota: String,
        val boton: String
    )

    /** Pantalla del formulario para pedir. */
    data class PantallaDePedir(
        val titulo: String,
        val campos: List<String>,
        val distritoPreseleccionado: String?,
        val boton: String
    )

    /**
     * pestana false marks the hidden tab returned when there is no barrio or the tab is not
     * visible.
     */
    data class PantallaDeRecomendados(
        val pestana: Boolean,
        val encabezado: String,
        val oficios: List<OficioConGente>,
        val vacio: String?,
        val boton: String
    )

    /**
     * haySiguiente is true only when the reply has hay_mas true and a siguiente value.
     */
    data class PantallaDelTablero(
        val visible: Boolean,
        val tabs: List<Pestana>,
        val filas: List<FilaDePublicacion>,
        val delDistrito: SeccionDelDistrito?,
        val vacio: VacioDelTablero?,
        val botonPublicar: String?,
        val tira: TiraDeAvisos?,
        val haySiguiente: Boolean
    )

    /**
     * aviso is the toast and boton the follow-up for rejections. respuesta holds the raw reply for
     * OK, RECHAZADO and a pause caused by activo false. reason is set only for rejections.
     */
    data class Resultado(
        val tipo: Tipo,
        val aviso: String? = null,
        val boton: BotonDeAviso? = null,
        val respuesta: JsonObject? = null,
        val reason: String? = null
    ) {
        /** Salió bien o quedó en pausa. */
        val cierra: Boolean get() = tipo == Tipo.OK || tipo == Tipo.PAUSA

        // Unlike cierra, PAUSA does not count here.
        val salio: Boolean get() = tipo == Tipo.OK

        enum class Tipo { OK, RECHAZADO, PAUSA, SIN_INTERNET }
    }

    /** Resultado de aceptar una solicitud. */
    sealed class ResultadoDeAceptar {
        /** Aceptada: [aviso] es el texto a mostrar y [abre] lo que se abre despues. */
        data class Aceptada(val aviso: String, val abre: String) : ResultadoDeAceptar()
        /** No aceptada: el texto a mostrar y, si lo hay, un [boton]. */
        data class Aviso(val aviso: String, val boton: BotonDeAviso?) : ResultadoDeAceptar()
        /**
         * Carries the toast for the reasons resultadoDeAceptar treats as an invitation that is
         * gone.
         */
        data class Caducada(val aviso: String) : ResultadoDeAceptar()
        data class Pausa(val aviso: String) : ResultadoDeAceptar()
        data class SinInternet(val aviso: String) : ResultadoDeAceptar()
    }

    /** Resultado de responder una solicitud. */
    sealed class ResultadoDeResponder {
        data class AbrirChat(val apertura: AperturaDelChat) : ResultadoDeResponder()
        /** Pide compartir el link; [mensaje] es el texto a compartir. */
        data class CompartirLink(val aviso: String, val mensaje: String) : ResultadoDeResponder()
        data class Conozco(val aviso: String) : ResultadoDeResponder()
        data class Pausa(val aviso: String) : ResultadoDeResponder()
        /** Rechazada: el texto a mostrar y, si lo hay, un [boton]. */
        data class Rechazado(val aviso: String, val boton: BotonDeAviso?) : ResultadoDeResponder()
        data class SinInternet(val aviso: String) : ResultadoDeResponder()
    }

    /** Una sección de pedidos, con su título. */
    data class SeccionDePedidos(val titulo: String, val filas: List<FilaDePedido>)

    /** Una sección de la lista, ya con su título. */
    data class SeccionDelDistrito(val titulo: String, val filas: List<FilaDePublicacion>)

    /** Lo que pasó al intentar unirte a un barrio. */
    sealed class ResultadoDeUnirme {
        /** Ya estás en otro barrio: se pregunta si cambiar. */
        data class PreguntarCambio(val cambio: CambioDeBarrio) : ResultadoDeUnirme()

        /** Quedaste en el barrio; la ficha puede faltar. */
        data class Unida(
            val aviso: String,
            val ficha: c_2?,
        ) : ResultadoDeUnirme()

        /** No hubo conexión. */
        data class SinInternet(val aviso: String) : ResultadoDeUnirme()

        /** No se pudo por ahora; se explica con un aviso. */
        data class Pausa(val aviso: String) : ResultadoDeUnirme()

        /** Se rechazó, con un botón opcional junto al aviso. */
        data class Rechazado(val aviso: String, val boton: BotonDeAviso?) : ResultadoDeUnirme()
    }

    /** Un texto con un botón que lleva a otra parte. */
    data class SinLugar(val texto: String, val boton: BotonConDestino)

    /** Los textos de las pantallas de barrios. */
    object T {
        /**
         * These are the two titles tituloValido accepts and pantallaDeLaInvitacion offers; both of
         * those write the literals out again, so all three must change together.
         */
        const val INV_TITULO_VECINO = "Vecino de confianza"
        const val INV_TITULO_VECINA = "Vecina de confianza"

        /**
         * A count of exactly 1 uses the singular template with a single hole; any other count
         * fills in both the count and the cantón.
         */
        fun entradaHay(n: Int, canton: String): String =
            if (n == 1) llenarHuecos(remoteString("Hay 1 barrio en %@"), canton) else llenarHuecos(remoteString("Hay %@ barrios en %@"), n.toString(), canton)
        fun entradaActiva(barrio: String, vecinos: Int): String =
            llenarHuecos(remoteString("%@ · %@ vecinos"), barrio, vecinos.toString())
        fun entradaFormacion(barrio: String, progreso: String): String =
            llenarHuecos(remoteString("%@ · %@"), barrio, progreso)
        fun entradaInvitacion(barrio: String): String =
            llenarHuecos(remoteString("Te invitaron a animar %@"), barrio)
        fun entradaNoHay(canton: String): String =
            llenarHuecos(remoteString("Todavía no hay barrios en %@. Pedí el tuyo."), canton)

        fun cercaTitulo(canton: String): String = llenarHuecos(remoteString("Barrios de %@"), canton)
        fun cercaActiva(n: Int): String = llenarHuecos(remoteString("Activa · %@ vecinos"), n.toString())
        fun cercaFormacion(progreso: String): String = llenarHuecos(remoteString("En formación · %@"), progreso)
        fun cercaVacio(canton: String): String =
            llenarHuecos(remoteString("Todavía no hay barrios en %@."), canton)

        /**
         * Active rows show the neighbour count; formation rows show verified over minimum, for
         * example 2 de 5.
         */
        fun cobFilaActiva(n: Int): String = llenarHuecos(remoteString("%@ vecinos"), n.toString())
        fun cobFilaFormacion(n: Int, k: Int): String = llenarHuecos(remoteString("%@ de %@"), n.toString(), k.toString())
        fun cobInvitado(nombre: String, fecha: String): String =
            llenarHuecos(remoteString("Invitaste a %@ · responde hasta el %@"), nombre, fecha)
        fun cobVecino(nombre: String): String = llenarHuecos(remoteString("Lo anima %@"), nombre)
        fun cobPedidoNota(nombre: String): String = llenarHuecos(remoteString("Nota para %@ (opcional)"), nombre)
        fun cobPedidoFila(nombre: String, barrio: String, distrito: String): String =
            llenarHuecos(remoteString("%@ pide «%@» en %@"), nombre, barrio, distrito)
        /**
         * The cantón here is the one pantallaDeLaZona picks for the footer.
         */
        fun cobPie(canton: String): String =
            llenarHuecos(remoteString("Cualquiera de %@ ve que el barrio existe; su tablero lo ven sólo los vecinos."), canton)

        fun detConozco(nombre: String, conocido: String): String =
            llenarHuecos(remoteString("%@ conoce a %@"), nombre, conocido)
        fun detLink(nombre: String): String = llenarHuecos(remoteString("%@ invitó a alguien con el link"), nombre)
        fun detLoHago(nombre: String): String = llenarHuecos(remoteString("%@ se ofreció a hacerlo"), nombre)

        fun elegirVecinoTitulo(distrito: String): String =
            llenarHuecos(remoteString("Elegí a alguien verificado de %@"), distrito)

        fun compartirTexto(distrito: String): String =
            llenarHuecos(remoteString("Tu pedido lo van a ver los vecinos de los otros barrios de %@. En tu tablero sigue igual."), distrito)
        fun compartidoAviso(distrito: String): String =
            llenarHuecos(remoteString("Listo, lo compartimos con %@."), distrito)

        fun entradaPedido(barrio: String, quien: String): String =
            llenarHuecos(remoteString("Pediste «%@». Lo está revisando %@."), barrio, quien)
        fun entradaPedidoEquipo(barrio: String): String =
            llenarHuecos(remoteString("Pediste «%@». Lo revisa el equipo de Camarón."), barrio)

    // Textos de los barrios: cada texto pasa por remoteString y los %@ se llenan con llenarHuecos.
        val cerrar get() = remoteString("Cerrar")
        /**
         * The bare label pill uses for an active community that has no neighbour count.
         */
        val activa get() = remoteString("Activa")

        // ── Entrada "Tu barrio" ──────────────────────────────────────────────
        val entradaTitulo get() = remoteString("Tu barrio")
        val entradaHayBoton get() = remoteString("Ver barrios")
        val entradaNoHayBoton get() = remoteString("Pedir mi barrio")
        val entradaSinLugar get() = remoteString("Contanos dónde vivís y te mostramos los barrios de tu zona.")
        val entradaSinLugarBoton get() = remoteString("Elegir dónde vivo")

        val entradaInvitacionBoton get() = remoteString("Ver la invitación")

        // ── Invitar a alguien ────────────────────────────────────────────────
        fun invEnviarTitulo(distrito: String) =
            llenarHuecos(remoteString("Invitá a alguien que conozcas de %@"), distrito)

        fun invEnviarNota(nombre: String) =
            llenarHuecos(remoteString("%@ va a leer lo que escribas."), nombre)

        val invEnviarMensaje get() = remoteString("Contale por qué es de confianza (opcional)")

        val invEnviarBoton get() = remoteString("Invitar")

        fun invEnviada(nombre: String) =
            llenarHuecos(remoteString("Listo. Invitaste a %@."), nombre)

        // ── La invitación que recibe ─────────────────────────────────────────
        fun invDe(nombre: String, titulo: String, zona: String, barrio: String) =
            llenarHuecos(
                remoteString(
                    "%@, %@ de %@, te invita a ser la persona de confianza de %@.",
                ),
                nombre, titulo, zona, barrio,
            )

        val invQueEs get() = remoteString(
            "Ayudás a que el tablero sea un lugar amable: podés ocultar lo que no cumple las reglas. No es un cargo ni tiene paga.",
        )

        val invAcepto get() = remoteString("Acepto")

        fun invAceptada(barrio: String) =
            llenarHuecos(remoteString("Listo, ahora animás %@."), barrio)

        val invNo get() = remoteString("Por ahora no")

        val invRechazada get() = remoteString("Listo. Le avisamos que por ahora no.")

        // ── Cancelar la invitación ───────────────────────────────────────────
        val invCancelar get() = remoteString("Cancelar la invitación")

        val invCancelada get() = remoteString("Listo, cancelaste la invitación.")

        val invTituloElegir get() = remoteString("¿Cómo querés que diga?")

        // ── Links de barrio ──────────────────────────────────────────────────
        val linkNoEncontrado get() = remoteString("No encontramos ese barrio.")

        val linkPreguntaNo get() = remoteString("Ahora no")

        // ── Pedidos de vecinos ───────────────────────────────────────────────
        val cobPedidoAprobar get() = remoteString("Aprobar")

        val cobPedidoNo get() = remoteString("Ahora no")

        // ── Errores y avisos ─────────────────────────────────────────────────
        val errorGenerico get() =
            remoteString("No se pudo hacer ahora. Probá de nuevo en un rato.")
        val sinInternet get() = remoteString("No hay internet. Probá de nuevo en un rato.")

        val avisosAltaListo get() = remoteString("Listo. Vas a volver a recibir avisos del barrio.")

        val enPausa get() = remoteString("Los barrios están en pausa por ahora.")

        // ── El tablero ───────────────────────────────────────────────────────
        val tabTablero get() = remoteString("Todo el barrio")
        val tabRecomendados get() = remoteString("Recomendados")

        val tipoPregunta get() = remoteString("Pregunta")

        val tipoOfrece get() = remoteString("Ofrece")

        val tipoNecesita get() = remoteString("Necesita")
        val pubPlaceholderPregunta get() = remoteString("¿Alguien conoce a alguien bueno para…?")
        val pubPlaceholderOfrezco get() = remoteString("Ofrezco…")
        val pubPlaceholderBusco get() = remoteString("Busco a alguien que…")
        val pubCategoria get() = remoteString("¿De qué oficio es? (opcional)")
        val pubCategoriaNota get() = remoteString(
            "Así les avisamos a los vecinos que ofrecen eso.",
        )
        val sinOficio get() = remoteString("Sin oficio")
        val pubNotaContactos get() = remoteString(
            "No pongas teléfonos, correos ni links: se hablan por Camarón.",
        )
        val pubBoton get() = remoteString("Publicar")
        /**
         * The relative-time texts chosen by hace: minutes below 60, hours below 1440 minutes, ayer
         * below 2880, and days beyond that.
         */
        fun haceMin(n: Int) =
            llenarHuecos(remoteString("hace %@ min"), n.toString())
        fun haceH(n: Int) =
            llenarHuecos(remoteString("hace %@ h"), n.toString())
        val haceAyer get() = remoteString("ayer")
        fun haceDias(n: Int) =
            llenarHuecos(remoteString("hace %@ días"), n.toString())
        val compartirTitulo get() = remoteString("Compartir con el distrito")
        val pushBajaBoton get() = remoteString(
            "No recibir más avisos del barrio",
        )
        val avisosSi get() = remoteString("Recibís avisos de tu barrio")
        val avisosSiBoton get() = remoteString("Dejar de recibirlos")
        val avisosNo get() = remoteString("No recibís avisos del barrio")
        val avisosNoBoton get() = remoteString("Volver a recibirlos")
        val avisosBajaListo get() = remoteString(
            "Listo. No te vamos a mandar más avisos del barrio.",
        )
        val pedirYaExisteBoton get() = remoteString("Unirme")
        val compartirSi get() = remoteString("Compartir")
        val compartirNo get() = remoteString("Ahora no")
        val postCompartida get() = remoteString("Compartida con el distrito")
        val postOcultaAutor get() = remoteString("Está oculta mientras se revisa.")
        val postOcultaModerador get() = remoteString("Oculta")
        val botonReportar get() = remoteString("Reportar")
        val botonCompartir get() = remoteString("Compartir con el distrito")
        val botonResuelto get() = remoteString("Ya lo resolví")
        val botonOcultar get() = remoteString("Ocultar")
        val botonMostrar get() = remoteString("Volver a mostrar")
        val botonConozco get() = remoteString("Conozco a alguien")
        val botonConozcoPregunta get() = remoteString("Yo conozco a alguien")
        val botonLoHagoYo get() = remoteString("Lo hago yo")
        val resueltoAviso get() = remoteString("Listo, la sacamos del tablero.")
        val tableroVacio get() = remoteString(
            "Todavía no hay nada en el tablero. Empezá vos: preguntá, pedí u ofrecé algo.",
        )
        val tableroVacioBoton get() = remoteString("Publicar")
        val tableroPublicar get() = remoteString("Publicar")
        val tableroMas get() = remoteString("Ver más")
        val recVer get() = remoteString("Ver")
        val recVacio get() = remoteString(
            "Todavía nadie recomendó a un vecino. Recomendá a alguien que conozcas.",
        )
        val recBoton get() = remoteString("Recomendar a alguien del barrio")
        val recEncabezado get() = remoteString("Los que los vecinos recomiendan")

        // ── Respuestas ───────────────────────────────────────────────────────
        val faltaUno get() = remoteString("falta 1")
        fun faltanVarios(f: Int) =
            llenarHuecos(remoteString("faltan %@"), f.toString())

        val respUna get() = remoteString("1 vecino respondió")

        val respConozcoTitulo get() = remoteString("¿A quién conocés?")

        val respConozcoRenvonex get() = remoteString(
            "Alguien que ya está en Camarón",
        )

        val respConozcoLink get() = remoteString("Invitar a alguien con el link")
        val respOkLink get() = remoteString("Listo. Mandale el link a quien conozcas.")
        val recElegirTitulo get() = remoteString(
            "¿A qué vecino querés recomendar?",
        )

        val canalWhatsapp get() = remoteString("WhatsApp")
        val canalCopiar get() = remoteString("Copiar link")

        val cobSinVecino get() = remoteString("Sin vecino de confianza")

        val cobBotonNueva get() = remoteString("Nuevo barrio")

        // ── Ficha del barrio ─────────────────────────────────────────────────
        fun fichaActivaSub(distrito: String, canton: String, vecinos: Int, verificados: Int) =
            if (vecinos == 1)
                /**
                 * One neighbour uses the singular and ignores verificados. Otherwise exactly one
                 * verified picks the singular verified form, and any other count the plural.
                 */
                llenarHuecos(remoteString("%@ · %@ · 1 vecino"), distrito, canton)
            else if (verificados == 1)
                llenarHuecos(
                    remoteString("%@ · %@ · %@ vecinos, 1 verificado"),
                    distrito, canton, vecinos.toString(),
                )
            else
                llenarHuecos(
                    remoteString("%@ · %@ · %@ vecinos, %@ verificados"),
                    distrito, canton, vecinos.toString(), verificados.toString(),
                )

        /**
         * A minimum of 1 uses the singular sentence; any other k, 0 included, uses the plural with
         * k filled in.
         */
        fun fichaFormacionFrase(distrito: String, canton: String, k: Int) =
            if (k == 1)
                llenarHuecos(
                    remoteString("%@ · %@. Está en formación: arranca cuando haya 1 vecino verificado."),
                    distrito, canton,
                )
            else
                llenarHuecos(
                    remoteString("%@ · %@. Está en formación: arranca cuando haya %@ vecinos verificados."),
                    distrito, canton, k.toString(),
                )

        fun fichaLoAnima(nombre: String, titulo: String) =
            llenarHuecos(remoteString("Lo anima %@, %@"), nombre, titulo)

        val fichaInvitar get() = remoteString("Invitar a un vecino")

        /**
         * Only an empty name selects the greeting without the sender; any other value, even
         * whitespace, uses the version that introduces the sender.
         */
        fun fichaInvitarMensaje(nombre: String, barrio: String, link: String) =
            if (nombre.isEmpty())
                llenarHuecos(
                    remoteString("¡Hola! Estamos armando %@ en Camarón, con vecinos de confianza. Sumate con este link: %@"),
                    barrio, link,
                )
            else
                llenarHuecos(
                    remoteString("¡Hola! Soy %@. Estamos armando %@ en Camarón, con vecinos de confianza. Sumate con mi link: %@"),
                    nombre, barrio, link,
                )

        fun fichaPrivacidad(barrio: String) =
            llenarHuecos(
                remoteString(
                    "Los vecinos van a ver que sos de %@. Nunca se muestra tu dirección, y te podés salir cuando quieras.",
                ),
                barrio,
            )

        fun fichaUnirme(barrio: String) =
            llenarHuecos(remoteString("Unirme a %@"), barrio)

        fun fichaUnida(barrio: String) =
            llenarHuecos(remoteString("Listo, ahora sos de %@."), barrio)

        fun fichaSosDe(barrio: String) =
            llenarHuecos(remoteString("Ya sos de %@"), barrio)

        fun fichaSalir(barrio: String) =
            llenarHuecos(remoteString("Salirme de %@"), barrio)

        fun fichaSalio(barrio: String) =
            llenarHuecos(remoteString("Saliste de %@."), barrio)

        /**
         * With k of 1 the reminder is about opening the barrio and has no hole; otherwise it names
         * the k needed.
         */
        fun fichaVerificarNota(k: Int) =
            if (k == 1)
                remoteString("Para abrir el barrio, verificá tu identidad.")
            else
                llenarHuecos(
                    remoteString("Para sumar a los %@ vecinos verificados, verificá tu identidad."),
                    k.toString(),
                )

        val fichaVerificarBoton get() = remoteString("Verificar mi identidad")

        val fichaTableroFaltaVerificar get() =
            remoteString("Verificá tu identidad para ver el tablero y participar.")

        // ── Cambiarse de barrio ──────────────────────────────────────────────
        fun fichaCambiarTitulo(actual: String) =
            llenarHuecos(remoteString("Ya sos de %@"), actual)

        val cobDistritoVacio get() = remoteString("Sin barrios todavía")

        val cobTitulo get() = remoteString("Barrios de tu zona")

        val cobPedidos get() = remoteString("Pedidos de vecinos")

        val cobBotonVecino get() = remoteString("Elegir vecino de confianza")

        val cobBotonCambiarVecino get() = remoteString(
            "Cambiar vecino de confianza",
        )

        fun fichaCambiarTexto(nuevo: String, actual: String) =
            llenarHuecos(
                remoteString(
                    "¿Querés cambiarte a %@? Vas a dejar de ser de %@.",
                ),
                nuevo, actual,
            )

        val fichaCambiarSi get() = remoteString("Cambiarme")

        val fichaCambiarNo get() = remoteString("Quedarme")

        // ── Nuevo barrio ─────────────────────────────────────────────────────
        val nuevaTitulo get() = remoteString("Nuevo barrio")
        val nuevaNombre get() = remoteString("Nombre del barrio")
        val nuevaDonde get() = remoteString("Dónde queda")
        val nuevaVecino get() = remoteString("Vecino de confianza (opcional)")
        val nuevaNota get() = remoteString(
            "Los vecinos también pueden pedir su barrio desde «Tu barrio»; te llega el pedido para aprobarlo.",
        )
        val nuevaBoton get() = remoteString("Crear el barrio")

        // ── Pedir mi barrio ──────────────────────────────────────────────────
        val pedirTitulo get() = remoteString("Pedir mi barrio")
        val pedirNombre get() = remoteString("Nombre del barrio")
        val pedirDonde get() = remoteString("Dónde queda")
        val pedirNota get() = remoteString("¿Algo que quieras contarle? (opcional)")
        val pedirBoton get() = remoteString("Pedir mi barrio")
        val pedirOkEquipo get() = remoteString("Listo. Lo va a revisar el equipo de Camarón.")
        val pedirRetirar get() = remoteString("Retirar el pedido")
        val pedirRetirado get() = remoteString("Listo, retiraste el pedido.")

        // ── Textos que los armadores de arriba piden y que no estaban escritos ──
        fun perfilMio(barrio: String) = llenarHuecos(remoteString("Sos de %@"), barrio)
        fun perfilOtro(barrio: String) = llenarHuecos(remoteString("Es de %@"), barrio)

        /** Letras escritas sobre el máximo de una publicación. */
        fun pubContador(n: Int) =
            llenarHuecos(remoteString("%@/%@"), n.toString(), LETRAS_MAXIMAS_PUBLICACION.toString())
        fun pubTitulo(barrio: String) = llenarHuecos(remoteString("Publicar en %@"), barrio)
        fun pubOk(barrio: String) = llenarHuecos(remoteString("Listo, lo publicaste en %@."), barrio)

        fun postAutor(nombre: String, cuando: String) =
            llenarHuecos(remoteString("%@ · %@"), nombre, cuando)
        fun postAutorBarrio(nombre: String, barrio: String, cuando: String) =
            llenarHuecos(remoteString("%@ · %@ · %@"), nombre, barrio, cuando)

        fun respVarias(n: Int) = llenarHuecos(remoteString("%@ vecinos respondieron"), n.toString())
        fun respOkConozco(nombre: String) =
            llenarHuecos(remoteString("Listo. Le avisamos a %@ que conocés a alguien."), nombre)
        fun respLinkMensaje(nombre: String, barrio: String, link: String) =
            llenarHuecos(
                remoteString("¡Hola! Soy %@, de %@ en Camarón. Te paso este link: %@"),
                nombre, barrio, link,
            )

        fun recElegirVacio(barrio: String) =
            llenarHuecos(remoteString("Todavía no hay vecinos para recomendar en %@."), barrio)
        /**
         * n of 1 uses the singular and fills only the name; any other n, 0 included, uses the
         * plural with the count.
         */
        fun recRecomienda(n: Int, nombre: String) =
            if (n == 1) llenarHuecos(remoteString("1 vecino recomienda a %@"), nombre)
            else llenarHuecos(remoteString("%@ vecinos recomiendan a %@"), n.toString(), nombre)
        /**
         * Wraps the whole recommendation line in its own template with a single hole.
         */
        fun recSub(recomienda: String) = llenarHuecos(remoteString("%@"), recomienda)
        fun recTrabajos(n: Int) = llenarHuecos(remoteString("%@ trabajos"), n.toString())

        fun tableroDelDistrito(distrito: String) =
            llenarHuecos(remoteString("De otros barrios de %@"), distrito)

        fun invTitulo(barrio: String) = llenarHuecos(remoteString("Invitación a %@"), barrio)
        fun invMensaje(nombre: String) = llenarHuecos(remoteString("Mensaje de %@"), nombre)
        fun invVence(fecha: String) = llenarHuecos(remoteString("Vence el %@"), fecha)
        fun invUnirseNota(barrio: String) =
            llenarHuecos(remoteString("Al aceptar, también te unís a %@."), barrio)

        fun nuevaVecinoElegir(distrito: String) =
            llenarHuecos(remoteString("Elegir vecino de confianza de %@"), distrito)
        fun nuevaOk(barrio: String) = llenarHuecos(remoteString("Listo, creaste %@."), barrio)
        fun pedirOkEmbajador(nombre: String, titulo: String, zona: String) =
            llenarHuecos(remoteString("Listo. Lo va a revisar %@, %@ de %@."), nombre, titulo, zona)

        /** Verificados sobre el mínimo, con lo que falta; [progresoSolo] sin lo que falta. */
        fun progreso(verificados: Int, minimo: Int, falta: String) =
            llenarHuecos(remoteString("%@ de %@ verificados · %@"), verificados.toString(), minimo.toString(), falta)
        /**
         * progreso calls this when nothing is missing. Both variants take the verified count first
         * and the minimum second.
         */
        fun progresoSolo(verificados: Int, minimo: Int) =
            llenarHuecos(remoteString("%@ de %@ verificados"), verificados.toString(), minimo.toString())
    }

    // The nested types that RedBarrios's builders and its screens name and no piece declared,
    // written from their builders (tarjetaDeEntrada, tiraDeAvisos, hojaDePublicar, tagDe,
    // pantallaDelTablero) and readers (the barrio screens).

    /** La tarjeta de entrada a los barrios: título, texto, su botón si lo hay y a dónde lleva tocarla. */
    data class TarjetaDeEntrada(
        val titulo: String,
        val texto: String,
        val boton: BotonConDestino?,
        val toque: String?,
    )

    /** La tira de avisos del barrio: el texto, el de su botón y si tocarlo los activa. */
    data class TiraDeAvisos(val texto: String, val boton: String, val alTocar: Boolean)

    /** El tablero vacío: el texto y el de su botón. */
    data class VacioDelTablero(val texto: String, val boton: String)

    /** Los tipos de publicación: su [valor] en el servidor (el de [tagDe]), su texto y su placeholder. */
    enum class TipoDePublicacion(val valor: String) {
        /**
         * Declaration order sets the chip order in hojaDePublicar. valor must match the server
         * values that tagDe and fila compare against.
         */
        PREGUNTA("pregunta"),
        OFREZCO("ofrezco"),
        BUSCO("busco");

        /**
         * The chip label reuses the tag texts, so BUSCO is labelled with the Necesita text and
         * OFREZCO with the Ofrece text.
         */
        val texto: String
            get() = when (this) {
                PREGUNTA -> T.tipoPregunta
                OFREZCO -> T.tipoOfrece
                BUSCO -> T.tipoNecesita
            }

        val placeholder: String
            get() = when (this) {
                PREGUNTA -> T.pubPlaceholderPregunta
                OFREZCO -> T.pubPlaceholderOfrezco
                BUSCO -> T.pubPlaceholderBusco
            }
    }

}
