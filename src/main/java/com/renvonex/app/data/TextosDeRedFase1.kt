/*
 * Turns backend JSON replies into the texts and screen models for in-person QR connection, the
 * «¿Los conocés?» suggestions and the network feed. Each entry point takes a nullable JsonObject,
 * treats null as having no internet, and reads fields through small helpers that delegate to
 * LeerRed. Most builders check in the same order: null reply, then "ok", then "activo" (a paused
 * feature), and only then build content. Deep links are handled in two steps: deepLinkInicial
 * validates the code and prepares the conectar_con_codigo call, and deepLinkRespuesta interprets
 * its reply. Suggestion actions return the RPC to send and whether the row leaves the list.
 */
package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Los textos de la red, fase 1: Conectar en persona, «¿Los conocés?» y
 * «Novedades de tu red».
 */
object TextosDeRedFase1 {

    const val TITULO_QR = "Conectar en persona"

    val PESTANAS_QR = listOf("Mi código", "Escanear")

    /** El cuerpo de mi código: cómo funciona. */
    const val CUERPO_QR =
        "Que la otra persona lo escanee desde Camarón. Como están frente a frente, se conectan los dos al instante, sin pedido de por medio."

    const val PIE_QR = "El código cambia cada 10 minutos."

    /** Lo que se muestra cuando no hay nombre; va en minúscula porque queda al medio de la frase. */
    const val SIN_NOMBRE_QR = "esta persona"

    const val BOTON_NO = "No"

    const val BOTON_SI = "Nos conocemos"

    const val BOTON_VERIFICAR = "Verificar identidad"

    const val ESCANEAR_CUERPO = "Abrí la cámara de tu teléfono y apuntá al código."

    const val GENERICO = "No se pudo hacer ahora. Probá de nuevo en un rato."

    const val NOVEDADES_VACIO =
        "Cuando alguien de tu red publique un servicio o una solicitud, lo vas a ver acá."

    const val NOVEDADES_VERIFICAR = "Verificá tu identidad para ver las novedades de tu red."

    const val PAUSA = "Conectar está en pausa por ahora."

    const val SUBTITULO_NOVEDADES = "Lo que publican las personas que conocés."

    const val TITULO_LOS_CONOCES = "¿Los conocés?"

    const val TITULO_NOVEDADES = "Novedades de tu red"

    val SIN_INTERNET: String
        get() = "No hay internet. Probá de nuevo en un rato."

    private val CODIGO_REGEX = Regex("^[A-Za-z0-9_-]+$")

    private val CODIGO_INVALIDO =
        "Ese código no es válido. Pedile a la otra persona que lo muestre de nuevo."

    /**
     * Prints to whole seconds with a colon offset, so any fractional seconds in the backend
     * timestamp are dropped.
     */
    private val ISO_CON_SEGUNDOS: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")

    /**
     * An ok reply gives a notice only when "activo" is explicitly false; a missing "activo" counts
     * as active and returns null. A failure with reason not_authenticated also returns null; any
     * other failure shows the backend's non-blank "mensaje", else GENERICO.
     */
    fun avisoDeConectar(respuesta: JsonObject?): String? {
        if (respuesta == null) return SIN_INTERNET
        if (b(respuesta, "ok") == true) {
            return if (b(respuesta, "activo") == false) PAUSA else null
        }
        if (s(respuesta, "reason") == "not_authenticated") return null
        return s(respuesta, "mensaje")?.takeIf { it.isNotBlank() } ?: GENERICO
    }

    /**
     * Strips the fragment, then the query, then trailing slashes, and keeps the last path segment;
     * for example ".../c/abcd1234abcd1234/?x=1#f" yields "abcd1234abcd1234". A string with no
     * slash is taken whole as the candidate.
     */
    fun codigoDeUrl(url: String): String? {
        val sinFragmento = url.substringBefore('#')
        val sinQuery = sinFragmento.substringBefore('?').trimEnd('/')
        val codigo = sinQuery.substringAfterLast('/')
        // Bounds are inclusive, so codes of 16 or 64 characters pass.
        if (codigo.length !in 16..64) return null
        if (!CODIGO_REGEX.matches(codigo)) return null
        return codigo
    }

