package com.renvonex.app.data

import java.util.Locale
import kotlinx.serialization.json.JsonObject

/**
 * Arma la pantalla de zona (vecino, propio o admin) a partir de la respuesta del servidor.
 */
object ZonaConAcciones {

    /**
     * VECINO is an ordinary visitor, PROPIO is the owner of the code, and ADMIN sees how the
     * inviter's link is shown.
     */
    enum class Rol { VECINO, PROPIO, ADMIN }

    /** Estado del botón para sumarse a la red de quien invita. */
    enum class EstadoDeSumate { SUMARSE, YA_ESTAS, LE_PEDISTE }

    /**
     * A null `userId` leaves out Escribir and VerSuRed.
     */
    data class Quien(
        val userId: String?,
        val nombre: String,
        val avatarUrl: String?,
        val esEmbajador: Boolean,
    )

    data class Tarjeta(
        val antetitulo: String?,
        val invita: String,
        val titulo: String,
        val subtitulo: String,
        val nombre: String,
        val avatarUrl: String?,
    )

    /** Acciones que puede mostrar la pantalla de zona; `ancla` identifica cada una. */
    sealed interface Accion {
        val ancla: String

        data object Ofrecer : Accion { override val ancla = "zonaAcciones.ofrecer" }
        data object Pedir : Accion { override val ancla = "zonaAcciones.pedir" }
        /**
         * Every Sumate shares one `ancla` whatever its `estado`, so the anchor names the action,
         * not the state.
         */
        data class Sumate(val estado: EstadoDeSumate) : Accion { override val ancla = "zonaAcciones.sumate" }

        /** Lleva al panel de Embajador. */
        data object IrAlPanel : Accion { override val ancla = "zonaAcciones.panel" }

        /** Abre el perfil de quien invita. */
        data object VerSuRed : Accion { override val ancla = "zonaAcciones.suRed" }

        /** Comparte el link de invitación de esta zona. */
        data object Compartir : Accion { override val ancla = "zonaAcciones.compartir" }

        /** Escribirle a quien invita. */
        data object Escribir : Accion { override val ancla = "zonaAcciones.escribir" }
    }

    data class Entrada(
        val zonaId: String,
        val zonaNombre: String,
        /** Código de invitación; null o vacío no arma nada. */
        val codigo: String?,
        val esAdmin: Boolean,
        val respuesta: Respuesta?,
        /** Zonas donde esta persona es embajadora. */
        val misZonas: List<ZonaDeEmbajador> = emptyList(),
        /** Quién sos, o null si no se sabe. */
        val yo: Quien? = null,
    )

    /** Lo que devuelve el servidor al abrir el link. */
    data class Respuesta(
        val accion: String?,
        val personaId: String?,
        val nombre: String?,
        val sinNombre: Boolean,
        val avatarUrl: String?,
        val zonasDeEmbajador: List<ZonaDeEmbajador>,
        val referrerId: String?,
        val referrerName: String?,
        val referrerAvatar: String?,
    )

    /** Lo que muestra la pantalla de zona. */
    data class Armado(
        val rol: Rol,
        val aviso: String?,
        val tarjeta: Tarjeta?,
        val acciones: List<Accion>,
        val quien: Quien?,
        /** Zona que abre el panel de Embajador; null si no hay. */
        val zonaDelPanel: String?,
    )

    /** Arma el link de invitación de una zona, con el código en el parámetro `i`. */
    fun link(zonaId: String, codigo: String): String =
        "https://invite.example/zona/${linkEsc(zonaId)}?i=${linkEsc(codigo)}"

    /** Escapa todo salvo letras y dígitos ASCII y `-._~` (RFC 3986 unreserved). */
    private fun linkEsc(s: String): String = buildString {
        // Works on UTF-8 bytes, not chars, so a non-ASCII char comes out as several escapes. For
        // example, "ñ" (bytes C3 B1) becomes "%C3%B1" and a space becomes "%20".
        for (b in s.toByteArray(Charsets.UTF_8)) {
            // Masks the signed byte to 0..255 so bytes from 0x80 upward don't turn negative.
            val c = b.toInt() and 0xFF
            val ch = c.toChar()
            // The `c < 128` test is needed because a byte such as 0xC1 turns into 'Á', which
            // counts as a letter and would otherwise be appended raw. `&&` binds tighter than
            // `||`, so `-._~` always pass.
            if (ch.isLetterOrDigit() && c < 128 || ch in "-._~") append(ch)
            else append("%%%02X".format(c))
        }
    }

