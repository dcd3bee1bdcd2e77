package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreateDealViewModel : ViewModel() {

    internal val _uiState = MutableStateFlow(CreateDealState())
    val uiState: StateFlow<CreateDealState> = _uiState

    /**
     * Generated once per view model and reused as the fallback solicitud id, the milestones' deal
     * id and the reported created id, so all three match.
     */
    private var clientId: String = UUID.randomUUID().toString()

    /** Terms of the last proposal sent; identical terms keep [requestId]. */
    internal var lastDealPayload: String? = null

    /** Idempotency key sent as p_request_id with a proposal. */
    internal var requestId: String? = null

    /** A proposal fingerprint with the pending deal id found for it. */
    internal var reusableParent: Pair<String, String?>? = null

    fun reset() {
        _uiState.value = CreateDealState()
    }

    /**
     * Sends a deal proposal: [createDealContinuation] does the work (its parameters in the order the
     * caller passes them: SytetoRed.ofrecerse). The first commit's body here built a `CreateDealInput` for a
     * `dealRepository` and an `authManager` that no file in the tree holds; the restored continuation is the
     * version the tree runs.
     */
    fun createDeal(
        creatorId: String,
        otherUserId: String,
        description: String,
        price: Double?,
        isProvider: Boolean,
        serviceId: String?,
        solicitudId: String?,
        parentDealId: String?,
        deliveryDate: Long?,
        notes: String,
        location: String,
        expiresAt: Long?,
        milestones: List<String>
    ) {
        viewModelScope.launch {
            createDealContinuation(
                description, price, deliveryDate, notes, location, expiresAt, creatorId, otherUserId,
                serviceId, solicitudId, parentDealId, isProvider, milestones,
            )
        }
    }

    /**
     * A client's proposal to a provider from the chat's deal form (chat submitDeal): sent as a deal whose
     * description is the comment and whose notes list the terms; the fixed date, if any, is its delivery date.
     */
    fun proposeDeal(
        providerId: String, currentUserId: String, scheduling: String, hours: Int?, flexible: Boolean,
        currency: String, comment: String, agentName: String, fixedDate: Long?, paymentMethod: String, mode: String,
        durationMinutes: Int?, days: List<String>,
    ) {
        val terms = listOfNotNull(
            "Horario: $scheduling" + if (flexible) " (flexible)" else "",
            hours?.let { "Horas: $it" },
            durationMinutes?.let { "Duraci\u00f3n: $it min" },
            days.takeIf { it.isNotEmpty() }?.let { "D\u00edas: " + it.joinToString(", ") },
            "Pago: $paymentMethod ($currency)",
            agentName.takeIf { it.isNotBlank() }?.let { "Gestiona: $it" },
        ).joinToString("\n")
        createDeal(currentUserId, providerId, comment, null, false, null, null, null, fixedDate, terms, mode, null, emptyList())
    }
}
