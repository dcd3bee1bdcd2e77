/*
 * Turns the server's JSON answers for the ambassador role into display-ready text and flags: the
 * ambassador panel, a push notice, the chat strip, the community proposal sheet, the consultation
 * sheet, the shortcuts and the welcome action. Each builder reads fields through LeerRed, defaults
 * missing numbers to 0 and missing text to empty or a fallback word, and fills templates by
 * replacing {placeholder} tokens. Error notices come from TextosDeLaRed.avisoDeError. The sheets
 * that send something validate the typed text locally, return the RPC to call, and read the
 * closing flag and notice when the caller passes that call's response back into the same method.
 * No mutable state is kept between calls.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Textos de la red, fase 4: panel, franja y hojas del embajador, sus atajos
 * y la bienvenida. El cliente no decide reglas: traduce la respuesta del
 * servidor a presentación. Lo que la respuesta no trae, no se muestra.
 */
object TextosDeRedFase4 {

    val GENERICO = "No se pudo hacer ahora. Probá de nuevo en un rato."

    /**
     * A getter that returns the same literal on each read; panelSalida, comunidadResultado and
     * bienvenidaAccion return it when their response is null.
     */
    val SIN_INTERNET: String
        get() = "No hay internet. Probá de nuevo en un rato."

    // ── Hoja del embajador ──────────────────────────────────────────────

    private const val PANEL_TITULO_PROVINCIA = "Tu provincia"
    private const val PANEL_TITULO_CANTON = "Tu cantón"
    private const val PANEL_TITULO_DISTRITO = "Tu zona"
    /**
     * {titulo} takes the zone's own title, or "Embajador" if it is missing, and {zona} takes the
     * zone name, so a title "Embajadora" and zone "Centro" give "Embajadora de Centro".
     */
    private const val PANEL_SUP = "{titulo} de {zona}"
    private const val PANEL_SUB =
        "La persona de confianza de Coral en {zona}. No sos parte del equipo: conectás, no decidís."

    private const val BIENVENIDA_TITULO = "Para dar la bienvenida"
    private const val BIENVENIDA_SUB = "Entraron esta semana y no publicaron nada"
    private const val BIENVENIDA_BOTON = "Escribirles"
    /**
     * Filled by textoInicialBienvenida with the sender's first word of name, the zone title and
     * the zone name.
     */
    private const val BIENVENIDA_PLANTILLA =
        "¡Hola! Soy {nombre}, {titulo} de {zona} en Coral. Si necesitás una mano para publicar o encontrar a alguien de confianza, escribime."

    private const val SIN_RESPUESTA_TITULO = "Sin respuesta"
    private const val SIN_RESPUESTA_SUB = "Nadie ofreció en 24 h"
    private const val SIN_RESPUESTA_BOTON = "Recomendar o invitar"
    /**
     * Used for waits under 48 hours; HACE_DIAS covers 48 hours and more.
     */
    private const val HACE_HORAS = "hace {n} h"
    private const val HACE_DIAS = "hace {n} días"

    private const val FALTA_TITULO = "Lo que falta en {zona}"
    /**
     * Chosen when the row's ofrecen count is zero, negative or missing; otherwise FALTA_UNO is
     * used.
     */
    private const val FALTA_NADIE = "{n} búsquedas · nadie la ofrece"
    private const val FALTA_UNO = "{n} búsquedas · 1 persona"

    private const val IMPACTO_TITULO = "Tu impacto este mes"
    private const val IMPACTO_PUBLICARON = "publicaron con tu ayuda"
    private const val IMPACTO_TRATOS = "tratos de tus presentaciones"
    private const val IMPACTO_NUEVAS = "personas nuevas"