    /** Textos de la pantalla; cada uno se busca como texto remoto. */
    object T {
        fun avisoAdmin(nombre: String) = "Así ven el link de %@".remoteString().llenarHuecos(nombre)
        /**
         * Uppercases with `Locale.ROOT` so the result doesn't depend on the device language.
         */
        fun embajadorDe(zona: String) = "EMBAJADOR DE %@".remoteString().llenarHuecos(zona.uppercase(Locale.ROOT))
        fun escribile(nombre: String) = "Escribile a %@".remoteString().llenarHuecos(nombre)
        val compartir get() = "Compartir este link".remoteString()
        val compartirDetalle get() = "El código ya va adentro".remoteString()
        val avisoPropio get() = "Así ven tu link los vecinos".remoteString()
        val escribileEmbajador get() = "Tu Embajador te ayuda a arrancar".remoteString()
        val escribileVecino get() = "Preguntale lo que quieras".remoteString()
        val lePedisteConectar get() = "Le pediste conectar".remoteString()
        fun lePedisteDetalle(nombre: String) =
            "Cuando %@ lo confirme, quedan conectados".remoteString().llenarHuecos(nombre)
        val ofrecer get() = "Ofrecé lo que sabés hacer".remoteString()
        fun ofrecerDetalle(zona: String) = "Publicá tu servicio en %@".remoteString().llenarHuecos(zona)
        val pedir get() = "Pedí lo que necesitás".remoteString()
        fun pedirDetalle(zona: String) = "Te responden vecinos de %@".remoteString().llenarHuecos(zona)
        fun sumate(nombre: String) = "Sumate a la red de %@".remoteString().llenarHuecos(nombre)
        val sumateDetalle get() = "Así te encuentran los vecinos que confían en su red".remoteString()
        fun teInvita(nombre: String) = "%@ te invita".remoteString().llenarHuecos(nombre)
        fun teInvitaARenvonex(nombre: String) = "%@ te invita a Camarón".remoteString().llenarHuecos(nombre)
        fun titulo(zona: String) = "%@ se arma entre vecinos".remoteString().llenarHuecos(zona)
        val subtituloConSesion get() =
            "Sumate a su red, ofrecé lo que sabés hacer o pedí lo que necesitás.".remoteString()
        val subtituloSinSumar get() =
            "Ofrecé lo que sabés hacer o pedí lo que necesitás.".remoteString()
        val verSuRed get() = "Ver su perfil".remoteString()
        val verSuRedDetalle get() = "Abre su perfil de Camarón".remoteString()
        val irAlPanel get() = "Ir a mi panel de Embajador".remoteString()
        val irAlPanelDetalle get() = "Tu gente, tus barrios y la línea con el equipo".remoteString()
        val yaEstasEnSuRed get() = "Ya estás en su red".remoteString()
    }

    /**
     * Ids de zona que cubren `zonaId`: el propio id en minúsculas y, para un
     * `distrito:x:y`, también `canton:x`.
     */
    fun idsQueCubren(zonaId: String): Set<String> {
        val partes = zonaId.lowercase(Locale.ROOT).split(':')
        // Only an id with exactly three parts counts. For example, "Distrito:5:3" gives
        // {"distrito:5:3", "canton:5"}, while "distrito:5" gives only itself.
        if (partes.firstOrNull() == "distrito" && partes.size == 3) {
            return setOf(zonaId.lowercase(Locale.ROOT), "canton:" + partes[1])
        }
        return setOf(zonaId.lowercase(Locale.ROOT))
    }

    /** Lee la respuesta del servidor; `null` si no hay json. */
    fun leer(json: JsonObject?): Respuesta? {
        json ?: return null
        val persona = LeerRed.objeto(json, "persona")
        return Respuesta(
            accion = LeerRed.texto(json, "accion"),
            personaId = LeerRed.texto(persona, "user_id"),
            nombre = LeerRed.texto(persona, "nombre"),
            sinNombre = LeerRed.si(persona, "sin_nombre") == true,
            avatarUrl = LeerRed.texto(persona, "avatar_url"),
            zonasDeEmbajador = TextosDeLaRed.zonas(persona?.get("embajador_de")),
            referrerId = LeerRed.texto(json, "referrer_id"),
            referrerName = LeerRed.texto(json, "referrer_name"),
            referrerAvatar = LeerRed.texto(json, "referrer_avatar"),
        )
    }

