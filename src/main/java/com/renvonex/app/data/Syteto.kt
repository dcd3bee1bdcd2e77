package com.renvonex.app.data

/**
 * Id de la solicitud del mandado del trato cuando su pantalla está
 * disponible; si no hay mandado o no hay pantalla => null.
 */
fun destinoDeUnTrato(mandado: MandadoDelTrato?, pantallaDisponible: Boolean): String? =
    mandado?.solicitudId?.takeIf { pantallaDisponible }

/**
 * Los mandados (syteto): el borrador que se arma al pedir uno, los topes de precio, la oferta de
 * quien lo hace y a dónde lleva un aviso.
 *
 * Written from its callers (SytetoRed, SytetoV2, SytetoSuper, SytetoTarjeta, NotificationHandler
 * and the errand screens): the types they name, with the fields they read, set or copy, and the
 * helpers whose rule the call sites spell out. The other helpers they call (texto, loQueFalta,
 * parametrosDePedir, pagoDePedir, topes, topesActuales, esMandado, precioDeLaContrapropuesta,
 * montoDeLoComprado, oferta, the total and notice texts, completarHito, …) are
 * not here: no file holds them and their rules can't be read off the call sites.
 */
object Syteto {

    /**
     * El mandado que se está pidiendo. The defaults are the first type and the first urgency
     * (the form starts from `Borrador()` and the chips change them) and one empty written step.
     */
    data class Borrador(
        val tipo: TipoDeMandado = TipoDeMandado.entries.first(),
        val que: String = "",
        val destino: String = "",
        val precioTexto: String = "",
        val urgencia: UrgenciaDeMandado = UrgenciaDeMandado.entries.first(),
        val pagoConTarjeta: Boolean = false,
        val compraAutorizada: Boolean = false,
        val paraCambioDe: String? = null,
        val pasosEscritos: List<String> = listOf(""),
    )

    /**
     * Lo mínimo y lo máximo que se puede pagar por un mandado; sin dato del servidor valen
     * 500 y 200 000 (SytetoRed: `Syteto.Topes(resp.min ?: 500, resp.max ?: 200_000)`).
     */
    data class Topes(val min: Int = 500, val max: Int = 200_000)

    /** Lo que alguien ofrece para hacer un mandado; SytetoRed.ofrecerse lo vuelve un trato. */
    data class Oferta(
        val otroUsuario: String,
        val descripcion: String,
        val precio: Double?,
        val soyProveedor: Boolean,
        val servicioId: String?,
        val solicitudId: String?,
        val lugar: String,
        val hitos: List<String>,
    )

    /** A dónde lleva el aviso de un mandado: a su pantalla ([Abre]) o a ninguna ([Ninguno]). */
    sealed class DestinoDelAviso {
        data class Abre(val id: String) : DestinoDelAviso()
        data object Ninguno : DestinoDelAviso()
    }

    /**
     * A dónde lleva el aviso push de [type]: null si no es un aviso de mandado
     * (`mandado_propuesta`, `mandado_asignado`: SytetoSuper.AVISO_PROPUESTA and AVISO_ASIGNADO,
     * spelled out so that this file does not wait on SytetoSuper, still out of the build); si lo es, la pantalla
     * `mandado/{id}` del mandado que nombra su data, o [DestinoDelAviso.Ninguno] sin id.
     * The route takes the errand's own id (the solicitud's, as the app's navigate calls pass it):
     * `mandado_id` as the server names it (TomarRespuesta), else `solicitud_id` as the other
     * solicitud notices carry it. [key] gives a data value only when it is not empty.
     */
    fun destinoDelAviso(type: String?, key: (String) -> String?): DestinoDelAviso? {
        if (type != "mandado_propuesta" && type != "mandado_asignado") return null
        val id = key("mandado_id") ?: key("solicitud_id")
        return if (id != null) DestinoDelAviso.Abre(id) else DestinoDelAviso.Ninguno
    }

    private val UUID = Regex("^[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}$")

    /** Si [id] tiene forma de UUID; las lecturas de red se saltan los que no. */
    fun esUuid(id: String?): Boolean = id != null && UUID.matches(id)

    /**
     * El primer nombre: "  Ana María " da "Ana"; sin nombre, "". The rule of
     * [SytetoPantalla.primerNombre], written out here so that this file does not wait on
     * SytetoPantalla, which is still out of the build.
     */
    fun primerNombre(nombre: String?): String =
        (nombre ?: "").trim().split(Regex("\\s+")).firstOrNull() ?: ""

    /** El monto escrito en [texto] (sus dígitos, sin separadores: "₡5.000" da 5000); null si no hay. */
    fun monto(texto: String?): Int? = texto?.filter { it.isDigit() }?.toIntOrNull()
}
