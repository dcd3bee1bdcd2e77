package com.renvonex.app.ui.screens.chat

import android.net.Uri
import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.MandadoDelTrato
import com.renvonex.app.data.Turno
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint

/**
 * Estado que la nota "Papel" del hilo refleja en pantalla, en un solo objeto
 * que se reemplaza con copy() cada vez que cambia algún campo.
 */
data class PapelState(
    /** Deal en vivo. Null mientras todavía no cargó. */
    val deal: Deal? = null,
    /** Hitos que ya se hicieron. */
    val hitos: List<DealCheckpoint> = emptyList(),
    /** Último check-in de llegada, si hay uno. */
    val llegada: DealCheckpoint? = null,
    /** Turno que reservó el servidor. `null` = todavía no hay uno. */
    val turnoServidor: Turno? = null,
    /** La solicitud se hizo con plata. */
    val solicitudConPlata: Boolean = false,
    /** No se sabe con certeza si la solicitud con plata salió bien. */
    val solicitudPlataIncierta: Boolean = false,
    /** Cuándo vence la reserva, ya formateado para mostrar. Null = no hay reserva. */
    val reservaVence: String? = null,
    /** Comisión en % sobre el trato, si corresponde. */
    val comisionPct: Double? = null,
    val busy: Boolean = false,
    val error: String? = null,
    val nudgeSent: Boolean = false,
    /** Mientras corre el envío del nudge. */
    val isNudging: Boolean = false,
    /** Why the last nudge failed, as SendNudgeCoroutine sets it; null when it did not. */
    val nudgeError: String? = null,
    /** Ya se reportó un problema en este trato. */
    val disputeSent: Boolean = false,
    /** Hay un pago con tarjeta que le toca a esta persona. */
    val tarjetaParaMi: Boolean = false,
    /** Si el proveedor cobra; null = todavía no se sabe. */
    val proveedorCobra: Boolean? = null,
    val resenas: List<ResenaDelTrato> = emptyList(),
    /** El trato padre, si este es un derivado. `null` si no hay o todavía no cargó. */
    val padre: Deal? = null,
    /** Estado del comprobante de SINPE. `null` = no hay uno en juego. */
    val comprobante: ComprobanteDeSinpe.Estado? = null,
    /** Foto del comprobante elegida y todavía no enviada. */
    val comprobanteElegido: Uri? = null,
    /** Mientras se sube el comprobante. */
    val subiendoComprobante: Boolean = false,
    /** Aviso sobre el comprobante para mostrar. `null` = no hay aviso. */
    val avisoComprobante: String? = null,
    val mandado: MandadoDelTrato? = null,
    /** The strip's OK notice, switched off by PapelDelTratoViewModel.clearTransientState. */
    val ok: Boolean = false,
    /** While a card charge is captured and the deal re-read (PapelDelTratoViewModel.refreshCobroMessage). */
    val correcting: Boolean = false,
    /** The charge's outcome message refreshCobroMessage leaves; `null` = none. */
    val correctionMessage: String? = null,
)