    /** Panel del embajador; `horas` se muestra como "hace N h" o, desde 48 h, "hace N días". */
    fun panelSalida(respuesta: JsonObject?): PanelSalida {
        // A null response means no answer arrived, so the panel stays hidden and shows the
        // no-internet notice instead of a server error.
        if (respuesta == null) {
            return PanelSalida(visible = false, aviso = SIN_INTERNET)
        }
        // A missing ok counts the same as false; the panel is hidden and the notice text comes
        // from the server's error.
        if (LeerRed.si(respuesta, "ok") != true) {
            val a = TextosDeLaRed.avisoDeError(respuesta)
            return PanelSalida(visible = false, aviso = a.aviso)
        }
        if (LeerRed.si(respuesta, "activo") != true) {
            // Sin cargo de Embajador activo: no hay panel.
            return PanelSalida(visible = false, aviso = null)
        }
        // zona may be absent; the reads below then fall back, so zonaNombre is empty and the
        // templates still render.
        val zona = LeerRed.objeto(respuesta, "zona")
        // In the heading built below, nivel "provincia" and "distrito" get their own titles, and
        // any other or missing level gets the canton title.
        val zonaNombre = LeerRed.texto(zona, "nombre").orEmpty()

        // The panel's types name these visible, sup/titulo/sub, contador, nombres, hace, texto,
        // detalle and cifras (this file said cargo, titulo/subtitulo/cola, total, acento, tiempo,
        // etiqueta, metrica and medidores; matched in declaration order).
        val encabezado = PanelEncabezado(
            sup = PANEL_SUP
                .replace("{titulo}", LeerRed.texto(zona, "titulo") ?: "Embajador")
                .replace("{zona}", zonaNombre),
            titulo = when (LeerRed.texto(zona, "nivel")) {
                "provincia" -> PANEL_TITULO_PROVINCIA
                "distrito" -> PANEL_TITULO_DISTRITO
                else -> PANEL_TITULO_CANTON
            },
            sub = PANEL_SUB.replace("{zona}", zonaNombre),
        )

        // The server sends the full count separately from the list of people, so the count can
        // exceed the names shown.
        val bienvenidaTotal = LeerRed.entero(respuesta, "bienvenida_total") ?: 0
        // A zero, negative or missing count omits the whole welcome section, even if the list has
        // entries.
        val bienvenida = if (bienvenidaTotal <= 0) {
            null
        } else {
            // Only the first three people feed both the names and the initials; the rest appear
            // only in the count.
            val top = LeerRed.lista(respuesta, "bienvenida").take(3)
            // Each name is cut to its first word, and an empty one shows "Alguien": "María José
            // Pérez" becomes "María".
            val nombres = top.map { primeraPalabra(LeerRed.texto(it, "nombre")).ifEmpty { "Alguien" } }
            PanelBienvenida(
                titulo = BIENVENIDA_TITULO,
                sub = BIENVENIDA_SUB,
                contador = bienvenidaTotal,
                // Acento con los nombres de pila de los primeros tres.
                nombres = if (bienvenidaTotal > 3) {
                    "${nombres.joinToString(", ")} y ${bienvenidaTotal - 3} más"
                } else {
                    // With a count of 3 or less the names are joined naturally; with a count of 5
                    // and names Ana, Luis, Eva the branch above gives "Ana, Luis, Eva y 2 más".
                    listaConY(nombres)
                },
                iniciales = top.map { iniciales(LeerRed.texto(it, "nombre")) },
                boton = BIENVENIDA_BOTON,
            )
        }

        val sinRespuestaTotal = LeerRed.entero(respuesta, "sin_respuesta_total") ?: 0
        // A zero, negative or missing count omits this section, the same as the welcome section.
        val sinRespuesta = if (sinRespuestaTotal <= 0) {
            null
        } else {
            PanelSinRespuesta(
                titulo = SIN_RESPUESTA_TITULO,
                sub = SIN_RESPUESTA_SUB,
                contador = sinRespuestaTotal,
                filas = LeerRed.lista(respuesta, "sin_respuesta").take(3).map { f ->
                    val h = LeerRed.entero(f, "horas") ?: 0
                    // Hours are shown as days only from 48 up, using integer division: 47 gives
                    // "hace 47 h", 50 gives "hace 2 días", 71 still gives "hace 2 días". A missing
                    // horas shows "hace 0 h".
                    val tiempo = if (h < 48) HACE_HORAS.replace("{n}", h.toString())
                    else HACE_DIAS.replace("{n}", (h / 24).toString())
                    // The request title is cut to 40 characters by recortar before the place is
                    // appended after " · ".
                    PanelFilaSinRespuesta(
                        texto = "${recortar(LeerRed.texto(f, "titulo").orEmpty(), 40)} · " +
                            LeerRed.texto(f, "lugar").orEmpty(),
                        hace = tiempo,
                    )
                },
                boton = SIN_RESPUESTA_BOTON,
            )
        }

        // Unlike the other two lists, every row of lo_que_falta is shown, with no cap of three.
        val porZona = LeerRed.lista(respuesta, "lo_que_falta")
        // Si el kit no trae nombre de zona, se usa el de la zona del embajador.
        val kitZona = LeerRed.texto(LeerRed.objeto(respuesta, "kit_zona"), "nombre")
        // A kit name that is blank after trimming also falls back to the ambassador's zone.
        val nombreKitZona = kitZona?.trim()?.takeIf { it.isNotEmpty() } ?: zonaNombre
        val loQueFalta = if (porZona.isEmpty()) {
            null
        } else {
            PanelLoQueFalta(
                titulo = FALTA_TITULO.replace("{zona}", nombreKitZona),
                filas = porZona.map { f ->
                    val n = LeerRed.entero(f, "busquedas") ?: 0
                    val m = LeerRed.entero(f, "ofrecen") ?: 0
                    // Both templates receive only the search count: 7 searches and 0 offers give
                    // "7 búsquedas · nadie la ofrece".
                    val metrica = if (m <= 0) FALTA_NADIE.replace("{n}", n.toString())
                    else FALTA_UNO.replace("{n}", n.toString())
                    PanelFilaFalta(
                        texto = LeerRed.texto(f, "etiqueta").orEmpty(),
                        detalle = metrica,
                    )
                },
            )
        }

        // The impact block is always built: if the impacto object or any of its figures is
        // missing, that figure shows 0, in the fixed order helped, deals, new people.
        val i = LeerRed.objeto(respuesta, "impacto")
        val impacto = PanelImpacto(
            titulo = IMPACTO_TITULO,
            cifras = listOf(
                PanelCifra(LeerRed.entero(i, "publicaron_tras_bienvenida") ?: 0, IMPACTO_PUBLICARON),
                PanelCifra(LeerRed.entero(i, "tratos_de_presentaciones") ?: 0, IMPACTO_TRATOS),
                PanelCifra(LeerRed.entero(i, "personas_nuevas") ?: 0, IMPACTO_NUEVAS),
            ),
        )

        // This is the only path that returns a visible panel; sections left null above are simply
        // not shown.
        return PanelSalida(
            visible = true, aviso = null,
            encabezado = encabezado, bienvenida = bienvenida,
            sinRespuesta = sinRespuesta, loQueFalta = loQueFalta,
            impacto = impacto,
        )
    }

