/*
 * Turns the server's JSON for a neighbourhood chat into list state, display rows, screen state and
 * user-facing texts. A Lista holds the loaded messages, oldest first, with a cursor and a polling
 * delay. aplicar folds each server reply into it according to whether it came from the first load,
 * a poll or an older page, and unir and antepuestos keep message ids unique. fila maps one message
 * into a row with mentions resolved, a quote, a media label and its action menu, while
 * pantallaDelChat builds the header and composer state. Replies to actions pass through
 * RedBarrios.clasificar into Hecho or ResultadoDeEscribir, and every text is read from T at the
 * moment it is needed.
 */
package com.renvonex.app.data

import java.util.Locale
import kotlinx.serialization.json.JsonObject

/**
 * El chat del barrio: lectura, escritura y moderación de sus mensajes.
 */
object RedChatDelBarrio {

    const val DIAS_DE_EXPULSION = 30
    /**
     * Character limit used when the chat reply has no "limite" or gives zero or less; it is also
     * PantallaDelChat's default.
     */
    const val LETRAS_POR_DEFECTO = 1000
    /**
     * Floor applied by Lista.esperaMs, so a server delay of 200 ms still waits 1000 ms.
     */
    const val SONDEO_MINIMO_MS = 1000L
    /**
     * Polling delay used before any reply has given one, in both Lista and PantallaDelChat.
     */
    const val SONDEO_SIN_DATO_MS = 15000L

    /**
     * Silence lengths in hours; textoDeHoras labels 1 and 24 directly and gives every other value,
     * 168 included, the seven-day label.
     */
    val HORAS_DE_SILENCIO: List<Int> = listOf(1, 24, 168)

    // Los placeholders `{@<n>}` llegan en el texto y el cliente convierte
    // cada uno a `@<nombre>`. Si no hay patrón, no toca NADA.
    private val MARCADOR = Regex("\\{@[0-9]{1,2}\\}")

    /** Un marcador que quedó a medias al final de un texto recortado. */
    private val MARCADOR_CORTADO = Regex("\\{(@[0-9]{0,2})?$")

    // ── El modelo: plano y directo a la pantalla ──────────────────────────

    sealed class Accion {
        // Menu label for the action. Silenciar and Sacar carry the author's name into their label.
        // The when covers every subclass, so a new action needs a branch here.
        val texto: String
            get() = when (this) {
                Responder -> T.responder
                Reportar -> T.menuReportar
                Ocultar -> T.menuOcultar
                Mostrar -> T.menuMostrar
                is Silenciar -> T.menuSilenciar(nombre)
                is Sacar -> T.menuSacar(nombre)
                Borrar -> T.menuBorrar
            }

        // Declaration order does not matter: menuDe alone decides the order in which actions
        // appear.
        data object Borrar : Accion()
        data object Mostrar : Accion()
        data object Ocultar : Accion()
        data object Reportar : Accion()
        data object Responder : Accion()
        data class Sacar(val nombre: String) : Accion()
        data class Silenciar(val nombre: String) : Accion()
    }

    /** Por qué la lista dejó de sondear. */
    sealed class Cierre {
        /**
         * Apagado comes from a reply with "activo" not true, and NoVisible carries the ready-made
         * text from textoDeNoVisible.
         */
        data object Apagado : Cierre()
        data class NoVisible(val texto: String) : Cierre()
    }

    /**
     * fila builds it one of two ways: author and excerpt with noDisponible null, or only
     * noDisponible when the quoted message has no excerpt.
     */
    data class Cita(
        val autor: String?,
        val extracto: String?,
        val noDisponible: String?,
    )

    /** Lo que identifica un envío: mismo texto y misma respuesta, misma clave. */
    data class Clave(
        val texto: String,
        val respondeA: String?,
        val id: String,
    )

    /**
     * Chosen by pantallaDelChat: Apagado when there is no tab or no chat object, Cerrado with a
     * text when the chat is not visible, and Abierto otherwise.
     */
    sealed class Estado {
        data object Abierto : Estado()
        data object Apagado : Estado()
        data class Cerrado(val texto: String) : Estado()
    }

    /**
     * One display row built by fila. cabecera is null for your own messages and for system rows,
     * and system rows always have lado CENTRO, an empty menu and an empty autorNombre.
     */
    data class Fila(
        val id: String,
        val tipo: String,
        val lado: Lado,
        val cabecera: String?,
        val insignia: Boolean,
        val texto: String?,
        val resaltados: List<String>,
        val cita: Cita?,
        val media: String?,
        val oculto: String?,
        val menu: List<Accion>,
        val autorId: String?,
        val autorNombre: String,
        val createdAt: String?,
    )

