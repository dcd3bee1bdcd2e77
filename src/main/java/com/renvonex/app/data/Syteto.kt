package com.renvonex.app.data

import com.renvonex.app.data.model.formatCRC
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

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
 * helpers whose rule the call sites spell out; texto, loQueFalta, parametrosDePedir, pagoDePedir,
 * topes and esMandado are written from SytetoRed's calls, montoDeLoComprado and
 * precioDeLaContrapropuesta and seMuestraLaFilaCerca from SytetoSuper's and the errand screens'; topesActuales,
 * completarHito, the total and notice texts from the errand screens' calls (ErrandScreensKt), on SytetoRed's reads.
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

    /**
     * El monto de lo comprado escrito en [texto] (SytetoSuper.montoDeLaCompra, the purchase dialog);
     * it reads the amount as [monto] does, null when the text holds none.
     */
    fun montoDeLoComprado(texto: String?): Int? = monto(texto)

    /**
     * El precio que se propone en [texto] si cabe en [topes] (de min a max, ambos incluidos); si
     * no hay monto o no cabe, null (the "Proponer este precio" button stays off).
     */
    fun precioDeLaContrapropuesta(texto: String?, topes: Topes = Topes()): Int? =
        monto(texto)?.takeIf { it in topes.min..topes.max }
    /**
     * Los topes de `app_config` (clave `syteto`): `min` y `max`, los nombres con que el servidor
     * los devuelve al pedir (RespuestaDeSyteto.min, .max). Sin objeto o sin número, los de fábrica.
     */
    fun topes(valor: JsonObject?): Topes {
        val deFabrica = Topes()
        fun entero(clave: String): Int? = (valor?.get(clave) as? JsonPrimitive)?.content?.toDoubleOrNull()?.toInt()
        return Topes(entero("min") ?: deFabrica.min, entero("max") ?: deFabrica.max)
    }

    /**
     * Si una solicitud de tipo [tipo] es un mandado. The tree names no value for it: the mandado
     * columns of `solicitudes` are `mandado_*`, so its type is read as "mandado".
     */
    fun esMandado(tipo: String?): Boolean = tipo == "mandado"

    /** Si a una solicitud de tipo [tipo] se le ofrece renovar (renovarSolicitud): un mandado no se renueva. */
    fun seOfreceRenovar(tipo: String?): Boolean = !esMandado(tipo)

    /** Lo que manda `pedir_mandado` de un borrador: las claves del tipo y la urgencia, el precio y los pasos. */
    data class ParametrosDePedir(
        val tipo: String,
        val que: String,
        val destino: String,
        val urgencia: String,
        val precio: Int,
        val pasos: List<String>?,
    )

    /**
     * Los parámetros del pedido, con el texto recortado y sólo los pasos escritos (null si no hay
     * ninguno); null si el precio no se puede leer (SytetoRed answers "precio").
     */
    fun parametrosDePedir(b: Borrador): ParametrosDePedir? {
        val precio = monto(b.precioTexto) ?: return null
        val pasos = b.pasosEscritos.map { it.trim() }.filter { it.isNotEmpty() }
        return ParametrosDePedir(
            tipo = b.tipo.clave,
            que = b.que.trim(),
            destino = b.destino.trim(),
            urgencia = b.urgencia.clave,
            precio = precio,
            pasos = pasos.ifEmpty { null },
        )
    }

    /** Cómo se paga el mandado: "tarjeta" si se eligió pagar con tarjeta; si no, nada (null). */
    fun pagoDePedir(b: Borrador): String? = if (b.pagoConTarjeta) "tarjeta" else null

    /**
     * La clave de lo primero que falta en el borrador para pedirlo, o null si está listo: qué se
     * pide, el lugar (los tipos que lo piden) y el precio dentro de [topes].
     */
    fun loQueFalta(b: Borrador, topes: Topes = Topes()): String? {
        if (b.que.isBlank()) return "que"
        if (b.tipo.pideLugar && b.destino.isBlank()) return "destino"
        val precio = monto(b.precioTexto)
        if (precio == null || precio < topes.min || precio > topes.max) return "precio"
        return null
    }

    /**
     * Si se muestra la fila de mandados cerca: con la fila habilitada, la lista disponible y
     * quien la ve haciendo syteto.
     */
    fun seMuestraLaFilaCerca(habilitado: Boolean, disponible: Boolean, activo: Boolean): Boolean =
        habilitado && disponible && activo

    /** El texto para el usuario del motivo [reason] (una clave de loQueFalta o del servidor). */
    fun texto(reason: String?, topes: Topes = Topes()): String = when (reason) {
        "que" -> "Contá qué necesitás."
        "destino" -> "Decí dónde es."
        "precio" -> "El precio va de ${formatCRC(topes.min)} a ${formatCRC(topes.max)}."
        "lugar" -> "Marcá un lugar en Costa Rica."
        "tope" -> "El tope de la compra no es válido."
        "nombres" -> "El nombre va de 2 a 60 letras."
        "que_llevar" -> "Lo que hay que llevar es muy largo."
        "hora_limite" -> "La hora límite no es válida."
        "nota" -> "La nota es muy larga."
        "antes_de" -> "La hora de «antes de» no es válida."
        "foto" -> "No se pudo subir la foto."
        "paradas" -> "Revisá las paradas de la vuelta."
        "verificar_identidad" -> "Verificá tu identidad para seguir."
        else -> "No se pudo. Probá de nuevo."
    }

    /**
     * Lo que se ofrece para hacer [cercano] por [precio]: a quien lo pidió, como el que lo hace
     * (proveedor), atado a su solicitud, con su destino y sus pasos. null sin quien lo pidió.
     */
    fun oferta(cercano: MandadoCercano, precio: Int): Oferta? {
        val otro = cercano.pedidoPor?.id ?: return null
        return Oferta(
            otroUsuario = otro,
            descripcion = cercano.titulo ?: cercano.que.orEmpty(),
            precio = precio.toDouble(),
            soyProveedor = true,
            servicioId = null,
            solicitudId = cercano.id,
            lugar = cercano.destino.orEmpty(),
            hitos = cercano.pasos.orEmpty(),
        )
    }

    /* Written from the errand screens' calls (ErrandScreensKt). */

    /** Los topes de ahora: los de `app_config` ([SytetoRed.cargarTopes]); sin dato, los de fábrica. */
    suspend fun topesActuales(): Topes = SytetoRed.cargarTopes() ?: Topes()

    /** Si se muestra la fila "Hago syteto": con la perilla de syteto encendida y quien la ve pudiendo hacerlo. */
    fun seMuestraHagoSyteto(puedeHacerSyteto: Boolean): Boolean = puedeHacerSyteto && SytetoRed.perilla()

    /** [plantilla] con `{nombre}` cambiado por el primer nombre de quien lo pidió (sin nombre: "quien lo pidió"). */
    fun avisoDeLaCompraParaQuienLoHace(nombre: String?, plantilla: String): String =
        plantilla.replace("{nombre}", primerNombre(nombre).ifEmpty { "quien lo pidió" })

    /**
     * Completa [hito]: sube la foto del recibo si hay ([SytetoRed.subirRecibo]) y lo marca, con lo
     * comprado si se escribió un monto ([SytetoRed.loCompre]) o como hecho ([SytetoRed.actualizarHito]).
     * null si salió bien; si no, el texto del fallo.
     */
    suspend fun completarHito(context: android.content.Context, hito: com.renvonex.app.data.model.DealCheckpoint, monto: Int?, foto: android.net.Uri?): String? {
        val yo = SytetoRed.miId() ?: return texto(null)
        val fotoUrl = if (foto != null) {
            SytetoRed.subirRecibo(context, foto, yo) ?: return texto("foto")
        } else {
            null
        }
        val resultado = if (monto != null) SytetoRed.loCompre(hito.id, monto, fotoUrl) else SytetoRed.actualizarHito(hito.id, fotoUrl)
        return (resultado as? ResultadoDeSyteto.Fallo)?.texto
    }

    /** El último hito del trato con monto comprado anotado (su monto y su recibo), o null. */
    fun montoYReciboDelTrato(hitos: List<com.renvonex.app.data.model.DealCheckpoint>): com.renvonex.app.data.model.DealCheckpoint? =
        hitos.lastOrNull { it.montoComprado != null }

    /** El aviso a quien pidió de lo que se compró por [monto], que le paga a [nombre] al recibirlo. */
    fun avisoDeLoComprado(monto: Int, nombre: String?): String =
        "Se compró por ${formatCRC(monto)}: se lo pagás a ${primerNombre(nombre).ifEmpty { "quien lo hace" }} al recibirlo, con el recibo."

    /** Lo que se paga al recibir: el mandado más lo comprado; sin precio del mandado, null. */
    fun totalAPagar(precio: Int?, comprado: Int?): Int? = precio?.let { it + maxOf(comprado ?: 0, 0) }

    /** El título del total: para quien pidió, lo que paga; para quien lo hace, lo que le pagan (SytetoSuper's total texts). */
    fun tituloDelTotal(soyQuienPidio: Boolean): String =
        (if (soyQuienPidio) SytetoSuper.TOTAL_AL_RECIBIR_DUENO else SytetoSuper.TOTAL_AL_RECIBIR).substringBefore(":")

    /** El total que quien pidió le paga a [nombre] al recibir. */
    fun textoDelTotal(total: Int, nombre: String?): String =
        "Le pagás ${formatCRC(total)} a ${primerNombre(nombre).ifEmpty { "quien lo hace" }} al recibirlo."

    /** El total que le pagan a quien lo hace al entregar. */
    fun textoDelTotalParaQuienLoHace(total: Int): String = "Te pagan ${formatCRC(total)} al entregar."
}