    /**
     * Joins names Spanish-style: ["Ana", "Luis", "Eva"] gives "Ana, Luis y Eva", one name stays as
     * is, and an empty list gives an empty string.
     */
    private fun listaConY(nombres: List<String>): String = when (nombres.size) {
        0 -> ""
        1 -> nombres[0]
        else -> "${nombres.dropLast(1).joinToString(", ")} y ${nombres.last()}"
    }

    // ── Aviso push: solicitudes sin respuesta en la zona ──────────────────

    private const val EMBAJADOR_SIN_RESPUESTA_TITLE = "\uD83E\uDD1D Solicitudes sin respuesta"
    private const val EMBAJADOR_SIN_RESPUESTA_BODY =
        "En {zona} hay {n} solicitudes sin respuesta. ¿Conocés a alguien?"
    private const val EMBAJADOR_SIN_RESPUESTA_BODY_UNA =
        "En {zona} hay 1 solicitud sin respuesta. ¿Conocés a alguien?"

    /**
     * Builds a push notice from one server row; the positional arguments are a fixed kind string,
     * the title, the body, a route ending in the row's zona_id (empty if missing) and whether to
     * notify, which is true only when notificar is exactly true.
     */
    fun pushEmbajadorSinRespuesta(fila: JsonObject): PushSalida {
        val zonaNombre = LeerRed.texto(fila, "zona_nombre").orEmpty()
        val n = LeerRed.entero(fila, "n") ?: 0
        // Only n equal to 1 takes the singular text; 0 or a missing n uses the plural template
        // with "0".
        val cuerpo = if (n == 1) {
            EMBAJADOR_SIN_RESPUESTA_BODY_UNA.replace("{zona}", zonaNombre)
        } else {
            EMBAJADOR_SIN_RESPUESTA_BODY.replace("{zona}", zonaNombre).replace("{n}", n.toString())
        }
        return PushSalida(
            "embajador_sin_respuesta",
            EMBAJADOR_SIN_RESPUESTA_TITLE,
            cuerpo,
            "coral://red/embajador/" + LeerRed.texto(fila, "zona_id").orEmpty(),
            LeerRed.si(fila, "notificar") == true,
        )
    }

