/*
 * Holds the server's reply about the errand in progress and turns its raw fields into ready
 * answers for the UI. Plain getters compare `estado`, `como` and `trato.status` with fixed
 * strings, choose the counterpart person, find the current step, and decode the private section
 * through the shared `SytetoSuper.json` instance.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Respuesta del mandado en curso. Todos los campos son opcionales y
 * quedan en null cuando no vienen en la respuesta.
 */
@Serializable
data class MandadoEnCursoRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val reason: String? = null,
    val como: String? = null, // "dueno" | "quien_lo_hace"
    val estado: String? = null,
    val mandado: ElMandadoEnCurso? = null,
    val trato: TratoDelMandado? = null,
    @SerialName("pedido_por") val pedidoPor: PersonaDelMandado? = null,
    @SerialName("quien_lo_hace") val quienLoHace: PersonaDelMandado? = null,
    val paradas: List<ParadaEnCurso>? = null,
    val entrega: EntregaEnCurso? = null,
    val pasos: List<PasoEnCurso>? = null,
    @SerialName("paso_actual") val pasoActualCrudo: JsonElement? = null,
    @SerialName("pasos_hechos") val pasosHechos: Int? = null,
    @SerialName("pasos_total") val pasosTotal: Int? = null,
    @SerialName("privado") val privadoCrudo: JsonElement? = null,
    val montos: MontosDelMandado? = null,
    val propuestas: List<PropuestaDelMandado>? = null,
    val fase: String? = null,
    @SerialName("pago_confirmado") val pagoConfirmado: Boolean? = null,
    @SerialName("ya_califique") val yaCalifique: Boolean? = null,
    val bloqueo: String? = null,
    @SerialName("bloqueo_por") val bloqueoPor: String? = null,
    val cancelado: CanceladoDelMandado? = null,
    @SerialName("accion_dueno") val accionDueno: String? = null,
    @SerialName("esperando_reserva") val esperandoReserva: Boolean? = null,
    // Estado local: no se serializa y vuelve a false al deserializar.
    @Transient val yaLoEntregue: Boolean = false,
) {
    /**
     * Only the exact string "en_curso" counts, so a null or unknown `estado` gives false.
     */
    val enCurso: Boolean get() = estado == "en_curso"
    /**
     * Gives false when `mandado` or its type is null.
     */
    val esVuelta: Boolean get() = mandado?.tipoDeMandado == TipoDeMandado.VUELTA
    /**
     * When `como` is null or holds any other string, this and `soyQuienLoHace` are both false.
     */
    val soyElDueno: Boolean get() = como == "dueno"
    val soyQuienLoHace: Boolean get() = como == "quien_lo_hace"
    /**
     * Anything other than the owner role falls back to `pedidoPor`, so a null `como` returns the
     * requester.
     */
    val laOtraParte: PersonaDelMandado? get() = if (soyElDueno) quienLoHace else pedidoPor

    /**
     * Reads the `actual` flag in `pasos`, not `pasoActualCrudo`; a null list gives null, and if
     * several steps are flagged the first one wins.
     */
    val pasoActual: PasoEnCurso? get() = pasos.orEmpty().firstOrNull { it.actual == true }

    /** Decodifica `privado` sólo si es un objeto; si falla la decodificación devuelve null. */
    val privado: LoPrivadoRespuesta? get() = (privadoCrudo as? JsonObject)?.let {
        // Runs again on every access because the getter keeps no cached result.
        runCatching { SytetoSuper.json.decodeFromJsonElement(LoPrivadoRespuesta.serializer(), it) }.getOrNull()
    }

    /**
     * A null `estado` makes both `terminado` and `enCurso` false.
     */
    val terminado: Boolean get() = estado == "terminado"

    /**
     * Case-sensitive match; a missing `trato` gives false.
     */
    val tratoAceptado: Boolean get() = trato?.status == "accepted"
}
