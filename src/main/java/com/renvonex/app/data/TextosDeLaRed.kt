/*
 * Turns parsed server answers about the trust network, invitations and ambassador zones into
 * ready-to-show Spanish texts and small display models. Most functions take a JsonObject or
 * JsonElement and return a value built only from it and the shared constants, so nothing is
 * remembered between calls. Zone lists go through zona, zonas and principal, which most ambassador
 * screens reuse. Names are cut to one word by primeraPalabra. Timestamps go through fecha, which
 * reads an ISO instant with offset and shifts it to the America/Costa_Rica zone before any day,
 * month or day count is taken. Missing counts mostly fall back to zero, and missing names to
 * «Alguien» or an impersonal phrase.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/** Textos para la red de confianza, para la hoja del embajador y para la insignia. */
object TextosDeLaRed {

    // Qué es un Embajador.
    const val QUE_ES =
        "Camarón nombra Embajadores en cada provincia, cantón y distrito: personas de confianza en su comunidad."

    // La distancia entre Camarón y el Embajador.
    const val NO_ES_DEL_EQUIPO =
        "No es parte del equipo de Camarón: no trabaja en la empresa ni habla en su nombre."
    /**
     * Used on the ambassador's own sheet, when hojaDelEmbajador gets mira «yo». Everyone else gets
     * the third-person NO_ES_DEL_EQUIPO.
     */
    const val NO_SOS_DEL_EQUIPO =
        "No sos parte del equipo de Camarón: no hablás en su nombre. Si alguien tiene un " +
        "problema con un trato, mandalo a Soporte."
    /**
     * Put into every Nombramiento built by nombramiento, right after the testimony.
     */
    const val ACLARACION =
        "Sos parte de la red de confianza de Camarón, no del equipo: no hablás en nombre de la " +
        "empresa. Si alguien tiene un problema con un trato, mandalo a Soporte."
    /**
     * Added only to the sheet other people see, in the slot after NO_ES_DEL_EQUIPO. The owner's
     * sheet passes null there.
     */
    const val CUIDADO =
        "Nunca te va a pedir contraseñas, códigos ni plata. Si tenés un " +
        "problema con un trato, escribí a Soporte."

    // Etiqueta «de tu red» para otra persona.
    fun etiquetaDeTuRed(deTuRed: String?, por: JsonObject? = null, del: String? = null) = when (deTuRed) {
        "conexion" -> EtiquetaDeTuRed(
            "de tu red", "Es de tu red: se conocen", "Se conocen",
        )
        "conocido" -> EtiquetaDeTuRed(
            "de tu red", "Es de tu red: conoce a alguien que conocés",
            por?.let {
                // Only «conocido» with a `por` object gets a third text. Its highlighted people
                // and `resto` go to lineaComun, so Ana plus resto 2 gives «Conocen a …: Ana y 2
                // personas que conocés». Without `por` the third text stays null, and any other
                // deTuRed value gives three nulls.
                lineaComun(
                    it.a("destacados").mapNotNull { e -> e as? JsonObject }, it.i("resto") ?: 0, del = del,
                )
            },
        )
        else -> EtiquetaDeTuRed(null, null, null)
    }

    // Los nombres en común de quien pide conectar, o cuántos son.
    private fun enComun(p: JsonObject): String? {
        // Without the en_comun_nombres object there is nothing to say, and the caller drops this
        // piece.
        val en = p.o("en_comun_nombres") ?: return null
        val destacados = en.a("destacados").mapNotNull { it as? JsonObject }
        // People flagged sin_nombre are never named. They are added to the count instead, together
        // with resto.
        val nombres = destacados.filter { it.b("sin_nombre") != true }
            .mapNotNull { it.s("nombre") }
        val total = (en.i("resto") ?: 0) + destacados.count { it.b("sin_nombre") == true }
        // Example: Ana, Luis and one unnamed person plus resto 2 give «en común: Ana y Luis y 3
        // más».
        if (nombres.isNotEmpty()) {
            return "en común: ${nombres.joinToString(" y ")}" +
                if (total > 0) " y $total más" else ""
        }
        // Only a count: resto 2 with nobody named gives «2 en común». A total of zero returns
        // null.
        return total.takeIf { it > 0 }?.let { "$it en común" }
    }

    // -- Invitar: lo que ve quien invitó -------------------------------

