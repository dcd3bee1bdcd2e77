package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.Titular
import com.renvonex.app.data.TrabajoEnCurso
import com.renvonex.app.data.TurnoDelTrato
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.supabase
import com.renvonex.app.data.supabaseAppContext
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.OffsetDateTime

/**
 * ## ViewModel del Papel del Trato
 *
 * Dueño del estado de un `deal` y de las acciones sobre él:
 * carga del estado desde la BD, envío de mensajes de acción
 * y fotos de los hitos.
 */
class PapelDelTratoViewModel : ViewModel() {

    internal val _state = MutableStateFlow(PapelState())
    val state: MutableStateFlow<PapelState> = _state
    /** The view-model's pieces (actions restored as separate files) write the state as uiState. */
    internal val uiState: MutableStateFlow<PapelState> get() = _state
    internal val mutableState: MutableStateFlow<PapelState> get() = _state

    private var dealId: String? = null
    internal var userId: String = ""
        private set
    internal var pendingPhotoBytes: ByteArray? = null
    /** Nombre por defecto de la otra parte del trato. */
    @JvmField internal var defaultCounterpartName: String = "la otra parte"
    /** The same default name, as the error-message piece reads it. */
    internal val nombreOtro: String get() = defaultCounterpartName
    /** Si ya buscamos la tarjeta de cobro en ONVO (para no consultarla de nuevo cada vez). */
    private var onvoStarted = false
    /** Reseñas del trato. */
    var reviews = emptyList<ResenaDelTrato>()
        private set

    /**
     * Cambia CUÁL trato mira esta vista. Al cambiar de trato reinicia el
     * estado y lo vuelve a leer del id nuevo. Con el mismo id no hace nada.
     */
    fun setActiveDeal(id: String?, currentUserId: String) {
        // Calling again with the same id does nothing at all, so a different currentUserId passed
        // with that id is not picked up.
        if (dealId == id) return
        dealId = id
        userId = currentUserId
        // The SINPE receipt's picker and remove link reach the viewer's open paper through ChatViewModelCore.
        ChatViewModelCore.abrir(currentUserId, this)
        // The state is reset before the reload so the previous deal's data is not shown while the
        // new one loads.
        _state.value = PapelState()
        onvoStarted = false
        viewModelScope.launch { loadDeal() }
    }

    fun refresh() {
        viewModelScope.launch { loadDeal() }
    }