    /**
     * Three outcomes: an invalid code gives only an error, no session keeps the call as reintentar
     * with cargando true, and a session returns it in rpc to run now.
     */
    fun deepLinkInicial(url: String, sesion: Boolean): DeepLinkInicial {
        val codigo = codigoDeUrl(url) ?: return DeepLinkInicial(
            pantalla = null,
            rpc = null,
            cargando = false,
            error = CODIGO_INVALIDO,
        )
        // Sin sesión, la llamada queda pendiente para después.
        if (!sesion) return DeepLinkInicial(
            pantalla = codigo,
            rpc = null,
            cargando = true,
            reintentar = "conectar_con_codigo('$codigo')",
        )
        // With a session there is nothing to wait for, so cargando is false.
        return DeepLinkInicial(
            pantalla = codigo,
            rpc = "conectar_con_codigo('$codigo')",
            cargando = false,
        )
    }

    /**
     * Only a null reply offers a retry; an ok, active reply goes through avisoDeConectar and
     * leaves error null.
     */
    fun deepLinkRespuesta(respuesta: JsonObject?): DeepLinkRespuesta =
        DeepLinkRespuesta(
            error = if (respuesta == null) SIN_INTERNET else avisoDeConectar(respuesta),
            reintentar = respuesta == null,
        )

    /**
     * A null reply, a non-ok reply or an estado other than conectados or ya_conectados yields an
     * empty EscaneoSalida. The name is the first word of "nombre", for example "Ana María" gives
     * "Ana". SIN_NOMBRE_QR is used when sin_nombre is true or the name is blank.
     */
    fun escaneoSalida(respuesta: JsonObject?): EscaneoSalida {
        if (respuesta == null || b(respuesta, "ok") != true) return EscaneoSalida()
        val persona = obj(respuesta, "persona")
        val sinNombre = b(persona, "sin_nombre") == true
        val nombre = if (sinNombre) {
            SIN_NOMBRE_QR
        } else {
            primeraPalabra(s(persona, "nombre")).ifEmpty { SIN_NOMBRE_QR }
        }
        val exito = when (s(respuesta, "estado")) {
            "conectados" -> "Ya se conocen con $nombre"
            "ya_conectados" -> "Ya se conocían con $nombre"
            else -> return EscaneoSalida()
        }
        // Only an explicit cuenta false adds the waiting subtitle. A missing "cuenta" returns just
        // the success line.
        val sinCuenta = b(respuesta, "cuenta") == false
        if (!sinCuenta) return EscaneoSalida(exito, null, null)
        val falta = s(respuesta, "falta_verificar")
        // The verify button appears only when the scanner's side is missing verification ("yo" or
        // "los_dos"). The subtitle receives an empty name instead of the placeholder when
        // sin_nombre is true.
        val secundario = if (falta == "yo" || falta == "los_dos") {
            SecundarioQr(texto = "Verificar identidad", ruta = "verificar") // SecundarioQr names it texto, as its screen reads it
        } else {
            null
        }
        return EscaneoSalida(
            exito,
            TextosDeLaRed.subtituloDeEspera(falta, if (sinNombre) "" else nombre),
            secundario,
        )
    }

    /**
     * A missing total counts as 0 and gives no line; 1 uses the singular, and 3 gives "Hoy
     * conectaste con 3 personas".
     */
    fun hoyConectaste(respuesta: JsonObject?): String? {
        if (respuesta == null || b(respuesta, "ok") != true) return null
        if (b(respuesta, "activo") != true) return null
        val total = i(respuesta, "total") ?: 0
        return when {
            total <= 0 -> null
            total == 1 -> "Hoy conectaste con 1 persona"
            else -> "Hoy conectaste con $total personas"
        }
    }

    /**
     * The RPC is built whatever the reply is. A null or non-ok reply keeps the row and takes its
     * notice from TextosDeLaRed.avisoDeError.
     */
    fun resultadoNosConocemos(userId: String, respuesta: JsonObject?): ResultadoAccion {
        val llamada = rpcPedirPorSugerencia(userId)
        val ok = b(respuesta, "ok") == true
        return ResultadoAccion(
            rpc = llamada,
            filaSale = ok, // ResultadoAccion names it filaSale (this file said quitar)
            aviso = if (ok) null else TextosDeLaRed.avisoDeError(respuesta).aviso,
        )
    }