    // ── Franja embajadora ─────────────────────────────────────────────────

    private const val FRANJA_EMBAJADA =
        "{nombre} es tu {titulo} de {zona}: " +
            "no es parte del equipo de Coral. Nunca te va a pedir " +
            "contraseñas, códigos ni plata."
    /**
     * Used when the server marks the ambassador sin_nombre, so no personal name appears in the
     * strip.
     */
    private const val FRANJA_EMBAJADA_SIN_NOMBRE =
        "Tu {titulo} de {zona} no es parte del equipo de Coral. Nunca te " +
            "va a pedir contraseñas, códigos ni plata."

    /**
     * Franja que presenta al embajador del chat. Sin embajador en la
     * respuesta no se muestra.
     */
    fun franjaSalida(chat: JsonObject?): FranjaSalida {
        // A missing chat, an ok that is not true or an inactive role all hide the strip.
        if (chat == null || LeerRed.si(chat, "ok") != true || LeerRed.si(chat, "activo") != true) {
            return FranjaSalida(cargo = false)
        }
        // An active chat without an embajador object also hides the strip.
        val embajador = LeerRed.objeto(chat, "embajador")
            ?: return FranjaSalida(cargo = false)
        val sinNombre = LeerRed.si(embajador, "sin_nombre") == true
        val titulo = LeerRed.texto(embajador, "titulo") ?: "Embajador"
        val zonaNombre = LeerRed.texto(embajador, "zona_nombre").orEmpty()
        val texto = if (sinNombre) {
            FRANJA_EMBAJADA_SIN_NOMBRE
                .replace("{titulo}", titulo).replace("{zona}", zonaNombre)
        } else {
            // The ambassador's name is cut to its first word; a missing name leaves that slot
            // empty.
            FRANJA_EMBAJADA
                .replace("{nombre}", primeraPalabra(LeerRed.texto(embajador, "nombre")))
                .replace("{titulo}", titulo).replace("{zona}", zonaNombre)
        }
        return FranjaSalida(cargo = true, texto = texto)
    }

    // ── Proponer Embajador de la comunidad ────────────────────────────────

    private const val COMUNIDAD_TITULO = "{zona} todavía no tiene Embajador"
    /**
     * The public constants are read directly by the sheet's UI; only the templates with
     * placeholders stay private and are filled here.
     */
    const val COMUNIDAD_SUB =
        "La persona de confianza de Coral en el cantón: da la " +
            "bienvenida, conecta gente y ayuda a publicar."
    const val COMUNIDAD_PROPONER = "Proponer a alguien"
    const val COMUNIDAD_POSTULARME = "Postularme"
    const val COMUNIDAD_A_QUIEN = "¿A quién propondrías?"
    const val COMUNIDAD_CAMBIAR = "Cambiar"
    const val COMUNIDAD_SE_CONOCEN = "se conocen"
    /**
     * Only the chosen person's canton is shown under their name.
     */
    private const val COMUNIDAD_ELEGIDA_SUB = "{canton} · identidad verificada"
    const val COMUNIDAD_PORQUE = "¿Por qué es de confianza?"
    const val COMUNIDAD_NOTA_DECISION = "La decisión es del equipo de Coral."
    private const val COMUNIDAD_NOTA_NOMBRE =
        "La decisión es del equipo de Coral. A {nombre} no le avisamos nada hasta que la nombren."
    const val COMUNIDAD_NOTA_UNA = "Podés tener una propuesta activa por cantón."
    const val COMUNIDAD_ENVIAR = "Enviar propuesta"

