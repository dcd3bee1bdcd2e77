package com.renvonex.app.data

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** El sello «Inscrito en Hacienda»: sus textos, cuándo se dibuja y las respuestas que lo alimentan. */
object SelloHacienda {
    /** Lo que se le dice al socio en cada camino, por su código. */
    val TEXTO_DEL_CAMINO = mapOf(
        "listo" to "Estamos confirmando con Hacienda. Te avisamos cuando aparezca el sello.",
        "esperando_padron" to "Estamos confirmando con Hacienda. Te avisamos cuando aparezca el sello.",
        "inscripcion_desconocida" to
            "El padrón de Hacienda no dice si estás inscrito. Lo volvemos a mirar la semana que viene.",
        "no_inscrito" to
            "Según el padrón público de Hacienda, no aparecés como inscrito. Si te inscribiste " +
            "hace poco, puede tardar: lo revisamos cada semana.",
        "verificar_identidad" to
            "Para el sello «Inscrito en Hacienda», verificá tu identidad (2 minutos) o subí la " +
            "foto de tu cédula.",
        "cedula_no_coincide" to
            "Esta cédula no coincide con la de tu verificación de identidad. Revisá que esté " +
            "bien escrita; si lo está, escribinos a Soporte y lo revisamos.",
        "identidad_en_conflicto" to
            "No podemos confirmar esta cédula para el sello «Inscrito en Hacienda». Escribinos " +
            "a Soporte y lo revisamos.",
        "tipo_no_admitido" to
            "El sello «Inscrito en Hacienda» es para cédulas físicas y DIMEX, y el tipo que " +
            "elegiste tiene que ser el que dice el padrón de Hacienda. Revisá el tipo de " +
            "identificación.",
        "subir_foto" to "Subí la foto de tu documento para que la revisemos.",
    )

    /** Textos de los botones. */
    const val BOTON_VERIFICAR = "Verificar mi identidad"
    const val BOTON_FOTO = "Subir la foto de mi cédula"
    const val INSCRITO = "Inscrito en Hacienda"
    const val CEDULA_INVALIDA = "Revisá el número de cédula: no parece válido."

    // ---- Opt-in de visibilidad + a-pedido-del-padrón ----

    /** Nombre de la perilla del sello. */
    const val PERILLA = "sello_hacienda"
    /** Nombre de la perilla de la consulta a pedido al padrón. */
    const val PERILLA_A_PEDIDO = "padron_a_pedido"
    const val COLUMNA_MOSTRAR = "mostrar_sello"

    const val MUCHAS_CONSULTAS = "Hiciste muchas consultas seguidas. Esperá unos minutos y probá de nuevo."
    const val NO_ENCONTRADA = "No encontramos esa cédula en Hacienda. Revisá el número, o cargá tus datos a mano y seguí."
    const val NO_RESPONDE = "Hacienda no responde ahora. Podés cargar tus datos a mano y seguir, o probar de nuevo en un rato."
    const val PROBAR_DE_NUEVO = "Probar de nuevo"
    const val TARJETA_DETALLE = "Lo confirmamos en el padrón de Hacienda. Lo revisamos cada semana."
    const val DATOS_FISCALES = "Datos fiscales ✓"
    const val MOSTRAR_TITULO = "Mostrar el sello en mi perfil"
    const val MOSTRAR_DETALLE = "Si lo apagás, nadie ve «Inscrito en Hacienda» ni tu régimen en tu perfil. Vos lo seguís viendo acá."
    const val PREAVISO =
        "Desde el %@ tu perfil va a mostrar \"Inscrito en Hacienda · %@\", con lo que dice el " +
        "padrón público de Hacienda. Si preferís no mostrarlo, desactivalo en tu perfil fiscal."
    /**
     * This joins the pill parts in unir. PREAVISO spells the same separator inline, and
     * textoMostrarDesde strips it by that exact text.
     */
    const val SEPARADOR = " · "
    const val TRADICIONAL = "Tradicional"
    const val SIMPLIFICADO = "Simplificado"

    /** El régimen del padrón como se muestra; null si no es uno conocido. */
    private fun regimen(r: String?): String? = when (r) {
        "simplificado" -> SIMPLIFICADO
        "tradicional" -> TRADICIONAL
        else -> null
    }