    // Una fila de invitado: qué hizo y qué hacer con él.
    fun filaDeInvitado(
        inv: JsonObject, ahora: String?, contexto: String? = null,
    ): FilaDeInvitado {
        // A null estado becomes empty, which matches no branch and ends as «No cuenta» in gray.
        val estado = inv.s("estado").orEmpty()
        val bono = inv.i("bono")
        // cobro_antes_de_la_regla is handled like waiting for the color, the footer and the
        // reminders, even though its line says the bonus was already collected.
        val espera = estado == "espera" || estado == "cobro_antes_de_la_regla"
        val cuenta = estado == "cuenta" || estado == "cuenta_bono_en_pausa"
        // Day wording for espera: 0 days gives «hoy», 1 gives «ayer», 4 gives «hace 4 días». When
        // either date cannot be read it also falls back to «hoy».
        val linea = when (estado) {
            "espera" ->
                "Esperando · se registró ${
                    diasEntre(inv.s("desde"), ahora)?.let { d ->
                        if (d == 0L) "hoy" else if (d == 1L) "ayer" else "hace $d días"
                    } ?: "hoy"
                }"
            "cobro_antes_de_la_regla" -> "Cobraste ${
                if (bono != null && bono > 0) "+$bono " else ""}cuando se unió · todavía no cuenta"
            "cuenta" -> when (inv.s("por")) {
                "identidad" -> "Cuenta · verificó su identidad"
                "trato" -> "Cuenta · cerró su primer trato" +
                    if (inv.b("con_vos") == true) " con vos" else ""
                else -> "Cuenta"
            }
            "cuenta_bono_en_pausa" -> "Cuenta · el bono está en pausa por ahora"
            else -> "No cuenta"
        }
        // cuenta_bono_en_pausa is green like cuenta. Every other state that is not waiting is
        // gray.
        val color = when {
            cuenta -> "verde"
            espera -> "naranja"
            else -> "gris"
        }

        // Only a plain cuenta with a positive bono shows a figure, so bono 50 gives «+50». While
        // the bonus is paused no figure is shown.
        val cifra = when {
            estado == "cuenta" && bono != null && bono > 0 -> "+$bono"
            estado == "espera" -> "todavía no"
            else -> null
        }
        // Waiting rows get the fixed rule text. The others join canton, entry day and how many
        // they brought, e.g. «Norte · entró el 5 mar · trajo a 2», with the first letter
        // capitalised. When all three pieces are missing the footer is null.
        val pie = if (espera) {
            FALTA_DE_QUE_CUENTE
        } else {
            listOfNotNull(
                inv.s("canton"),
                diaMes(inv.s("desde"))?.let { "entró el $it" },
                inv.i("trajo")?.takeIf { it > 0 }?.let { "trajo a $it" },
            ).joinToString(" · ").takeIf { it.isNotEmpty() }?.let { mayuscula(it) }
        }

        // -- El recordatorio ---------------------------------------------

        val recordatorio: String?
        val recordatorioAlDar: String?
        if (espera) {
            // Number of reminders already sent. The cap message uses it for its number and its
            // plural.
            val ideas = inv.i("recordatorios") ?: 0
            // Branch order matters: permission to send wins, then a next-allowed day, then the
            // cap, so a row never shows both a button and a note.
            when {
                // Se puede mandar
                inv.b("puede_recordar") == true -> {
                    recordatorio = "Mandarle un recordatorio"
                    recordatorioAlDar = null
                }

                // Ya se mandó y el servidor no deja otro todavía
                inv.s("recordar_desde") != null -> {
                    recordatorio = null
                    // The day comes from diaMes of recordar_desde, as day and short month.
                    recordatorioAlDar = "Recordatorio enviado · podés mandar otro el " +
                        diaMes(inv.s("recordar_desde"))
                }

                // Llegó al tope (o sin motivo y ya se mandó alguno): se manda a hablarle.
                inv.s("recordar_motivo") == "tope" || ("recordar_motivo" !in inv && ideas > 0) -> {
                    // The key test checks presence in the object, so a recordar_motivo key holding
                    // any value skips this fallback. With ideas 1 the text reads «Ya le mandaste 1
                    // recordatorio».
                    recordatorio = null
                    recordatorioAlDar = "Ya le mandaste $ideas ${
                        if (ideas == 1) "recordatorio" else "recordatorios"}. Mejor escribile vos."
                }

                else -> {
                    // Waiting, with nothing allowed and nothing to explain: no button and no note.
                    recordatorio = null
                    recordatorioAlDar = null
                }
            }
        } else {
            // Rows that are not waiting never offer reminders.
            recordatorio = null
            recordatorioAlDar = null
        }

        // A null name becomes «Alguien».
        val nombre = inv.s("nombre") ?: "Alguien"
        // In the «tu_canton» context only name, line and color are kept. The figure, the footer
        // and both reminder texts are blanked.
        return if (contexto == "tu_canton") {
            FilaDeInvitado(nombre, null, linea, color, null, null, null)
        } else {
            FilaDeInvitado(
                nombre, cifra, linea, color,
                pie, recordatorio, recordatorioAlDar,
            )
        }
    }

    // Primera letra en mayúscula.
    private fun mayuscula(s: String) =
        if (s.isEmpty()) s else s[0].uppercaseChar().toString() + s.substring(1)

    /**
     * Full month names indexed by monthValue - 1, used by diaDeMes.
     */
    private val MESES_LARGOS = listOf(
        "enero", "febrero", "marzo", "abril", "mayo", "junio",
        "julio", "agosto", "septiembre", "octubre", "noviembre", "diciembre",
    )

    fun nombramiento(e: JsonObject, jerarquia: Boolean = false): Nombramiento {
        // If zona cannot read a name, this falls back to a canton-level zone with an empty name
        // and the entry's own titulo.
        val zona = zona(e) ?: ZonaDeEmbajador("canton", null, "", e.s("titulo") ?: "Embajador", null)
        val titulo = zona.titulo
        val zonaNombre = zona.nombre
        val encabezado = "🦐 Sos $titulo de $zonaNombre"
        val cuerpo = "Desde hoy sos la persona de confianza de Camarón en $zonaNombre. " +
            "Tocá para ver qué significa."
        val etiqueta = "Sos $titulo de $zonaNombre"

        // Si quien lo eligió dejó un texto, va ese; si no, uno según lo que trajo.
        val eligio = e.o("te_eligio")
        // The te_eligio object goes to RedJerarquia.cuerpoDelNombramiento. When that returns text,
        // it replaces the generated testimony.
        val cuerpoElegido = RedJerarquia.cuerpoDelNombramiento(eligio)
        val testimonio = cuerpoElegido ?: run {
            // With trajo_que_cuentan above zero, the reason mentions the people brought. Otherwise
            // it mentions the zone.
            val trajeron = e.i("trajo_que_cuentan") ?: 0
            val motivo = if (trajeron > 0) "El equipo de Camarón te eligió por la gente de confianza " +
                "que trajiste." else "El equipo de Camarón te eligió como su persona de " +
                "confianza en $zonaNombre."
            "$motivo Tu insignia ya se ve en tu perfil, en tus servicios y en tus chats."
        }

        // -- Qué puede hacer -------------------------------
        val invitar = if (zona.nivel == "provincia") {
            // Province zones with jerarquia set take their text from RedJerarquia. Without
            // jerarquia, a built-in text also mentions proposing ambassadors for the cantons.
            if (jerarquia) RedJerarquia.recuadroDeProvincia(zonaNombre)
            else "Invitar a la gente de $zonaNombre que hace buen trabajo, " +
                "proponer Embajadores para sus cantones y ver cómo crece tu provincia."
        } else {
            "Invitar a la gente de $zonaNombre que hace buen trabajo, y ver cómo crece tu ${zona.nivelDicho}."
        }
        // The first line comes from EmbajadorEnElInicio for the zone name and is passed on
        // unchanged.
        val primeraLinea = EmbajadorEnElInicio.lineaDelNombramiento(zonaNombre)
        return Nombramiento(
            encabezado, cuerpo, etiqueta, testimonio,
            ACLARACION,
            "Qué podés hacer", invitar,
            primeraLinea,
            "Ver mi ${zona.nivelDicho}", "Ahora no",
        )
    }

    // El vigente entre los que devuelve el servidor: no se asume que sean pocos.
    fun nombramientoDe(el: JsonElement?, jerarquia: Boolean = false): Nombramiento? {
        // Accepts either an array of entries or one bare object. Anything else, including null,
        // means there is no appointment.
        val todos = when (el) {
            is JsonArray -> el.mapNotNull { it as? JsonObject }
            is JsonObject -> listOf(el)
            else -> emptyList()
        }
        // The current entry is the one with the greatest desde compared as text, with null
        // counting as empty. An empty list returns null.
        val e = todos.maxByOrNull { it.s("desde").orEmpty() } ?: return null
        return nombramiento(e, jerarquia)
    }

    // Lo que se sabe de una persona: cantón · zona de la que es Embajador · identidad verificada.
    private fun piezasDePersona(p: JsonObject): List<String> {
        // Example: canton «Norte», principal zone «Embajador de Norte» and verificado true give
        // three pieces. Any missing piece is simply skipped.
        val canton = p.s("canton")
        // Only the principal zone is named, even when the person holds several.
        val embaja = principal(p["embajador_de"])?.let { e -> "${e.titulo} de ${e.nombre}" }
        val verificado = if (p.b("verificado") == true) "identidad verificada" else null
        return listOfNotNull(canton, embaja, verificado)
    }

    // La primera palabra de un nombre, o "" si no hay.
    private fun primeraPalabra(n: String?): String {
        // Splits on runs of whitespace after trimming, so «  Ana María » gives «Ana». Null gives
        // an empty string, and a blank name also ends up empty.
        val toks = n?.trim()?.split("\\s+".toRegex()) ?: return ""
        return toks.firstOrNull() ?: ""
    }

    // Tu red: pedidos recibidos, conexiones que cuentan, las que esperan
    // verificación y los pedidos enviados.
    fun tuRed(r: JsonObject, completa: Boolean = false): TuRed {
        // Only an explicit false pauses. A missing activo counts as active.
        val activo = r.b("activo") != false

        // A received request line starts with «Abrió tu invitación» when it came from a link. Then
        // come the person pieces and the in-common text, all joined with « · ».
        val recibidos = r.a("recibidos").mapNotNull { it as? JsonObject }.map { c ->
            val linea = listOfNotNull(
                "Abrió tu invitación".takeIf { c.s("origen") == "link" },
                *piezasDePersona(c).toTypedArray(),
                enComun(c),
            ).joinToString(" · ")
            // An empty line becomes null, so the row has no subtitle.
            val datos = linea.ifEmpty { null }
            FilaRecibido(
                c.s("nombre") ?: "Alguien", datos,
                // En pausa sólo se puede decir que no.
                if (activo) listOf("Nos conocemos", "No nos conocemos")
                else listOf("No nos conocemos"),
            )
        }
        // Connections without a cuenta value count as alive. Only an explicit false puts them in
        // the waiting list.
        val conexiones = r.a("conexiones").mapNotNull { it as? JsonObject }
        val vivas = conexiones.filter { it.b("cuenta") != false }
        // Conexiones que todavía no cuentan.
        val esperando = conexiones.filter { it.b("cuenta") == false }
        // Server totals win over list sizes. total_cuentan falls back to total, and total falls
        // back to the size of the list.
        val activasN = r.i("total") ?: conexiones.size
        val activos = r.i("total_cuentan") ?: activasN

        // Con `completa` se muestra la lista entera; si no, sólo las primeras.
        val if_ = if (completa) vivas else vivas.take(TU_RED_VISIBLES)
        // Without completa, only the first TU_RED_VISIBLES alive connections become rows.
        val filasActivas = if_.map { c ->
            val nombre = c.s("nombre") ?: "Alguien"
            // te_trajo is checked before trajiste, so when both are true only the first phrase
            // appears.
            val datos = listOfNotNull(
                c.s("canton"),
                when {
                    c.b("te_trajo") == true -> "te trajo a Camarón"
                    c.b("trajiste") == true -> "entró por tu invitación"
                    else -> null
                },
                mesAnio(c.s("desde"))?.let { "desde $it" },
            ).joinToString(" · ").ifEmpty { null }
            FilaConexion(
                nombre, datos,
                listOf("Quitar de tu red"),
            )
        }
        // Waiting rows pass the first word of the name to subtituloDeEspera, which says who still
        // has to verify.
        val filasEspera = esperando.map { c ->
            val palabra = primeraPalabra(c.s("nombre"))
            FilaConexion(
                c.s("nombre") ?: "Alguien",
                subtituloDeEspera(c.s("falta_verificar"), palabra),
                listOf("Quitar de tu red"),
            )
        }

        // Pedidos enviados
        val enviados = r.a("enviados").mapNotNull { it as? JsonObject }.map { c ->
            FilaEnviado(
                c.s("nombre") ?: "Alguien",
                "Esperando que confirme",
                "Retirar",
            )
        }

        // Lo que aparece arriba de todo. Si todo está vacío, se explica para qué sirve.
        val recibidosN = r.i("pedidos_recibidos") ?: recibidos.size
        // Header summary: 1 counting connection and 3 received requests give «1 persona que
        // conocés · 3 pedidos por responder». Both zero give null.
        val etiqueta = listOfNotNull(
            activos.takeIf { it > 0 }?.let {
                "$it ${if (it == 1) "persona" else "personas"} que conocés"},
            recibidosN.takeIf { it > 0 }?.let {
                "$it ${if (it == 1) "pedido" else "pedidos"} por responder"},
        ).joinToString(" · ").ifEmpty { null }
        // The pause note appears only when activo is explicitly false.
        val agotado = if (activo) null else
            "Conectar está en pausa por ahora. Pod${'é'}s ver tu red y quitar a alguien."
        // The «Conocés a» heading uses the server count, not the list size. «Ver las N» appears
        // only when that count exceeds TU_RED_VISIBLES and the list is truncated, so total_cuentan
        // 8 shows 5 rows and «Ver las 8». The empty-state text appears only when all four lists
        // are empty.
        return TuRed(
            "Tu red de confianza",
            "La gente que te conoce en Camarón. Sólo vos ves esta lista.",
            etiqueta,
            agotado,
            recibidos.takeIf { it.isNotEmpty() }?.let {
                "Te quieren conectar (${it.size})"},
            recibidos,
            if (vivas.isNotEmpty()) "Conocés a ($activos)" else null,
            filasActivas,
            activos.takeIf { it > TU_RED_VISIBLES && !completa }?.let { "Ver las $it" },
            filasEspera.takeIf { it.isNotEmpty() }?.let {
                "Esperando verificación (${it.size})"},
            filasEspera.takeIf { it.isNotEmpty() },
            enviados.takeIf { it.isNotEmpty() }?.let {
                "Pediste conectar (${it.size})"},
            enviados,
            if (recibidos.isEmpty() && vivas.isEmpty() &&
                esperando.isEmpty() && enviados.isEmpty()
            ) "Todavía no tenés a nadie en tu red. Entrá al perfil de alguien que " +
                "conozcas y tocá «Conozco a…»." else null,
        )
    }

    // Lo que dice la tarjeta de una conexión que todavía no cuenta: a quién
    // le falta verificar su identidad.
    fun subtituloDeEspera(falta: String?, nombre: String) = when (falta) {
        "otro" -> "Va a contar en tu red cuando " +
            "${nombre.ifEmpty { "la otra persona" }} verifique su identidad."
        "yo" -> "Para que cuente en tu red, verificá tu identidad."
        else -> "Va a contar en tu red cuando los dos verifiquen su identidad."
    }

    // -- Las zonas del embajador ------------------------------------------

    fun zona(o: JsonObject?): ZonaDeEmbajador? {
        if (o == null) return null
        // The name comes from zona_nombre, else from canton. Without either the entry gives null,
        // which is how zonas leaves out unreadable entries.
        val nombre = o.s("zona_nombre") ?: o.s("canton") ?: return null
        // Defaults are nivel «canton» and titulo «Embajador». zona_id and desde may stay null.
        return ZonaDeEmbajador(
            o.s("nivel") ?: "canton", o.s("zona_id"), nombre,
            o.s("titulo") ?: "Embajador", o.s("desde"),
        )
    }

    // Todas las zonas vigentes del usuario, más reciente primero
    fun zonas(el: JsonElement?): List<ZonaDeEmbajador> = when (el) {
        is JsonArray -> el.mapNotNull { zona(it as? JsonObject) }
        is JsonObject -> listOfNotNull(zona(el))
        else -> emptyList()
    }.sortedWith(compareByDescending<ZonaDeEmbajador> { it.desde ?: "" }.thenBy { it.desde ?: "" })

    // La principal: la primera de la lista.
    fun principal(el: JsonElement?): ZonaDeEmbajador? = zonas(el).firstOrNull()

    // La más reciente por `desde`.
    fun masNueva(el: JsonElement?): ZonaDeEmbajador? = zonas(el).maxByOrNull { it.desde ?: "" }

    /**
     * Writes who knows the person named by del. The branches below are tried in order: nothing,
     * only names, names with a count, only a count.
     */
    fun lineaComun(destacados: List<JsonObject>, resto: Int, del: String?): String? {
        fun personas(i: Int) =
            "$i ${if (i == 1) "persona" else "personas"} que conocés"

        // The subject is the first word of del, or «esta persona» when there is none.
        val palabra = primeraPalabra(del).ifEmpty { "esta persona" }

        val nombres = destacados.filter { it.b("sin_nombre") != true }
            .mapNotNull { it.s("nombre") }
        // Unnamed people are counted but never named, and they join resto in total.
        val anonimos = destacados.count { it.b("sin_nombre") == true }
        val total = resto + anonimos

        // With nobody named and nobody counted there is no sentence at all.
        if (nombres.isEmpty() && total == 0) return null

        // Singular y plural: "conoce a" cuando es uno, "conocen a" cuando son varios.
        if (total == 0) {
            // Only names: one gives «Ana conoce a Luis», two give «Ana y Beto conocen a Luis».
            return if (nombres.size == 1) {
                "${nombres[0]} conoce a $palabra"
            } else {
                "${nombres.joinToString(" y ")} conocen a $palabra"
            }
        }

        // Con nombres y además otros sin nombre: los nombres y cuántos más.
        if (nombres.isNotEmpty()) {
            // Names plus a count: Ana with total 2 gives «Conocen a Luis: Ana y 2 personas que
            // conocés».
            return "Conocen a $palabra: ${nombres.joinToString(", ")} " +
                "y ${personas(total)}"
        }
        // Only a count: 1 gives «Alguien que conocés conoce a Luis», and 3 give «Conocen a Luis: 3
        // personas que conocés».
        return if (total == 1) "Alguien que conocés conoce a $palabra"
        else "Conocen a $palabra: ${personas(total)}"
    }

    // La línea de cuántos conocen a alguien, con hasta tres avatares.
    fun lineaDeConocidos(r: JsonObject?, del: String?): LineaDeConocidos {
        // A missing, paused or limited answer shows no line and no avatars.
        if (r == null || r.b("activo") == false || r.b("limitado") == true) return LineaDeConocidos(null, 0)
        val total = r.i("total") ?: 0
        // On the user's own profile only the count is said, in singular or plural, and no avatars
        // are drawn.
        if (r.b("es_yo") == true) {
            return LineaDeConocidos(
                if (total <= 0) null
                else if (total == 1) "Te conoce 1 persona en Camarón"
                else "Te conocen $total personas en Camarón",
                0,
            )
        }
        // From here on, a zero or negative total hides the line.
        if (total <= 0) return LineaDeConocidos(null, 0)
        val destacados = r.a("destacados").mapNotNull { it as? JsonObject }
        // Sin destacados, el total se cuenta como gente sin nombre.
        val resto = if (destacados.isEmpty()) maxOf(r.i("resto") ?: 0, total) else r.i("resto") ?: 0
        // With no highlighted people, resto is raised to at least total. So total 4 gives «Conocen
        // a …: 4 personas que conocés».
        val linea = lineaComun(destacados, resto, del) ?: return LineaDeConocidos(null, 0)
        // The avatar count is the size of avatares capped at 3, so 5 avatars draw 3.
        return LineaDeConocidos(linea, r.a("avatares").size.coerceAtMost(3))
    }

    // -- La hoja del embajador ------------------------------

    fun hojaDelEmbajador(
        vigentes: JsonElement?, nombre: String?, mira: String,
    ): HojaDelEmbajador? {
        val zonas = zonas(vigentes)
        // Returns null when no zone can be read. Otherwise the first sorted zone leads the sheet.
        val embajador = zonas.firstOrNull() ?: return null
        val primera = primeraPalabra(nombre)
        // The zone text is the name followed by its spoken level in parentheses.
        val zona = "${embajador.nombre} (${embajador.nivelDicho})"

        // Las demás zonas, una línea cada una.
        val tambien = zonas.drop(1).map { e ->
            "También: ${e.titulo} de ${e.nombre} (${e.nivelDicho})."
        }.ifEmpty { null }

        // mira «yo» is the ambassador looking at their own sheet: second-person text, no warning,
        // and a button to their zone instead of a prefilled message.
        if (mira == "yo") {
            return HojaDelEmbajador(
                "¿Qué es un Embajador?",
                listOf(
                    "Camarón nombra Embajadores en cada provincia, cantón y distrito: " +
                        "personas de confianza en su comunidad.",
                    "Sos la persona de confianza de Camarón en $zona. Así te ven los demás.",
                ),
                tambien,
                NO_SOS_DEL_EQUIPO,
                null,
                "Ver mi ${embajador.nivelDicho}",
            )
        }
        // Without a first name, a neutral sentence replaces the named one.
        val textoPrimera = if (primera.isEmpty())
            "Esta persona es de confianza para Camarón en $zona."
        else "$primera es la persona de confianza de Camarón en $zona."
        // For mira «anonimo» the button asks the user to sign in and no greeting is prefilled. For
        // others, the button and greeting include the first word of the name when there is one.
        return HojaDelEmbajador(
            "¿Qué es un Embajador?",
            listOf(
                QUE_ES,
                "$textoPrimera Si sos de ahí y tenés una duda, podés escribirle.",
            ),
            tambien,
            NO_ES_DEL_EQUIPO,
            CUIDADO,
            if (mira == "anonimo") "Entrá para escribirle"
                else if (primera.isEmpty()) "Escribirle" else "Escribirle a $primera",
            if (mira == "anonimo") null
                else "¡Hola" + (if (primera.isEmpty()) "" else " $primera") +
                    "! Tengo una consulta sobre Camarón en ${embajador.nombre}.",
        )
    }

    // -- Su insignia ----------------------------------------------------

    // La insignia de Embajador: título, franja y a dónde lleva al tocarla.
    fun insignia(
        vigentes: JsonElement?, ahora: String?, mira: String = "otro",
    ): Insignia? {
        // No readable zone means no badge.
        val embajador = principal(vigentes) ?: return null
        val nombreCompleto = "${embajador.titulo} de ${embajador.nombre}"
        val titulo = "${embajador.titulo} · ${embajador.nombre}"
        val insignia = run {
            val nivel = embajador.nivelDicho
            // Capitalises the spoken level for the strip's second text.
            val base = nivel.replaceFirstChar { it.uppercaseChar() }
            "$base · Red de confianza de Camarón"
        }
        // diaDeMes gives «5 de marzo» and adds the year only when ahora falls in a different year.
        // An unreadable desde leaves the date text empty.
        val fecha = diaDeMes(embajador.desde, ahora)?.let { "desde el $it" } ?: ""
        // The first value is always true. The last one tells where a tap leads: «tu_zona» for the
        // owner, «hoja» for anyone else.
        return Insignia(
            true,
            titulo,
            Franja(nombreCompleto, insignia, fecha),
            "$nombreCompleto, red de confianza de Camarón",
            if (mira == "yo") "tu_zona" else "hoja",
        )
    }

    fun cabeceraDeInvitar(r: JsonObject, ahora: String?): CabeceraDeInvitar {
        // reglas may be null. Each rule then takes its default: active, bono 0, no big bonus and a
        // threshold of 5.
        val reglas = r.o("reglas")
        val activo = reglas.b("activo") ?: true
        val bono = reglas.i("bono") ?: 0
        val granBono = reglas.i("bono_gran_invitador") ?: 0
        val umbral = reglas.i("umbral_gran_invitador") ?: 5
        val cuentan = r.i("cuentan") ?: 0
        // The server's remaining count wins. Otherwise it is the threshold minus the counted
        // invitees, never below zero, e.g. 5 - 3 = 2.
        val falta = r.i("faltan_para_gran_invitador")
            ?: (umbral - cuentan).coerceAtLeast(0)

        // A null codigo becomes empty and is still put into both share texts.
        val codigo = r.s("codigo").orEmpty()
        val embajadorPrincipal = principal(r["embajador_de"])

        // -- El gran invitador -----------------------------------------
        val barraLlena = cuentan.coerceIn(0, umbral)
        // Once the goal is reached, only a title and a message are set. Otherwise there is a
        // progress text such as «3 de 5», a step count only when the threshold is 10 or less, and
        // a filled amount clamped to the threshold, so 7 counted show «5 de 5».
        val granInvitador = if (r.b("es_gran_invitador") == true) {
            GranInvitador(
                "Gran Invitador",
                null,
                null,
                null,
                "\uD83C\uDFF5\uFE0F Sos Gran Invitador: llegaste a $umbral invitados que cuentan.",
            )
        } else {
            GranInvitador(
                "Gran Invitador",
                "$barraLlena de $umbral",
                umbral.takeIf { it <= 10 },
                barraLlena,
                when {
                    // A pending prize takes priority over the countdown.
                    r.b("gran_invitador_pendiente") == true ->
                        "Llegaste a $umbral invitados que cuentan. Tu premio todavía no " +
                            "se acreditó: el equipo ya lo tiene a la vista."
                    // The bonus sentence is added only while active and with a positive big bonus.
                    // falta 1 picks the singular.
                    activo && granBono > 0 ->
                        (if (falta == 1) "Te falta 1 invitado que cuente."
                            else "Te faltan $falta invitados que cuenten.") +
                        " Al llegar a $umbral ganás +$granBono camarones y el logro de Gran Invitador."
                    else -> (if (falta == 1) "Te falta 1 invitado que cuente"
                        else "Te faltan $falta invitados que cuenten") +
                        " para el logro de Gran Invitador."
                },
            )
        }

        val ganado = r.i("ganado") ?: 0
        val ellosTrajeron = r.i("ellos_trajeron") ?: 0

        // Si la cuenta de quien invitó se borró, no se la nombra.
        val meInvito = r.o("me_invito")
        // A deleted inviter or a null name gives the generic sentence, so this line names nobody
        // in those cases.
        val entraste = when {
            meInvito == null -> null
            meInvito.b("cuenta_borrada") == true -> "Entraste por una invitación."
            meInvito.s("nombre") == null -> "Entraste por una invitación."
            else -> "Entraste por invitación de ${meInvito.s("nombre")}."
        }
        // During a pause, the text warns that the link will not apply. When active, the bonus
        // sentence is appended only when bono is above zero.
        val pieDeInvitar =
            if (!activo) "Las invitaciones están en pausa por ahora. " +
                "Podés compartir tu link, pero mientras dure la pausa no se aplica."
            else "Tu invitado cuenta cuando verifica su identidad o cierra su primer trato." +
                if (bono > 0) " Recién ahí ganás +$bono camarones." else ""
        // The rule note appears only while invitations are active.
        val notaDeInvitar = if (activo) REGLA_NOTA else null

        // The invited count prefers invitaste and falls back to the size of invitados. The earned
        // counter is added only when the ganado key is present, and it shows «0» for zero or less.
        val contadores = listOfNotNull(
            Contador((r.i("invitaste") ?: r.a("invitados").size).toString(), "invitaste", null),
            Contador(cuentan.toString(), "ya cuentan", "verde"),
            r["ganado"]?.let { Contador(if (ganado > 0) "+$ganado" else "0", "camarones ganados", "rosa") },
        )
        // The extended-network block appears only when the invitees brought at least one more
        // person. red_completa defaults to 0.
        val ellos = if (ellosTrajeron <= 0) null else Ellos(
            "Y ellos trajeron a $ellosTrajeron más",
            "Tu red completa: ${r.i("red_completa") ?: 0} personas",
        )
        // Only the principal zone is mentioned.
        val embajador = embajadorPrincipal?.let { FilaEmbajador("Tu ${it.nivelDicho}", "Sos ${it.titulo} de ${it.nombre}") }

        // Offered only when puede_poner_codigo is true. The deadline sentence is added only when
        // poner_codigo_hasta can be read.
        val ponerCodigo = if (r.b("puede_poner_codigo") == true) PonerCodigo(
            "¿Te invitó alguien?",
            "Escribí su código." + (diaMes(r.s("poner_codigo_hasta"))
                ?.let { " Podés hacerlo hasta el $it." } ?: ""),
            "Aplicar",
        ) else null

        // The last value, the zone sharing text, exists only for ambassadors and uses the
        // principal zone.
        return CabeceraDeInvitar(
            "Invitá amigos",
            pieDeInvitar,
            notaDeInvitar,
            granInvitador,
            contadores,
            ellos,
            entraste,
            embajador,
            ponerCodigo,
            compartir(codigo),
            embajadorPrincipal?.let { compartirCanton(it.titulo, it.nombre, codigo) },
        )
    }

    /**
     * Closed: only the prompt to open the field. Open: the hide label, a sample code, the apply
     * button and, only on «login», a hint to type the code before entering.
     */
    fun campoDelCodigo(abierto: Boolean, pantalla: String) = if (!abierto) CampoDelCodigo(
        "¿Tenés un código de invitación?",
        null, null, null,
    ) else CampoDelCodigo(
        "Ocultar",
        "Ej: K7M2QX",
        "Aplicar",
        if (pantalla == "login")
            "Si te invitó alguien, escribí su código antes de entrar." else null,
    )

    /**
     * The code appears twice: once in the sentence and once at the end of the invite address.
     */
    fun compartir(codigo: String) =
        "Te invito a Camarón 🦐 — mercado de saberes, economía de oportunidades. " +
            "Usá mi código $codigo al registrarte: https://red.example/invite/$codigo"

    /**
     * The same invitation, signed with the ambassador's title and zone.
     */
    fun compartirCanton(titulo: String, canton: String, codigo: String) =
        "Soy $titulo de $canton en Camarón 🦐. Si hacés buen trabajo en $canton, " +
            "sumate con mi código $codigo: https://red.example/invite/$codigo"

    // -- Los mensajes de fin de operación -------------------------------

    // Qué hacer y qué decir después de «Sí, nos conocemos».
    fun despuesDelSi(r: JsonObject?, nombre: String?): DespuesDelSi {
        val primera = primeraPalabra(nombre)
        return when {
            // No answer means no connection, so the action stays «hoja_conectar» for a retry.
            r == null -> DespuesDelSi("hoja_conectar", "No hay internet. Probá de nuevo en un rato.")
            // Any answer without ok true closes the sheet with the server's message or the generic
            // one from avisoDeError.
            r.b("ok") != true -> DespuesDelSi("cerrar_hoja", avisoDeError(r).aviso)
            // Already connected leads to the profile. Any other state is a pending request that
            // waits for the other person to confirm.
            r.s("estado") == "conectados" -> DespuesDelSi(
                "perfil",
                if (primera.isEmpty()) "Ya se conocen en Camarón."
                else "$primera y vos ya se conocen en Camarón.",
            )
            else -> DespuesDelSi(
                "cerrar_hoja",
                if (primera.isEmpty()) "Listo. Cuando confirme, aparecen en la red del otro."
                else "Listo. Cuando $primera confirme, aparecen en la red del otro.",
            )
        }
    }

    // -- Lo que dice cada código -------------------------------

    // Los rechazos que se avisan, y los transitorios, que no.
    private val RECHAZOS_CON_AVISO = setOf("code_not_found", "invalid_code", "already_set")
    /**
     * For these reasons queHacerConElLink returns the default result with its last flag true, the
     * same as for a null answer. Unknown reasons get that flag false.
     */
    private val RECHAZOS_TRANSITORIOS = setOf("pausado", "sin_perfil", "not_authenticated")

    // El mensaje del servidor, o uno genérico.
    fun avisoDeError(r: JsonObject?) = AvisoDeError(
        when {
            // A null answer is read as having no connection.
            r == null -> "No hay internet. Probá de nuevo en un rato."
            // A null or blank mensaje falls back to the generic text.
            r.s("mensaje").orEmpty().isNotBlank() -> r.s("mensaje").orEmpty()
            else -> "No se pudo hacer ahora. Probá de nuevo en un rato."
        },
    )

    fun avisoDelRecordatorio(r: JsonObject?, nombre: String?) = AvisoDeError(
        when {
            r == null -> "No hay internet. Probá de nuevo en un rato."
            // On success the invitee is named by the first word of their name, or «tu invitado».
            r.b("ok") == true ->
                "Listo: le mandamos un recordatorio a ${primeraPalabra(nombre).ifEmpty { "tu invitado" }}."
            // Too soon, with a next date: the server message, or a default one, followed by the
            // day another reminder is allowed.
            r.s("reason") == "muy_pronto" && r.s("proximo_desde") != null ->
                (r.s("mensaje") ?: "Ya le mandaste un recordatorio hace poco.") +
                    " Podés mandar otro el ${diaMes(r.s("proximo_desde"))}."
            r.s("mensaje").orEmpty().isNotBlank() -> r.s("mensaje").orEmpty()
            else -> "No se pudo mandar el recordatorio."
        },
    )

    // Cada motivo de rechazo de un código, dicho con sus palabras.
    fun motivoDelRechazo(reason: String?): String = when (reason) {
        "code_not_found" -> "Ese código de invitación no existe o pertenece a una cuenta suspendida."
        "es_tu_codigo" -> "Ése es tu propio código: compartilo con quien quieras invitar."
        "invalid_code" -> "El código de invitación no tiene un formato válido."
        "already_set" -> "Tu cuenta ya tenía un código de referido aplicado. Solo se puede usar uno."
        "not_authenticated" -> "Tenés que iniciar sesión para aplicar un código de invitación."
        else -> "No se pudo aplicar el código de invitación."
    }

    // Qué hacer al abrir un link de invitación.
    fun queHacerConElLink(r: JsonObject?): QueHacerConElLink {
        // The default result. It is returned, with its last flag true, for a null answer and for
        // transient rejections.
        val nada = QueHacerConElLink("nada", null, null, null, null, emptyList(), null, true)
        if (r == null) return nada
        val persona = r.o("persona")
        val listo = listOf(BotonDelLink("Listo", "cerrar"))
        // A recognised accion returns right away. Only an unmatched one falls through to the
        // reason checks below.
        when (r.s("accion")) {
            "es_tu_codigo" -> return QueHacerConElLink(
                "aviso", TITULO_CODIGO, null,
                r.s("mensaje") ?: motivoDelRechazo("es_tu_codigo"), null, listo, null, false,
            )
            "ver_perfil" -> return QueHacerConElLink("perfil", null, null, null, null, emptyList(), null, false)
            "ya_conectados" -> {
                val nombre = persona.s("nombre")
                // The name is shown only when it is not flagged sin_nombre and not blank.
                // Otherwise YA_SE_CONOCEN is used.
                val texto = if (persona.b("sin_nombre") != true && nombre != null && !nombre.isBlank())
                    "${persona.s("nombre")} y vos ya se conocen en Camarón."
                else YA_SE_CONOCEN
                // Goes to the profile with a short notice and no buttons.
                return QueHacerConElLink("perfil", null, null, texto, null, emptyList(), "aviso_corto", false)
            }
            "conectar" -> {
                val sinNombre = persona.b("sin_nombre") == true
                val primera = primeraPalabra(persona.s("nombre"))
                // pedido_recibido means the other side already asked, so the no button rejects
                // their request instead of just closing.
                val meLoPidio = r.o("conexion").s("estado") == "pedido_recibido"
                // The title leaves out the name when it is flagged sin_nombre or null.
                val titulo = if (sinNombre || persona.s("nombre") == null) "Quiere conectar con vos"
                else "${persona.s("nombre")} quiere conectar con vos"
                val datos = persona?.let { piezasDePersona(it) }?.joinToString(" · ")?.ifEmpty { null }
                // When the other side asked, the note is HOJA_NOTA. Otherwise it says who
                // confirms, using «esa persona» for unnamed people.
                val nota = if (meLoPidio) HOJA_NOTA
                else "Si decís que sí, ${if (sinNombre) "esa persona" else primera} lo confirma. " +
                    "Conectarse no cambia quién te trajo a Camarón ni da camarones."
                val botones = listOf(
                    BotonDelLink(SI_NOS_CONOCEMOS, "pedir_con_codigo"),
                    BotonDelLink(NO_NOS_CONOCEMOS, if (meLoPidio) "rechazar" else "cerrar"),
                )
                return QueHacerConElLink("hoja_conectar", titulo, datos, HOJA_CUERPO, nota, botones, null, false)
            }
            "invitado" -> {
                // «Ya contás en su red» is appended only when cuenta is true. The referrer falls
                // back to «alguien».
                val texto = "Te invitó ${r.s("referrer_name") ?: "alguien"}" +
                    if (r.b("cuenta") == true) ". Ya contás en su red." else ""
                return QueHacerConElLink("banner", BIENVENIDA, null, texto, null, emptyList(), null, false)
            }
        }
        val reason = r.s("reason")
        // Rejections that deserve a notice show the server message, or motivoDelRechazo for that
        // reason, with a «Listo» button that closes.
        if (reason in RECHAZOS_CON_AVISO) {
            val texto = r.s("mensaje")?.takeIf { !it.isBlank() } ?: motivoDelRechazo(reason)
            return QueHacerConElLink("aviso", TITULO_CODIGO, null, texto, null, listo, null, false)
        }
        // Un rechazo transitorio vuelve sin cambios.
        if (reason !in RECHAZOS_TRANSITORIOS) {
            // A reason that is neither listed nor transient, null included, does nothing, and the
            // last flag is false.
            return QueHacerConElLink("nada", null, null, null, null, emptyList(), null, false)
        }
        return nada
    }

    // -- El banner del registro --

    // Un nombre genérico («Usuario») no se muestra.
    fun bannerDelRegistro(referrerName: String?) = referrerName?.let { nombre ->
        val seQuien = nombre.isNotBlank() && nombre.trim() != "Usuario"
        // Only a non-blank name other than «Usuario» is shown, trimmed. A null referrer gives no
        // banner at all.
        BannerDelRegistro(
            if (seQuien) "Te invitó ${nombre.trim()}" else "Te invitaron a Camarón",
            "Se aplica solo cuando confirmes tu cuenta.",
        )
    }

    // -- El botón de conexión en un perfil --

    private val INVISIBLE = BotonDeConexion(false, null, null, null, null, emptyList())

    // Resuelve qué le toca hacer al usuario.
    fun botonDeConexion(r: JsonObject?, nombre: String?): BotonDeConexion {
        // A missing answer or an explicit ok false hides the button. A missing ok still continues.
        if (r == null || r.b("ok") == false) return INVISIBLE
        val estado = r.s("estado")
        val primera = primeraPalabra(nombre)
        // Con conectar en pausa sólo se muestra una conexión que ya existe.
        if (r.b("activo") == false && estado != "conectados")
        // While connecting is paused, only an existing connection stays visible.
        return INVISIBLE
        // Unknown states hide the button as well.
        return when (estado) {
            "conectados" -> {
                // Todavía no cuenta: se dice qué falta verificar.
                if (r.b("cuenta") == false) BotonDeConexion(
                    true, null,
                    Principal("Se conocen", "hecho", null),
                    // Sólo si le falta verificar al usuario.
                    when (r.s("falta_verificar")) {
                        "yo", "los_dos" -> Secundario("Verificar identidad", "verificar")
                        else -> null
                    },
                    subtituloDeEspera(r.s("falta_verificar"), primera),
                    listOf(ItemDeMenu("Quitar de tu red", "quitar")),
                ) else BotonDeConexion(
                    true,
                    null,
                    Principal("Se conocen", "hecho", null),
                    null,
                    listOfNotNull(
                        mesAnio(r.s("desde"))?.let { "desde $it" },
                    ).joinToString(" · ").ifEmpty { null },
                    listOf(ItemDeMenu("Quitar de tu red", "quitar")),
                )
            }
            "pedido_enviado" -> BotonDeConexion(
                true,
                null,
                Principal("Pedido enviado", "apagado", null),
                null,
                null,
                listOf(ItemDeMenu("Retirar pedido", "quitar")),
            )
            "pedido_recibido" -> {
                // A request from a link reads «abrió tu invitación» and adds «Dice que se
                // conocen.». Otherwise the title says the person wants to connect, with no
                // subtitle.
                val porLink = r.s("origen") == "link"
                BotonDeConexion(
                    true,
                    if (porLink)
                        (if (primera.isEmpty()) "Abrió tu invitación" else "$primera abrió tu invitación")
                    else (if (primera.isEmpty()) "Quiere conectar con vos" else "$primera quiere conectar con vos"),
                    Principal("Nos conocemos", "primario", "aceptar"),
                    Secundario("No nos conocemos", "rechazar"),
                    if (porLink) "Dice que se conocen." else null,
                    emptyList(),
                )
            }
            "ninguna" -> BotonDeConexion(
                true,
                null,
                Principal(
                    // Con nombre: «Conozco a …»; sin nombre, el genérico.
                    if (primera.isNotEmpty()) "Conozco a $primera" else "Nos conocemos",
                    "primario",
                    "pedir",
                ),
                null,
                null,
                emptyList(),
            )
            else -> INVISIBLE
        }
    }

    // La línea de la red en el propio perfil.
    fun filaDelPerfil(breve: JsonObject?): FilaDelPerfil {
        val conexiones = breve.i("conexiones") ?: 0
        val pedidos = breve.i("pedidos_de_conexion") ?: 0
        // Paused with zero connections hides the row. Paused with some connections still shows
        // them.
        if (breve == null || (breve.b("activo") == false && conexiones == 0)) {
            return FilaDelPerfil(false, null, null)
        }
        // With nothing yet, the row invites the user to add people. Otherwise 1 connection and 2
        // requests give «1 persona · 2 pedidos», and 0 connections with 3 requests give «0
        // personas · 3 pedidos».
        val linea = if (conexiones == 0 && pedidos == 0) {
            "Sumá a la gente que conocés"
        } else {
            listOfNotNull(
                "$conexiones ${if (conexiones == 1) "persona" else "personas"}",
                pedidos.takeIf { it > 0 }?.let { "$it ${if (it == 1) "pedido" else "pedidos"}" },
            ).joinToString(" · ")
        }
        return FilaDelPerfil(true, "Tu red de confianza", linea)
    }

    /**
     * The ranking note appears only when some result belongs to the user's network.
     */
    fun pieDeTuRed(algunaDeTuRed: Boolean) = PieDeTuRed(
        if (algunaDeTuRed) "Entre proveedores parecidos, primero salen los que conocés o conoce tu gente. " +
            "Nunca se esconde a nadie." else null,
    )

    // Lo que ve quien entró por una invitación.
    fun loDelInvitado(meInvito: JsonObject?): LoDelInvitado {
        // No inviter, or a deleted one: nothing is shown.
        if (meInvito == null || meInvito.b("cuenta_borrada") == true) return LoDelInvitado(null, null)
        val nombre = meInvito.s("nombre")
        // A flagged, null or blank name makes every text impersonal.
        val anonimo = meInvito.b("sin_nombre") == true || nombre == null || nombre.isBlank()
        val primera = primeraPalabra(nombre)
        val suRed = if (anonimo) "la red de quien te invitó" else "la red de $primera"
        // Once the user counts, there is a single card with the reason and the «cuenta» tag, and
        // no second text.
        if (meInvito.b("cuento") == true) {
            val motivo = when (meInvito.s("cuento_por")) {
                "identidad" -> "Verificaste tu identidad. Ahora invitá vos también."
                "trato" -> "Cerraste tu primer trato. Ahora invitá vos también."
                else -> "Ya contás. Ahora invitá vos también."
            }
            return LoDelInvitado(
                Tarjeta("Ya sos parte de $suRed", null, motivo, emptyList(), "Invitar", null, "cuenta"),
                null,
            )
        }
        // Still waiting: the card lists the two ways to count and carries the «espera» tag. The
        // second value says the same in one sentence.
        return LoDelInvitado(
            Tarjeta(
                if (anonimo) "Entraste por una invitación" else "Te invitó $primera",
                if (!anonimo) listOfNotNull(nombre, meInvito.s("canton")).joinToString(" · ") else null,
                "Para entrar de verdad a $suRed, verificá tu identidad o cerrá tu primer trato. " +
                    "Es lo que hace que la gente confíe en vos.",
                listOf("Verificar mi identidad (2 minutos)", "Cerrar mi primer trato"),
                "Verificar mi identidad",
                "Ahora no",
                "espera",
            ),
            if (anonimo) "Entraste por una invitación: al verificar tu identidad entrás de verdad " +
                "a la red de quien te invitó."
            else "Te invitó $primera: al verificar tu identidad entrás de verdad a su red.",
        )
    }

    // -- Fechas ------------------------------------------

    private val MESES = listOf("ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic")

    /**
     * A fixed zone, so days and months do not depend on the device's time zone.
     */
    private val CR = ZoneId.of("America/Costa_Rica")

    // Un instante ISO en la hora de Costa Rica, o null si no se puede leer.
    @Suppress("NewApi")
    fun fecha(iso: String?): ZonedDateTime? {
        if (iso == null) return null
        // The text must carry an offset or Z. A plain local date or any parse error gives null.
        // Example: 03:00 Z becomes 21:00 of the previous day at UTC-6, so day-based texts use that
        // earlier day.
        return runCatching {
            OffsetDateTime.parse(iso).atZoneSameInstant(CR)
        }.getOrNull()
    }

    @Suppress("NewApi")
    fun diaDeMes(iso: String?, ahora: String?): String? {
        val d = fecha(iso) ?: return null
        // Se usa la hora de Costa Rica y no la del sistema.
        // El año sólo entra cuando el día pertenece a otro año.
        val base = "${d.dayOfMonth} de ${MESES_LARGOS[d.monthValue - 1]}"
        // Without a readable ahora, the year is never added.
        return fecha(ahora)?.let { hoy ->
            if (hoy.year != d.year) "$base de ${d.year}" else base
        } ?: base
    }

    // Día y mes corto, sin año.
    @Suppress("NewApi")
    fun diaMes(iso: String?): String? {
        // Short form such as «5 mar», never with a year. Null when the text cannot be read.
        val d = fecha(iso) ?: return null
        return "${d.dayOfMonth} ${MESES[d.monthValue - 1]}"
    }

    // Días enteros entre dos fechas ISO.
    @Suppress("NewApi")
    fun diasEntre(desde: String?, ahora: String?): Long? {
        // Counts calendar days between the two local dates, not full 24-hour spans. 23:00 and
        // 01:00 the next day give 1, and a desde later than ahora gives a negative number.
        val a = fecha(desde)?.toLocalDate() ?: return null
        val b = fecha(ahora)?.toLocalDate() ?: return null
        return ChronoUnit.DAYS.between(a, b)
    }

    // Etiquetas del gráfico de personas nuevas por semana: el mes sólo va
    // cuando cambia, y la última es «hoy».
    @Suppress("NewApi")
    fun etiquetasDelGrafico(semanas: List<String>): EtiquetasDelGrafico {
        // Only the first ten characters are parsed as a plain date, so a full timestamp works too.
        // Unreadable entries become null.
        val fechas = semanas.map { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        // The month shows on the first week and whenever it differs from the previous week,
        // including after an unreadable week. Example: weeks in January, January, February and a
        // final one give «ene», «», «feb», «hoy».
        return EtiquetasDelGrafico(fechas.mapIndexed { i, d ->
            when {
                // The last label is always «hoy», even when that entry cannot be read.
                i == fechas.lastIndex -> "hoy"
                d == null -> ""
                i == 0 -> MESES[d.monthValue - 1]
                fechas[i - 1]?.monthValue == d.monthValue -> ""
                else -> MESES[d.monthValue - 1]
            }
        })
    }

    // Mes corto y año, o null si no hay fecha.
    fun mesAnio(iso: String?): String? {
        // Short month followed by the four-digit year. Null when the text cannot be read.
        val d = fecha(iso) ?: return null
        return "${MESES[d.monthValue - 1]} ${d.year}"
    }

    // -- Tu cantón ------------------------------------------

    // Una fila de cantón: cuánta gente vive, quién es su Embajador y si se puede proponer uno.
    fun filaDeCanton(c: JsonObject): FilaDeCanton {
        // Missing gente or counts become 0, so an empty row reads «0 personas · nadie nuevo en 30
        // días». One resident uses the singular.
        val viven = c.o("gente").i("viven") ?: 0
        val nuevos = c.o("gente").i("nuevos_30d") ?: 0
        val embajador = c.o("embajador")
        // The name comes from canton, else zona_nombre, else an empty string.
        val canton = c.s("canton") ?: c.s("zona_nombre") ?: ""
        val gente = "$viven ${if (viven == 1) "persona" else "personas"} · " +
            (if (nuevos > 0) "+$nuevos en 30 días" else "nadie nuevo en 30 días")
        val quien = embajador?.let {
            "${it.s("titulo") ?: "Embajador"}: ${it.s("nombre") ?: "Alguien"}"
        } ?: "sin Embajador"
        val propuesta = if (c.b("propuesta_pendiente") == true) PROPUESTA_PENDIENTE else null
        // Proposing is offered only when there is no ambassador and no pending proposal.
        val puedeProponer = embajador == null && c.b("propuesta_pendiente") != true
        return FilaDeCanton(canton, gente, quien, propuesta, puedeProponer)
    }

    // «Invitar acá» de un distrito: el distrito (el nombre del kit, si no el de la zona), su cantón y el link.
    fun invitarAZona(kit: JsonObject?, link: String, r: JsonObject?) = InvitarAcaDatos(
        kit.s("nombre") ?: r.s("zona_nombre") ?: "",
        r.s("canton") ?: "",
        r.s("canton_zona_id"),
        link,
    )

    /**
     * Exactly one side of the pair is set: the closed notice on failure, the screen on success.
     */
    fun tuCanton(r: JsonObject, ahora: String?): Pair<TuCantonCerrado?, TuCanton?> {
        if (r.b("ok") != true) {
            // no_sos_embajador gets the «ended» text with the flag true. Any other failure gets a
            // retry text with the flag false.
            val cerrado = if (r.s("reason") == "no_sos_embajador")
                TuCantonCerrado("Este nombramiento ya terminó.", true)
            else TuCantonCerrado("No se pudo leer tu cantón. Probá de nuevo en un rato.", false)
            return cerrado to null
        }
        val zonaNombre = r.s("zona_nombre") ?: r.s("canton") ?: ""
        val titulo = r.s("titulo") ?: "Embajador"
        val nivel = r.s("nivel") ?: "canton"
        // Only canton-level zones prefix the province in the subtitle.
        val esCanton = nivel == "canton"
        val viven = r.o("gente").i("viven") ?: 0
        val nuevos = r.o("gente").i("nuevos_30d") ?: 0
        val llegaron = r.o("invitados").i("llegaron") ?: 0
        val cuentan = r.o("invitados").i("cuentan") ?: 0
        val desdeQueSos = r.o("desde_que_sos")
        // The canton count is used first, then the province count, then zero.
        val personasNuevas = desdeQueSos.i("personas_nuevas_canton")
            ?: desdeQueSos.i("personas_nuevas_provincia") ?: 0

        // Each missing item reads label · searches. Without etiqueta, categoria is capitalised, so
        // «plomería» with 1 search gives «Plomería · 1 búsqueda». With neither, the label is
        // empty.
        val faltan = r.a("lo_que_falta").mapNotNull { it as? JsonObject }.map { f ->
            val busquedas = f.i("busquedas") ?: 0
            val etiqueta = (f.s("etiqueta") ?: f.s("categoria")?.let { mayuscula(it) })
                .orEmpty()
            "$etiqueta · $busquedas ${if (busquedas == 1) "búsqueda" else "búsquedas"}"
        }
        // Growth sentence: 0 gives «no entró nadie todavía», 1 gives «entró 1», 4 gives «entraron
        // 4». The last value is set only while traje is empty.
        return null to TuCanton(
            zonaNombre,
            // Para un cantón se dice también su provincia.
            listOfNotNull(
                r.s("provincia").takeIf { esCanton },
                "sos su $titulo" + (diaDeMes(r.s("desde"), ahora)?.let { " desde el $it" } ?: ""),
            ).joinToString(" · "),
            TarjetaDelCanton(
                "¿Cuánta gente vive acá?", viven.toString(),
                if (nuevos > 0) "+$nuevos en 30 días" else "nadie nuevo en 30 días",
            ),
            TarjetaDelCanton(
                "¿Cuántos llegaron invitados?", llegaron.toString(),
                if (llegaron > 0) "$cuentan ${if (cuentan == 1) "ya cuenta" else "ya cuentan"}" else null,
            ),
            "Cómo crece $zonaNombre",
            "últimas 8 semanas",
            "Personas nuevas por semana. Desde que sos $titulo " +
                if (personasNuevas == 0) "no entró nadie todavía." else
                    if (personasNuevas == 1) "entró 1." else "entraron $personasNuevas.",
            "Lo que más falta en $zonaNombre",
            if (faltan.isEmpty())
                "Todavía no hay suficientes búsquedas sin respuesta en $zonaNombre " +
                "para mostrarlas. Cuando las haya, salen acá."
            else "Gente que buscó y no encontró a nadie. Si conocés a alguien que lo haga bien, invitalo.",
            faltan,
            "Invitar a alguien de $zonaNombre",
            "Quiénes trajiste a $zonaNombre",
            "Sólo ves a la gente que trajiste vos. Lo de los demás es privado.",
            // Un Embajador nuevo todavía no trajo a nadie.
            if (r.a("traje").isEmpty())
                "Todavía no trajiste a nadie de $zonaNombre." else null,
        )
    }

    /**
     * Body of the connect sheet returned by queHacerConElLink for «conectar».
     */
    const val HOJA_CUERPO =
        "¿Se conocen? Si se conectan, la gente que conoce a uno de " +
        "ustedes va a encontrar más fácil al otro."

    const val HOJA_NOTA =
        "Conectarse no cambia quién te trajo a Camarón ni da camarones."

    /**
     * Banner title returned by queHacerConElLink for «invitado».
     */
    const val BIENVENIDA = "¡Qué bueno tenerte en Camarón! 🦐"

    const val REGLA = "Tu invitado cuenta cuando verifica su identidad o cierra su primer trato."

    /**
     * Note under the invite rules, used only while invitations are active.
     */
    const val REGLA_NOTA = "Así la red es de gente real: una cuenta que nunca hace nada no suma."

    const val REGLA_PAUSA =
        "Las invitaciones están en pausa por ahora. Podés compartir tu link, " +
        "pero mientras dure la pausa no se aplica."

    /**
     * Footer of every waiting invitee row.
     */
    const val FALTA_DE_QUE_CUENTE =
        "Cuenta cuando verifique su identidad o cierre su primer trato."

    /**
     * Shown in a canton row while its proposal is pending.
     */
    const val PROPUESTA_PENDIENTE = "Propuesta enviada · el equipo la está mirando"

    const val TODAVIA_NO = "Esto todavía no está disponible. Llega en estos días."

    const val YA_NO_SOS_EMBAJADOR = "Este nombramiento ya terminó."
    /**
     * Title of every code notice in queHacerConElLink.
     */
    const val TITULO_CODIGO = "🦐 Código de invitación"

    /**
     * Label of the no button, which rejects a received request or only closes the sheet.
     */
    const val NO_NOS_CONOCEMOS = "No nos conocemos"

    /**
     * Label of the yes button, whose action is «pedir_con_codigo».
     */
    const val SI_NOS_CONOCEMOS = "Sí, nos conocemos"

    const val YA_SE_CONOCEN = "Ya se conocen en Camarón."

    const val SIN_INTERNET = "No hay internet. Probá de nuevo en un rato."
    /**
     * Both the number of counting connections tuRed shows without completa and the count above
     * which it offers «Ver las».
     */
    const val TU_RED_VISIBLES = 5
}
