package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject

/**
 * Textos de error en español para los movimientos de la jerarquía. Funciones puras:
 * motivo del servidor → texto; la placa %@ se sustituye con el nombre legible.
 */
object ErroresDeLaJerarquia {

  /**
   * Dato de apoyo para rellenar las placas del texto. Opcional: sin él, la placa
   * queda vacía o con un texto genérico.
   *
   *  - [n]: cantidad de invitaciones mandadas hoy.
   *  - [desde]: fecha desde la que se puede volver a invitar.
   *  - [zona]: la zona.
   *  - [canton]: el cantón.
   *  - [provincia]: la provincia.
   *  - [de]: nombre de quien invitó.
   */
  data class Contexto(
    val zona: String? = null,
    val de: String? = null,
    val provincia: String? = null,
    val n: Int? = null,
    val desde: String? = null,
    val canton: String? = null,
  )

  /**
   * Texto para la respuesta [r]: su `mensaje` si trae uno, si no el del motivo `reason`.
   * Sin respuesta, el aviso de falta de internet.
   */
  fun aviso(r: JsonObject?, rpc: String? = null, ctx: Contexto = Contexto()): String =
    if (r == null) "No hay internet. Probá de nuevo en un rato."
    else r.leerTexto("mensaje")?.takeUnless { it.isBlank() }
      ?: texto(
        r.leerTexto("reason"),
        rpc,
        ctx.copy(n = ctx.n ?: r.leerEntero("n"), desde = ctx.desde ?: r.leerTexto("desde")),
        r.leerTexto("motivo_cierre"),
      )

  /** Texto para cuando las invitaciones están en pausa. */
  fun pausa(): String =
    remoteString("Las invitaciones están en pausa. Probá de nuevo en un rato.")