    /** La respuesta del sello propio. [camino] es la clave de [TEXTO_DEL_CAMINO]. */
    @Serializable
    data class MiSello(
        val prendida: Boolean = false,
        val vigente: Boolean = false,
        val mostrar: Boolean = false,
        val fuente: String? = null,
        val regimen: String? = null,
        val desde: String? = null,
        val camino: String? = null,
        val didit: String? = null,
        // "coincide" when the Hacienda registry matches (the fiscal profile reads it like didit)
        val hacienda: String? = null,
        @SerialName("en_cola") val enCola: Boolean? = null,
        val publico: Boolean? = null,
        @SerialName("mostrar_en_perfil") val mostrarEnPerfil: Boolean? = null,
        @SerialName("publico_desde") val publicoDesde: String? = null,
    )

    // ---- Consulta a-pedido ----

    /** La respuesta de la consulta al padrón de Hacienda, con sus actividades. */
    @Serializable
    data class Consulta(
        val ok: Boolean = false,
        val error: String? = null,
        val encontrado: Boolean? = null,
        val inscrito: Boolean? = null,
        @SerialName("tipo_identificacion") val tipoIdentificacion: String? = null,
        val regimen: String? = null,
        @SerialName("regimen_texto") val regimenTexto: String? = null,
        val actividades: List<Actividad> = emptyList(),
        @SerialName("didit_coincide") val diditCoincide: Boolean? = null,
        val registrado: Boolean? = null,
    )

    /** Una actividad de la consulta al padrón. */
    @Serializable
    data class Actividad(
        val codigo: String? = null,
        val descripcion: String? = null,
        val estado: String? = null,
        val tipo: String? = null,
        val activa: Boolean? = null,
    )

    /** (diditCoincide, inscrito) de la consulta, solo si salió bien y fue por la misma cédula
     *  (comparando sus dígitos) y el mismo tipo; si no, (null, null). */
    fun deLaConsulta(
        consultada: Pair<String, String>?,
        cedula: String,
        tipo: String,
        r: Consulta?,
    ): Pair<Boolean?, Boolean?> {
        // A failed lookup, or no lookup at all, never supplies a coincidence or inscription value.
        if (consultada == null || r == null || !r.ok) return Pair(null, null)
        // Only digits are compared, so "1-2345-6789" and "123456789" count as the same cédula. The
        // type must match exactly, with case counted.
        val mismaCedula = consultada.first.filter { it.isDigit() } == cedula.filter { it.isDigit() }
        return if (mismaCedula && consultada.second == tipo) {
            // Both values can still be null even when the cédula and type match.
            Pair(r.diditCoincide, r.inscrito)
        } else {
            Pair(null, null)
        }
    }

    /** ¿Se dibuja el sello? Con la perilla prendida y una fecha de inscripción. */
    fun dibujaSello(perilla: Boolean, inscritoAt: String?): Boolean =
        perilla && !inscritoAt.isNullOrBlank()

    /** ¿Hay cédula en revisión? Pendiente y en cola. */
    fun enRevision(pendiente: Boolean, enCola: Boolean?): Boolean =
        pendiente && enCola == true

    /** La primera actividad activa de tipo principal ("P"). */
    fun principalActiva(acts: List<Actividad>): Actividad? =
        acts.firstOrNull { (it.activa == true) && it.tipo.equals("P", ignoreCase = true) }

    /** "6 de agosto": la fecha ISO-8601 en hora de Costa Rica; null si no se puede leer. */
    fun fechaCorta(iso: String): String? = runCatching {
        // The input must carry an offset or a Z. A bare local date-time fails to parse and gives
        // null. The day is taken in Costa Rica (UTC−6), so 03:00 UTC reads as the previous day.
        OffsetDateTime.parse(iso)
            .atZoneSameInstant(ZoneId.of("America/Costa_Rica"))
            .format(DateTimeFormatter.ofPattern("d 'de' MMMM", Locale.forLanguageTag("es")))
    }.getOrNull()