    /**
     * Hoja para proponer Embajador (a otra persona o a uno mismo) en una zona
     * que todavía no tiene. Solo aplica con la respuesta activa y sin
     * embajador en la zona.
     */
    fun comunidadHoja(
        miPropuesta: JsonObject?,
        modo: String,
        elegida: JsonObject?,
        motivo: String,
    ): ComunidadHojaSalida {
        // The same hidden result serves every early exit below.
        val sin = ComunidadHojaSalida(false)
        // The sheet shows only for an ok and active response whose zone has no ambassador yet; a
        // missing tiene_embajador counts as none.
        if (miPropuesta == null ||
            LeerRed.si(miPropuesta, "ok") != true ||
            LeerRed.si(miPropuesta, "activo") != true ||
            LeerRed.si(miPropuesta, "tiene_embajador") == true
        ) return sin

        val zona = LeerRed.objeto(miPropuesta, "zona")
        val zonaId = LeerRed.texto(zona, "id").orEmpty()
        val zonaNombre = LeerRed.texto(zona, "nombre").orEmpty()

        val propuestaMia = LeerRed.objeto(miPropuesta, "propuesta")
        // Any existing proposal object turns sending off, which keeps the
        // one-active-proposal-per-canton rule shown in the notes.
        val habilitada = propuestaMia == null
        // Any modo other than "proponer" is treated as applying oneself, which selects the second
        // label below.
        val quien = modo == "proponer"
        val elegidaActiva = elegida != null

        // The who-to-propose block exists only when proposing someone else; when applying oneself
        // it is null.
        val aQuien = if (quien) {
            ComunidadAQuien( // ComunidadAQuien names these pregunta, nombre, sub, chip, cambiar
                pregunta = COMUNIDAD_A_QUIEN,
                nombre = elegida?.let { LeerRed.texto(it, "nombre") },
                // De la persona elegida solo se muestra el cantón.
                sub = elegida?.let {
                    // A person without a canton leaves only " · identidad verificada".
                    COMUNIDAD_ELEGIDA_SUB.replace("{canton}", LeerRed.texto(it, "canton").orEmpty())
                },
                chip = if (elegida != null &&
                    LeerRed.si(elegida, "se_conocen") == true
                ) COMUNIDAD_SE_CONOCEN else null,
                cambiar = if (elegidaActiva) COMUNIDAD_CAMBIAR else null,
            )
        } else null

        // Only the first word of the chosen person's name goes into the note.
        val propuestoNombre = if (quien) {
            elegida?.let { primeraPalabra(LeerRed.texto(it, "nombre")) }
        } else null
        // La nota de la provincia, si la hay, reemplaza a la nota general.
        val notaProv = RedJerarquia.notaDeLaDecisionDeProvincia(
            miPropuesta, if (quien) propuestoNombre else null,
        )
        // Always two notes: the first is the province note if present, else the note naming the
        // chosen person when proposing someone, else the general decision note; the second is
        // always the one-per-canton rule.
        val notas = listOf(
            notaProv
                ?: if (quien && elegidaActiva) {
                    COMUNIDAD_NOTA_NOMBRE.replace("{nombre}", propuestoNombre ?: "")
                } else COMUNIDAD_NOTA_DECISION,
            COMUNIDAD_NOTA_UNA,
        )

        // Sin propuesta vigente, con persona elegida al proponer, y un motivo
        // de 15 a 280 caracteres.
        val motivoValido = habilitada && (!quien || elegidaActiva)
        // The reason is trimmed before it is measured, and the trimmed text is what gets sent.
        val motivoLimpio = motivo.trim()
        // The bounds are inclusive: a trimmed length of 14 keeps the button off, 15 and 280 turn
        // it on, 281 turns it off again.
        val motivoOk = motivoValido && (
            motivoLimpio.length in 15..280
            )
        val boton = ComunidadBoton(
            texto = COMUNIDAD_ENVIAR,
            habilitado = motivoOk,
        )

        // The call is built only when the button is enabled, so the caller never gets a call with
        // an invalid reason or without a chosen person.
        val alEnviar = if (motivoOk) {
            ComunidadAlEnviar(
                rpc = "proponer_embajador_comunidad",
                // ComunidadAlEnviar names these pZonaId, pUser and pMotivo.
                pZonaId = zonaId,
                // Solo al proponer a otra persona se envía su id.
                pUser = if (quien) LeerRed.texto(elegida, "user_id") else null,
                pMotivo = motivoLimpio,
            )
        } else null

        // Positional fields: visible, title, subtitle, the two tab labels, the selected tab index
        // (0 for proposing someone, 1 for applying), the who-to block, the why question, the
        // notes, the button and the pending call.
        return ComunidadHojaSalida(
            true,
            COMUNIDAD_TITULO.replace("{zona}", zonaNombre),
            COMUNIDAD_SUB,
            listOf(COMUNIDAD_PROPONER, COMUNIDAD_POSTULARME),
            if (quien) 0 else 1,
            aQuien,
            COMUNIDAD_PORQUE,
            notas,
            boton,
            alEnviar,
        )
    }

