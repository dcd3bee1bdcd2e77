package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.time.Duration
import java.time.OffsetDateTime
import java.util.Locale

/**
 * Textos de la red en pantalla: el backend saca los datos y la app arma la
 * frase, así tocar la redacción es tocar una línea.
 *
 * Casing de oración. « ... » marca la nota citada, « · » separa.
 */
object TextosDeRedFase2 {

    const val PREGUNTA_SIMPLE = "¿Conocés a alguien?"

    const val CHIP_DE_TU_RED = "de tu red"

    private const val CHAT_INTRO = "{presentador} los presentó"

    private const val CHAT_SUB = "los dos conocen a {presentador}"

    /** Reserva cuando no hay nombre que mostrar. */
    private const val ESA_PERSONA = "esa persona"

    const val TOGGLE = "Preguntarle también a mi red"
    const val TOGGLE_SUB_UNO = "Le avisamos a tu conexión verificada. " +
        "Puede recomendarte a alguien o invitar a quien conoce."
    const val TOGGLE_SUB = "Les avisamos a tus {n} conexiones verificadas. " +
        "Pueden recomendarte a alguien o invitar a quien conocen."
    const val ASI_LES_LLEGA = "Así les llega"
    const val PRIVACIDAD = "Solo ven tu nombre y lo que pediste. Nunca tu teléfono ni tu dirección."

    /** Reserva del push cuando `de_nombre` falta o está en blanco. */
    private const val NOMBRE_DE_LA_RED_PUSH = "Alguien de tu red"

    const val RECIBIR_TITULO_SIN_NOMBRE = "Alguien de tu red te pregunta"

    const val INVITAR_PREGUNTA = "¿Conocés a alguien que no está en Camarón?"
    const val INVITAR_TITULO = "Invitalo con este trabajo"
    private const val INVITAR_SUB = "Le llega un enlace directo a lo que {a} busca. " +
        "Si entra y verifica su identidad, cuenta como invitado tuyo."
    const val INVITAR_BOTON = "Mandar invitación"

    const val NO_CONOZCO_BOTON = "No conozco a nadie"
    private const val NO_CONOZCO_SUB = "{a} no se entera."
    const val LO_RECOMENDASTE = "lo recomendaste"
    const val RECOMENDAR_BOTON = "Recomendar"

    private const val PRESENTAR_OK = "Listo: les abrimos un chat a {a} y {b} con tu presentación."
    private const val PRESENTAR_YA = "{a} y {b} ya tenían tu presentación."

    private const val RECOMENDAR_OK = "Listo: le presentamos {proveedor} a {nombre}."

    private const val PUSH_RED_PRESENTO_TITLE = "\uD83E\uDD1D {presentador} te presentó a {otro}"
    private const val PUSH_RED_PRESENTO_BODY_BUSCA = "{otro} busca {titulo}. Ya tienen un chat abierto."
    private const val PUSH_RED_PRESENTACION_BODY = "Ya tienen un chat abierto para hablar."
    private const val PUSH_RED_RECOMENDO_TITLE = "\uD83E\uDD1D {presentador} te recomendó a {otro}"

    private const val PUSH_RED_PREGUNTA_TITLE = "\uD83E\uDD1D {nombre} te pregunta"
    private const val PUSH_RED_PREGUNTA_BODY = "{nombre} busca {titulo} en {canton}. ¿Conocés a alguien?"
    private const val PUSH_RED_PREGUNTA_BODY_SIN_LUGAR = "{nombre} busca {titulo}. ¿Conocés a alguien?"

    private const val RECIBIR_TITULO = "{nombre} te pregunta"
    private const val RECIBIR_OFRECEN = "De tu red, ofrecen {categoria}"
    private const val RECIBIR_ABRE_CHAT = "Si recomendás, se abre un chat entre {a} y {b} con tu presentación arriba."
    private const val SE_CONOCEN = "Se conocen \u00b7 {hace}"
    const val NO_HAY_PREGUNTA = "Esa pregunta ya no está disponible."

