package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import java.util.Locale

/**
 * La jerarquía de personas de confianza: las filas y los textos que se arman a
 * partir de las respuestas de la red.
 *
 * Todo son funciones puras que entran y salen JsonObject.
 */
object RedJerarquia {

    /** Los tipos de aviso de la jerarquía. */
    val TIPOS_DE_AVISO: Set<String> = setOf(
        "embajador_invitacion",          // la invitación a ser Embajador
        "embajador_invitacion_respuesta" // la respuesta a una invitación
    )

    // --- La entrada "Tu equipo" de tu perfil ------------------------------------

    /**
     * La entrada "Tu equipo" del perfil. Con cobertura activa lleva los textos de
     * cobertura; si no, pide elegir a la persona de confianza de cada cantón de la
     * provincia. null si tu zona no es una provincia con jerarquía.
     */
    fun entradaTuEquipo(
        breve: JsonObject?,
        miZona: JsonObject?,
        coberturaActiva: Boolean = false,
    ): EntradaTuEquipo? {
        // Every later step relies on this guard, which already rejects a missing or blank zona_id.
        if (!jerarquiaEnProvincia(breve, miZona)) {
            return null
        }
        val titulo = if (coberturaActiva) {
            RedDistritos.T.tuZonaCoberturaTitulo
        } else remoteString("Tu equipo")
        val sub: String = if (coberturaActiva) {
            RedDistritos.T.tuZonaCoberturaSub
        } else {
            val plantilla = remoteString(
                "Elegí a la persona de confianza de cada cantón de %@."
            )
            // The province name falls back to the "canton" text, then to an empty name, so the
            // template is always filled.
            val provincia = leerTexto(miZona, "zona_nombre")
                ?: leerTexto(miZona, "canton")
                ?: ""
            llenarHuecos(plantilla, provincia)
        }
        // This !! cannot throw, because jerarquiaEnProvincia returned false for a missing zona_id.
        return EntradaTuEquipo(
            titulo = titulo,
            sub = sub,
            zonaId = leerTexto(miZona, "zona_id")!!
        )
    }

    /**
     * La entrada de cobertura cuando tu zona es un cantón y la cobertura está
     * activa. null en cualquier otro caso o si la zona no trae id.
     */
    fun entradaCoberturaDelCanton(
        miZona: JsonObject?,
        coberturaActiva: Boolean,
    ): EntradaTuEquipo? {
        if (!coberturaActiva) {
            return null
        }
        if (leerTexto(miZona, "nivel") != "canton") {
            return null
        }
        // Only a missing id returns null here; unlike jerarquiaEnProvincia, a blank id still
        // yields an entry.
        val zonaId = leerTexto(miZona, "zona_id") ?: return null
        return EntradaTuEquipo(
            titulo = RedDistritos.T.tuZonaCoberturaTitulo,
            sub = RedDistritos.T.tuZonaCoberturaSub,
            zonaId = zonaId
        )
    }

    // --- La invitación a ser Embajador ------------------------------------------

    /** El texto del recuadro de la provincia, con el nombre de la zona. */
    fun recuadroDeProvincia(zona: String): String {
        val plantilla = remoteString(
            "Invitar a la gente de %@ que hace buen trabajo, elegir a los Embajadores de sus cantones y ver cómo crece tu provincia."
        )
        return llenarHuecos(plantilla, zona)
    }

    /**
     * An invitation is live only when "jerarquia" is true and it carries a non-blank id. Callers
     * rely on that for their `!!` on "id".
     */
    private fun invitacionViva(breve: JsonObject?): JsonObject? {
        if (leerBooleano(breve, "jerarquia") != true) {
            return null
        }
        val inv = leerObjeto(breve, "invitacion_embajador") ?: return null
        val id = leerTexto(inv, "id") ?: return null
        if (id.isBlank()) {
            return null
        }
        return inv
    }

    /** El emoji de cada tipo de aviso de la jerarquía; null para los demás. */
    fun emojiDelAviso(type: String?): String? {
        if (type == "embajador_invitacion") {
            // The emoji are written as UTF-16 surrogate pairs because both lie outside the Basic
            // Multilingual Plane.
            return "\uD83E\uDD90" // 🦐
        }
        if (type == "embajador_invitacion_respuesta") {
            return "\uD83E\uDD1D" // 🤝
        }
        return null
    }

    /**
     * Cuerpo del nombramiento después de aceptar. Con nombre dice quién te eligió;
     * sin nombre, solo el título y la zona.
     */
    fun cuerpoDelNombramiento(teEligio: JsonObject?): String? {
        if (teEligio == null) return null
        // A missing title counts as "Embajador", so it takes the masculine wording below.
        val titulo = leerTexto(teEligio, "titulo") ?: "Embajador"
        val zonaNombre = leerTexto(teEligio, "zona_nombre") ?: ""
        if (leerBooleano(teEligio, "sin_nombre") == true) {
            // Only the exact title "Embajadora" picks the feminine article; any other title uses
            // "del Embajador".
            return if (titulo == "Embajadora") {
                llenarHuecos(
                    remoteString("Aceptaste la invitación de la Embajadora de %@. Tu insignia ya se ve en tu perfil, en tus servicios y en tus chats."),
                    zonaNombre,
                )
            } else {
                llenarHuecos(
                    remoteString("Aceptaste la invitación del Embajador de %@. Tu insignia ya se ve en tu perfil, en tus servicios y en tus chats."),
                    zonaNombre,
                )
            }
        }
        // The holes are filled in order: name, title, zone. nombreDe supplies "Alguien" when the
        // name is missing or blank.
        return llenarHuecos(
            remoteString("Aceptaste la invitación de %@, %@ de %@. Tu insignia ya se ve en tu perfil, en tus servicios y en tus chats."),
            nombreDe(teEligio), titulo, zonaNombre,
        )
    }