    /** Interpreta la respuesta de proponer_embajador_comunidad. */
    fun comunidadResultado(respuesta: JsonObject?): ComunidadResultado {
        // With no response the sheet stays open and shows the no-internet notice.
        if (respuesta == null) {
            return ComunidadResultado(cierra = false, aviso = SIN_INTERNET) // ComunidadResultado names these cierra and abreVerificacion
        }
        // Only an ok response closes the sheet.
        if (LeerRed.si(respuesta, "ok") == true) {
            return ComunidadResultado(cierra = true, aviso = null)
        }
        // On failure the sheet stays open with the server's error notice, and identity
        // verification opens only when reason is exactly "verifica_primero".
        return ComunidadResultado(
            cierra = false,
            aviso = TextosDeLaRed.avisoDeError(respuesta).aviso,
            // El servidor pide verificar la identidad antes.
            abreVerificacion = LeerRed.texto(respuesta, "reason") == "verifica_primero",
        )
    }

    // ── Consulta al embajador ─────────────────────────────────────────────

    const val CONSULTA_FRANJA_EMBAJADOR =
        "Consulta a tu Embajadora. Lo que proponés lo decide el equipo de " +
            "Coral; nunca pidas contraseñas, códigos ni plata."
    const val CONSULTA_TRATOS = "Tratos"
    const val CONSULTA_SERVICIOS = "Servicios"
    const val CONSULTA_IDENTIDAD = "Identidad"
    private const val CONSULTA_SUB = "{zona} · {entro}"
    private const val CONSULTA_TITULO = "Consulta de {nombre}"
    private const val CONSULTA_EN_PALABRAS = "{nombre}, en palabras"
    private const val TRATOS_UNO = "1 terminado."
    private const val TRATOS_N = "{n} terminados."
    private const val TRATOS_CERO = "Ninguno."
    private const val SERVICIOS_UNO = "1 publicado."
    private const val SERVICIOS_N = "{n} publicados."
    private const val SERVICIOS_CERO = "Ninguno publicado todavía."
    private const val IDENTIDAD_VERIFICADA = "Verificada."
    private const val IDENTIDAD_EN_REVISION = "En revisión por el equipo. El motivo lo ve solo {nombre}."
    private const val IDENTIDAD_SIN_VERIFICAR = "Sin verificar."
    const val RESPONDER = "Responder"
    private const val RESPONDER_A = "Responderle a {nombre}"

    /** Hoja de consulta sobre una persona: identidad, servicios y tratos en
     * palabras, con los atajos del embajador. Sin estado activo no hay hoja. */
    fun consultaSalida(estado: JsonObject?, ahora: String?): ConsultaSalida {
        // Unless the state is ok and active, no sheet is shown.
        if (estado == null || LeerRed.si(estado, "ok") != true ||
            LeerRed.si(estado, "activo") != true
        ) return ConsultaSalida(visible = false) // ConsultaSalida names these visible, estado and responder; ConsultaEstado says titulo

        // The full name, or "Alguien", goes into the title; its first word, corto, is used in the
        // lines below and on the reply button.
        val nombre = LeerRed.texto(estado, "nombre") ?: "Alguien"
        val sinNombre = LeerRed.si(estado, "sin_nombre") == true
        val corto = primeraPalabra(nombre)
        val zonaNombre = LeerRed.texto(LeerRed.objeto(estado, "zona"), "nombre") ?: ""
        // When diasEntre returns null the joined text is empty, and the subtitle keeps only the
        // zone and the separator.
        val entro = entroTexto(LeerRed.texto(estado, "desde"), ahora)

        val publicados = LeerRed.entero(estado, "servicios") ?: 0
        val terminados = LeerRed.entero(estado, "tratos_terminados") ?: 0

        // The three shortcuts are always offered in the same order; the reply button names the
        // person unless the server marks them sin_nombre.
        return ConsultaSalida(
            visible = true,
            titulo = CONSULTA_TITULO.replace("{nombre}", nombre),
            sub = CONSULTA_SUB.replace("{zona}", zonaNombre).replace("{entro}", entro),
            franja = CONSULTA_FRANJA_EMBAJADOR,
            estado = ConsultaEstado(
                titulo = CONSULTA_EN_PALABRAS.replace("{nombre}", corto),
                lineas = listOf(
                    ConsultaLinea(
                        CONSULTA_IDENTIDAD,
                        identidadEnPalabras(
                            LeerRed.texto(estado, "identidad"), corto, sinNombre,
                        ),
                    ),
                    ConsultaLinea(
                        CONSULTA_SERVICIOS,
                        contadorTexto(publicados, SERVICIOS_CERO,
                            SERVICIOS_UNO, SERVICIOS_N),
                    ),
                    ConsultaLinea(
                        CONSULTA_TRATOS,
                        contadorTexto(terminados, TRATOS_CERO,
                            TRATOS_UNO, TRATOS_N),
                    ),
                ),
            ),
            atajos = listOf(ATAJO_PUBLICAR, ATAJO_EQUIPO, ATAJO_SOPORTE),
            responder = if (sinNombre) RESPONDER
            else RESPONDER_A.replace("{nombre}", corto),
        )
    }