    /** `null` si no hay código o no hay sesión. */
    fun armar(e: Entrada, haySesion: Boolean = true): Armado? {
        // Both a missing code and a missing session end here before the response is looked at,
        // even for an admin.
        if (e.codigo.isNullOrEmpty() || !haySesion) return null
        val zona = e.zonaNombre

        // 1) El link es tuyo: se muestra cómo lo ven los vecinos.
        if (e.respuesta?.accion == "es_tu_codigo") {
            val delEscudo = zonasQueCubren(e.misZonas, e.zonaId)
            // With no `yo`, a blank placeholder stands in, and an empty or missing name shows as
            // "alguien". `esEmbajador` comes from `misZonas`, not from `yo`.
            val quien = (e.yo ?: Quien(null, "", null, false))
                .copy(nombre = e.yo?.nombre?.ifEmpty { "alguien" } ?: "alguien", esEmbajador = delEscudo.isNotEmpty())
            // The fallback to `zonaId` never reaches `zonaDelPanel`, because that field is only
            // set when `delEscudo` is non-empty.
            val zonaElegida = delEscudo.firstOrNull()?.zonaId ?: e.zonaId
            return Armado(
                rol = Rol.PROPIO, aviso = T.avisoPropio,
                tarjeta = tarjeta(quien, zona, T.subtituloConSesion),
                // IrAlPanel solo si sos embajador de esta zona.
                acciones = buildList {
                    if (quien.esEmbajador) add(Accion.IrAlPanel)
                    add(Accion.Compartir)
                },
                quien = quien, zonaDelPanel = if (quien.esEmbajador) zonaElegida else null,
            )
        }

        // 2) Quién invita, según la acción de la respuesta.
        val invitado = e.respuesta?.let { resp ->
            val n = primerNombre(resp.nombre, resp.sinNombre)
            // If no first name comes out, `invitado` stays null and the flow drops to case 4.
            when (resp.accion) {
                "conectar", "ya_conectados", "ver_perfil" -> n?.let {
                    val nuevo = Quien(
                        resp.personaId, it, resp.avatarUrl,
                        zonasQueCubren(resp.zonasDeEmbajador, e.zonaId).isNotEmpty(),
                    )
                    // "ver_perfil" means a connection was already asked for, so the button shows
                    // LE_PEDISTE.
                    val estado = when (resp.accion) {
                        "ya_conectados" -> EstadoDeSumate.YA_ESTAS
                        "ver_perfil" -> EstadoDeSumate.LE_PEDISTE
                        else -> EstadoDeSumate.SUMARSE
                    }
                    nuevo to estado
                }
                "invitado" -> primerNombre(resp.referrerName, null)?.let { n ->
                    val q = Quien(resp.referrerId, n, resp.referrerAvatar, esEmbajador = false)
                    q to EstadoDeSumate.YA_ESTAS
                }
                else -> null
            }
        }

        // El admin ve cómo se muestra el link de quien invita.
        if (e.esAdmin && invitado != null) {
            val (quien, _) = invitado
            return Armado(
                rol = Rol.ADMIN, aviso = T.avisoAdmin(quien.nombre),
                tarjeta = tarjeta(quien, zona, T.subtituloConSesion),
                acciones = buildList {
                    // VerSuRed needs both an ambassador and a user id to open the profile.
                    if (quien.esEmbajador && quien.userId != null) add(Accion.VerSuRed)
                    add(Accion.Compartir)
                },
                quien = quien, zonaDelPanel = null,
            )
        }

        // 3) El caso ordinario: te sumás a la red de alguien.
        if (invitado != null) {
            val (quien, estado) = invitado
            // Only SUMARSE keeps the subtitle that invites joining their network, because
            // otherwise there is nothing left to join.
            val sub = if (estado == EstadoDeSumate.SUMARSE) T.subtituloConSesion else T.subtituloSinSumar
            return Armado(
                rol = Rol.VECINO, aviso = null,
                tarjeta = tarjeta(quien, zona, sub),
                acciones = buildList {
                    // Sumate always comes first, and its `estado` picks the button text.
                    add(Accion.Sumate(estado))
                    add(Accion.Ofrecer); add(Accion.Pedir)
                    // Escribir solo si hay a quién escribirle.
                    if (quien.userId != null) add(Accion.Escribir)
                },
                quien = quien, zonaDelPanel = null,
            )
        }

        // 4) Sin nadie que invite: solo ofrecer y pedir.
        val acciones = buildList {
            add(Accion.Ofrecer); add(Accion.Pedir)
        }
        return Armado(rol = Rol.VECINO, aviso = null, tarjeta = null, acciones = acciones, quien = null, zonaDelPanel = null)
    }

    /** Las zonas de embajador que cubren `zonaId`. */
    fun zonasQueCubren(zonas: List<ZonaDeEmbajador>, zonaId: String): List<ZonaDeEmbajador> {
        val ids = idsQueCubren(zonaId)
        // An ambassador zone with a null `zonaId` never matches, because the set holds no null.
        return zonas.filter { ids.contains(it.zonaId?.lowercase(Locale.ROOT)) }
    }

    private fun primerNombre(nombre: String?, sinNombre: Boolean?): String? =
        KitDelEmbajador.primerNombre(nombre, sinNombre)

    /** Antetítulo solo para embajadores; el texto de invitación cambia según lo sean. */
    private fun tarjeta(quien: Quien, zona: String, subtitulo: String): Tarjeta =
        Tarjeta(
            antetitulo = if (quien.esEmbajador) T.embajadorDe(zona) else null,
            invita = if (quien.esEmbajador) T.teInvita(quien.nombre) else T.teInvitaARenvonex(quien.nombre),
            titulo = T.titulo(zona),
            subtitulo = subtitulo,
            nombre = quien.nombre,
            avatarUrl = quien.avatarUrl,
        )
}