    /**
     * When salio is false, aviso is never null because hecho falls back to the generic error; when
     * salio is true it is whatever text the action's success function returned, possibly null.
     */
    data class Hecho(
        val salio: Boolean,
        val aviso: String?,
        val respuesta: JsonObject?,
    )

    /**
     * YO is your own message, OTRO anyone else's, and CENTRO a system message.
     */
    enum class Lado { YO, OTRO, CENTRO }

    /**
     * Tells aplicar how to merge a reply: replace the list, append to it, or prepend to it.
     */
    enum class Lectura { PRIMERA, SONDEO, ANTERIORES }

    /**
     * Messages run from oldest to newest. The defaults describe a list that has not loaded yet;
     * cargada becomes true on the first full load or on any closing reply.
     */
    data class Lista(
        val mensajes: List<JsonObject> = emptyList(),
        val hayMas: Boolean = false,
        val cursor: String? = null,
        val proximoMs: Long = SONDEO_SIN_DATO_MS,
        val cierre: Cierre? = null,
        val aviso: String? = null,
        val cargada: Boolean = false,
    ) {
        /** La espera hasta el próximo sondeo, con un suelo de un segundo. */
        val esperaMs: Long
            get() = Math.max(proximoMs, SONDEO_MINIMO_MS)

        /**
         * aplicar sets a Cierre only by building a new Lista, so once a chat closes, polling stops
         * and the old messages are dropped.
         */
        val sigueElSondeo: Boolean
            get() = cierre == null
    }

    /**
     * The defaults serve the closed and off states: composer disabled, default limit, default
     * polling delay and generic placeholder.
     */
    data class PantallaDelChat(
        val estado: Estado,
        val barrio: String = "",
        val reglas: String = "",
        val contactos: String = T.reglasContactos,
        val placeholder: String = T.placeholder,
        val compositorActivo: Boolean = false,
        val bannerSilencio: String? = null,
        val avisoFijado: String? = null,
        val maximoLetras: Int = LETRAS_POR_DEFECTO,
        val tituloDelModerador: String? = null,
        val pocosVecinos: Boolean = false,
        val sondeoMs: Long = SONDEO_SIN_DATO_MS,
    )

    sealed class ResultadoDeEscribir {
        /**
         * mensaje is null when the reply has no "mensaje" object; conElEnviado then returns the
         * list unchanged.
         */
        data class Enviado(val mensaje: JsonObject?) : ResultadoDeEscribir()
        data class Pausa(val aviso: String) : ResultadoDeEscribir()
        data class Rechazado(val aviso: String, val silenciado: Boolean) : ResultadoDeEscribir()
        data class SinInternet(val aviso: String) : ResultadoDeEscribir()
    }

    /**
     * boton is null unless the chat has few neighbours, in which case it carries the invite label.
     */
    data class Vacio(
        val texto: String,
        val boton: String?,
    )

    // ── La lista ──────────────────────────────────────────────────────────

    /** Pone los mensajes viejos delante de los actuales, sin repetir `id`. */
    fun antepuestos(actuales: List<JsonObject>, viejos: List<JsonObject>): List<JsonObject> {
        /**
         * On a repeated id the current copy wins. Example: actuales [b, c] and viejos [a, b] give
         * [a, b, c], with b taken from actuales.
         */
        val ids = actuales.mapNotNull { it.s("id") }.toSet()
        return viejos.filter { it.s("id") !in ids } + actuales
    }

    /**
     * The checks run in order: no reply, then not ok, then inactive, then not visible. The first
     * two keep the list and only set a notice; the next two throw the list away and return a
     * closed one.
     */
    fun aplicar(l: Lista, r: JsonObject?, como: Lectura, barrio: String): Lista {
        if (r == null) {
            return l.copy(aviso = T.sinInternet)
        }
        if (r.b("ok") != true) {
            return l.copy(aviso = RedBarrios.aviso(r.s("reason"), r.s("mensaje")))
        }
        if (r.b("activo") != true) {
            // Built fresh rather than copied, so the messages, cursor and delay are all lost along
            // with the chat.
            return Lista(cierre = Cierre.Apagado, cargada = true)
        }
        if (r.b("visible") != true) {
            return Lista(
                cierre = Cierre.NoVisible(textoDeNoVisible(r.s("motivo"), barrio)),
                cargada = true,
            )
        }
        val mensajes = r.lista("mensajes")
        // A reply without "proximo_en_ms" keeps the previous delay.
        val proximo = r.i("proximo_en_ms")?.toLong() ?: l.proximoMs
        return when (como) {
            // Replaces the messages. The cursor is the newest "created_at", or the server's
            // "ahora" when the page is empty, so a later poll still has a starting point.
            Lectura.PRIMERA -> l.copy(
                mensajes = mensajes,
                hayMas = r.b("hay_mas") == true,
                cursor = cursorDelUltimo(mensajes) ?: r.s("ahora"),
                proximoMs = proximo,
                aviso = null,
                cargada = true,
            )
            // Appends only ids not yet present. hayMas is left as it was, and an empty merged list
            // falls back to the old cursor before "ahora".
            Lectura.SONDEO -> {
                val juntos = unir(l.mensajes, mensajes)
                l.copy(
                    mensajes = juntos,
                    cursor = cursorDelUltimo(juntos) ?: l.cursor ?: r.s("ahora"),
                    proximoMs = proximo,
                    aviso = null,
                )
            }
            // Older pages go in front. The cursor tracks the newest message, so it is left alone
            // here.
            Lectura.ANTERIORES -> l.copy(
                mensajes = antepuestos(l.mensajes, mensajes),
                hayMas = r.b("hay_mas") == true,
                proximoMs = proximo,
                aviso = null,
            )
        }
    }