    /** Carga el trato y lo que se deriva de él; cualquier error se ignora. */
    @JvmName("loadDeal") // the Java continuations re-enter it by this name
    internal suspend fun loadDeal() {
        val id = dealId ?: return
        // The `return` on a missing deal row leaves loadDeal itself, so the state stays as reset
        // and nothing below runs.
        runCatching {
            // Ids are lowercased before every filter, matching the case-insensitive id comparisons
            // further down.
            val deal = supabase.postgrest["deals"]
                .select { filter { eq("id", id.lowercase()) } }
                .decodeList<Deal>()
                .firstOrNull() ?: return

            // El trato padre solo se busca mientras este sigue pendiente.
            val dealPadre = deal.parentDealId?.takeIf { deal.isPending }?.let { padreId ->
                runCatching {
                    supabase.postgrest["deals"]
                        .select { filter { eq("id", padreId.lowercase()) } }
                        .decodeList<Deal>()
                        .firstOrNull()
                }.getOrNull()
            }

            val checkpoints = runCatching {
                supabase.postgrest["deal_checkpoints"]
                    .select { filter { eq("deal_id", id.lowercase()) } }
                    .decodeList<DealCheckpoint>()
                    .sortedBy { it.orderIndex ?: Int.MAX_VALUE }
            }.getOrNull()
            // A failed checkpoint read keeps the previous hitos and llegada instead of clearing
            // them.
            val hitos = checkpoints?.let { PasoLlegue.soloHitos(it) } ?: _state.value.hitos
            val llegada = if (checkpoints != null) PasoLlegue.laLlegada(checkpoints) else _state.value.llegada

            // A failed read keeps the reviews already loaded.
            reviews = runCatching {
                supabase.postgrest["reviews"]
                    .select(Columns.list("reviewer_id", "reviewed_id", "rating", "comment")) {
                        filter { eq("deal_id", id.lowercase()) }
                    }
                    .decodeList<ResenaDelTrato>()
            }.getOrDefault(reviews)

            // La solicitud tiene plata en garantía: fondeada y todavía no liberada.
            var solConPlataFallo = false
            // With no solicitudId this is false and no read happens; a failed read is also false
            // but sets solConPlataFallo, so it stays distinguishable from "no money held".
            val solConPlata = deal.solicitudId?.let { solicitudId ->
                runCatching {
                    @Serializable
                    class S(
                        @SerialName("escrow_funded_at") val f: String? = null,
                        @SerialName("escrow_released_at") val r: String? = null
                    )
                    val fila = supabase.postgrest["solicitudes"]
                        .select(Columns.list("escrow_funded_at", "escrow_released_at")) {
                            filter { eq("id", solicitudId.lowercase()) }
                            limit(1)
                        }
                        .decodeList<S>()
                        .firstOrNull()
                    // A missing row counts as no money held.
                    fila != null && fila.f != null && fila.r == null
                }.getOrElse {
                    solConPlataFallo = true
                    false
                }
            } ?: false

            // Fecha en que vence la autorización de la tarjeta, si sigue sin capturar.
            val vence: String? = if (!deal.tarjetaViva) null else runCatching {
                @Serializable
                class Cobro(
                    val estado: String? = null,
                    @SerialName("autorizado_at") val autorizadoAt: String? = null
                )
                val cobro = supabase.postgrest["onvo_cobros"]
                    .select(Columns.list("estado", "autorizado_at")) {
                        filter { eq("deal_id", id.lowercase()) }
                        // Only the most recent charge by creado_at is considered.
                        order("creado_at", Order.DESCENDING)
                        limit(1)
                    }
                    .decodeList<Cobro>()
                    .firstOrNull()
                val dias = RemoteConfig.state.value.moneyTuning.onvoCancelarDias
                // A date comes only from a charge still in requires_capture. With onvoCancelarDias
                // = 7 it is seven days after autorizado_at, keeping its offset. An unparseable
                // timestamp throws and vence becomes null.
                if (cobro != null && cobro.estado == "requires_capture" && cobro.autorizadoAt != null) {
                    OffsetDateTime.parse(cobro.autorizadoAt).plusDays(dias.toLong()).toString()
                } else {
                    null
                }
            }.getOrNull()

            // Only the provider sees a commission, and only when paid by card or escrow; a failed
            // RPC keeps the previous value.
            val comision: Double? =
                if (deal.effectiveProviderId.equals(userId, ignoreCase = true) &&
                    (deal.pagadaConTarjeta || deal.escrowFunded)
                ) {
                    runCatching {
                        supabase.postgrest.rpc("deal_commission_percent").decodeAs<Double>()
                    }.getOrNull() ?: _state.value.comisionPct
                } else {
                    null
                }

            val soyCliente = deal.effectiveClientId.equals(userId, ignoreCase = true)
            // onvoStarted is reset by setActiveDeal along with the state, so the card lookup runs
            // once per deal.
            if (soyCliente && !onvoStarted) {
                onvoStarted = true
                _state.value = _state.value.copy(tarjetaParaMi = TarjetaOnvo.disponibleParaMi(userId))
            }
            // Reads tarjetaDisponible after the possible update just above.
            val proveedorCobra =
                if (soyCliente && _state.value.tarjetaParaMi) TarjetaOnvo.elProveedorCobra(deal.id) else null

            // Si la red no trae mandado, se conserva el anterior solo si es de la misma solicitud.
            val mandado = SytetoRed.delTrato(deal.id)
                ?: _state.value.mandado?.takeIf { deal.solicitudId == it.solicitudId }

            if (dealId != id) return
            _state.value = _state.value.copy(
                deal = deal,
                hitos = hitos,
                llegada = llegada,
                solicitudConPlata = solConPlata,
                solicitudPlataIncierta = solConPlataFallo,
                reservaVence = vence,
                comisionPct = comision,
                proveedorCobra = proveedorCobra,
                resenas = reviews,
                padre = dealPadre,
                mandado = mandado
            )
            cargarComprobante(deal)

            // The turn is stored in a separate update after the main copy and the receipt read.
            val turno = TurnoDelTrato.deTrato(deal.id, userId)
            if (dealId != id) return
            _state.value = _state.value.copy(turnoServidor = turno)

            val ctx = supabaseAppContext
            if (ctx != null) {
                if (deal.isAccepted || deal.isCompleted) {
                    // The branches are exclusive: an accepted or completed deal is never hidden
                    // here, even if it is also terminal or superseded.
                    val frase = turno?.let { (TurnoDelTrato.titular(it, "") as? Titular.Texto)?.frase }
                    TrabajoEnCurso.desdeTrato(ctx, deal, frase)
                } else if (deal.isTerminal() || deal.superseded == true) {
                    TrabajoEnCurso.ocultar(ctx, deal.id)
                }
            }
        }
    }