    /**
     * Discarding never depends on the reply, so the row always leaves with no notice.
     */
    fun resultadoNo(userId: String, @Suppress("UNUSED_PARAMETER") respuesta: JsonObject?): ResultadoAccion =
        ResultadoAccion(rpc = rpcDescartar(userId), filaSale = true, aviso = null)

    /**
     * The section is hidden unless both "ok" and "activo" are true.
     */
    fun novedades(respuesta: JsonObject?): NovedadesSalida {
        if (respuesta == null ||
            b(respuesta, "ok") != true ||
            b(respuesta, "activo") != true
        ) {
            return NovedadesSalida(visible = false)
        }
        // An unverified user sees the header and a verify block, with no cards and no empty-state
        // text.
        if (b(respuesta, "verificar") == true) {
            return NovedadesSalida(
                visible = true,
                titulo = TITULO_NOVEDADES,
                subtitulo = SUBTITULO_NOVEDADES,
                tarjetas = emptyList(), // NovedadesSalida names it tarjetas (this file said items)
                vacio = null,
                verificar = VerificarBloque(
                    texto = NOVEDADES_VERIFICAR,
                    boton = BotonVerificar(texto = "Verificar identidad", accion = "verificar") // VerificarBloque and BotonVerificar say texto and accion,
                ),
            )
        }
        // The empty-state text appears only when the item list is empty, and then the header still
        // shows.
        val items = lst(respuesta, "items").map(::tarjetaDeNovedad)
        return NovedadesSalida(
            visible = true,
            titulo = TITULO_NOVEDADES,
            subtitulo = SUBTITULO_NOVEDADES,
            tarjetas = items,
            vacio = if (items.isEmpty()) NOVEDADES_VACIO else null,
            verificar = null,
        )
    }

    /**
     * Besides the ok/activo checks, an empty suggestion list also hides the section rather than
     * showing a bare title.
     */
    fun seccionLosConoces(respuesta: JsonObject?): SeccionLosConoces {
        if (respuesta == null ||
            b(respuesta, "ok") != true ||
            b(respuesta, "activo") != true
        ) {
            return SeccionLosConoces(visible = false)
        }
        val items = lst(respuesta, "sugerencias")
        if (items.isEmpty()) {
            return SeccionLosConoces(visible = false)
        }
        return SeccionLosConoces(
            visible = true,
            titulo = TITULO_LOS_CONOCES,
            filas = items.map(::filaDeSugerencia), // SeccionLosConoces names it filas
        )
    }

    /**
     * A missing name shows "Alguien", and a reason with no line becomes an empty string. The
     * buttons are always yes first, then no.
     */
    fun filaDeSugerencia(p: JsonObject): FilaSugerencia =
        FilaSugerencia(
            nombre = s(p, "nombre") ?: "Alguien",
            canton = s(p, "canton"),
            linea = motivoLinea(p).orEmpty(), // FilaSugerencia names it linea
            botones = listOf(BOTON_SI, BOTON_NO),
        )

    /**
     * Failures are checked in order: null gives SIN_INTERNET, non-ok gives the shared error
     * notice, and inactive gives PAUSA with no code.
     */
    fun miCodigoSalida(respuesta: JsonObject?): MiCodigoSalida {
        if (respuesta == null) return MiCodigoSalida(aviso = SIN_INTERNET)
        if (b(respuesta, "ok") != true) {
            return MiCodigoSalida(aviso = TextosDeLaRed.avisoDeError(respuesta).aviso)
        }
        if (b(respuesta, "activo") != true) {
            return MiCodigoSalida(qr = null, aviso = PAUSA) // the code URL is MiCodigoSalida.qr
        }
        val url = s(respuesta, "url")
        // El vencimiento se muestra dos minutos antes del real.
        val expiraAt = s(respuesta, "expira_at")?.let {
            // An unparseable expira_at leaves the expiry null instead of throwing. A parsed one is
            // shifted back two minutes, so 10:00:00 is shown as 09:58:00.
            runCatching {
                OffsetDateTime.parse(it).minusMinutes(2L).format(ISO_CON_SEGUNDOS)
            }.getOrNull()
        }
        // Arguments are positional, so their order must match MiCodigoSalida's constructor.
        return MiCodigoSalida(
            TITULO_QR,
            PESTANAS_QR,
            "Mi código",
            CUERPO_QR,
            url,
            PIE_QR,
            expiraAt,
        )
    }