    /** Reusa la clave del intento anterior si el envío es el mismo. */
    fun claveParaEnviar(actual: Clave?, texto: String, respondeA: String?, nueva: () -> String): Clave {
        // The text is trimmed before comparing, so "hola " and then "hola" with the same reply
        // target reuse one key. A different text or reply target calls nueva for a fresh id.
        val limpio = texto.trim()
        if (actual != null && actual.texto == limpio && actual.respondeA == respondeA) {
            return actual
        }
        return Clave(limpio, respondeA, nueva())
    }

    fun conElEnviado(l: Lista, mensaje: JsonObject?): Lista {
        // A null sent message leaves the list untouched, cursor included.
        if (mensaje == null) {
            return l
        }
        // unir drops the message if a poll already brought the same id, so it never shows twice.
        val juntos = unir(l.mensajes, listOf(mensaje))
        return l.copy(mensajes = juntos, cursor = cursorDelUltimo(juntos) ?: l.cursor)
    }

    /**
     * Cambia cada `{@<n>}` por `@<nombre>` y devuelve el texto junto con
     * los nombres a resaltar.
     */
    fun conMenciones(
        texto: String,
        menciones: List<JsonObject>,
        recortado: Boolean = false,
    ): Pair<String, List<String>> {
        // Each mention with a number replaces every copy of its marker. A mention whose marker is
        // not in the text adds no highlight.
        var conNombres = texto
        val resaltados = ArrayList<String>()
        for (mencion in menciones) {
            // A mention without "n" is skipped; any marker it would have matched is later turned
            // into the generic mention.
            val n = mencion.i("n") ?: continue
            val marcador = "{@$n}"
            if (conNombres.contains(marcador)) {
                val nombre = "@" + RedBarrios.primerNombre(mencion.obj("persona").s("nombre"))
                conNombres = conNombres.replace(marcador, nombre)
                resaltados.add(nombre)
            }
        }
        // Markers left without a person become the generic mention. If anything changed, that
        // generic name is added once to the highlights. Example: "{@1} y {@2}" with only mention 1
        // known gives "@<name> y @vecino".
        val limpio = sinMarcadores(conNombres, recortado)
        if (limpio != conNombres) {
            resaltados.add(T.mencionSinNombre)
        }
        return Pair(limpio, resaltados)
    }

    /** Reemplaza el mensaje con el mismo `id`. */
    fun conMensaje(l: Lista, mensaje: JsonObject?): Lista {
        // A null message, or one without an id, returns the list unchanged.
        val id = mensaje.s("id") ?: return l
        return l.copy(mensajes = l.mensajes.map { if (it.s("id") == id) mensaje!! else it })
    }

    /**
     * Since lists run oldest first, this is the oldest message's "created_at".
     */
    fun cursorDelPrimero(mensajes: List<JsonObject>): String? =
        mensajes.firstOrNull()?.s("created_at")

    fun cursorDelUltimo(mensajes: List<JsonObject>): String? =
        mensajes.lastOrNull()?.s("created_at")