    /** Las partes de la pastilla del perfil: "Inscrito en Hacienda" con su régimen si se conoce,
     *  o si no los datos fiscales; null si no hay ninguna. */
    fun pastilla(perilla: Boolean, inscritoAt: String?, regimenPadron: String?, isTaxVerified: Boolean): List<String>? = when {
        // This is the same test as dibujaSello, and it wins over DATOS_FISCALES. An unknown
        // régimen is dropped, leaving just INSCRITO.
        perilla && !inscritoAt.isNullOrBlank() -> listOfNotNull(INSCRITO, regimen(regimenPadron))
        isTaxVerified -> listOf(DATOS_FISCALES)
        else -> null
    }

    /** [textoMostrarDesde]'s default regimen: the text as given (MiscDispatcher's case 9). */
    @JvmStatic
    fun identity(r: String) = r

    /** El preaviso con la fecha desde la que el perfil va a mostrar el sello; null si no se va a
     *  mostrar, si esa fecha ya pasó o no se puede leer. */
    fun textoMostrarDesde(
        s: MiSello,
        ahora: Instant,
        plantilla: String = PREAVISO,
        regimen: (String) -> String = { identity(it) },
    ): String? {
        // A null mostrarEnPerfil is treated the same as false.
        if (s.mostrarEnPerfil != true) return null
        val publicoDesde = s.publicoDesde ?: return null
        val desde = runCatching { OffsetDateTime.parse(publicoDesde).toInstant() }.getOrNull()
        // The check is strict. A publicoDesde equal to ahora counts as already past, and no
        // preaviso is shown.
        if (desde == null || !desde.isAfter(ahora)) return null
        // This parses the same string again. It can still yield null, so that path also returns no
        // preaviso.
        val fecha = fechaCorta(publicoDesde) ?: return null
        // This is the same mapping as the private regimen(). Any other value, including null,
        // gives null, and then the " · %@" part is removed below.
        val nombre = when (s.regimen) {
            "simplificado" -> SIMPLIFICADO
            "tradicional" -> TRADICIONAL
            else -> null
        }
        // The date has to go in first. replaceFirst always takes the leftmost %@, so the first
        // slot gets the date and the second gets the régimen.
        val conFecha = plantilla.replaceFirst("%@", fecha)
        // Sin régimen conocido, el preaviso pierde " · %@".
        return if (nombre != null) {
            // The caller's lambda only sees the known display names. By default it returns them
            // unchanged.
            conFecha.replaceFirst("%@", regimen(nombre))
        } else {
            // This relies on the template having " · " right before its second %@, as PREAVISO
            // does. A custom template without it keeps a literal %@.
            conFecha.replaceFirst(" · %@", "")
        }
    }

    /** Une las partes de la pastilla con [SEPARADOR]. */
    fun unir(partes: List<String>): String = partes.joinToString(SEPARADOR)

    /** ¿Pedir foto? No si ya está aprobado y la cédula no cambia, ni si el sello está prendido y
     *  la consulta confirmó identidad e inscripción. */
    fun fotoObligatoria(
        aprobado: Boolean,
        cambia: Boolean,
        selloHacienda: Boolean,
        diditCoincide: Boolean?,
        padronInscrito: Boolean?,
    ): Boolean = when {
        // An approved cédula that does not change skips the photo, whatever the sello flags say.
        aprobado && !cambia -> false
        // Only explicit true counts here. A null from a mismatched or failed lookup falls through
        // and asks for the photo.
        selloHacienda && diditCoincide == true && padronInscrito == true -> false
        else -> true
    }

    enum class Boton { VERIFICAR_IDENTIDAD, SUBIR_FOTO }
    /**
     * Any other camino, including null or an unknown code, shows no buttons.
     */
    fun botones(camino: String?): List<Boton> = when (camino) {
        "verificar_identidad" -> listOf(Boton.VERIFICAR_IDENTIDAD, Boton.SUBIR_FOTO)
        "subir_foto" -> listOf(Boton.SUBIR_FOTO)
        else -> emptyList()
    }

    /** El texto del camino, si lo hay. */
    fun claveDelCamino(camino: String?): String? = camino?.let { TEXTO_DEL_CAMINO[it] }
}