    /**
     * "trato" needs "mes" or gives no line, and any unknown motivo gives null.
     */
    fun motivoLinea(sugerencia: JsonObject): String? =
        when (s(sugerencia, "motivo")) {
            "te_invito" -> "Te invitó a Camarón"
            "invitaste" -> "Vino con tu invitación"
            "trato" -> s(sugerencia, "mes")?.let { "Cerraron un trato en $it" }
            "en_comun" -> enComunLinea(obj(sugerencia, "en_comun"))
            "seguias" -> "Seguías su perfil"
            else -> null
        }

    /**
     * These helpers accept a null object, so nested reads need no null checks of their own.
     */
    private fun b(o: JsonObject?, k: String): Boolean? = LeerRed.si(o, k)

    private fun i(o: JsonObject?, k: String): Int? = LeerRed.entero(o, k)

    private fun s(o: JsonObject?, k: String): String? = LeerRed.texto(o, k)

    private fun lst(o: JsonObject?, k: String): List<JsonObject> = LeerRed.lista(o, k)

    private fun obj(o: JsonObject?, k: String): JsonObject? = LeerRed.objeto(o, k)

    /** La línea de conocidos en común: uno, dos, o el primero y cuántos más. */
    private fun enComunLinea(e: JsonObject?): String? {
        if (e == null) return null
        // Non-string array elements are dropped rather than failing.
        val nombres = (e["nombres"] as? JsonArray).orEmpty().mapNotNull { elemento ->
            (elemento as? JsonPrimitive)?.takeIf { it.isString }?.content
        }
        val total = i(e, "total") ?: 0
        // With no usable name the line is null even if total is positive.
        val primero = nombres.getOrNull(0) ?: return null
        // With names Ana and Luis, total 2 gives "Conocen a Ana y Luis" and total 5 gives "Conocen
        // a Ana y 4 más". Total 2 with only one name falls through to "y 1 más".
        if (total <= 1) return "Conocen a $primero"
        if (nombres.size >= 2 && total == 2) return "Conocen a $primero y ${nombres[1]}"
        return "Conocen a $primero y ${total - 1} más"
    }

    /**
     * A null input gives ""; a blank one also ends as "", because trimming leaves an empty string
     * whose split has one empty element.
     */
    private fun primeraPalabra(n: String?): String =
        n?.trim()?.split(Regex("\\s+"))?.firstOrNull() ?: ""

    private fun rpcDescartar(userId: String): RpcLlamada =
        RpcLlamada("descartar_sugerencia", buildJsonObject {
            put("p_user", userId)
        })

    private fun rpcPedirPorSugerencia(userId: String): RpcLlamada =
        RpcLlamada("pedir_conexion", buildJsonObject {
            put("p_user", userId)
            // p_codigo is sent as an explicit JSON null rather than left out.
            put("p_codigo", JsonNull)
            put("p_origen", "sugerencia")
        })

    /**
     * Only tipo "servicio" reads "publicó". Any other or missing tipo reads "busca".
     */
    private fun tarjetaDeNovedad(item: JsonObject): TarjetaNovedad {
        val tipo = s(item, "tipo")
        val persona = obj(item, "persona")
        val objeto = obj(item, "objeto")
        val nombre = primeraPalabra(s(persona, "nombre"))
        val quien = (if (nombre.isEmpty()) "Alguien" else nombre) +
            (if (tipo == "servicio") " publicó" else " busca")
        // A price is kept only when positive. Services use precio_desde with the label "Desde",
        // and requests use presupuesto with no label.
        val precio = if (tipo == "servicio") {
            i(objeto, "precio_desde")?.takeIf { it > 0 }?.let { Precio("Desde", it) }
        } else {
            i(objeto, "presupuesto")?.takeIf { it > 0 }?.let { Precio(null, it) }
        }
        return TarjetaNovedad(quien, s(objeto, "titulo") ?: "", s(objeto, "canton"), precio)
    }
}