    /**
     * Returns null when the id is not valid, or when a system message yields no text.
     */
    fun fila(m: JsonObject, tituloDeQuienCuida: String?): Fila? {
        val barrios = RedBarrios
        val id = barrios.idValido(m.s("id")) ?: return null
        val tipo = m.s("tipo") ?: "texto"
        val esMio = m.b("es_mio") == true
        val autor = m.obj("autor")
        var cabecera = autor.s("nombre")
        // Only other people's messages get a header. The moderator's title is lowercased with
        // Locale.ROOT, so the device language cannot change the result.
        if (!esMio && cabecera != null) {
            val titulo = if (tituloDeQuienCuida != null) barrios.texto(tituloDeQuienCuida) else null
            if (m.b("es_moderador") == true && titulo != null) {
                cabecera = T.autorModerador(cabecera, titulo.lowercase(Locale.ROOT))
            }
        } else {
            // Your own messages, and messages whose author has no name, get no header.
            cabecera = null
        }

        var texto: String? = null
        var resaltados: List<String> = emptyList()
        val crudo = m.s("texto")
        if (crudo != null) {
            val conNombres = conMenciones(crudo, m.lista("menciones"))
            texto = conNombres.first
            resaltados = conNombres.second
        }

        val respondeA = m.obj("responde_a")
        val cita = if (respondeA != null) {
            val extracto = respondeA.s("extracto")
            if (extracto != null) {
                // The excerpt is cleaned with no mentions and recortado true, so every marker,
                // including one cut off at the end such as "{@1", becomes the generic mention.
                Cita(respondeA.obj("autor").s("nombre"), conMenciones(extracto, emptyList(), true).first, null)
            } else {
                // The message replies to something whose excerpt is missing, so the quote shows
                // the not-available text instead.
                Cita(null, null, T.citaNoDisponible)
            }
        } else {
            null
        }

        // Photos and audio get a media label; their own text, if any, is kept alongside it.
        val media = when (tipo) {
            "foto" -> T.ultimoFoto
            "audio" -> T.ultimoAudio
            else -> null
        }

        // Una tarjeta se resume en una línea: etiqueta · texto.
        if (tipo == "tarjeta") {
            // A card is shown as one line of tag and text joined by " · ". An empty tag is
            // dropped, and if both parts are missing, texto becomes null.
            val publicacion = m.obj("tarjeta").obj("publicacion")
            val tag = barrios.tagDe(publicacion.s("tipo"))
            val resumen = listOfNotNull(if (tag.isEmpty()) null else tag, publicacion.s("texto"))
                .joinToString(" \u00b7 ")
            texto = if (resumen.isNotEmpty()) resumen else null
            // Highlights are cleared because the card summary no longer contains the mention text.
            resaltados = emptyList()
        }

        // Any type other than "sistema", including unknown ones, becomes a YO or OTRO row with its
        // menu.
        if (tipo != "sistema") {
            val lado = if (esMio) Lado.YO else Lado.OTRO
            // The verified badge never shows on your own messages.
            val insignia = !esMio && autor.b("verificado") == true
            // A hidden message shows the under-review note to its author and the short label to
            // everyone else who receives it.
            val oculto = if (m.b("oculto") == true) {
                if (esMio) T.ocultoAutor else T.ocultoModerador
            } else {
                null
            }
            return Fila(
                id, tipo, lado, cabecera, insignia, texto, resaltados, cita, media, oculto, menuDe(m),
                barrios.idValido(autor.s("user_id")), barrios.nombreDe(autor), m.s("created_at"),
            )
        }
        // System rows take their text from RedSaberes; without it the row is dropped entirely.
        val textoDelSistema = RedSaberes.textoDelSistema(m.obj("sistema")) ?: return null
        return Fila(
            id, tipo, Lado.CENTRO, null, false, textoDelSistema, emptyList(), null, null, null, emptyList(),
            null, "", m.s("created_at"),
        )
    }

    /**
     * A null reply, or one where "ok" or "activo" is not true, means no chat tab.
     */
    fun hayPestana(r: JsonObject?): Boolean =
        r != null && r.b("ok") == true && r.b("activo") == true

    /** El cursor a marcar como leído, o `null` si no hay nada nuevo. */
    fun marcarLeidoHasta(l: Lista, yaMarcado: String?): String? {
        // A closed list never marks anything as read.
        if (l.cierre != null) {
            return null
        }
        val cursor = cursorDelUltimo(l.mensajes)
        // Example: if the newest "created_at" equals yaMarcado, nothing is returned; after a new
        // message arrives, its "created_at" is returned.
        if (cursor != null && cursor != yaMarcado) {
            return cursor
        }
        return null
    }

    /**
     * Reporting, silencing and removing also need a valid author id; the other actions depend only
     * on their server flag. The order of the adds is the order of the menu.
     */
    fun menuDe(m: JsonObject): List<Accion> {
        val barrios = RedBarrios
        val nombre = barrios.nombreDe(m.obj("autor"))
        val tieneAutor = barrios.idValido(m.obj("autor").s("user_id")) != null
        return buildList {
            if (m.b("puedo_responder") == true) {
                add(Accion.Responder)
            }
            if (m.b("puedo_reportar") == true && tieneAutor) {
                add(Accion.Reportar)
            }
            if (m.b("puedo_ocultar") == true) {
                add(Accion.Ocultar)
            }
            if (m.b("puedo_mostrar") == true) {
                add(Accion.Mostrar)
            }
            if (m.b("puedo_silenciar") == true && tieneAutor) {
                add(Accion.Silenciar(nombre))
            }
            if (m.b("puedo_sacar") == true && tieneAutor) {
                add(Accion.Sacar(nombre))
            }
            if (m.b("puedo_borrar") == true) {
                add(Accion.Borrar)
            }
        }
    }