    /** Apaga el aviso de OK de la tirita. */
    fun clearTransientState() {
        _state.value = _state.value.copy(ok = false)
    }

    /** Corre [accion] marcando `busy` y luego recarga el estado del trato.
     *  Saltea si ya estaba ocupado. */
    internal fun runAction(accion: suspend () -> Unit) {
        // Calls made while busy are dropped without any error.
        if (_state.value.busy) return
        viewModelScope.launch {
            _state.value = _state.value.copy(busy = true, error = null)
            try {
                accion()
                // loadDeal swallows its own failures, so an error shown here always comes from
                // accion.
                loadDeal()
                _state.value = _state.value.copy(busy = false)
            } catch (e: Exception) {
                _state.value = _state.value.copy(busy = false, error = e.message)
            }
        }
    }

    /** Manda un mensaje de acción al chat del trato actual. */
    fun sendActionMessage(notaAccion: String, monto: String, destino: String, texto: String) {
        val deal = _state.value.deal ?: return
        // Fields are joined with ':' and not escaped. For example ("PAGO", "5000", "sinpe",
        // "hola") gives "PAGO:5000:sinpe:hola".
        runAction { sendMessageString(deal, listOf(notaAccion, monto, destino, texto).joinToString(":")) }
    }

    /** Si todavía falta avisar la llegada, deja el error en el estado y devuelve true. */
    internal fun checkArrivalBlocked(): Boolean {
        // When this returns true the caller must skip the action; the error is already in the
        // state.
        if (!PasoLlegue.frenaHitosYEntrega(_state.value.turnoServidor)) {
            return false
        }
        _state.value = _state.value.copy(
            error = remoteString("Primero avis\u00e1 que llegaste.", "Primero avis\u00e1 que llegaste.")
        )
        return true
    }

    /** El trato se paga por fuera (SINPE o efectivo): se eligió el pago por fuera. */
    private fun usaSinpe(deal: Deal): Boolean = deal.pagoPorFueraElegidoAt != null

    /** Lee el comprobante SINPE del trato, si corresponde, y lo guarda en el estado. */
    suspend fun cargarComprobante(deal: Deal) {
        // The receipt is read for SINPE deals or completed ones; a null read keeps the previous
        // comprobante.
        if (!usaSinpe(deal) && !deal.isCompleted) return
        val estado = ComprobanteDeSinpe.leer(deal.id)
        if (estado != null && dealId.equals(deal.id, ignoreCase = true)) {
            _state.value = _state.value.copy(comprobante = estado)
        }
    }

    /** Solo la proveedora del trato puede hacerlo. */
    fun confirmPayment(ctx: Context, confirmado: Boolean) {
        val deal = _state.value.deal ?: return
        // Any other user is ignored with no error set.
        val soyDestinatario = deal.effectiveProviderId.equals(userId, ignoreCase = true)
        if (!soyDestinatario) return
        runAction {
            marcarLlegueCoroutine(confirmado, ctx, deal)
        }
    }

