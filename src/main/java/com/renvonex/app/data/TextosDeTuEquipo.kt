/*
 * Turns JSON replies from the server into the texts, rows and button states for the team screen,
 * the candidate list and the invite sheet. equipo and candidatos check each reply in the same
 * order: no reply, then failure, then inactive, and only then build content. equipo builds one row
 * per zone with the two-argument fila and a summary with resumenDe. candidatos builds rows with
 * the three-argument fila. invitar uses motivoValido to decide whether to offer send parameters,
 * and resultadoDeInvitar and cancelarListo word the replies to those sends. The object holds no
 * mutable state.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import java.time.OffsetDateTime

/**
 * Textos de la pantalla del equipo de la Embajadora, armados a partir de las respuestas del
 * servidor. Acá solo se pinta lo que viene.
 */
object TextosDeTuEquipo {

    /** Cuánto hay que escribir antes de pedir. */
    const val BUSCAR_MINIMO = 2

    /**
     * Fewest letters a reason needs, counted by letras on the trimmed text; motivoValido checks
     * it.
     */
    const val MOTIVO_MINIMO = 10

    /**
     * Most letters a reason may have; the range check is inclusive, so exactly 1000 letters still
     * passes.
     */
    const val MOTIVO_MAXIMO = 1000

    /**
     * Fallback title when the server sends no titulo, both for the person covering a zone and for
     * the zone itself.
     */
    const val TITULO_EMBAJADOR = "Embajador"
    const val TITULO_EMBAJADORA = "Embajadora"

    /** La invitación que todavía espera respuesta, con la fecha hasta la que vale. */
    private fun esperando(inv: JsonObject?): String {
        // A missing or unreadable date becomes an empty string, so the text is still built, just
        // with an empty slot.
        val vence = fechaDicha(s(inv, "vence_at")) ?: ""
        // Only an explicit true picks the nameless text; null or false falls through to the text
        // that names the invitee.
        if (b(inv, "sin_nombre") == true) {
            return llenarHuecos(remoteString("Invitación enviada · responde hasta el %@"), vence)
        }
        return llenarHuecos(
            remoteString("Invitaste a %@ · responde hasta el %@"),
            nombreDe(inv),
            vence
        )
    }

    /** Lo que se dice de una invitación que ya se cerró. `null` si no hay nada que decir. */
    private fun invitacionCerrada(inv: JsonObject?): String? {
        inv ?: return null
        val nombre = nombreDe(inv)
        // Any estado not listed, or a missing one, gives null, so fila moves on to the next note
        // in its chain.
        return when (s(inv, "estado")) {
            "rechazada" -> llenarHuecos(remoteString("%@ dijo que por ahora no"), nombre)
            "vencida" -> llenarHuecos(remoteString("La invitación a %@ venció sin respuesta"), nombre)
            "caducada" -> llenarHuecos(remoteString("La invitación a %@ ya no vale"), nombre)
            // Solo se avisa la cancelación cuando la hizo el equipo.
            "cancelada" -> when (s(inv, "motivo_cierre")) {
                "equipo" -> llenarHuecos(
                    remoteString("El equipo de Camarón canceló la invitación a %@"),
                    nombre
                )

                else -> null
            }
            else -> null
        }
    }

    /** Lo que la fila dice de tu propuesta al equipo. */
    private fun propuestaAlEquipo(p: JsonObject?): String? {
        p ?: return null
        return llenarHuecos(remoteString("Le propusiste a %@ al equipo"), nombreDe(p))
    }

    /** Cuántas personas propuso la comunidad. `null` si ninguna. */
    private fun comunidad(n: Int?): String? {
        // Zero, negatives and null all mean there is nothing to show. One person gets the singular
        // text; for example 3 gives the plural text with 3.
        if (n == null || n <= 0) return null
        if (n == 1) return remoteString("1 persona propuesta por la comunidad")
        return llenarHuecos(remoteString("%@ personas propuestas por la comunidad"), n.toString())
    }

