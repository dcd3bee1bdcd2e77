/*
 * Turns the server's JSON replies about an ambassador invitation into ready-to-show screen state
 * and texts. invitacion checks the reply in a fixed order, returning a single text when there is
 * no reply, the reply is not ok, the program is inactive or there is no invitation. Otherwise it
 * builds a base InvitacionSalida with the zone and inviter data and branches on the invitation's
 * estado. Only a pending invitation the user may answer reaches formulario, which fills the whole
 * form. The accept and reject result mappers reuse the InvitacionSalida already on screen as
 * context for their error texts, and confirmarRechazo builds the reject dialog from it.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

object TextosDeLaInvitacion {


    // ErroresDeLaJerarquia.Contexto, InvitacionSalida, BotonDeInvitacion, ConfirmacionDeRechazo and
    // ResultadoDeRechazar are called by the names they declare (the names their screens read); this
    // file called them by another version's names, matched here in declaration order.
    private fun contexto(salida: InvitacionSalida): ErroresDeLaJerarquia.Contexto =
        ErroresDeLaJerarquia.Contexto(
            zona = salida.zonaNombre,
            de = salida.deNombre,
            provincia = salida.deProvincia,
            canton = salida.cantonNombre,
        )


    /**
     * inicioPrendido and elegida are only used when the form is built; the early exits and the
     * closed states ignore them.
     */
    fun invitacion(
        r: JsonObject?, inicioPrendido: Boolean,
        elegida: String?,
    ): InvitacionSalida {
        if (r == null) return InvitacionSalida(
            texto = "No hay internet. Probá de nuevo en un rato.",
        )

        // Any value of "ok" other than true, including a null from b, counts as an error, and
        // ErroresDeLaJerarquia picks the text for this operation.
        if (b(r, "ok") != true) return InvitacionSalida(
            texto = ErroresDeLaJerarquia.aviso(r, "mi_invitacion_de_embajador"),
        )

        // An inactive program gives only the pause text, even when the reply has an invitation.
        if (b(r, "activo") != true) return InvitacionSalida(
            texto = ErroresDeLaJerarquia.pausa(),
        )

        val inv = obj(r, "invitacion") ?: return InvitacionSalida(
            texto = ErroresDeLaJerarquia.texto("no_existe"),
        )

        // zona and de may be missing; the helpers take null objects, and the names fall back to ""
        // so the templates never receive null.
        val zona = obj(inv, "zona")
        val zonaId = s(zona, "id")
        val zonaNombre = s(zona, "nombre").orEmpty()
        val de = obj(inv, "de")
        val deSinNombre = b(de, "sin_nombre") == true
        val deNombre = nombreDe(de)
        val deProvincia = s(de, "zona_nombre").orEmpty()

        // base holds the fields that every estado branch copies; esDistrito is true only when
        // nivel is exactly "distrito".
        val base = InvitacionSalida(
            id = s(inv, "id"),
            zonaId = zonaId,
            zonaNombre = zonaNombre,
            deNombre = deNombre,
            deSinNombre = deSinNombre,
            deProvincia = deProvincia,
            esDistrito = s(zona, "nivel") == "distrito",
            cantonNombre = s(zona, "canton_nombre"),
        )

        // If the invitation is pending but puede_responder is not true, or estado is missing or
        // unknown, control leaves the when and ends at the fallback text below.
        when (s(inv, "estado")) {
            "aceptada" -> return base.copy(
                texto = llenarHuecos(
                    remoteString("Ya aceptaste: sos %@ de %@."),
                    s(inv, "titulo") ?: "Embajador",
                    zonaNombre,
                ),
                botones = listOf(
                    BotonDeInvitacion(texto = remoteString("Ver mi cantón"), abreZona = zonaId),
                ),
            )

            "rechazada" -> return base.copy(texto = remoteString("Le dijiste que por ahora no."))

            "vencida" -> return base.copy(
                texto = if (deSinNombre)
                    remoteString("Esta invitación venció.")
                else
                    llenarHuecos(remoteString("Esta invitación venció. Si te interesa, escribile a %@."), deNombre),
            )

            "pendiente" -> if (b(inv, "puede_responder") == true)
                return formulario(base, inv, de, inicioPrendido, elegida)
        }

        // Shared ending for expired-in-practice states, unanswerable pending invitations and
        // unknown estado values.
        return base.copy(texto = remoteString("Esta invitación ya no está vigente."))
    }


    /**
     * Builds the full answer form; it is reached only for a pending invitation the user may
     * answer.
     */
    private fun formulario(
        base: InvitacionSalida,
        inv: JsonObject?,
        de: JsonObject?,
        inicioPrendido: Boolean,
        elegida: String?,
    ): InvitacionSalida {
        val zonaNombre = base.zonaNombre.orEmpty()

        // Si falta un dato del destinatario, el formulario dice qué le falta
        // y trae el botón para completarlo.
        val impedimento = s(inv, "impedimento")
        // True only when elegida is exactly one of the two badge labels; null or any other string
        // leaves Acepto disabled.
        val opcionElegida = listOf("Embajador", "Embajadora").contains(elegida)
        // For district zones RedDistritos returns a pair whose first part is the notice text and
        // whose second part is an optional button label.
        val avisoDistrito = if (base.esDistrito)
            RedDistritos.avisoDeLaInvitacionAUnDistrito(impedimento, zonaNombre)
        else
            null

        // Order sets priority: a missing identity wins over the district notice, which wins over
        // the generic no_vive_ahi text, so a district invitation with no_vive_ahi shows the
        // district wording.
        val aviso = when {
            impedimento == "persona_sin_identidad" ->
                ErroresDeLaJerarquia.texto("persona_sin_identidad", "aceptar_invitacion_de_embajador")
            avisoDistrito != null -> avisoDistrito.first
            impedimento == "no_vive_ahi" ->
                ErroresDeLaJerarquia.texto(
                    "no_vive_ahi",
                    "aceptar_invitacion_de_embajador",
                    ErroresDeLaJerarquia.Contexto(zona = zonaNombre),
                )
            else -> null
        }

        // The button follows the same priority as aviso. For falta_tu_distrito the button appears
        // only when the label, zonaId and cantonNombre are all present, and it carries whether a
        // badge was already chosen.
        val boton = when {
            impedimento == "persona_sin_identidad" ->
                BotonExtraDeInvitacion(remoteString("Verificar mi identidad"), DestinoDelBotonExtra.VERIFICAR)

            avisoDistrito != null -> {
                val (_, accion) = avisoDistrito
                when (impedimento) {
                    "falta_tu_distrito" -> {
                        val zonaId = base.zonaId
                        val cantonNombre = base.cantonNombre
                        if (accion != null && zonaId != null && cantonNombre != null)
                            BotonExtraDeInvitacion(
                                accion,
                                DestinoDelBotonExtra.CONFIRMAR_DISTRITO,
                                opcionElegida,
                                zonaId,
                                cantonNombre,
                            )
                        else null
                    }
                    "no_vive_ahi" -> if (accion != null)
                        BotonExtraDeInvitacion(accion, DestinoDelBotonExtra.DONDE_VIVIS)
                    else null
                    else -> null
                }
            }

            // Reached only for non-district zones, because district zones with a notice are
            // handled by the branch above.
            impedimento == "no_vive_ahi" ->
                BotonExtraDeInvitacion(remoteString("Ir a mi perfil"), DestinoDelBotonExtra.PERFIL)

            else -> null
        }

        // Solo se puede aceptar sin impedimentos y con una insignia elegida.
        val puede = impedimento == null && opcionElegida
        // The inviter's title defaults to "Embajador" when the reply has none.
        val titulo = titulo(de)
        val deProvincia = base.deProvincia.orEmpty()

        // An anonymous inviter gets a gendered phrase, where any title other than "Embajadora"
        // uses the male form. A named inviter gets name, title and province, e.g. "X, Embajadora
        // de Limón", and that string does not go through remoteString.
        val deDesc = if (base.deSinNombre) {
            if (titulo == "Embajadora")
                llenarHuecos(remoteString("La Embajadora de %@"), deProvincia)
            else
                llenarHuecos(remoteString("El Embajador de %@"), deProvincia)
        } else {
            "${base.deNombre}, $titulo de $deProvincia"
        }

        // Three points under "Qué significa"; only the first depends on the zone name.
        val puntos = listOf(
            llenarHuecos(
                remoteString("Das la bienvenida a la gente nueva de %@ y le das una mano para empezar."),
                zonaNombre,
            ),
            remoteString("Conectás a quien busca con quien sabe hacer."),
            remoteString("Tu insignia dorada se ve en tu perfil, en tus servicios y en tus chats."),
        )

        val nota = remoteString(
            "Sos parte de la red de confianza de Camarón, no del " +
                "equipo: no hablás en nombre de la empresa. Si alguien tiene un " +
                "problema con un trato, mandalo a Soporte."
        )

        // The notice about appearing on other people's home screen is added only when
        // inicioPrendido is true.
        val avisoInicio = if (inicioPrendido)
            llenarHuecos(
                remoteString("Vas a aparecer en el inicio de la gente de %@, para que puedan escribirte."),
                zonaNombre,
            )
        else
            null

        val opciones = listOf("Embajador", "Embajadora")
        // A missing or unreadable vence_at, when fechaDicha returns null, drops the deadline line.
        val fecha = fechaDicha(s(inv, "vence_at"))
        val vence = if (fecha != null)
            llenarHuecos(remoteString("Tenés hasta el %@ para responder."), fecha)
        else
            null

        // motivo is wrapped in «» even when empty, giving «». Acepto is enabled only when puede is
        // true, while Ahora no is always enabled, and both flags are repeated in aceptoHabilitado
        // and ahoraNoHabilitado.
        return base.copy(
            sup = remoteString("Invitación"),
            titulo = if (base.deSinNombre)
                llenarHuecos(
                    remoteString("Te invitan a ser la persona de confianza de Camarón en %@"),
                    zonaNombre,
                )
            else
                llenarHuecos(
                    remoteString("%@ te invita a ser la persona de confianza de Camarón en %@"),
                    base.deNombre.orEmpty(),
                    zonaNombre,
                ),
            motivo = "«${s(inv, "motivo").orEmpty()}»",
            firma = deDesc,
            queEsTitulo = remoteString("Qué significa"),
            queEs = puntos,
            aclaracion = nota,
            inicio = avisoInicio,
            preguntaTitulo = remoteString("¿Cómo querés que diga tu insignia?"),
            opciones = opciones,
            elegida = elegida,
            vence = vence,
            formulario = true,
            botones = listOf(
                BotonDeInvitacion(texto = remoteString("Acepto"), habilitado = puede),
                BotonDeInvitacion(texto = remoteString("Ahora no"), habilitado = true),
            ),
            aviso = aviso,
            botonExtra = boton,
            aceptoHabilitado = puede,
            ahoraNoHabilitado = true,
        )
    }


    private fun titulo(de: JsonObject?) = s(de, "titulo") ?: "Embajador"


    /**
     * Without a reply or when paused, both flags are false; a non-ok reply sets only the third. On
     * success, the second flag is true only when estado is "aceptada" and the third is its
     * opposite, e.g. estado "pendiente" gives (null, false, true).
     */
    fun resultadoDeAceptar(r: JsonObject?, pantalla: InvitacionSalida): ResultadoDeAceptar = when {
        r == null -> ResultadoDeAceptar("No hay internet. Probá de nuevo en un rato.", false, false)
        b(r, "ok") != true ->
            ResultadoDeAceptar(
                ErroresDeLaJerarquia.aviso(r, "aceptar_invitacion_de_embajador", contexto(pantalla)),
                false, true,
            )
        b(r, "activo") != true ->
                ResultadoDeAceptar(ErroresDeLaJerarquia.pausa(), false, false)
        else -> ResultadoDeAceptar(
            null,
            s(r, "estado") == "aceptada",
            s(r, "estado") != "aceptada",
        )
    }


    /**
     * Inside, s names the screen state, not the JSON helper. An anonymous inviter gets the
     * impersonal question so no empty name is shown.
     */
    fun confirmarRechazo(s: InvitacionSalida): ConfirmacionDeRechazo {
        return ConfirmacionDeRechazo(
            texto = if (s.deSinNombre)
                remoteString("¿Decir que por ahora no?")
            else
                llenarHuecos(remoteString("¿Decirle a %@ que por ahora no?"), s.deNombre.orEmpty()),
            si = remoteString("Decir que no"),
            no = "Volver",
        )
    }


    /**
     * Unlike accepting, there is no activo check. No reply neither closes nor reloads, an error
     * reloads and keeps the screen open, and success closes with a thank-you.
     */
    fun resultadoDeRechazar(r: JsonObject?, pantalla: InvitacionSalida): ResultadoDeRechazar = when {
        r == null -> ResultadoDeRechazar(
            "No hay internet. Probá de nuevo en un rato.", cierra = false,
            recarga = false,
        )
        b(r, "ok") != true ->
            ResultadoDeRechazar(
                ErroresDeLaJerarquia.aviso(r, "rechazar_invitacion_de_embajador", contexto(pantalla)),
                cierra = false, recarga = true,
            )
        else -> ResultadoDeRechazar(
            remoteString("Listo, le avisamos. ¡Gracias por responder!"),
            cierra = true, recarga = false,
        )
    }
}