    /**
     * Negative counts read as zero: 0 gives the zero text, 1 gives the singular, 4 gives "4
     * publicados." or "4 terminados.".
     */
    private fun contadorTexto(n: Int, cero: String, uno: String, enen: String): String =
        when {
            n <= 0 -> cero
            n == 1 -> uno
            else -> enen.replace("{n}", n.toString())
        }

    /**
     * Day counts map as follows: 0 or fewer gives "entró hoy", 1 gives "entró ayer", 2 to 29 gives
     * "entró hace N días", and 30 or more uses whole months of 30 days, so 45 gives "entró hace 1
     * mes" and 95 gives "entró hace 3 meses".
     */
    private fun entroTexto(desde: String?, ahora: String?): String {
        val dias = TextosDeLaRed.diasEntre(desde, ahora) ?: return ""
        return when {
            dias <= 0L -> "entró hoy"
            dias == 1L -> "entró ayer"
            dias < 30L -> "entró hace $dias días"
            else -> {
                val meses = dias / 30L
                "entró hace $meses ${if (meses == 1L) "mes" else "meses"}"
            }
        }
    }

    /**
     * Unknown or missing identity states read as unverified; the in-review text names the person
     * by first word, or "esa persona" when the server marks them sin_nombre.
     */
    private fun identidadEnPalabras(
        identidad: String?,
        corto: String,
        sinNombre: Boolean,
    ): String = when (identidad) {
        "verificada" -> IDENTIDAD_VERIFICADA
        "en_revision" -> IDENTIDAD_EN_REVISION
            .replace("{nombre}", if (sinNombre) "esa persona" else corto)
        else -> IDENTIDAD_SIN_VERIFICAR
    }

    // ── Los atajos ────────────────────────────────────────────────────────

    const val ATAJO_PUBLICAR = "Ayudar a publicar"
    /**
     * These labels are also the values atajoSalida compares its atajo argument against, so
     * rewording one changes both the button and its matching.
     */
    const val ATAJO_EQUIPO = "Proponer al equipo"
    const val ATAJO_SOPORTE = "Pasar a soporte"
    private const val AYUDAR_A_PUBLICAR =
        "¡Hola {nombre}! Te ayudo a publicar. Contame qué servicio querés ofrecer y en qué zona, y lo armamos juntos."