    /**
     * Builds one zone row. The subtitle comes from estado and cubre, the button from accion. For
     * example, accion "esperando" with an invitation id gives CANCELAR and the waiting text.
     * Without an id it drops to NINGUNA, with no status text and no button.
     */
    private fun fila(z: JsonObject, yo: String?): FilaDelEquipo {
        val estado = s(z, "estado")
        val accion = s(z, "accion")
        val cubre = obj(z, "cubre")
        val inv = obj(z, "invitacion")
        val conPropio = estado == "con_propio"
        // Quién cubre el cantón, dicho bajo el nombre.
        val cubreTexto = when {
            // con_propio is checked before every other case, so a zone with its own ambassador
            // shows title and name even when other fields would match later cases.
            conPropio -> "${s(cubre, "titulo") ?: TITULO_EMBAJADOR} ${nombreDe(cubre)}"
            estado == "en_revision" -> remoteString("En revisión del equipo de Camarón")
            cubre == null -> remoteString("La acompaña Camy")
            // The ids are compared ignoring case; a null yo skips this case and the text naming
            // the coverer is used.
            yo != null && s(cubre, "user_id").equals(yo, ignoreCase = true) ->
                remoteString("La cubrís vos")

            else -> llenarHuecos(
                remoteString("La cubre %@, %@ de %@"),
                nombreDe(cubre),
                s(cubre, "titulo") ?: TITULO_EMBAJADOR,
                s(cubre, "zona_nombre") ?: ""
            )
        }
        val invitacionId = s(inv, "id")
        val accionDeLaFila = when {
            accion == "invitar" -> AccionDeLaFila.ELEGIR
            // A waiting invitation is cancellable only with an id, because the row hands that id
            // on as its cancel target.
            accion == "esperando" && invitacionId != null -> AccionDeLaFila.CANCELAR
            else -> AccionDeLaFila.NINGUNA
        }
        // For ELEGIR the first non-null note wins: closed invitation, then your proposal, then the
        // community count, then the no-one-verified text. That last one appears only when
        // elegibles is exactly 0, so a null or any other count leaves the status empty.
        val estadoTexto = when (accionDeLaFila) {
            AccionDeLaFila.CANCELAR -> esperando(inv)
            // El orden decide qué nota gana cuando hay varias.
            AccionDeLaFila.ELEGIR ->
                invitacionCerrada(inv) ?: propuestaAlEquipo(obj(z, "propuesta_al_equipo"))
                ?: comunidad(i(z, "comunidad"))
                ?: remoteString("Todavía no hay nadie verificado que viva acá")
                    .takeIf { i(z, "elegibles") == 0 }

            AccionDeLaFila.NINGUNA -> null
        }
        // A missing id or name becomes an empty string, so the row can still be built.
        val zonaId = s(z, "zona_id") ?: ""
        val zonaNombre = s(z, "nombre") ?: ""
        val botonLabel = when (accionDeLaFila) {
            AccionDeLaFila.CANCELAR -> remoteString("Cancelar la invitación")
            AccionDeLaFila.ELEGIR -> remoteString("Elegí a alguien")
            AccionDeLaFila.NINGUNA -> null
        }
        // The invitation id and the help line are filled only for cancellable rows; every other
        // row gets null for both.
        val esCancelar = accionDeLaFila == AccionDeLaFila.CANCELAR
        return FilaDelEquipo(
            zonaId,
            zonaNombre,
            cubreTexto,
            estadoTexto,
            botonLabel,
            accionDeLaFila,
            conPropio,
            if (esCancelar) invitacionId else null,
            nombreDe(inv),
            if (esCancelar) {
                remoteString("Si no le llegó, que actualice Camarón o entre a renvonex.app.")
            } else null,
        )
    }

    /**
     * Joins title and zone name, for example "Embajadora" and "Norte" give "Embajadora de Norte".
     */
    fun sup(titulo: String, zona: String): String = "$titulo de $zona"