    /**
     * The steps run in order: no tab, then not visible, then no chat object. The neighbourhood
     * name falls back from the chat's name to the known name and then to an empty string.
     */
    fun pantallaDelChat(r: JsonObject?, nombreConocido: String?, ahora: String?): PantallaDelChat {
        if (!hayPestana(r)) {
            return PantallaDelChat(Estado.Apagado)
        }
        val chat = r.obj("chat")
        val barrio = chat.obj("barrio").s("nombre") ?: RedBarrios.texto(nombreConocido) ?: ""
        if (r.b("visible") != true) {
            return PantallaDelChat(Estado.Cerrado(textoDeNoVisible(r.s("motivo"), barrio)), barrio)
        }
        if (chat == null) {
            return PantallaDelChat(Estado.Apagado)
        }
        val moderador = chat.obj("moderador")
        val nombreDelModerador = moderador.obj("persona").s("nombre")
        val reglas = if (nombreDelModerador != null) {
            T.reglasConModerador(barrio, RedBarrios.primerNombre(nombreDelModerador))
        } else {
            T.reglasSinModerador(barrio)
        }
        val puedoEscribir = chat.b("puedo_escribir") == true
        // The banner shows only when you cannot write and the reason is "silenciado". If the date
        // cannot be formatted, it is left empty.
        val bannerSilencio = if (!puedoEscribir && chat.s("motivo_no_escribir") == "silenciado") {
            T.silenciado(TextosDeLaRed.diaDeMes(chat.s("silenciado_hasta"), ahora) ?: "")
        } else {
            null
        }
        val avisoFijado = chat.obj("aviso_fijado").s("texto")
        // A missing, zero or negative limit becomes LETRAS_POR_DEFECTO.
        val maximoLetras = chat.i("limite")?.takeIf { it > 0 } ?: LETRAS_POR_DEFECTO
        // The title is kept only when the moderator has a name; fila uses it in the moderator's
        // header.
        val tituloDelModerador = if (nombreDelModerador != null) moderador.s("titulo") else null
        val pocosVecinos = chat.b("pocos_vecinos") == true
        val sondeoMs = chat.i("sondeo_ms")?.toLong() ?: SONDEO_SIN_DATO_MS
        return PantallaDelChat(
            estado = Estado.Abierto,
            barrio = barrio,
            reglas = reglas,
            compositorActivo = puedoEscribir,
            bannerSilencio = bannerSilencio,
            avisoFijado = avisoFijado,
            maximoLetras = maximoLetras,
            tituloDelModerador = tituloDelModerador,
            pocosVecinos = pocosVecinos,
            sondeoMs = sondeoMs,
        )
    }

    /**
     * A text of only spaces cannot be sent even when the composer is active.
     */
    fun puedeEnviar(texto: String, compositorActivo: Boolean): Boolean =
        compositorActivo && !texto.isBlank()

    /** Recorta a [limite] puntos de código. `0` (y negativos) significan SIN límite. */
    fun recortar(texto: String, limite: Int): String {
        // Counts code points, so an emoji is never split. Example: limit 2 on "a😀b" (four chars,
        // three code points) gives "a😀".
        if (limite > 0 && texto.codePointCount(0, texto.length) > limite) {
            return texto.substring(0, texto.offsetByCodePoints(0, limite))
        }
        return texto
    }

    // ── Resultados de las acciones ────────────────────────────────────────

    /** Si la acción salió, el texto lo da [siSale]; si no, el aviso del servidor. */
    private fun hecho(
        l: RedDeConfianza.Respuesta,
        siempre: Boolean,
        siSale: (JsonObject?) -> String?,
    ): Hecho {
        // On failure the notice falls back to errorGenerico. The response travels along in both
        // cases.
        val resultado = RedBarrios.clasificar(l, siempre)
        if (resultado.salio) {
            return Hecho(true, siSale(resultado.respuesta), resultado.respuesta)
        }
        return Hecho(false, resultado.aviso ?: T.errorGenerico, resultado.respuesta)
    }

    /**
     * Deleting shows no success text.
     */
    fun resultadoDeBorrar(l: RedDeConfianza.Respuesta): Hecho =
        hecho(l, true) { textoDeBorrar(it) }