    /**
     * Handles a shortcut in two steps: called first with no response to get the call to send, then
     * again with that call's response to learn whether to close and what notice to show.
     */
    fun atajoSalida(
        atajo: String,
        texto: String,
        persona: JsonObject?,
        respuesta: JsonObject? = null,
    ): AtajoSalida {
        // The person's name is cut to its first word; with no name the greeting slot is left
        // empty.
        val corto = primeraPalabra(LeerRed.texto(persona, "nombre"))
        // The publish shortcut only returns prepared chat text and never checks the typed text.
        if (atajo == ATAJO_PUBLICAR) {
            // Sin llamada al servidor: solo deja un texto listo para el chat.
            return AtajoSalida(
                llamada = null,
                responderCon = AYUDAR_A_PUBLICAR.replace("{nombre}", corto), // AtajoSalida names these responderCon and cierra
            )
        }
        // Any shortcut other than ATAJO_EQUIPO, including an unknown label, is sent as type
        // "soporte".
        val tipo = if (atajo == ATAJO_EQUIPO) "propuesta" else "soporte"
        val t = texto.trim()
        // El texto va de 10 a 500 caracteres.
        if (t.length !in 10..500) {
            // A trimmed length outside 10 to 500 inclusive gives a result with no call, so nothing
            // can be sent.
            return AtajoSalida(false)
        }
        // A person without user_id is sent with an empty user id.
        val alEnviar = RpcLlamadaAtajo(
            // RpcLlamadaAtajo names these pUser, pTexto and pTipo.
            rpc = "proponer_al_equipo", pUser = LeerRed.texto(persona, "user_id").orEmpty(),
            pTexto = t, pTipo = tipo,
        )
        // Without a response yet, only the call is returned, for the caller to run.
        if (respuesta == null) {
            return AtajoSalida(true, alEnviar)
        }
        // An ok response closes the sheet; any other response keeps it open and shows the server's
        // error notice.
        val ok = LeerRed.si(respuesta, "ok") == true
        return AtajoSalida(
            true,
            alEnviar,
            cierra = ok,
            aviso = if (ok) null else TextosDeLaRed.avisoDeError(respuesta).aviso,
        )
    }

    // ── La bienvenida del embajador ───────────────────────────────────────

    fun textoInicialBienvenida(miNombre: String?, zonaTitulo: String, zonaNombre: String): String =
        BIENVENIDA_PLANTILLA
            .replace("{nombre}", primeraPalabra(miNombre))
            .replace("{titulo}", zonaTitulo)
            .replace("{zona}", zonaNombre)

    /**
     * Builds the welcome RPC for the selected people and, once the caller has sent it, reads the
     * response in the same call.
     */
    fun bienvenidaAccion(
        personas: List<JsonObject>,
        texto: String,
        respuesta: JsonObject?,
    ): BienvenidaAccionSalida {
        val t = texto.trim()
        // The text must be non-empty after trimming and at most 500 characters; there is no other
        // minimum.
        if (t.isEmpty() || t.length > 500) {
            return BienvenidaAccionSalida(false)
        }
        // People without a user_id are left out of the recipient list rather than failing the
        // call.
        val alEnviar = RpcLlamadaBienvenida(
            rpc = "dar_bienvenida",
            // RpcLlamadaBienvenida names these pUsers and pTexto.
            pUsers = personas.mapNotNull { LeerRed.texto(it, "user_id") },
            pTexto = t,
        )
        // Here a null response means the send failed, unlike atajoSalida; both flags stay false
        // and the no-internet notice is shown.
        if (respuesta == null) {
            return BienvenidaAccionSalida(true, alEnviar, false, false, SIN_INTERNET)
        }
        val ok = LeerRed.si(respuesta, "ok") == true
        // Si lo único que falla es que no son de tu zona, se cierra igual.
        val arrastre = ok || LeerRed.texto(respuesta, "reason") == "no_es_de_tu_zona"
        // Both flags take the same value, so a no_es_de_tu_zona rejection closes the sheet but
        // still shows the server's notice, because ok is false.
        return BienvenidaAccionSalida(
            true,
            alEnviar,
            arrastre,
            arrastre,
            if (ok) null else TextosDeLaRed.avisoDeError(respuesta).aviso,
        )
    }

    // ── Ayudas de texto ───────────────────────────────────────────────────

    private fun primeraPalabra(n: String?): String =
        n?.trim()?.split(Regex("\\s+"))?.firstOrNull() ?: ""

    /** Hasta dos iniciales en mayúscula; vacío si no hay nombre. */
    private fun iniciales(nombre: String?): String {
        // Splits on runs of whitespace and drops empty pieces, so a null or blank name gives an
        // empty list.
        val partes = nombre?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: emptyList()
        // Takes the first letter of at most two words, uppercased: "ana maría ruiz" gives "AM".
        return partes.take(2).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
    }

    /**
     * Longer text keeps max minus one characters plus an ellipsis, so the result never exceeds
     * max: a 45-character title with max 40 becomes 39 characters followed by "…".
     */
    private fun recortar(s: String, max: Int): String {
        val t = s.trim()
        if (t.length <= max) return t
        return t.take(max - 1) + "…"
    }
}