    /** El título del resumen y, si hace falta, la frase de los cantones que cubrís vos. */
    private fun resumenDe(resumen: JsonObject?, zona: String): Pair<String, String?> {
        // Missing counts read as 0.
        val total = i(resumen, "total") ?: 0
        val conPropio = i(resumen, "con_propio") ?: 0
        // Counts the zones you still cover. It is clamped at 0, so a con_propio above total cannot
        // go negative. For example, total 5 and con_propio 2 give 3, which produces "2 de 5
        // cantones…" and "Los otros 3…".
        val cubriendo = (total - conPropio).coerceAtLeast(0)
        // No zone with its own ambassador, including a total of 0, gives the "none yet" title and
        // the line saying you cover them.
        if (conPropio <= 0) {
            return llenarHuecos(
                remoteString("Ningún cantón de %@ tiene su Embajador todavía"),
                zona
            ) to remoteString("Mientras tanto, los cubrís vos.")
        }
        // Every zone has its own ambassador, so there is no second line.
        if (cubriendo == 0) {
            return llenarHuecos(
                remoteString("Todos los cantones de %@ tienen su Embajador. ¡Equipo completo!"),
                zona
            ) to null
        }
        val titulo = if (conPropio == 1) {
            llenarHuecos(remoteString("1 de %@ cantones tiene su Embajador"), total.toString())
        } else {
            llenarHuecos(
                remoteString("%@ de %@ cantones tienen su Embajador"),
                conPropio.toString(), total.toString()
            )
        }
        // Exactly one uncovered zone takes the singular sentence; otherwise the count fills the
        // plural.
        val cubrisVos = if (cubriendo == 1) {
            remoteString("El otro lo cubrís vos hasta que tenga a alguien.")
        } else {
            llenarHuecos(
                remoteString("Los otros %@ los cubrís vos hasta que tengan a alguien."),
                cubriendo.toString()
            )
        }
        return titulo to cubrisVos
    }

    /** El subtítulo de una persona de la zona. `null` si no hay nada que decir. */
    private fun subDeGente(g: JsonObject): String? {
        // A missing job count reads as 0. The present parts are joined with " · ": verified with 3
        // jobs gives both parts, while unverified with 0 jobs gives an empty string and so null.
        val trabajos = i(g, "trabajos") ?: 0
        val sub = listOfNotNull(
            if (b(g, "verificado") == true) remoteString("Identidad verificada") else null,
            when {
                trabajos <= 0 -> null
                trabajos == 1 -> remoteString("1 trabajo")
                else -> llenarHuecos(remoteString("%@ trabajos"), trabajos.toString())
            },
        ).joinToString(" · ")
        return sub.takeIf { it.isNotEmpty() }
    }

    /**
     * With postulacion, apoyos 0 or less says only that the person applied, 1 takes the singular
     * "one more", and larger counts fill the plural. Without postulacion, 1 takes the singular
     * text and other counts go to the plural text.
     */
    fun apoyos(postulacion: Boolean, apoyos: Int): String {
        if (postulacion && apoyos <= 0) {
            return remoteString("Se postuló")
        }
        if (postulacion && apoyos == 1) {
            return remoteString("Se postuló · la propone 1 persona más")
        }
        if (postulacion) {
            return llenarHuecos(
                remoteString("Se postuló · la proponen %@ personas más"),
                apoyos.toString()
            )
        }
        if (apoyos == 1) {
            return remoteString("La propone 1 persona")
        }
        return llenarHuecos(remoteString("La proponen %@ personas"), apoyos.toString())
    }

    /** Decide si se pide la búsqueda: vacío vuelve a lo abierto, muy corto avisa. */
    fun busqueda(escrito: String): DecisionDeBusqueda {
        // Trimming first makes whitespace-only input count as empty, which asks for a request with
        // no query. Otherwise letras on the trimmed text must reach BUSCAR_MINIMO: "a" gives no
        // request and a hint, while "ab" requests with "ab".
        val texto = escrito.trim()
        if (texto.isEmpty()) {
            return DecisionDeBusqueda(true, null, null)
        }
        if (letras(texto) < BUSCAR_MINIMO) {
            return DecisionDeBusqueda(false, null, remoteString("Escribí al menos 2 letras."))
        }
        return DecisionDeBusqueda(true, texto, null)
    }

    /**
     * A null reply gets the fixed no-connection text and ok true confirms. Anything else is worded
     * by ErroresDeLaJerarquia, using this action's name and the zone name as context.
     */
    fun cancelarListo(r: JsonObject?, zonaNombre: String? = null): String {
        if (r == null) {
            return "No hay internet. Probá de nuevo en un rato."
        }
        if (b(r, "ok") == true) {
            return remoteString("Listo: cancelaste la invitación.")
        }
        return ErroresDeLaJerarquia.aviso(
            r,
            "cancelar_invitacion_de_embajador",
            ErroresDeLaJerarquia.Contexto(zonaNombre)
        )
    }