    /** Número de [k] en [o], o null si falta o no es un número. */
    private fun d(o: JsonObject?, k: String): Double? =
        (o?.get(k) as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()

    private fun capitalizar(s: String): String = s.replaceFirstChar { it.uppercaseChar() }

    /**
     * «Juan» de «Juan Pérez»: la primera palabra del nombre sin espacios de
     * más. Vacío si no hay nombre.
     */
    private fun primeraPalabra(n: String?): String {
        if (n == null) return ""
        val nom = n.trim()
        // After trim, a blank name splits into a single empty word, so the result is "". "  Juan
        // Pérez " gives "Juan".
        return nom.split("\\s+".toRegex()).firstOrNull().orEmpty()
    }

    /** El nombre corto para una frase, o «esa persona» si no hay o va sin nombre. */
    fun nombreParaFrase(persona: PersonaParaFrase?): String {
        if (persona == null || persona.sinNombre) return ESA_PERSONA
        val f = primeraPalabra(persona.nombre)
        // A blank name also falls back to «esa persona».
        return f.ifEmpty { ESA_PERSONA }
    }

    fun personaParaFrase(fila: JsonObject?): PersonaParaFrase = PersonaParaFrase(
        nombre = LeerRed.texto(fila, "nombre"),
        sinNombre = LeerRed.si(fila, "sin_nombre") == true,
    )

    /** La respuesta salió bien solo si viene `ok` y la red está `activo`. */
    fun salioBien(respuesta: JsonObject?): Boolean =
        LeerRed.si(respuesta, "ok") == true && LeerRed.si(respuesta, "activo") == true

    fun avisoDePresentar(
        respuesta: JsonObject?,
        primera: PersonaParaFrase?,
        segunda: PersonaParaFrase?,
    ): String? {
        if (!salioBien(respuesta)) return null
        return (if (LeerRed.si(respuesta, "ya") == true) PRESENTAR_YA else PRESENTAR_OK)
            .replace("{a}", nombreParaFrase(primera))
            .replace("{b}", nombreParaFrase(segunda))
    }

    fun avisoDeRecomendar(
        respuesta: JsonObject?,
        proveedor: PersonaParaFrase?,
        preguntaDe: PersonaParaFrase?,
    ): String? {
        if (!salioBien(respuesta)) return null
        return RECOMENDAR_OK
            .replace("{proveedor}", nombreParaFrase(proveedor))
            .replace("{nombre}", nombreParaFrase(preguntaDe))
    }

    /**
     * El título en minúscula para ir dentro de una frase, salvo que la primera
     * palabra traiga mayúsculas después de la inicial (una sigla).
     */
    fun tituloParaFrase(titulo: String): String {
        if (titulo.isEmpty()) return titulo
        // Only the first word is checked, and without a space the whole title counts as that word.
        // "ONG local" stays as it is, while "Plomero urgente" becomes "plomero urgente".
        val tieneMayuscula = titulo.substringBefore(' ').drop(1).any { it.isUpperCase() }
        return if (tieneMayuscula) {
            titulo
        } else {
            titulo.replaceFirstChar { it.lowercaseChar() }
        }
    }

    /** ¿Es [mensajeId] el mensaje de la presentación? Por identidad, no por conteo. */
    fun esMensajeDePresentacion(mensajeId: String, presentacionMensajeId: String?): Boolean {
        // The id comparison ignores case. A null presentation id never matches.
        return presentacionMensajeId != null && mensajeId.equals(presentacionMensajeId, ignoreCase = true)
    }

    fun chatSalida(presentacion: JsonObject?, otro: JsonObject?): ChatSalida {
        val rol = LeerRed.texto(otro, "rol")

        if (presentacion == null) {
            // With no presentation there is no card, and the sub is the role alone.
            return ChatSalida(tarjeta = null, encabezadoSub = rol) // ChatSalida names it encabezadoSub
        }

        val dice = LeerRed.objeto(presentacion, "presentador")
        // La línea de arriba usa el nombre entero; el sub usa la primera
        // palabra, o «esa persona» si el presentador va sin nombre.
        val sinNombre = LeerRed.si(dice, "sin_nombre") == true
        // A missing name shows as "Alguien" in full on the card line. The sub line uses only its
        // first word.
        val byNombre = LeerRed.texto(dice, "nombre") ?: "Alguien"

        val chip = if (LeerRed.si(presentacion, "en_tu_red") == true) CHIP_DE_TU_RED else null
        val nota = run {
            val n = LeerRed.texto(presentacion, "nota")?.ifBlank { null }
            // A blank note gives no note, instead of empty «».
            n?.let { "\u00AB$it\u00BB" }
        }
        val tarjeta = TarjetaDePresentacionSalida(
            visible = true,
            // TarjetaDePresentacionSalida names these titulo, cita and reemplazaMensaje.
            titulo = TextosDeRedFase2.CHAT_INTRO.replace("{presentador}", byNombre),
            chip = chip,
            cita = nota,
            reemplazaMensaje = LeerRed.texto(presentacion, "mensaje_id") ?: "",
        )

        // Role and "los dos conocen" are joined with « · ». If both are absent, the join is empty
        // and the sub becomes null.
        val score = listOfNotNull(
            rol,
            if (LeerRed.si(presentacion, "los_dos_conocen") == true) {
                val quien = if (sinNombre) ESA_PERSONA else primeraPalabra(byNombre)
                TextosDeRedFase2.CHAT_SUB.replace("{presentador}", quien)
            } else {
                null
            },
        ).joinToString(" \u00B7 ")

        return ChatSalida(
            tarjeta = tarjeta,
            encabezadoSub = score.ifEmpty { null },
        )
    }

    /** Un decimal, con coma, y la estrella. */
    private fun ratingTexto(rating: Double?): String? {
        if (rating == null) return null
        // Locale.US fixes the dot so the replace always finds it, whatever the device locale. 4.56
        // becomes "4,6 ★".
        return String.format(Locale.US, "%.1f", rating)
            .replace('.', ',') + " ★"
    }

    /**
     * La pantalla de una pregunta recibida de la red; [idAbre] elige cuál.
     * Los sugeridos se muestran en el orden en que vienen.
     */
    fun recibirSalida(entrada: JsonObject?, idAbre: String?): RecibirSalida {
        // If no question has this id, the screen shows only the unavailable message.
        val pregunta = LeerRed.lista(entrada, "preguntas")
            .firstOrNull { LeerRed.texto(it, "id") == idAbre }
            ?: return RecibirSalida(
                // RecibirSalida names these aviso and vuelve (this file said registroNoSalvable and
                // loadingSugeridos).
                aviso = NO_HAY_PREGUNTA,
                vuelve = true,
            )

        val siNoConoceA = LeerRed.objeto(pregunta, "de")
        val sinNombre = LeerRed.si(siNoConoceA, "sin_nombre") == true

        // The same short name fills «esa persona» in every sentence below when the asker is
        // nameless.
        val nombreParaFrase = if (sinNombre) ESA_PERSONA else primeraPalabra(LeerRed.texto(siNoConoceA, "nombre") ?: "Alguien").ifEmpty { ESA_PERSONA }
        val titulo = if (sinNombre || nombreParaFrase == ESA_PERSONA) RECIBIR_TITULO_SIN_NOMBRE else RECIBIR_TITULO.replace("{nombre}", nombreParaFrase)

        val necesito = LeerRed.objeto(pregunta, "solicitud")
        val buscoRaw = LeerRed.texto(necesito, "titulo") ?: ""
        val ciudad = LeerRed.texto(necesito, "canton")?.ifBlank { null }
        val por = LeerRed.texto(necesito, "descripcion")?.ifBlank { null }
        val categoria = LeerRed.texto(necesito, "categoria")

        // For example, "Plomero" in "Escazú" gives "Busco plomero en Escazú. ¿Conocés a alguien?".
        val contexto = "Busco ${tituloParaFrase(buscoRaw)}" + (ciudad?.let { " en $it" } ?: "") + ". ¿Conocés a alguien?"

        val nota = por?.let { "\u00AB$it\u00BB" }

        val sugeridos = LeerRed.lista(pregunta, "sugeridos").map { s ->
            // El que ya recomendaste lleva su marca y no tiene botón.
            val chip = LeerRed.si(s, "es_recomendado_tuyo") == true
            val subLinea = listOfNotNull(
                ratingTexto(d(s, "rating")),
                if (chip) LO_RECOMENDASTE else LeerRed.texto(s, "canton"),
            )
            SugeridoSalida(
                nombre = LeerRed.texto(s, "nombre") ?: "Alguien",
                sub = subLinea.ifEmpty { null }?.joinToString(" \u00B7 "),
                boton = if (chip) null else RECOMENDAR_BOTON,
            )
        }

        // The category line appears only when there is a category and at least one suggested
        // person.
        val ofrecen = if (categoria != null && sugeridos.isNotEmpty()) RECIBIR_OFRECEN.replace("{categoria}", categoria) else null

        // El chat se anuncia con el primer sugerido que todavía se puede recomendar.
        val nombres = sugeridos.filter { it.boton != null }
        // If every suggested person is already recommended, no chat line is shown.
        val abreChat = nombres.firstOrNull()?.let { primero ->
            RECIBIR_ABRE_CHAT.replace("{a}", nombreParaFrase).replace("{b}", primeraPalabra(primero.nombre))
        }

        val invitar = InvitarBloque(
            pregunta = INVITAR_PREGUNTA,
            titulo = INVITAR_TITULO,
            sub = INVITAR_SUB.replace("{a}", nombreParaFrase), // InvitarBloque names it sub
            boton = INVITAR_BOTON,
        )

        val ponMalMio = NoConozcoBloque(
            boton = NO_CONOZCO_BOTON,
            sub = capitalizar(NO_CONOZCO_SUB.replace("{a}", nombreParaFrase)), // NoConozcoBloque names it sub
        )

        val at = LeerRed.texto(pregunta, "at")
        val ahora = LeerRed.texto(entrada, "ahora")
        val haceTexto = hace(at, ahora)
        val personaTexto = if (haceTexto.isEmpty()) SE_CONOCEN.substringBefore(" \u00b7") else SE_CONOCEN.replace("{hace}", haceTexto)

        val personaDePregunta = PersonaDePregunta(
            nombre = LeerRed.texto(siNoConoceA, "nombre") ?: "Alguien",
            sub = personaTexto, // PersonaDePregunta names it sub
        )

        return RecibirSalida(
            // RecibirSalida's names for this file's personaDePregunta, titulo, contexto, nota,
            // ofrecen, abreChat, invitarBloque and noConozcoBloque.
            persona = personaDePregunta,
            tituloPantalla = titulo,
            pregunta = contexto,
            cita = nota,
            ofrecenTitulo = ofrecen,
            sugeridos = sugeridos,
            pieRecomendar = abreChat,
            invitar = invitar,
            noConozco = ponMalMio,
        )
    }

    /**
     * «hace N min/h/días» entre [at] y [ahora]. Vacío si falta alguna fecha o
     * no se puede leer.
     */
    fun hace(at: String?, ahora: String?): String {
        // A null or unparseable `at` throws inside parse and becomes null here, so the function
        // returns "".
        val momento = try { OffsetDateTime.parse(at) } catch (_: Throwable) { null }
        if (momento != null && ahora != null) {
            try {
                // Minutes are truncated, and a negative gap (`ahora` before `at`) falls under
                // "hace un momento". For example, 90 min gives "hace 1 h" and 2880 min gives "hace
                // 2 días".
                val diff = Duration.between(momento, OffsetDateTime.parse(ahora)).toMinutes()
                return when {
                    diff < 1 -> "hace un momento"
                    diff < 60 -> "hace $diff min"
                    diff < 24 * 60 -> "hace ${diff / 60} h"
                    // Only gaps of 1440 min or more reach here, so this matches 1440–2879 min. A
                    // gap of 1500 min gives "hace 1 día".
                    diff / 60 / 24 == 1L -> "hace 1 día"
                    else -> "hace ${diff / 60 / 24} días"
                }
            } catch (_: Throwable) {
                // Un `ahora` ilegible no muestra el «hace».
            }
        }
        return ""
    }

    fun pushRedPregunta(fila: JsonObject): PushSalida {
        val deNombre = LeerRed.texto(fila, "de_nombre")
        // A blank `de_nombre` uses the same fallback as a missing one.
        val nombre = deNombre?.takeIf { it.isNotEmpty() && it.isNotBlank() } ?: NOMBRE_DE_LA_RED_PUSH
        val titulo = LeerRed.texto(fila, "titulo")
        val finalTotal = tituloParaFrase(titulo ?: "")
        val canton = LeerRed.texto(fila, "canton")
        // A blank or missing canton picks the body without a place. The canton is filled in before
        // the name and title.
        val body = (if (canton != null && canton.isNotBlank()) PUSH_RED_PREGUNTA_BODY.replace("{canton}", canton) else PUSH_RED_PREGUNTA_BODY_SIN_LUGAR)
            .replace("{nombre}", nombre)
            .replace("{titulo}", finalTotal)
        val title = PUSH_RED_PREGUNTA_TITLE.replace("{nombre}", nombre)
        // A missing id leaves the link ending in "/".
        val deepLink = "renvonex://red/pregunta/" + (LeerRed.texto(fila, "id") ?: "")
        return PushSalida(
            type = "red_pregunta", // PushSalida names these type and push
            title = title,
            body = body,
            deepLink = deepLink,
            push = LeerRed.si(fila, "notificar") != false,
        )
    }

    fun pushRedPresentacion(fila: JsonObject): PushSalida {
        val motivo = LeerRed.texto(fila, "motivo")
        val rol = LeerRed.texto(fila, "rol")
        val presentador = LeerRed.texto(fila, "presentador_nombre") ?: "Alguien"
        val otro = LeerRed.texto(fila, "otro_nombre") ?: "Alguien"
        // A question with role `a` is worded as a recommendation. Role `b` gets the "busca" body
        // only when a non-blank title is present.
        val recomendo = motivo == "pregunta" && rol == "a"
        val title = if (recomendo) PUSH_RED_RECOMENDO_TITLE else PUSH_RED_PRESENTO_TITLE

        val titulo = LeerRed.texto(fila, "titulo")
        val body = if (motivo == "pregunta" && rol == "b" && titulo != null && titulo.isNotBlank()) {
            var res = PUSH_RED_PRESENTO_BODY_BUSCA.replace("{otro}", otro)
            res = res.replace("{titulo}", tituloParaFrase(titulo))
            res
        } else {
            PUSH_RED_PRESENTACION_BODY
        }
        val chatId = LeerRed.texto(fila, "otro_id") ?: ""
        val solicitud = LeerRed.texto(fila, "solicitud_id")
        // The query is added only when `solicitud_id` is present.
        val query = if (solicitud != null) "?solicitud_id=$solicitud" else ""
        val deepLink = "renvonex://chat/$chatId$query"
        var resultTitle = title
        // {presentador} is replaced before {otro}, on whichever template was chosen.
        resultTitle = resultTitle.replace("{presentador}", presentador)
        resultTitle = resultTitle.replace("{otro}", otro)
        return PushSalida(
            type = "red_presentacion",
            title = resultTitle,
            body = body,
            deepLink = deepLink,
            push = LeerRed.si(fila, "notificar") != false,
        )
    }

    fun publicarSalida(cuantos: JsonObject?, solicitud: JsonObject?): PublicarSalida {
        val activo = LeerRed.si(cuantos, "activo") == true
        val privada = LeerRed.si(cuantos, "privada") == true
        val total = LeerRed.entero(cuantos, "total") ?: 0
        // The block is hidden when the network is inactive, the request is private, or the total
        // is missing or zero.
        if (!activo || privada || total <= 0) {
            return PublicarSalida(visible = false)
        }
        val nombre = LeerRed.texto(solicitud, "nombre") ?: "Alguien"
        val titulo = LeerRed.texto(solicitud, "titulo") ?: ""
        val canton = LeerRed.texto(solicitud, "canton")
        val descripcion = LeerRed.texto(solicitud, "descripcion")
        // The title is cut to 60 chars and the note to 140, both measured after lowercasing and
        // trimming.
        val tituloRecortado = recortar(tituloParaFrase(titulo), 60)
        val preguntaCaption = nombre + " busca " + tituloRecortado + (canton?.ifBlank { null }?.let { " en $it" } ?: "") + "."
        val nota = descripcion?.ifBlank { null }?.let { "\u00AB${recortar(it, 140)}\u00BB" }
        // A total of 1 uses the singular sentence; otherwise {n} takes the count.
        val sub = if (total == 1) TOGGLE_SUB_UNO else TOGGLE_SUB.replace("{n}", total.toString())
        return PublicarSalida(
            visible = true,
            // PublicarSalida and VistaPrevia name these titulo, asiLesLlega, vistaPrevia and negrita,
            // cita, pregunta (matched in declaration order).
            titulo = TOGGLE,
            sub = sub,
            encendido = true,
            asiLesLlega = ASI_LES_LLEGA,
            vistaPrevia = VistaPrevia(negrita = preguntaCaption, cita = nota, pregunta = PREGUNTA_SIMPLE),
            privacidad = PRIVACIDAD,
        )
    }

    /** Recorta a [max] caracteres, con «…» al final si hizo falta. */
    private fun recortar(s: String, max: Int): String {
        val text = s.trim()
        if (text.length <= max) return text
        // [max] must be at least 1, or take() gets a negative count. With max 60, a 75-char text
        // keeps 59 chars plus «…», which is 60 in all.
        return text.take(max - 1) + "…"
    }

    /** Los mensajes sin el de la presentación, que ya se muestra aparte. */
    fun <M> sinLaPresentacion(
        ms: List<M>,
        idDe: (M) -> String,
        presentacionMensajeId: String?,
    ): List<M> {
        // A null presentation id returns the same list unfiltered.
        if (presentacionMensajeId == null) return ms
        return ms.filterNot { esMensajeDePresentacion(idDe(it), presentacionMensajeId) }
    }

}