    /**
     * La clave del estado "ya la vi" de la invitación. uid e id van en
     * minúsculas, así un UUID en mayúsculas da la misma clave.
     */
    fun claveInvitacionVista(uid: String, id: String): String {
        // For example, uid "AB12" and id "X9" give "red.invitacion.vista.ab12.x9".
        return "red.invitacion.vista." + uid.lowercase(Locale.ROOT) + "." +
            id.lowercase(Locale.ROOT)
    }

    /**
     * La fila de la invitación viva dentro de Tu red, con la fecha tope. null si
     * no hay invitación viva o no se puede decir su fecha.
     */
    fun filaDeTuRed(breve: JsonObject?): FilaDeInvitacionEnTuRed? {
        val inv = invitacionViva(breve) ?: return null
        // A live invitation whose "vence_at" can't be told as a day produces no row.
        val dia = fechaDicha(leerTexto(inv, "vence_at")) ?: return null
        // The id is lowercased so the row id matches the id used in the offer's key and deep link.
        val id = leerTexto(inv, "id")!!.lowercase(Locale.ROOT)
        val plantilla = remoteString("Invitación para %@ · respondé hasta el %@")
        val zonaNombre = leerTexto(inv, "zona_nombre") ?: ""
        return FilaDeInvitacionEnTuRed(
            id = id,
            texto = llenarHuecos(plantilla, zonaNombre, dia) // FilaDeInvitacionEnTuRed names it texto
        )
    }

    /** ¿Tu zona es una provincia con jerarquía de personas de confianza? */
    fun jerarquiaEnProvincia(breve: JsonObject?, miZona: JsonObject?): Boolean {
        if (leerBooleano(breve, "jerarquia") != true) {
            return false
        }
        if (leerTexto(miZona, "nivel") != "provincia") {
            return false
        }
        val zonaId = leerTexto(miZona, "zona_id")
        if (zonaId == null) {
            return false
        }
        // A blank id is rejected like a missing one, which keeps the `!!` in entradaTuEquipo from
        // throwing.
        if (zonaId.isBlank()) {
            return false
        }
        return true
    }

    /**
     * La oferta para abrir sola la tarjeta de la invitación, o null si no hay que
     * ofrecerla: no hay invitación viva o ya se vio (uid e id en mayúsculas
     * cuentan igual).
     */
    fun ofrecerInvitacion(
        breve: JsonObject?,
        uid: String,
        yaVista: (String) -> Boolean,
    ): OfertaDeInvitacion? {
        val inv = invitacionViva(breve) ?: return null
        // The id is lowercased here so the deep link and the offer id use the same form as the
        // stored key.
        val id = leerTexto(inv, "id")!!.lowercase(Locale.ROOT)
        val clave = claveInvitacionVista(uid, id)
        // yaVista receives the whole key, not the bare id.
        if (yaVista(clave)) {
            return null
        }
        return OfertaDeInvitacion(
            id = id,
            // OfertaDeInvitacion names these zonaNombre, enlace and marca (this call said zona,
            // deepLink and claveVista).
            zonaNombre = leerTexto(inv, "zona_nombre") ?: "",
            enlace = "renvonex://red/invitacion/$id",
            marca = clave
        )
    }

    /**
     * Si la decisión la toma el Embajador de provincia, una línea que lo dice.
     * null si decide otro o no viene el nombre de la zona.
     */
    fun notaDeLaDecisionDeProvincia(miPropuesta: JsonObject?, nombre: String?): String? {
        val decide = leerTexto(miPropuesta, "decide")
        // Only this exact value gets a note; any other value or a missing one gives null.
        if (decide != "embajador_de_provincia") {
            return null
        }
        val zona = leerTexto(miPropuesta, "decide_zona_nombre")
        if (zona == null) {
            return null
        }
        // A blank zone name is treated the same as a missing one.
        if (zona.isBlank()) {
            return null
        }
        // A missing or blank name uses the shorter text, which has a single hole.
        if (nombre == null || nombre.isBlank()) {
            return llenarHuecos(
                remoteString("Lo decide la persona de confianza de Camarón en %@ o el equipo."),
                zona,
            )
        }
        return llenarHuecos(
            remoteString("Lo decide la persona de confianza de Camarón en %@ o el equipo. A %@ no le avisamos nada hasta que la inviten o la nombren."),
            zona, nombre,
        )
    }
}