    fun cancelarSi(): String = remoteString("Cancelar la invitación")

    fun equipo(
        r: JsonObject?,
        ahora: String = OffsetDateTime.now().toString(),
    ): EquipoSalida {
        if (r == null) {
            return EquipoSalida(
                EstadoDelEquipo.ERROR,
                "No hay internet. Probá de nuevo en un rato."
            )
        }
        // A failed reply closes the screen only for reason no_sos_embajador; any other reason, or
        // none, is an error. Both cases carry the notice for mi_equipo_de_embajador.
        if (b(r, "ok") != true) {
            val estado = when (s(r, "reason")) {
                "no_sos_embajador" -> EstadoDelEquipo.CIERRA
                else -> EstadoDelEquipo.ERROR
            }
            return EquipoSalida(estado, ErroresDeLaJerarquia.aviso(r, "mi_equipo_de_embajador"))
        }
        // This is checked before the coverage sheet, so a paused reply returns PAUSA and never
        // reaches cobertura.
        if (b(r, "activo") != true) return EquipoSalida(EstadoDelEquipo.PAUSA)
        // When cobertura returns a sheet, the team view is not built at all.
        // EquipoSalida names these titulo, zonaNombre, sub, resumen, resto and pie (the names its screen
        // reads); this builder called them encabezado, coberturaNombre, mision, conPropio, cubrisVos, ayuda.
        RedDistritos.cobertura(r, ahora)?.let { hoja ->
            // La hoja de cobertura reemplaza a la vista del equipo.
            return EquipoSalida(
                estado = EstadoDelEquipo.LISTO,
                zonaId = s(obj(r, "zona"), "id"),
                titulo = RedDistritos.T.coberturaTitulo,
                cobertura = hoja,
                zonaNombre = s(obj(r, "zona"), "nombre"),
            )
        }
        val zona = obj(r, "zona")
        val zonaNombre = s(zona, "nombre") ?: ""
        val titulo = s(zona, "titulo") ?: TITULO_EMBAJADOR
        val yo = s(r, "yo")
        // Filtering keeps server order inside each group, and the section without its own
        // ambassador is listed first.
        val filas = LeerRed.lista(r, "zonas").map { fila(it, yo) }
        val sinPropio = filas.filter { !it.conPropio }
        val conSuPropio = filas.filter { it.conPropio }
        // Las secciones vacías no se agregan.
        val secciones = listOfNotNull(
            sinPropio.takeIf { it.isNotEmpty() }
                ?.let { SeccionDelEquipo(remoteString("Sin Embajador todavía"), it) },
            conSuPropio.takeIf { it.isNotEmpty() }
                ?.let { SeccionDelEquipo(remoteString("Con su Embajador"), it) },
        )
        // The pair gives the summary title and the optional line about zones you still cover.
        val (conPropio, cubrisVos) = resumenDe(obj(r, "resumen"), zonaNombre)
        return EquipoSalida(
            estado = EstadoDelEquipo.LISTO,
            zonaId = s(zona, "id"),
            titulo = remoteString("Tu equipo"),
            sup = sup(titulo, zonaNombre),
            sub = llenarHuecos(
                remoteString(
                    "Una persona de confianza en cada cantón de %@. Vos elegís a quién " +
                        "invitar, la persona acepta y el equipo de Camarón lo puede deshacer."
                ),
                zonaNombre
            ),
            resumen = conPropio,
            resto = cubrisVos,
            secciones = secciones,
            pie = remoteString(
                "Si algo no anda con alguien de tu equipo, escribile al equipo de Camarón: " +
                    "ellos lo pueden sacar."
            ),
        )
    }

    /** Por qué no se puede invitar, en palabras para la persona. */
    fun impedimento(codigo: String, zona: String): String = when (codigo) {
        "persona_sin_identidad" -> remoteString("Todavía no verificó su identidad")
        "sos_vos" -> remoteString("Sos vos")
        "rechazo_reciente" -> remoteString("Dijo que no hace poco")
        "ya_tiene_invitacion" -> remoteString("Ya tiene una invitación esperando")
        "ya_es_embajador_de_otro" -> remoteString("Ya representa a otro cantón")
        "no_vive_ahi" -> llenarHuecos(remoteString("No vive en %@"), zona)
        else -> remoteString("No se puede invitar a esta cuenta.")
    }