    fun uploadCheckpointPhoto(hito: DealCheckpoint, uri: Uri?, context: Context?) {
        val deal = _state.value.deal ?: return
        // The checkpoint list is captured before the action runs, not re-read inside it.
        val hitos = _state.value.hitos
        if (checkArrivalBlocked()) return
        runAction(CheckpointPhotoUploadCoroutine(uri, context, this, hitos, deal, hito))
    }

    fun clearPendingPhoto() {
        pendingPhotoBytes = null
        _state.value = _state.value.copy(comprobanteElegido = null)
    }

    /**
     * Inserta un mensaje en la tabla `messages` hacia la otra parte del
     * trato. Si falla, el error sube a quien llama.
     */
    private suspend fun sendMessageString(deal: Deal, text: String) {
        // The receiver is the provider only when the current user is the client; in every other
        // case, including a user who is neither, it is the client.
        val receptor = if (deal.effectiveClientId.equals(userId, ignoreCase = true))
            deal.effectiveProviderId else deal.effectiveClientId
        // Insert failures are rethrown to the caller; runAction shows them as the state's error.
        runCatching {
            val fila = buildJsonObject {
                put("sender_id", userId.lowercase())
                put("receiver_id", receptor.lowercase())
                put("content", text)
                put("is_read", false)
                deal.serviceId?.let { put("service_id", it.lowercase()) }
                deal.solicitudId?.let { put("solicitud_id", it.lowercase()) }
            }
            supabase.postgrest["messages"]
                .insert(fila) { select(Columns.list("id")) }
                .decodeList<Fila>()
        }.getOrThrow()
    }

    /**
     * Primer nombre propio: el del [nombre] dado si tiene uno; si no, el
     * primero de `profiles.full_name` del usuario actual.
     */
    private suspend fun primerNombrePropio(nombre: String?): String? {
        // Takes the first space-separated word after trimming, so " Ana María " gives "Ana". A
        // blank or null name falls back to the profile.
        nombre?.trim()?.split(" ")?.firstOrNull()?.takeIf { !it.isBlank() }?.let { return it }
        val desdePerfil = runCatching {
            @Serializable
            class N(@SerialName("full_name") val fullName: String? = null)
            supabase.postgrest["profiles"]
                .select(Columns.list("full_name")) {
                    filter { eq("id", userId.lowercase()) }
                    limit(1)
                }
                .decodeList<N>()
                .firstOrNull()
                ?.fullName
                ?.trim()
                ?.split(" ")
                ?.firstOrNull()
        }.getOrNull()
        // A blank name from the profile is returned as null.
        return if (desdePerfil != null && !desdePerfil.isBlank()) desdePerfil else null
    }

    // The view-model's pieces call the message insert as sendMessage / sendDealMessage (on the
    // instance, or in the static form with the view-model as second argument) and the first-name
    // lookup as fetchFirstName.
    internal suspend fun sendMessage(deal: Deal, body: String) {
        sendMessageString(deal, body)
    }

    internal suspend fun sendDealMessage(deal: Deal, body: String) {
        sendMessageString(deal, body)
    }

    internal suspend fun fetchFirstName(myUserId: String?): String? = primerNombrePropio(null)

    companion object {
        /** The static form the compiled continuation calls. */
        @JvmStatic
        suspend fun fetchFirstName(papelDelTratoViewModel: PapelDelTratoViewModel, myUserId: String?): String? =
            papelDelTratoViewModel.fetchFirstName(myUserId)

        internal suspend fun sendMessage(deal: Deal, papelDelTratoViewModel: PapelDelTratoViewModel, content: String) {
            papelDelTratoViewModel.sendMessageString(deal, content)
        }

        internal suspend fun sendDealMessage(deal: Deal, papelDelTratoViewModel: PapelDelTratoViewModel, content: String) {
            papelDelTratoViewModel.sendMessageString(deal, content)
        }
    }
}
