package com.renvonex.app.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import kotlin.math.max

/**
 * La capa de funciones puras de la Red Camarón. Sin pantalla, sin red, sin tocar una tabla. Lee una
 * respuesta de la función y contesta el número o el texto que tiene que mostrar la pantalla.
 */
object RedBarrios {

    /** Los motivos con los que se escribe un reporte. */
    val MOTIVOS_DE_REPORTE = listOf(
        "spam", "offensive", "harassment", "scam", "sexual", "illegal", "other",
    )

    /** Un id con forma de UUID: 32 hexadecimales en 5 grupos, cualquier versión. */
    private val UUID = Regex("^[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}$")

    /** Los tipos de aviso de un barrio. */
    val TIPOS_DE_PUSH = setOf(
        "barrio_pedido",
        "barrio_pedido_resuelto",
        "barrio_invitacion",
        "barrio_invitacion_respuesta",
        "barrio_aviso",
        "barrio_respuesta",
    )

    /** Las acciones de los botones de una fila de comunidad. */
    enum class AccionDeComunidad { ELEGIR_VECINO, CAMBIAR_VECINO, CANCELAR_INVITACION }

    /** El borde de una tarjeta, en texto. */
    enum class Borde(val valor: String) { NORMAL("normal"), MORADO_PUNTEADO("morado_punteado") }

    object Destino {
        const val VERIFICAR = "renvonex://red/verificar"

        const val BARRIOS = "renvonex://red/barrio"
        fun barrio(id: String) = "$BARRIOS/$id"
        fun invitacion(id: String) = "$BARRIOS/invitacion/$id"

        const val DONDE_VIVIS = "renvonex://perfil/donde-vivis"
    }

    /** La fila de "Tu comunidad": estado, borde y el botón que toca según invitación o vecino de confianza. */
    fun filaDeComunidad(c: JsonObject, ahora: String?): FilaDeComunidad? {
        val id = idValido(c.s("id")) ?: return null
        val nombre = c.s("nombre") ?: return null
        val activa = c.s("estado") == "activa"
        // The active text needs both the "activa" state and a vecinos count. Otherwise the
        // formation text is used, with 0 verified and a minimum of 5 as defaults. The border only
        // looks at the state.
        val estado = if (activa && c.i("vecinos") != null) {
            T.cobFilaActiva(c.i("vecinos")!!)
        } else {
            T.cobFilaFormacion(c.i("verificados") ?: 0, c.i("minimo") ?: 5)
        }
        val invitacion = c.obj("invitacion")
        val texto: String
        val botones: List<BotonDeComunidad>
        // A pending invitation takes precedence over the trusted neighbour, but only if its id is
        // a valid UUID.
        if (invitacion != null && idValido(invitacion.s("id")) != null) {
            texto = T.cobInvitado(invitacion.s("nombre") ?: "Alguien", fechaDicha(invitacion.s("vence_at"), ahora))
            botones = listOf(BotonDeComunidad(AccionDeComunidad.CANCELAR_INVITACION, T.invCancelar))
        } else {
            val vecino = c.obj("vecino_de_confianza").obj("persona").s("nombre")
            if (vecino != null) {
                texto = T.cobVecino(vecino)
                botones = listOf(BotonDeComunidad(AccionDeComunidad.CAMBIAR_VECINO, T.cobBotonCambiarVecino))
            } else {
                texto = T.cobSinVecino
                botones = listOf(BotonDeComunidad(AccionDeComunidad.ELEGIR_VECINO, T.cobBotonVecino))
            }
        }
        return FilaDeComunidad(
            id,
            nombre,
            estado,
            if (activa) Borde.NORMAL else Borde.MORADO_PUNTEADO,
            texto,
            botones,
            idValido(invitacion.s("id")),
        )
    }

    /** ¿La respuesta trae `ok` y `activo` en true? */
    fun hayBarrio(resp: JsonObject?): Boolean {
        resp ?: return false
        // A null response, a missing key or any non-true value counts as no barrio.
        return resp.b("ok") == true && resp.b("activo") == true
    }

    fun hojaConozco(): HojaConozco =
        HojaConozco(T.respConozcoTitulo, listOf(T.respConozcoRenvonex, T.respConozcoLink))

    fun hojaDeCompartir(distrito: String): HojaDeCompartir =
        HojaDeCompartir(T.compartirTitulo, T.compartirTexto(distrito), listOf(T.compartirSi, T.compartirNo))

    fun hojaDeInvitar(distrito: String, nombre: String): HojaDeInvitar =
        HojaDeInvitar(
            T.invEnviarTitulo(distrito),
            T.invEnviarMensaje,
            T.invEnviarNota(primerNombre(nombre)),
            T.invEnviarBoton,
        )

    /** La hoja de publicar: los textos de cada tipo y, por valor, su placeholder. */
    fun hojaDePublicar(barrio: String): HojaDePublicar {
        val titulo = T.pubTitulo(barrio)
        val tipos = TipoDePublicacion.entries.map { it.texto }
        // If two entries shared a valor, the later one's placeholder would win.
        val placeholders = TipoDePublicacion.entries.associateBy({ it.valor }, { it.placeholder })
        return HojaDePublicar(
            titulo,
            tipos,
            placeholders,
            T.pubCategoria,
            T.pubCategoriaNota,
            T.pubNotaContactos,
            T.pubBoton,
        )
    }

    /** El id recortado y en minúsculas si tiene forma de UUID; si no, null. */
    fun idValido(s: String?): String? = s?.trim()?.takeIf { UUID.matches(it) }?.lowercase()