    /**
     * Makes the closed-invitation wording available inside the module without making
     * invitacionCerrada public.
     */
    internal fun invitacionCerradaDicha(inv: JsonObject?): String? = invitacionCerrada(inv)

    fun preguntaDeCancelar(nombre: String): String =
        llenarHuecos(
            remoteString("¿Cancelar la invitación a %@? No le vamos a avisar."),
            nombre
        )

    /**
     * Three outcomes. No reply, or a failure, keeps the user on the sheet (QUEDA). ok and activo
     * return to the team (EQUIPO) with a text that depends on ya_estaba. ok without activo goes to
     * the zone (ZONA) with the pause notice.
     */
    fun resultadoDeInvitar(r: JsonObject?, nombre: String, zonaNombre: String): ResultadoDeInvitar =
        when {
            r == null -> ResultadoDeInvitar(
                "No hay internet. Probá de nuevo en un rato.",
                VueltaDeInvitar.QUEDA
            )

            b(r, "ok") == true && b(r, "activo") == true -> {
                val aviso = if (b(r, "ya_estaba") == true)
                    llenarHuecos(remoteString("Ya le habías mandado la invitación a %@."), nombre)
                else llenarHuecos(remoteString("Listo: le avisamos a %@."), nombre)
                ResultadoDeInvitar(aviso, VueltaDeInvitar.EQUIPO)
            }

            b(r, "ok") == true -> ResultadoDeInvitar(
                ErroresDeLaJerarquia.pausa(),
                VueltaDeInvitar.ZONA
            )

            else -> ResultadoDeInvitar(
                ErroresDeLaJerarquia.aviso(
                    r,
                    "invitar_embajador",
                    ErroresDeLaJerarquia.Contexto(zonaNombre)
                ),
                VueltaDeInvitar.QUEDA
            )
        }

    /** La hoja de invitar. Los parámetros del envío solo vienen cuando el motivo es válido. */
    fun invitar(
        zonaId: String,
        zonaNombre: String,
        persona: FilaDeCandidato,
        vigenciaDias: Int?,
        motivo: String,
    ): InvitarSalida {
        // The send parameters exist only when listo is true. The reason is sent trimmed, the same
        // form motivoValido measured.
        val listo = motivoValido(motivo)
        val titulo = llenarHuecos(remoteString("Invitar a %@"), persona.nombre)
        val cubrira = llenarHuecos(
            remoteString("como la persona de confianza de Camarón en %@"),
            zonaNombre
        )
        val motivoTitulo = remoteString("¿Por qué es de confianza?")
        val motivoNota = remoteString("Contá en una o dos frases por qué la elegís.")
        val leera = llenarHuecos(remoteString("%@ va a leer lo que escribas."), persona.nombre)
        // With no validity period this stays null and avisos holds only the reading notice.
        val vigencia = vigenciaDias?.let { dias ->
            llenarHuecos(
                remoteString("Tiene %@ días para aceptar. Si acepta, el equipo de Camarón se entera y lo puede deshacer."),
                dias.toString()
            )
        }
        val avisos = listOfNotNull(leera, vigencia)
        val enviar = remoteString("Mandar la invitación")
        return InvitarSalida(
            titulo,
            cubrira,
            motivoTitulo,
            motivoNota,
            avisos,
            enviar,
            listo,
            if (listo) AlEnviarInvitar(zonaId, persona.userId, motivo.trim()) else null,
        )
    }

    fun motivoValido(motivo: String): Boolean {
        val n = letras(motivo.trim())
        // For example, a trimmed reason with 9 letters fails and one with 10 passes.
        return n in MOTIVO_MINIMO..MOTIVO_MAXIMO
    }