    /** [resultadoDeBorrar]'s text: none (SytetoDispatcher's case 27). */
    @JvmStatic
    fun textoDeBorrar(it: JsonObject?): String? = null

    /**
     * Every result kind has a branch. Rechazado is marked as silenced only when the reason is
     * exactly "silenciado", and each notice has its own fallback text.
     */
    fun resultadoDeEscribir(l: RedDeConfianza.Respuesta): ResultadoDeEscribir {
        val resultado = RedBarrios.clasificar(l)
        return when (resultado.tipo) {
            RedBarrios.Resultado.Tipo.OK ->
                ResultadoDeEscribir.Enviado(resultado.respuesta.obj("mensaje"))
            RedBarrios.Resultado.Tipo.RECHAZADO ->
                ResultadoDeEscribir.Rechazado(
                    resultado.aviso ?: T.errorGenerico,
                    resultado.reason == "silenciado",
                )
            RedBarrios.Resultado.Tipo.PAUSA ->
                ResultadoDeEscribir.Pausa(resultado.aviso ?: RedBarrios.T.enPausa)
            RedBarrios.Resultado.Tipo.SIN_INTERNET ->
                ResultadoDeEscribir.SinInternet(resultado.aviso ?: T.sinInternet)
        }
    }

    /**
     * On success, says the person can write again, using RedBarrios.primerNombre of the name.
     */
    fun resultadoDeLevantar(l: RedDeConfianza.Respuesta, nombre: String): Hecho =
        hecho(l, true) { textoDeLevantar(nombre, it) }

    /** [resultadoDeLevantar]'s text (StringDispatcher's case 6). */
    @JvmStatic
    fun textoDeLevantar(nombre: String, it: JsonObject?): String? = T.levantarListo(RedBarrios.primerNombre(nombre))

    /**
     * Hiding shows no success text.
     */
    fun resultadoDeOcultar(l: RedDeConfianza.Respuesta): Hecho =
        hecho(l, false) { textoDeOcultar(it) }

    /** [resultadoDeOcultar]'s text: none (MiscDispatcher's case 0). */
    @JvmStatic
    fun textoDeOcultar(it: JsonObject?): String? = null

    /**
     * On success, says the person is no longer in the neighbourhood.
     */
    fun resultadoDeSacar(l: RedDeConfianza.Respuesta, nombre: String): Hecho =
        hecho(l, false) { textoDeSacarListo(nombre, it) }

    /** [resultadoDeSacar]'s text (StringDispatcher's case 5). */
    @JvmStatic
    fun textoDeSacarListo(nombre: String, it: JsonObject?): String? = T.sacarListo(RedBarrios.primerNombre(nombre))

    /**
     * The end date comes from "hasta" in the action's response. If it cannot be formatted, it
     * shows as an empty date.
     */
    fun resultadoDeSilenciar(l: RedDeConfianza.Respuesta, nombre: String, ahora: String?): Hecho =
        hecho(l, false) { textoDeSilenciar(nombre, ahora, it) }

    /** [resultadoDeSilenciar]'s text (StringPairDispatcher's case 5). */
    @JvmStatic
    fun textoDeSilenciar(nombre: String, ahora: String?, it: JsonObject?): String? =
            T.silencioListo(
                RedBarrios.primerNombre(nombre),
                TextosDeLaRed.diaDeMes(it.s("hasta"), ahora) ?: "",
            )

    // ── Fila propia, pendiente y borrada ──────────────────────────────────

    fun sinAutor(l: Lista, userId: String): Lista =
        l.copy(mensajes = l.mensajes.filter { it.obj("autor").s("user_id") != userId })

    /** Cambia los marcadores que quedaron sin persona por una mención genérica. */
    fun sinMarcadores(texto: String, recortado: Boolean = false): String {
        // Without a "{" there is no marker to replace, so the text comes back as it was.
        if (!texto.contains("{")) {
            return texto
        }
        // Complete markers are replaced first. The cut-off tail, such as "hola {" or "hola {@1" at
        // the very end, is replaced only when recortado is true; otherwise it stays.
        val sinCompletos = MARCADOR.replace(texto) { sinMarcadorCompleto(it) }
        return if (recortado) MARCADOR_CORTADO.replace(sinCompletos) { sinMarcadorCortado(it) } else sinCompletos
    }

    /** [sinMarcadores]'s replacements: the generic mention (SytetoDispatcher's case 28 and default). */
    @JvmStatic
    fun sinMarcadorCompleto(m: MatchResult): CharSequence = T.mencionSinNombre

    /**
     * A cut-off tail gets the same generic mention as a complete marker.
     */
    @JvmStatic
    fun sinMarcadorCortado(m: MatchResult): CharSequence = T.mencionSinNombre

