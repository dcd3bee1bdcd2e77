package com.renvonex.app.data

import java.text.Normalizer
import java.time.Instant
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

object RedBarrios {

    enum class AccionDePublicacion { LO_HAGO_YO, CONOZCO, RESUELTO, COMPARTIR, REPORTAR, OCULTAR, MOSTRAR }

    object Destino {
        const val BARRIOS = "renvonex://red/barrio"
        const val DONDE_VIVIS = "renvonex://perfil/donde-vivis"
        const val VERIFICAR = "renvonex://red/verificar"

        fun barrio(id: String): String = "renvonex://red/barrio/$id"

        fun invitacion(id: String): String = "renvonex://red/barrio/invitacion/$id"
    }

    const val ACCION_DE_BAJA = "BARRIO_BAJA"

    const val CONTENT_TYPE_REPORTE: String = "barrio_publicacion"

    const val LETRAS_MAXIMAS_NOMBRE: Int = 40

    const val LETRAS_MAXIMAS_PUBLICACION = 500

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
     * The pattern is anchored and accepts hex in either case.
     */
    private val UUID = "^[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}$".toRegex()

    /**
     * Accepts "canton:<slug>" or "distrito:<slug>:<slug>". Each slug is 1–60 lowercase letters,
     * digits or hyphens, e.g. "distrito:san-jose:carmen".
     */
    private val ZONA = "^(canton:[a-z0-9-]{1,60}|distrito:[a-z0-9-]{1,60}:[a-z0-9-]{1,60})$".toRegex()

    // Los tipos de push que abren la red del barrio.
    private val TIPOS_DE_PUSH =
        setOf(
            "barrio_pedido",
            "barrio_pedido_resuelto",
            "barrio_invitacion",
            "barrio_invitacion_respuesta",
            "barrio_aviso",
            "barrio_respuesta",
        )

    /**
     * A date that cannot be formatted becomes an empty string.
     */
    private fun fechaDicha(iso: String?, ahora: String?): String = TextosDeLaRed.diaDeMes(iso, ahora) ?: ""

    // Sin tildes ni mayúsculas, para comparar nombres de lugares.
    private fun plano(s: String): String {
        val nfd = Normalizer.normalize(s, Normalizer.Form.NFD)
        // NFD splits "á" into "a" plus a combining mark, and removing \p{M} leaves "a".
        val sinMarcas = Pattern.compile("\\p{M}+").matcher(nfd).replaceAll("")
        return sinMarcas.lowercase(Locale.ROOT)
    }

    fun aperturaDelChat(r: JsonObject): AperturaDelChat? {
        val abrir = obj(r, "abrir") ?: return null
        // Only the proponer_trato action opens a chat, and only with a valid user id.
        if (s(abrir, "accion") != "proponer_trato") return null
        val con = obj(abrir, "con") ?: return null
        val otro = idValido(s(con, "user_id")) ?: return null
        return AperturaDelChat(
            otro,
            s(con, "nombre") ?: "",
            s(abrir, "descripcion_sugerida") ?: "",
        )
    }

    fun aviso(reason: String?, mensaje: String?): String =
        texto(mensaje) ?: textoDeError(reason) ?: T.errorGenerico

    fun botonDeAvisoPara(reason: String?, barrioId: String?): BotonDeAviso? =
        when (reason ?: "") {
            "falta_canton" -> BotonDeAviso.DondeVivis
            "ya_existe" -> idValido(barrioId)?.let { BotonDeAviso.Unirme(it) }
            "persona_sin_identidad" -> BotonDeAviso.Verificar
            else -> null
        }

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

    fun cerradaPorEstado(estado: String?): String? =
        when (estado ?: "pendiente") {
            "pendiente" -> null
            "vencida" -> textoDeError("vencida")
            "caducada", "cancelada" -> textoDeError("cancelada")
            else -> textoDeError("ya_respondida")
        }

    fun chipDelPerfil(r: JsonObject?): ChipDeBarrio? {
        // hayBarrio is checked before the barrio object is read.
        if (!hayBarrio(r)) return null
        val barrio = obj(r, "barrio") ?: return null
        val id = idValido(s(barrio, "id")) ?: return null
        val nombre = s(barrio, "nombre") ?: return null
        return ChipDeBarrio(
            if (b(r, "soy_yo") == true) T.perfilMio(nombre) else T.perfilOtro(nombre),
            Destino.barrio(id),
        )
    }

    fun clasificar(l: RedDeConfianza.Respuesta, siempre: Boolean = false): Resultado =
        when (l) {
            is RedDeConfianza.Respuesta.Fallo -> Resultado(Resultado.Tipo.SIN_INTERNET, T.sinInternet)
            is RedDeConfianza.Respuesta.NoExiste -> Resultado(Resultado.Tipo.PAUSA, T.enPausa)
            is RedDeConfianza.Respuesta.Ok -> {
                val json = l.json
                // Anything but an explicit ok=true is a rejection, including a missing field. Only
                // an explicit activo=false pauses, and siempre skips that check.
                if (b(json, "ok") != true) {
                    Resultado(
                        Resultado.Tipo.RECHAZADO,
                        aviso(s(json, "reason"), s(json, "mensaje")),
                        botonDeAvisoPara(s(json, "reason"), s(json, "barrio_id")),
                        json,
                        s(json, "reason"),
                    )
                } else if (b(json, "activo") == false && !siempre) {
                    Resultado(Resultado.Tipo.PAUSA, T.enPausa, json = json)
                } else {
                    Resultado(Resultado.Tipo.OK, json = json)
                }
            }
        }