    fun candidatos(
        r: JsonObject?,
        escrito: String = "",
    ): CandidatosSalida {
        r ?: return CandidatosSalida(
            EstadoDelEquipo.ERROR,
            "No hay internet. Probá de nuevo en un rato.",
        )
        if (b(r, "ok") != true) {
            // These reasons mean the zone cannot take candidates at all, so the screen closes; any
            // other failure is shown as an error.
            val estado = if (
                s(r, "reason") in listOf(
                    "zona_desconocida", "zona_sin_padre", "no_sos_embajador_de_la_zona_padre",
                    "distrito_todavia_no", "distrito_cerrado", "distritos_apagados",
                    "no_cubris_el_canton", "no_es_distrito",
                )
            ) EstadoDelEquipo.CIERRA else EstadoDelEquipo.ERROR
            return CandidatosSalida(
                estado,
                ErroresDeLaJerarquia.aviso(r, "candidatos_de_mi_equipo"),
            )
        }
        // ok but not active is a pause, with no rows built.
        if (b(r, "activo") != true) {
            return CandidatosSalida(EstadoDelEquipo.PAUSA)
        }

        val zona = s(obj(r, "zona"), "nombre") ?: ""
        // Community rows use the support text as their subtitle; the people rows below use
        // verification and job count instead.
        val comunidad = LeerRed.lista(r, "comunidad").map { c ->
            val postulacion = b(c, "postulacion") == true
            val cuantos = i(c, "apoyos") ?: 0
            fila(c, zona, apoyos(postulacion, cuantos))
        }
        val gente = LeerRed.lista(r, "gente").map { c ->
            fila(c, zona, subDeGente(c))
        }
        val buscando = escrito.trim().isNotEmpty()

        val secciones = listOfNotNull(
            comunidad.takeIf { it.isNotEmpty() }?.let {
                SeccionDeCandidatos(remoteString("La comunidad propone"), null, it)
            },
            // La sección de la gente queda aunque venga vacía si se está buscando.
            if (gente.isEmpty() && comunidad.isEmpty() && !buscando) null
            else SeccionDeCandidatos(
                llenarHuecos(remoteString("Gente de %@"), zona),
                remoteString("Buscá por nombre"),
                gente,
            ),
        )

        // nadie drives the empty-state texts. During a search it gives only the "no match" notice.
        // Without a search it gives the no-one-verified title, the help line and the link button.
        // hay_mas true adds the "search by name" hint in both cases.
        val nadie = comunidad.isEmpty() && gente.isEmpty()
        return CandidatosSalida(
            EstadoDelEquipo.LISTO,
            if (nadie && buscando) {
                llenarHuecos(remoteString("No encontramos a nadie con ese nombre en %@."), zona)
            } else null,
            llenarHuecos(remoteString("¿Quién de %@?"), zona),
            llenarHuecos(
                remoteString("Tiene que vivir en %@ y tener la identidad verificada."),
                zona
            ),
            secciones,
            if (nadie && !buscando) {
                llenarHuecos(
                    remoteString("Todavía no hay nadie con la identidad verificada que viva en %@."),
                    zona
                )
            } else null,
            if (nadie && !buscando) {
                remoteString(
                    "Si conocés a alguien de confianza, mandale el link para verificarse. " +
                        "Cuando lo haga, lo vas a ver acá."
                )
            } else null,
            if (nadie && !buscando) remoteString("Mandarle el link para verificarse") else null,
            if (b(r, "hay_mas") == true) remoteString("Hay más gente: buscá por nombre.") else null,
        )
    }

    /**
     * Builds one candidate row. The impedimento code is kept raw next to its wording, and the
     * verify-link label appears only for persona_sin_identidad.
     */
    private fun fila(c: JsonObject, zona: String, sub: String?): FilaDeCandidato {
        val codigo = s(c, "impedimento")
        val userId = s(c, "user_id") ?: ""
        val nombre = nombreDe(c)
        // Only an explicit true marks the person as nameless, or adds the "se conocen" tag below.
        val sinNombre = b(c, "sin_nombre") == true
        val avatarUrl = s(c, "avatar_url")
        val tag = if (b(c, "se_conocen") == true) remoteString("se conocen") else null
        val impedimentoDicho = if (codigo != null) impedimento(codigo, zona) else null
        val linkLabel = if (codigo == "persona_sin_identidad") {
            remoteString("Mandarle el link para verificarse")
        } else null
        return FilaDeCandidato(
            userId, nombre, sinNombre, avatarUrl, sub, tag, impedimentoDicho, codigo, linkLabel
        )
    }
}