    /** "hace N min / h / días" desde una fecha ISO de la función; las fechas futuras caen al presente. */
    fun hace(iso: String?, ahora: Instant): String? {
        val enElPasado = instante(iso) ?: return null
        // Minutes are floored, so 119 s gives 1. A future date gives a negative count, which lands
        // in the first branch and shows as 1 min.
        val min = Math.floor(Duration.between(enElPasado, ahora).toMillis() / 60_000.0).toInt()
        return when {
            // 90 min shows as 1 h, 1500 min as yesterday, and 3000 min as 2 days.
            min < 60 -> T.haceMin(max(min, 1))
            min < 1440 -> T.haceH(min / 60)
            min < 2880 -> T.haceAyer
            else -> T.haceDias(min / 1440)
        }
    }

    /** `2026-05-15 23:23:56+00` o `2026-07-13T14:31:56.12+00` → instante; un offset sin minutos se completa con `:00`. */
    fun instante(iso: String?): Instant? {
        var limpio = iso?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        // A space at index 10 separates date and time in some responses; turning it into 'T' lets
        // OffsetDateTime.parse accept "2026-05-15 23:23:56+00".
        if (limpio.length > 10 && limpio[10] == ' ') {
            limpio = limpio.substring(0, 10) + "T" + limpio.substring(11)
        }
        // OffsetDateTime.parse rejects an hour-only offset, so "+00" becomes "+00:00". An offset
        // that already has minutes, like "+05:30", does not match. Anything still unparsable
        // returns null.
        val normal = limpio.replace(Regex("([+-]\\d{2})$"), "$1:00")
        return runCatching { OffsetDateTime.parse(normal).toInstant() }.getOrNull()
    }

    /** Los caracteres del texto recortado, contados por punto de código. */
    fun letras(s: String): Int = s.trim().let { it.codePointCount(0, it.length) }

    fun nombreDe(persona: JsonObject?): String = persona.s("nombre") ?: "Alguien"

    /**
     * Both ends of the range are allowed.
     */
    fun nombreValido(nombre: String): Boolean = letras(nombre) in 3..40

    fun nombreYaTraeElCanton(distrito: String, canton: String): Boolean =
        plano(distrito).contains(plano(canton))

    fun notaOpcional(s: String): String? = texto(s)

    fun pantallaDeCandidatos(c: JsonObject, distrito: String): PantallaDeElegirVecinoDeConfianza {
        val filas = c.lista("gente").mapNotNull { persona ->
            val id = idValido(persona.s("user_id")) ?: return@mapNotNull null
            val impedimento = persona.obj("impedimento")
            val nombre = persona.s("nombre") ?: "Alguien"
            val crudo = persona["impedimento"]
            // Sin impedimento (ni objeto ni texto) la persona se puede elegir.
            if (crudo !is JsonObject && (crudo !is JsonPrimitive || crudo is JsonNull)) {
                FilaDeCandidato(id, nombre, persona.s("oficio"), true)
            } else {
                // The message comes from the object's "mensaje", then its "reason", then the raw
                // primitive's text.
                val mensaje = impedimento.s("mensaje")
                    ?: aviso(
                        impedimento.s("reason") ?: (persona["impedimento"] as? JsonPrimitive)?.contentOrNull,
                        null,
                    )
                FilaDeCandidato(id, nombre, mensaje, false)
            }
        }
        return PantallaDeElegirVecinoDeConfianza(
            T.elegirVecinoTitulo(distrito),
            filas,
            c.b("hay_mas") == true,
        )
    }

    fun pantallaDeCerca(c: JsonObject): PantallaDeCerca {
        // Without a canton name, only the prompt to choose where you live is shown.
        val canton = c.obj("canton").s("nombre")
            ?: return PantallaDeCerca(
                T.entradaTitulo,
                emptyList(),
                null,
                null,
                null,
                SinLugar(T.entradaSinLugar, botonElegirDondeVivo()),
            )
        val filas = c.lista("comunidades").mapNotNull { comunidad ->
            val id = idValido(comunidad.s("id")) ?: return@mapNotNull null
            val nombre = comunidad.s("nombre") ?: return@mapNotNull null
            FilaDeCerca(id, nombre, paraMostrar(comunidad.obj("distrito")), pill(comunidad), Destino.barrio(id))
        }
        // Only an explicit true allows asking. Exactly one of the ask button and the cannot-ask
        // button is set.
        val puedoPedir = c.b("puedo_pedir") == true
        return PantallaDeCerca(
            T.cercaTitulo(canton),
            filas,
            if (filas.isEmpty()) T.cercaVacio(canton) else null,
            if (puedoPedir) T.entradaNoHayBoton else null,
            if (puedoPedir) null else botonDeNoPuedoPedir(c.s("motivo_no_puedo_pedir")),
            null,
        )
    }

    fun pantallaDeElegirVecino(v: JsonObject?, barrio: String): PantallaDeElegirVecino {
        val filas = v.lista("vecinos").mapNotNull { vecino ->
            val persona = vecino.obj("persona") ?: return@mapNotNull null
            val id = idValido(persona.s("user_id")) ?: return@mapNotNull null
            val categorias = vecino.lista("categorias")
                .mapNotNull { it.s("categoria_nombre") }
                .joinToString(", ")
            FilaDeVecinoRecomendable(id, nombreDe(persona), categorias)
        }
        return PantallaDeElegirVecino(
            T.recElegirTitulo,
            filas,
            if (filas.isEmpty()) T.recElegirVacio(barrio) else null,
        )
    }
}