  /**
   * Motivo crudo del RPC → texto. [rpc] distingue el aceptar de una invitación;
   * [ctx] rellena las placas %@; [motivoCierre] explica por qué caducó una invitación.
   */
  fun texto(
    reason: String?,
    rpc: String? = null,
    ctx: Contexto = Contexto(),
    motivoCierre: String? = null,
  ): String {
    // The empty default keeps "%@" from being left in the text or filled with "null" when there is
    // no zone. The shared catalog call below still gets the raw nullable ctx.zona.
    val zona = ctx.zona ?: ""
    // Only this exact RPC name switches "persona_sin_identidad" and "no_vive_ahi" to wording aimed
    // at the invitee. It is also passed to the shared catalog.
    val esAceptar = rpc == "aceptar_invitacion_de_embajador"

    // Catálogo compartido con `RedDistritos.textoDeError`; `motivo_largo` se resuelve
    // siempre abajo.
    if (reason != "motivo_largo") RedDistritos.textoDeError(
      reason = reason, // RedDistritos.textoDeError names these reason, distrito, canton and aceptando
      distrito = ctx.zona,
      canton = ctx.canton ?: ctx.zona,
      desde = ctx.desde,
      n = ctx.n,
      aceptando = esAceptar,
    )?.let { return it }

    // Reached only when the shared catalog returns null for this reason, or always for
    // "motivo_largo", which skips the catalog. A null or uncatalogued reason falls through to the
    // generic retry text at the end.
    return when (reason) {
      "zona_desconocida" -> remoteString("Esa zona no existe.")
      "sos_vos" -> remoteString("No te podés invitar. Si querés representar también a tu cantón, escribile al equipo de Camarón.")
      "ya_es_embajador_de_otro" ->
        remoteString("Esa persona ya representa a otro cantón.")
      "persona_sin_identidad" ->
        if (esAceptar)
          // When accepting, the reader is the person invited, so the text speaks to them about
          // their own identity. Otherwise it describes the other person.
          remoteString("Para aceptar, primero verificá tu identidad.")
        else
          remoteString("Esa persona todavía no verificó su identidad. Mandale el link para verificarse y, cuando lo haga, invitala.")
      "zona_en_revision" -> llenarHuecos(remoteString("%@ está en revisión del equipo de Camarón. Escribiles si querés proponer a alguien."), zona)
      "zona_ocupada" -> llenarHuecos(remoteString("%@ ya tiene Embajador."), zona)
      "motivo_corto" -> remoteString("Contá en una o dos frases por qué es de confianza.")
      "motivo_largo" -> remoteString("El motivo puede tener hasta 1000 letras.")
      "nota_larga" -> remoteString("La nota puede tener hasta 500 letras.")
      "titulo_invalido" -> remoteString("Elegí cómo querés que diga tu insignia.")
      "vencida" -> remoteString("Esta invitación venció.")
      "ya_respondida" -> remoteString("Esta invitación ya tiene respuesta.")
      "cancelada" -> remoteString("Esta invitación ya no está vigente.")
      "caducada" -> if (motivoCierre != null) {
        // Un cierre con motivo conocido se explica con el contexto de la invitación.
        val elQueInvito = "Quien te invitó"
        // Only reached for "caducada" with a non-null motivoCierre. An unknown motivo falls back
        // to the same text as having no motivo. When `de` is missing, the generic "Quien te
        // invitó" fills the first placeholder. A missing cantón falls back to the zone, and then
        // to an empty string.
        when (motivoCierre) {
          "zona_ocupada" ->
            llenarHuecos(remoteString("%@ ya tiene Embajador."), zona)
          "distrito_cerrado" ->
            llenarHuecos(remoteString("%@ se cerró, así que esta invitación dejó de valer."), zona)
          "ya_es_embajador_de_otro" -> remoteString("Ya representás a otro cantón.")
          "quien_invito_dejo_de_ser" -> // Placas: 1=quien invitó, 2=provincia.
            llenarHuecos(remoteString("%@ ya no representa a %@, así que esta invitación dejó de valer."), ctx.de ?: elQueInvito, ctx.provincia ?: "")
          "quien_invito_dejo_de_cubrir" -> // Placas: 1=quien invitó, 2=cantón.
            llenarHuecos(remoteString("%@ ya no cubre %@, así que esta invitación dejó de valer."), ctx.de ?: elQueInvito, ctx.canton ?: zona)
          else -> remoteString("Esta invitación ya no está vigente.")
        }
      } else remoteString("Esta invitación ya no está vigente.")
      "persona_no_disponible" -> remoteString("No se puede invitar a esta cuenta.")
      "no_sos_embajador" -> remoteString("Esto es solo para quien es Embajador o Embajadora de la zona.")
      "no_sos_embajador_de_la_zona_padre" -> remoteString("Sólo quien es Embajador de la provincia puede elegir a los de sus cantones.")
      "zona_sin_padre" -> remoteString("Los Embajadores de provincia los nombra el equipo de Camarón.")
      "no_existe" -> remoteString("No encontramos esa invitación.")
      "no_disponible" -> remoteString("No podés hacer esto ahora.")
      "distrito_todavia_no" -> remoteString("Los Embajadores de distrito llegan más adelante.")
      "ya_hay_invitacion" -> llenarHuecos(remoteString("Ya hay una invitación esperando respuesta para %@. Cancelala si querés invitar a otra persona."), zona)
      "demasiadas_hoy" -> llenarHuecos(
        remoteString("Ya mandaste %@ invitaciones hoy. Mañana podés mandar más."),
        (ctx.n ?: 0).toString(),
      )
      "no_vive_ahi" ->
        if (esAceptar)
          // Same split as identity: the invitee is told to fix their own profile, while the
          // inviter just learns that the person lives elsewhere.
          llenarHuecos(remoteString("Tu perfil dice que no vivís en %@. Si vivís ahí, cambialo en tu perfil y volvé a esta invitación."), zona)
        else
          llenarHuecos(remoteString("Esa persona no vive en %@."), zona)
      "ya_tiene_invitacion" -> remoteString("Esa persona ya tiene una invitación esperando respuesta.")
      "rechazo_reciente" -> // Placa = la fecha dicha.
        llenarHuecos(remoteString("Esa persona dijo que no hace poco. Vas a poder invitarla de nuevo desde el %@."), fechaDicha(ctx.desde) ?: "")
      "ya_no_esta_pendiente" -> remoteString("Esta invitación ya no está esperando respuesta.")
      "not_authenticated" -> remoteString("Entrá a tu cuenta para seguir.")
      // Cualquier otro motivo no catalogado.
      else -> remoteString("No pudimos hacerlo. Probá de nuevo en un rato.")
    }
  }
}
