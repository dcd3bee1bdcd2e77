package com.renvonex.app.data

import java.net.URLEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Qué ofrecer para traer gente, pieza por pieza, ya puestas por la base.
 *
 * La app NO ensambla links ni títulos: toma lo que arma la base y lo muestra. Lo único
 * que se recibe es un link que se ABRE: se guarda solo si es de la casa
 * (https://renvonex.app/ o una ruta relativa) y SIN caracteres de control. Si el link
 * falta o no es de la casa, la pieza se descarta.
 */
object Difundir {

    data class Zona(val id: String, val nombre: String)
    data class Afiche(
        val zonaNombre: String,
        val titulo: String?,
        val embajadorNombre: String?,
        val avatarUrl: String?,
        val servicios: Int,
        val barrios: Int,
        val solicitudesEsperando: Int,
        val link: String,
        val frase: String?,
    )
    data class Pieza(
        val id: String,
        val tipo: String?,
        val titulo: String,
        val sub: String?,
        val link: String?,
        val mensaje: String?,
    ) {
        val esConexion: Boolean get() = tipo == TIPO_CONEXION
    }
    data class Seccion(val clave: String, val titulo: String, val piezas: List<Pieza>, val vacio: String?)

    sealed class Pantalla {
        data object Cargando : Pantalla()
        data object NoDisponible : Pantalla()
        data class Lista(
            val zona: Zona,
            val titulo: String,
            val zonas: List<Zona>,
            val afiche: Afiche?,
            val secciones: List<Seccion>,
        ) : Pantalla()
        data class Error(val texto: String) : Pantalla()
    }

    enum class Canal { WHATSAPP, FACEBOOK, SMS, COPIAR, QR, MAS }

    /** La llamada a `para_difundir`; la zona va solo si se eligió una. */
    fun llamada(zona: String?): LlamadaRpc {
        // When no zone is chosen, the key is left out entirely rather than sent as null.
        val params = buildJsonObject { zona?.let { put("p_zona", it) } }
        return LlamadaRpc("para_difundir", params)
    }

    suspend fun leer(zona: String?): RedDeConfianza.Respuesta =
        llamada(zona).let { rpc ->
            RedDeConfianza.llamar(rpc.rpc, rpc.escribe) { rellenarParametros(rpc, this) }
        }

    /** [leer]'s parameter block (RpcCallDispatcher's case 1). */
    @JvmStatic
    fun rellenarParametros(rpc: LlamadaRpc, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
                // Every parameter from llamada is copied into the request as is.
                rpc.params.forEach { (k, v) -> put(k, v) }
            }

    fun pantalla(lectura: RedDeConfianza.Respuesta): Pantalla = when (lectura) {
        is RedDeConfianza.Respuesta.Ok -> lista(lectura.json)
        is RedDeConfianza.Respuesta.NoExiste -> Pantalla.NoDisponible
        is RedDeConfianza.Respuesta.Fallo -> Pantalla.Error(T.error)
    }

    /** Razones con las que la base niega la pantalla: no hay nada que mostrar, no es un fallo. */
    val SIN_ENTRADA = setOf("no_es_tu_zona", "sin_codigo", "not_authenticated")

    private fun lista(r: JsonObject): Pantalla {
        // Only an explicit true counts, so a missing "ok" is treated as a refusal.
        if (LeerRed.si(r, "ok") != true) {
            // A missing or unknown reason counts as an error, and only the listed reasons mean
            // there is nothing to show.
            return if (LeerRed.texto(r, "reason") in SIN_ENTRADA) Pantalla.NoDisponible
            else Pantalla.Error(T.error)
        }
        val z = LeerRed.objeto(r, "zona")
        // The chosen zone needs both id and nombre, and text that is blank after trimming counts
        // as missing.
        val idZona = z.leerTexto("id") ?: return Pantalla.Error(T.error)
        val nombreZona = z.leerTexto("nombre") ?: return Pantalla.Error(T.error)
        val elegida = Zona(id = idZona, nombre = nombreZona)
        val zonas: List<Zona> = LeerRed.lista(r, "zonas")
            .mapNotNull {
                val id = it.leerTexto("id") ?: return@mapNotNull null
                val n = it.leerTexto("nombre") ?: return@mapNotNull null
                Zona(id, n)
            }
            .distinctBy { it.id }
            .ifEmpty { listOf(elegida) }
        val piezas = LeerRed.objeto(r, "piezas")
        // There are always five sections in ORDEN order, even when empty. Invalid pieces are
        // dropped before the TOPE cut, so 12 raw pieces with 3 invalid keep 9, and 15 valid ones
        // keep 10.
        val secciones = ORDEN.map { clave ->
            seccion(clave, LeerRed.lista(piezas, clave).mapNotNull { pieza(it) }.take(TOPE), elegida.nombre)
        }
        return Pantalla.Lista(elegida, T.titulo(elegida.nombre), zonas, afiche(LeerRed.objeto(r, "afiche"), elegida.nombre), secciones)
    }

    /** Sin link seguro no hay afiche útil: se omite (NO es error). */
    private fun afiche(a: JsonObject?, zonaNombre: String): Afiche? {
        if (a == null) return null
        // Without a valid link the whole afiche is omitted, whatever other fields it has.
        val link = linkSeguro(LeerRed.texto(a, "link")) ?: return null
        // Recuento que falta cuenta como cero; nunca negativo.
        fun n(k: String): Int = (LeerRed.entero(a, k) ?: 0).coerceAtLeast(0)
        // The zone name falls back to the chosen zone's name, and an avatar that is not https
        // becomes null.
        return Afiche(
            zonaNombre = a.leerTexto("zona_nombre") ?: zonaNombre,
            titulo = a.leerTexto("titulo"),
            embajadorNombre = a.leerTexto("embajador_nombre"),
            avatarUrl = a.leerTexto("embajador_avatar_url")?.takeIf { it.startsWith("https://") },
            servicios = n("servicios"),
            barrios = n("barrios"),
            solicitudesEsperando = n("solicitudes_esperando"),
            link = link,
            frase = a.leerTexto("frase"),
        )
    }

    private fun pieza(p: JsonObject): Pieza? {
        val id = p.leerTexto("id") ?: return null
        val titulo = p.leerTexto("titulo") ?: return null
        val tipo = p.leerTexto("tipo")
        // A connection piece is kept without any link, and its link and mensaje are forced to
        // null, so canales and urlDelCanal offer nothing for it.
        if (tipo == TIPO_CONEXION) return Pieza(id, tipo, titulo, p.leerTexto("sub"), null, null)
        // Any other piece whose link fails linkSeguro is dropped from its section.
        val link = linkSeguro(LeerRed.texto(p, "link")) ?: return null
        return Pieza(id, tipo, titulo, p.leerTexto("sub"), link, p.leerTexto("mensaje"))
    }

    /** Texto recortado; nulo si falta o queda vacío. */
    private fun JsonObject?.leerTexto(k: String): String? =
        LeerRed.texto(this, k)?.trim()?.takeIf { it.isNotEmpty() }

    private fun seccion(clave: String, piezas: List<Pieza>, zona: String): Seccion {
        // Any key not listed, including "red", takes the red title.
        val titulo = when (clave) {
            "barrios" -> T.seccionBarrios
            "servicios" -> T.seccionServicios
            "gente" -> T.seccionGente
            "solicitudes" -> T.seccionSolicitudes
            else -> T.seccionRed
        }
        // The gente and red sections never get an empty text.
        val vacio = when (clave) {
            "barrios" -> if (piezas.none { esBarrio(it) }) T.vacioBarrios(zona) else null
            "servicios" -> if (piezas.isEmpty()) T.vacioServicios(zona) else null
            "solicitudes" -> if (piezas.isEmpty()) T.vacioSolicitudes(zona) else null
            else -> null
        }
        return Seccion(clave, titulo, piezas, vacio)
    }

    /**
     * Qué canales ofrecer para una pieza: la de conexión o sin link, ninguno; link sin
     * mensaje, SOLO Facebook y QR; las demás, el set completo. La app no decide el
     * recorte: lee `mensaje == null` tal como viene.
     */
    fun canales(p: Pieza): List<Canal> = when {
        p.esConexion -> emptyList()
        p.link == null -> emptyList()
        // Facebook and QR both work from the link alone, so they stay available without a message.
        p.mensaje == null -> listOf(Canal.FACEBOOK, Canal.QR)
        else -> listOf(Canal.WHATSAPP, Canal.FACEBOOK, Canal.SMS, Canal.COPIAR, Canal.QR, Canal.MAS)
    }

    /** Texto para copiar o compartir: el mensaje si hay; si no, el link. */
    fun textoParaCopiar(p: Pieza): String? = p.mensaje ?: p.link

    /**
     * URL que abre el canal con el texto ya puesto. Nulo si la pieza no tiene link, si
     * el canal no se abre por URL, o si WhatsApp o Mensaje no tienen mensaje.
     */
    fun urlDelCanal(canal: Canal, p: Pieza): String? {
        // With no link, no channel gets a URL, even if the piece has a message.
        val link = p.link ?: return null
        return when (canal) {
            // WhatsApp and SMS carry the message, not the link, and give null when there is no
            // message.
            Canal.WHATSAPP -> p.mensaje?.let { "https://wa.me/?text=${codificar(it)}" }
            // Facebook shares the link even when a message exists.
            Canal.FACEBOOK -> "https://www.facebook.com/sharer/sharer.php?u=${codificar(link)}"
            Canal.SMS -> p.mensaje?.let { "sms:?body=${codificar(it)}" }
            else -> null
        }
    }

    fun nombre(canal: Canal): String = when (canal) {
        Canal.WHATSAPP -> T.CANAL_WHATSAPP
        Canal.FACEBOOK -> T.CANAL_FACEBOOK
        Canal.SMS -> T.CANAL_SMS
        Canal.COPIAR -> T.CANAL_COPIAR
        Canal.QR -> T.CANAL_QR
        Canal.MAS -> T.CANAL_MAS
    }

    fun esBarrio(p: Pieza): Boolean = p.tipo == TIPO_BARRIO

    /** El afiche: frase + link en UN mensaje. El avatar no se comparte. */
    fun mensajeDelAfiche(afiche: Afiche): String =
        listOf(afiche.frase, afiche.link).filterNot { it.isNullOrBlank() }.joinToString("\n")

    // Textos de la pantalla, pasados por remoteString; los de canal y botones son fijos.
    object T {
        // These are getters, so remoteString is called again on every read.
        val seccionGente: String get() = remoteString("Gente")

        val seccionBarrios: String get() = remoteString("Barrios")
        val seccionServicios: String get() = remoteString("Servicios")
        val seccionSolicitudes: String get() = remoteString("Solicitudes")
        val seccionRed: String get() = remoteString("Tu red")
        val error: String get() = remoteString("No pudimos cargar tus herramientas. Probá de nuevo.")
        val entrada: String get() = remoteString("Llevá Camarón a tu zona")
        val entradaSub: String get() = remoteString("Invitá gente, abrí barrios y mové solicitudes y servicios, por WhatsApp, Facebook o en persona.")
        fun titulo(zona: String) = llenarHuecos(remoteString("Llevá Camarón a %@"), zona)

        fun vacioBarrios(zona: String) = llenarHuecos(remoteString("Todavía no hay barrios abiertos en %@."), zona)

        fun vacioServicios(zona: String) =
            llenarHuecos(remoteString("Todavía no hay servicios publicados en %@. Invitá a alguien que haga un oficio."), zona)

        fun vacioSolicitudes(zona: String) = llenarHuecos(remoteString("No hay solicitudes esperando en %@. ¡Bien ahí!"), zona)
        val aficheVecinos: String get() = remoteString("vecinos")
        val aficheServicios: String get() = remoteString("servicios")
        val aficheBarrios: String get() = remoteString("barrios")
        val aficheSolicitudes: String get() = remoteString("esperando")
        val aficheEscanea: String get() = remoteString("Escaneá y sumate")
        val afichePegar: String get() = remoteString("En Facebook el texto queda copiado: pegalo en la publicación.")

        val aficheSub: String get() = remoteString("Para Facebook, tu estado de WhatsApp o para imprimir y pegar en la pulpería.")
        fun aficheTitulo(zona: String) = llenarHuecos(remoteString("El afiche de %@"), zona)

        // Channel and button names are fixed and do not go through remoteString.
        const val CANAL_WHATSAPP = "WhatsApp"
        const val CANAL_FACEBOOK = "Facebook"
        const val CANAL_SMS = "Mensaje"
        const val CANAL_COPIAR = "Copiar"
        const val CANAL_QR = "QR"
        const val CANAL_IMAGEN = "Compartir imagen"
        const val CANAL_MAS = "Más"
        val escanealo: String get() = remoteString("Escanealo con la cámara")
        const val COPIADO = "Copiado"
        const val LISTO = "Listo"
        const val REINTENTAR = "Reintentar"
    }

    const val DOMINIO = "https://renvonex.app"
    const val TIPO_BARRIO = "barrio"
    const val TIPO_CONEXION = "qr_conexion"

    /** Tope de piezas por sección; se trunca al leer. */
    const val TOPE = 10
    val ORDEN = listOf("gente", "barrios", "solicitudes", "servicios", "red")
    val PAQUETES_WHATSAPP = listOf("com.whatsapp", "com.whatsapp.w4b")
    val PAQUETES_FACEBOOK = listOf("com.facebook.katana", "com.facebook.lite")

    /** Link validado para ABRIR: recortado, sin caracteres de control y de la casa.
     *  Una ruta relativa (`/x`, no `//x`) se completa con el dominio. Nulo = la pieza
     *  no se pinta. Público porque también lo usa el afiche. */
    fun linkSeguro(crudo: String?): String? {
        val limpio = crudo?.trim() ?: return null
        if (limpio.isEmpty()) return null
        // Control characters are rejected after trimming, so a newline inside the link discards it
        // while surrounding spaces do not.
        if (limpio.any { it.isISOControl() }) return null
        return when {
            limpio.startsWith("$DOMINIO/") -> limpio
            limpio.startsWith("/") && !limpio.startsWith("//") -> DOMINIO + limpio
            else -> null  // otro host, protocol-relative o texto raro
        }
    }

    /** Codifica para ir en la query de una URL. */
    fun codificar(texto: String): String =
        URLEncoder.encode(texto, "UTF-8").replace("+", "%20")  // espacios como %20, no +
}
