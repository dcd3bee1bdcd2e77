package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale

// Segunda pasada de "Lo de mi barrio": pide por lotes lo que el barrio solicita y ofrece,
// y guarda en una pizarra en memoria los ids que vuelven.
object DeTuBarrio {

    // Tope duro por pasada: como mucho ESTO palabras únicas, compartido entre solicitudes
    // y servicios.
    const val TOPE = 300

    // Ya miré esto: no se vuelve a preguntar hasta que pasen estos dos minutos.
    const val VIGENCIA_MS: Long = 1000L * 60 * 2

    // La red se apagó. No reintento enseguida: respiro un rato con la pizarra vacía.
    const val APAGADA_POR_MS: Long = 1000L * 60 * 10

    // Pizarra: lo que el barrio trajo. In-memory.
    @Volatile
    var solicitudes: Set<String> = emptySet()
        private set

    @Volatile
    var servicios: Set<String> = emptySet()
        private set

    // Palabra → cuándo la pregunté.
    private val preguntadas = mutableMapOf<String, Long>()

    // Sesión anterior: si cambió la cuenta, la pizarra de la otra se tira entera.
    private var deQuien: String? = null

    // Hasta cuándo respiramos después de "Red apagada".
    private var apagadaHasta: Long = 0

    /**
     * Ids are stored lowercased with Locale.ROOT, so lookups lowercase the same way to match
     * regardless of case.
     */
    fun esSolicitudDeTuBarrio(id: String): Boolean = id.lowercase(Locale.ROOT) in solicitudes

    fun esServicioDeTuBarrio(id: String): Boolean = id.lowercase(Locale.ROOT) in servicios

    fun olvidar() {
        solicitudes = emptySet()
        servicios = emptySet()
        preguntadas.clear()
        apagadaHasta = 0
        deQuien = null
    }

    // La pasada: llama por lotes y suma a la pizarra lo que vuelve.
    suspend fun pedir(
        nuevasSolicitudes: List<String>,
        nuevosServicios: List<String>,
        puerta: Boolean,
        uid: String?,
        ahora: Long = System.currentTimeMillis(),
        llamar: suspend (List<String>, List<String>) -> RedDeConfianza.Respuesta =
            { sol, serv -> RedSaberesApi.loDeMiBarrio(sol, serv) },
    ) {
        // Si cambió la cuenta, la pizarra de antes se tira.
        if (deQuien != uid) {
            // olvidar resets deQuien to null, so the new uid has to be stored right after it.
            olvidar()
            deQuien = uid
        }
        if (!puerta || uid == null) {
            // Sin puerta o sin cuenta: la pizarra se vacía.
            solicitudes = emptySet()
            servicios = emptySet()
            return
        }
        // During the pause the pass does nothing, and the board stays as Apagada left it: empty.
        if (ahora < apagadaHasta) return
        apagadaHasta = 0

        var cupo = TOPE

        // Cuántas de esta lista entran en la tanda. Se saltan las ya presentes y las
        // preguntadas hace poco; consumen del cupo compartido solo lo que van a pedir.
        fun elegir(lista: List<String>): List<String> {
            val out = mutableListOf<String>()
            for (palabra in lista) {
                val n = palabra.lowercase(Locale.ROOT)
                // Duplicates are dropped within one list only, so a word in both lists takes two
                // slots.
                if (cupo > 0 && n !in out) {
                    val mirada = preguntadas[n]
                    // With VIGENCIA_MS at 120000, a word asked at t becomes eligible again from t
                    // + 120000 on.
                    if (mirada == null || ahora - mirada >= VIGENCIA_MS) {
                        out += n
                        cupo -= 1
                    }
                }
            }
            return out
        }

        val sol = elegir(nuevasSolicitudes)
        // Solicitudes pick first and servicios get what remains: 250 picked solicitudes leave 50
        // slots.
        val serv = elegir(nuevosServicios)

        for (lote in RedSaberes.lotesDeLoDeMiBarrio(sol, serv)) {
            val respuesta = llamar(lote.solicitudes, lote.servicios)
            // On Rechazada or SinInternet, earlier batches keep their results and marks, and words
            // of later batches stay unmarked, so the next pass retries them.
            when (val r = RedSaberes.resultado(respuesta)) {
                is RedSaberes.Resultado.Ok -> {
                    // Ids from earlier passes that were not in this batch stay on the board, and
                    // returned ids that were not sent are ignored.
                    val sentSol = lote.solicitudes.toMutableSet()
                    val sentServ = lote.servicios.toMutableSet()
                    // Lo enviado en este lote se reemplaza por lo que volvió; solo cuentan
                    // los ids que salieron en este lote.
                    solicitudes = (solicitudes - sentSol) +
                        (r.json["solicitudes"] as? JsonArray ?: emptyList<JsonElement>())
                            .mapNotNull { (it as? JsonPrimitive)?.content?.lowercase(Locale.ROOT) }
                            .filter { it in sentSol }
                    servicios = (servicios - sentServ) +
                        (r.json["servicios"] as? JsonArray ?: emptyList<JsonElement>())
                            .mapNotNull { (it as? JsonPrimitive)?.content?.lowercase(Locale.ROOT) }
                            .filter { it in sentServ }
                    // Marco como preguntadas todas las del lote, con o sin match.
                    (lote.solicitudes + lote.servicios).forEach { preguntadas[it] = ahora }
                }
                RedSaberes.Resultado.Apagada -> {
                    // Cortamos toda la tanda y vaciamos la pizarra.
                    solicitudes = emptySet()
                    servicios = emptySet()
                    // Clearing preguntadas makes every word eligible again once the pause ends.
                    preguntadas.clear()
                    apagadaHasta = ahora + APAGADA_POR_MS
                    return
                }
                is RedSaberes.Resultado.Rechazada -> return
                is RedSaberes.Resultado.SinInternet -> return
            }
        }
    }
}