    /**
     * Messages with a different id, or with no id, are kept.
     */
    fun sinMensaje(l: Lista, id: String): Lista =
        l.copy(mensajes = l.mensajes.filter { it.s("id") != id })

    /**
     * Any value other than 1 or 24 gets the seven-day label.
     */
    fun textoDeHoras(h: Int): String = when (h) {
        1 -> T.silencio1h
        24 -> T.silencio24h
        else -> T.silencio7d
    }

    /**
     * A null or unknown reason gives the not-a-neighbour text, which does not name the
     * neighbourhood.
     */
    fun textoDeNoVisible(motivo: String?, barrio: String): String = when (motivo ?: "") {
        "cerrado" -> T.noVisibleCerrado(barrio)
        "sin_moderador" -> T.noVisibleSinModerador(barrio)
        else -> T.noVisibleNoSosVecino
    }

    /**
     * Prefers the prepared share text over the bare link, and returns null when there is no chat
     * tab.
     */
    fun textoParaInvitar(r: JsonObject?): String? {
        if (!hayPestana(r)) {
            return null
        }
        return r.s("texto_whatsapp") ?: r.s("link")
    }

    /** Agrega sin repetir `id`, conservando el orden de llegada. */
    fun unir(actuales: List<JsonObject>, nuevos: List<JsonObject>): List<JsonObject> {
        // The set starts with the current ids, and add returns false for any id already seen, so
        // duplicates are dropped both against the list and inside nuevos. New messages without an
        // id are dropped too. Example: [a] plus [b, a, b] gives [a, b].
        val ids = actuales.mapNotNull { it.s("id") }.toMutableSet()
        return actuales + nuevos.filter { mensaje ->
            val id = mensaje.s("id")
            id != null && ids.add(id)
        }
    }

    /**
     * Only an open chat with no messages gets an empty state. When neighbours are few, it shows
     * the invite text and button.
     */
    fun vacio(p: PantallaDelChat, hayMensajes: Boolean): Vacio? {
        if (!hayMensajes && p.estado == Estado.Abierto) {
            if (p.pocosVecinos) {
                return Vacio(T.vacioPrimera(p.barrio), T.invitarBoton)
            }
            return Vacio(T.vacio, null)
        }
        return null
    }

    // ── Los textos ────────────────────────────────────────────────────────

    object T {
        /**
         * Every text in T is a getter or function, so each read calls remoteString again rather
         * than caching.
         */
        fun autorModerador(nombre: String, titulo: String): String =
            llenarHuecos(remoteString("%@ \u00b7 %@"), nombre, titulo)

        val ahoraNo: String
            get() = remoteString("Ahora no")

        val avisoFijado: String
            get() = remoteString("Aviso del barrio")

        val citaNoDisponible: String
            get() = remoteString("Mensaje no disponible")

        val enviar: String
            get() = remoteString("Enviar")

        val errorGenerico: String
            get() = remoteString("No se pudo hacer ahora. Prob\u00e1 de nuevo en un rato.")

        val invitarBoton: String
            get() = remoteString("Invitar a mis vecinos")

        val levantar: String
            get() = remoteString("Dejar que vuelva a escribir")

        val mencionSinNombre: String
            get() = remoteString("@vecino")

        val menuBorrar: String
            get() = remoteString("Borrar mi mensaje")

        val menuMostrar: String
            get() = remoteString("Mostrar")

        val menuOcultar: String
            get() = remoteString("Ocultar")

        val menuReportar: String
            get() = remoteString("Reportar")

        val noVisibleNoSosVecino: String
            get() = remoteString("Esto es s\u00f3lo para los vecinos del barrio.")

        val ocultoAutor: String
            get() = remoteString("Est\u00e1 oculto mientras se revisa.")

        val ocultoModerador: String
            get() = remoteString("Oculto")

        val placeholder: String
            get() = remoteString("Escribile al barrio\u2026")

        val reglasContactos: String
            get() = remoteString("Nada de tel\u00e9fonos, correos ni links: si quieren hablar a solas, escr\u00edbanse por Camar\u00f3n.")

        val reportado: String
            get() = remoteString("Gracias. El equipo lo va a revisar.")

        val responder: String
            get() = remoteString("Responder")

        val sacarBoton: String
            get() = remoteString("Sacar del barrio")

        val silencio1h: String
            get() = remoteString("1 hora")

        val silencio24h: String
            get() = remoteString("24 horas")

        val silencio7d: String
            get() = remoteString("7 d\u00edas")

        val silencioNota: String
            get() = remoteString("No va a poder escribir en el chat, pero sigue en el barrio.")

