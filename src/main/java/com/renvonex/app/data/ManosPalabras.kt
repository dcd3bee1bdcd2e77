package com.renvonex.app.data

import java.time.Instant

/**
 * Textos de la red de barrios, en castellano rioplatense.
 *
 * Match por **código de error**: si `reason` no mapea a una clave, se
 * muestra el error genérico.
 */
object ManosPalabras {

    /** Hace cuánto fue [iso]; vacío si no se puede decir. */
    fun cuando(iso: String?, ahora: Instant = Instant.now()): String = RedBarrios.hace(iso, ahora) ?: ""

    // ── Entrada + lista de personas ────────────────────────────────

    val antetitulo: String get() = remoteString("🤝 TU EMBAJADOR TE DA UNA MANO")

    /** Manos del mes y, si hay, cuántos ya dieron el paso. */
    fun resumen(r: ResumenDeManos): String {
        // With zero manos the entry text is shown, whatever cumplidasMes says.
        if (r.manosMes == 0) return entradaSinManos
        // 1 has its own singular string. Other counts fill %@, so 3 gives "3 manos este mes".
        val manos = if (r.manosMes == 1) remoteString("1 mano este mes")
        else llenarHuecos(remoteString("%@ manos este mes"), r.manosMes.toString())
        val cumplidas = if (r.cumplidasMes == 1) remoteString("1 ya dio el paso")
        else llenarHuecos(remoteString("%@ ya dieron el paso"), r.cumplidasMes.toString())
        // The cumplidas part appears only when non-zero. For example, manosMes 4 and cumplidasMes
        // 2 give "4 manos este mes · 2 ya dieron el paso".
        if (r.cumplidasMes == 0) return manos
        return "$manos · $cumplidas"
    }

    val entradaSinManos: String
        get() = remoteString("Acá vas a ver a quién le diste una mano y cómo le fue.")

    val tituloDeLaEntrada: String get() = remoteString("Gente que ayudaste")

    val vacia: String
        get() = remoteString(
            "Todavía no le diste una mano a nadie. Cuando lo hagas, vas a ver acá cómo les fue."
        )

    val sinResultados: String get() = remoteString("No hay nadie en esta lista.")

    /** El chip (o, sin chip, el paso) y hace cuánto. */
    fun filaDePersona(p: PersonaAyudada, ahora: Instant = Instant.now()): String {
        // An empty chip counts as missing and falls back to paso.
        val cual = p.chip?.takeIf { it.isNotEmpty() } ?: p.paso
        return "$cual · ${cuando(p.ultimaAt, ahora)}"
    }

    // ── Ficha de mano ──────────────────────────────────────────────

    /** Cuándo fue la mano y, si ya la hizo, cuándo. */
    fun fechaDeLaMano(m: ManoEnLaFicha, ahora: Instant = Instant.now()): String {
        val s = cuando(m.at, ahora)
        // Without cumplidaAt, only the time of the mano is shown.
        val cumplidaAt = m.cumplidaAt ?: return s
        return "$s · " + llenarHuecos(remoteString("lo hizo el %@"), cuando(cumplidaAt, ahora))
    }

    val nota: String get() = remoteString("Esta conversación queda aparte de tus Chats.")

    // ── Hilo 1-a-1 con tu Embajador ────────────────────────────────

    val tituloDelHilo: String get() = remoteString("Tu Embajador")
    val lasManosQueLeDiste: String get() = remoteString("Las manos que le diste")
    val elHiloVacio: String get() = remoteString("Todavía no hay mensajes en esta conversación.")
    val vos: String get() = remoteString("VOS")
    val enviar: String get() = remoteString("Enviar")
    fun campoDelEmbajador(nombre: String): String = llenarHuecos(remoteString("Escribile a %@…"), nombre)

    /** "Juan, tu Embajador de Cartagena" */
    fun firma(e: EmbajadorDeLaMano): String {
        // Admins are signed with nombre and rol only, with no "tu" and no zona.
        if (e.esAdmin) return "${e.nombre}, ${e.rol}"
        val zona = e.zonaNombre
        // A null or empty zona drops the "de" part. For example, "Juan, tu Embajador".
        if (zona.isNullOrEmpty()) return llenarHuecos(remoteString("%@, tu %@"), e.nombre, e.rol)
        return llenarHuecos(remoteString("%@, tu %@ de %@"), e.nombre, e.rol, zona)
    }

    val sinTarjeta: String
        get() = remoteString(
            "Por ahora no hay nada nuevo de tu Embajador."
        )

    val sinLeer: String get() = remoteString("Tenés respuestas sin leer")

    val ahoraNo: String get() = remoteString("Ahora no")

    val volver: String get() = remoteString("Volver")

    /** "Contestarle a Juan" */
    fun contestarA(nombre: String): String = llenarHuecos(remoteString("Contestarle a %@"), nombre)

    // ── Informar ───────────────────────────────────────────────────

    val sinConexion: String
        get() = remoteString("No se pudo mandar. Revisá tu conexión y probá otra vez.")

    val reintentar: String get() = remoteString("Reintentar")

    val noActualizo: String get() = remoteString("No se pudo actualizar. Probá otra vez.")

    /** Valor del campo para hablar con la persona: "Contestale a Ana…" */
    fun campoDeLaPersona(nombre: String): String =
        llenarHuecos(remoteString("Contestale a %@…"), nombre)

    /** "No se pudo: <detalle>"; sin mensaje, el detalle es el nombre de la excepción. */
    fun deError(e: Throwable): String =
        llenarHuecos(remoteString("No se pudo: %@"), e.localizedMessage ?: e.javaClass.simpleName)

    /**
     * A null or unknown code falls to the generic message, so the raw reason is never shown. Each
     * new server code needs its own branch here.
     */
    fun razon(codigo: String?): String = when (codigo) {
        "apagado" -> remoteString("Esto todavía no está disponible.")
        "bloqueado" -> remoteString("No se pudo mandar este mensaje.")
        "no_recibe" ->
            remoteString("Esta persona pidió no recibir más mensajes de Embajadores.")
        "no_le_diste_una_mano" ->
            remoteString("Sólo le podés escribir a alguien a quien le diste una mano.")
        "espera_respuesta" ->
            remoteString("Ya le escribiste tres veces. Esperá a que conteste para seguir.")
        "demasiados_hoy" -> remoteString("Hoy ya escribiste mucho. Seguí mañana.")
        "sin_contactos" ->
            remoteString("Sacá el teléfono o el correo del mensaje: por acá no se comparten.")
        "sin_mano" -> remoteString("Todavía no tenés una conversación con tu Embajador.")
        "texto_invalido" -> remoteString("Escribí un mensaje de hasta 2.000 caracteres.")
        "no_sos_embajador" -> remoteString("Esto es sólo para quien es Embajador o Embajadora.")
        "texto_no_permitido" -> remoteString("Ese mensaje no se puede mandar.")
        // código desconocido o caído → el genérico, nunca el crudo
        else -> remoteString("No se pudo mandar. Probá otra vez.")
    }
}