    fun comunidadesDe(distrito: String, pantalla: PantallaDeLaZona?): List<FilaDeComunidad> =
        pantalla?.distritos?.firstOrNull { it.id == distrito }?.filas ?: emptyList()

    fun contador(s: String): String = T.pubContador(letras(recortar(s)))

    // A dónde lleva tocar un push de la red del barrio; null si el push no es de la red.
    fun destinoDelPush(
        type: String?,
        data: Map<String, String>,
    ): String? {
        if (type == null || type !in TIPOS_DE_PUSH) return null
        // A deep_link is followed only when it points into the neighbourhood network. Otherwise
        // the destination is rebuilt from the ids by push type.
        data["deep_link"]?.takeIf { RedBarriosLinks.esDeLaRedDelBarrio(it) }?.let { return it }

        val barrio = idValido(data["barrio_id"])
        // The barrio_pedido_resuelto type lands on the neighbourhood page only if barrio_id is a
        // valid UUID.
        return when (type) {
            "barrio_pedido" ->
                data["zona_id"]?.let { zonaIdValido(it) }?.let { "renvonex://red/barrios/$it" } ?: "renvonex://red/barrios"
            "barrio_invitacion" -> idValido(data["invitacion_id"])?.let(Destino::invitacion) ?: Destino.BARRIOS
            "barrio_pedido_resuelto" -> barrio?.let(Destino::barrio) ?: Destino.BARRIOS
            "barrio_invitacion_respuesta" -> {
                // The zona_id field is tried first, then the zone inside the deep link.
                val destino = zonaIdValido(data["zona_id"]) ?: zonaIdDelLink(data["deep_link"])
                if (destino != null) "renvonex://red/barrios/$destino" else "renvonex://red/barrios"
            }
            "barrio_respuesta", "barrio_aviso" -> {
                val publicacion = idValido(data["publicacion_id"])
                when {
                    // Links to the post only when both ids are valid UUIDs.
                    barrio != null && publicacion != null -> "${Destino.barrio(barrio)}/publicacion/$publicacion"
                    barrio != null -> Destino.barrio(barrio)
                    else -> Destino.BARRIOS
                }
            }
            else -> null
        }
    }

    fun detalles(d: List<JsonObject>): List<String> = d.map { c ->
        val nombre = nombreDe(obj(c, "persona"))
        when {
            s(c, "tipo") == "lo_hago_yo" -> T.detLoHago(nombre)
            // A reply made by link shows the link text even when it names an acquaintance.
            b(c, "por_link") != true && obj(c, "conocido") != null ->
                T.detConozco(nombre, nombreDe(obj(c, "conocido")))
            else -> T.detLink(nombre)
        }
    }

    fun distritoConCanton(
        distrito: String,
        canton: String?,
    ): String {
        val limpio = texto(canton)
        // The district is returned unchanged when the canton is blank, the district is empty or
        // the name already carries the canton.
        if (limpio == null || distrito.isEmpty() || nombreYaTraeElCanton(distrito, limpio)) return distrito
        // El espacio antes del punto medio no se corta de línea.
        return llenarHuecos(remoteString("%@ · %@"), distrito, limpio).replace(" · ", "\u00a0· ", false)
    }

    fun esBajaDelBarrio(actionId: String?): Boolean = actionId == ACCION_DE_BAJA

    fun fila(p: JsonObject, ahora: Instant, deOtraComunidad: Boolean = false): FilaDePublicacion {
        val nombre = nombreDe(obj(p, "autor"))
        val cuando = hace(s(p, "created_at"), ahora)
        val barrio = if (deOtraComunidad) s(obj(p, "barrio"), "nombre") else null
        val autor =
            if (barrio != null) {
                // Without a usable time, the author line becomes "Name · Barrio" with no time.
                cuando?.let { T.postAutorBarrio(nombre, barrio, it) } ?: "$nombre · $barrio"
            } else {
                if (cuando != null) T.postAutor(nombre, cuando) else nombre
            }
        val total = i(obj(p, "respuestas"), "total") ?: 0
        // A missing or zero total shows no label. Exactly 1 uses the singular text.
        val respuestas = if (total > 0) (if (total == 1) T.respUna else T.respVarias(total)) else null
        val mia = b(p, "mia") == true
        val botones = ArrayList<BotonDePublicacion>()
        val menu = ArrayList<BotonDePublicacion>()
        // Own posts get Resolved and maybe Share, never Report. Everyone else's posts always get
        // Report in the menu.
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
                val etiqueta = if (s(p, "tipo") == "pregunta") T.botonConozcoPregunta else T.botonConozco
                botones.add(BotonDePublicacion(AccionDePublicacion.CONOZCO, etiqueta))
            }
            menu.add(BotonDePublicacion(AccionDePublicacion.REPORTAR, T.botonReportar))
        }
        // Hide or Show depends only on puedo_ocultar, for own and others' posts alike.
        if (b(p, "puedo_ocultar") == true) {
            menu.add(
                if (b(p, "oculta") == true) {
                    BotonDePublicacion(AccionDePublicacion.MOSTRAR, T.botonMostrar)
                } else {
                    BotonDePublicacion(AccionDePublicacion.OCULTAR, T.botonOcultar)
                },
            )
        }
        val nota =
            when {
                // A hidden post's note takes precedence over the shared note.
                b(p, "oculta") == true -> if (mia) T.postOcultaAutor else T.postOcultaModerador
                b(p, "compartida") == true && mia -> T.postCompartida
                else -> null
            }
        val detalle = if (p["respuestas_detalle"] is JsonArray) detalles(lista(p, "respuestas_detalle")) else null
        // The row key falls back from a valid UUID to the raw id, then to "tipo|created_at". In
        // that template a missing field renders as "null".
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
}