        val sinInternet: String
            get() = remoteString("No hay internet. Prob\u00e1 de nuevo en un rato.")

        val tabChat: String
            get() = remoteString("Chat")

        val ultimoAudio: String
            get() = remoteString("\ud83c\udfa4 Audio")

        val ultimoFoto: String
            get() = remoteString("\ud83d\udcf7 Foto")

        val vacio: String
            get() = remoteString("Todav\u00eda no hay mensajes. Romp\u00e9 el hielo: salud\u00e1 a tus vecinos.")

        val verAnteriores: String
            get() = remoteString("Ver mensajes anteriores")

        // Textos de los diálogos del chat que la pantalla del chat (BarrioChatScreens) pide y que
        // no estaban escritos.
        val bloquear: String
            get() = remoteString("Bloquear")

        /**
         * The name goes into the question's single %@ slot.
         */
        fun bloquearA(nombre: String): String =
            llenarHuecos(remoteString("¿Bloquear a %@?"), nombre)

        val bloquearDetalle: String
            get() = remoteString("No vas a ver sus mensajes y no va a poder escribirte.")

        val cancelar: String
            get() = remoteString("Cancelar")

        val confirmar: String
            get() = remoteString("Confirmar")

        val ocultar: String
            get() = remoteString("Ocultar")

        fun ocultarMensajeDe(nombre: String): String =
            llenarHuecos(remoteString("¿Ocultar el mensaje de %@?"), nombre)

        val reintentar: String
            get() = remoteString("Reintentar")

        val reportar: String
            get() = remoteString("Reportar")

        val silenciar: String
            get() = remoteString("Silenciar")

        fun silenciarA(nombre: String): String =
            llenarHuecos(remoteString("¿Silenciar a %@?"), nombre)

        val verificado: String
            get() = remoteString("Verificado")

        fun levantarListo(nombre: String): String =
            llenarHuecos(remoteString("Listo. %@ puede volver a escribir."), nombre)

        fun menuSacar(nombre: String): String =
            llenarHuecos(remoteString("Sacar a %@ del barrio"), nombre)

        fun menuSilenciar(nombre: String): String =
            llenarHuecos(remoteString("Silenciar a %@"), nombre)

        fun noVisibleCerrado(barrio: String): String =
            llenarHuecos(remoteString("El chat de %@ est\u00e1 cerrado por ahora."), barrio)

        fun noVisibleSinModerador(barrio: String): String =
            llenarHuecos(
                remoteString("El chat de %@ se abre cuando haya una persona de confianza que lo cuide."),
                barrio,
            )

        fun reglasConModerador(barrio: String, moderador: String): String =
            llenarHuecos(
                remoteString("Chat de los vecinos de %@ \u00b7 lo cuida %@. Manten\u00e9 presionado un mensaje para reportarlo."),
                barrio,
                moderador,
            )

        fun reglasSinModerador(barrio: String): String =
            llenarHuecos(
                remoteString("Chat de los vecinos de %@. Todav\u00eda no tiene una persona de confianza que lo cuide: si algo no va, reportalo."),
                barrio,
            )

        fun respondiendoA(nombre: String): String =
            llenarHuecos(remoteString("Respondiendo a %@"), nombre)

        fun sacarListo(nombre: String): String =
            llenarHuecos(remoteString("Listo. %@ ya no est\u00e1 en el barrio."), nombre)

        /**
         * The day count is turned into text before it fills the slot.
         */
        fun sacarNota(dias: Int): String =
            llenarHuecos(
                remoteString("No va a poder volver a unirse por %@ d\u00edas. No le avisamos nada."),
                dias.toString(),
            )

        fun sacarTitulo(nombre: String): String =
            llenarHuecos(remoteString("\u00bfSacar a %@ del barrio?"), nombre)

        /**
         * fecha can be an empty string when pantallaDelChat could not format the silence end.
         */
        fun silenciado(fecha: String): String =
            llenarHuecos(
                remoteString("Te silenciaron en el chat hasta el %@. Pod\u00e9s leer, pero no escribir."),
                fecha,
            )

        fun silencioListo(nombre: String, fecha: String): String =
            llenarHuecos(remoteString("Listo. %@ no va a poder escribir hasta el %@."), nombre, fecha)

        fun silencioTitulo(nombre: String): String =
            llenarHuecos(remoteString("\u00bfSilenciar a %@?"), nombre)

        /**
         * pantallaDelChat passes this to vacio when the chat reports few neighbours.
         */
        fun vacioPrimera(barrio: String): String =
            llenarHuecos(
                remoteString("Sos de las primeras personas de %@ en Camar\u00f3n. Invit\u00e1 a tus vecinos para empezar a charlar."),
                barrio,
            )
    }
}
