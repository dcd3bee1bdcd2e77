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

    fun createDeal(
        solicitudId: String?,
        otherUserId: String,
        description: String,
        price: Double?,
        hasWarning: Boolean,
        serviceId: String?,
        parentDealId: String?,
        widgetVersion: String?,
        plannedEnd: Long?,
        notes: String,
        location: String,
        plannedStart: Long?,
        hitos: List<String>
    ) {
        viewModelScope.launch {
            // Clears any earlier error so a stale message is not shown while loading.
            _uiState.value = _uiState.value.copy(isCreating = true, error = null)
            // Sin solicitud propia se usa el id local del borrador
            val normalizedSolicitudId = if (solicitudId.isNullOrBlank()) clientId else solicitudId
            try {
                val input = CreateDealInput(
                    clientUserId = authManager.getUserId() ?: "",
                    agentUserId = otherUserId,
                    description = description,
                    amount = price,
                    solicitudId = normalizedSolicitudId,
                    serviceId = serviceId?.takeIf { it.isNotBlank() },
                    parentDealId = parentDealId?.takeIf { it.isNotBlank() },
                    widgetVersion = widgetVersion?.takeIf { it.isNotBlank() },
                    plannedEnd = plannedEnd,
                    schedNotes = notes.takeIf { it.isNotBlank() },
                    location = location.takeIf { it.isNotBlank() },
                    plannedStart = plannedStart,
                    milestones = hitos.mapIndexed { i, title ->
                        com.renvonex.app.data.remote.MilestoneInsertDto(
                            dealId = clientId, title = title, orderIndex = i
                        )
                    }
                )
                dealRepository.createDeal(input)

                // Builds a fresh state, keeping only the created id.
                _uiState.value = CreateDealState(isCreating = false, createdDealId = clientId)
            } catch (e: Exception) {
                // Keeps the other fields and uses fixed text when the exception has no message.
                _uiState.value = _uiState.value.copy(
                    isCreating = false,
                    error = e.message ?: "Error al crear el contrato borrador"
                )
            }
        }
    }
}
