package com.renvonex.app.viewmodel

import android.net.Uri
import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.VerificacionEnRevision
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

// ViewModel de identidad: consulta en Supabase el estado de la verificación del usuario.
class IdentityVerificationViewModel : ViewModel() {

    // Fila de identity_verifications con las columnas consultadas.
    @Serializable
    data class StatusRow(
        val status: String? = null,
        val provider: String? = null,
        @SerialName("provider_status") val providerStatus: String? = null,
        @SerialName("motivo_revision") val motivoRevision: String? = null,
        @SerialName("admin_notes") val adminNotes: String? = null,
    )

    internal val _uiState = MutableStateFlow(
        IdentityVerifyState(
            status = ApprovalStatus.NOT_SUBMITTED,
            isLoading = false,
            error = null,
            diditUnavailable = false,
            rows = emptyList(),
            detail = null,
        )
    )
    val uiState: StateFlow<IdentityVerifyState> = _uiState

    // true = usar la fila más reciente de Didit (provider=didit);
    // false = usar la fila más reciente de cualquier proveedor.
    private var preferDidit: Boolean = false

    private var job: Job? = null

    internal suspend fun fetchStatus(userId: String) {
        // A failure keeps status, rows, detail and isLoading, and sets the error.
        try {
            val rows = supabase.from("identity_verifications")
                .select(Columns.list("status", "provider", "provider_status", "motivo_revision", "admin_notes")) {
                    filter { eq("user_id", userId) }
                    order(column = "created_at", order = Order.DESCENDING)
                    // Only the ten newest rows are read, so with preferDidit an older Didit row
                    // behind ten newer rows from other providers is not found.
                    limit(count = 10)
                }.decodeList<StatusRow>()
            // Si preferDidit, sólo las filas de Didit; si no, la última
            // (las filas vienen ordenadas por created_at desc desde el servidor).
            val filas = rows.map {
                ConfirmarNombre.Fila(
                    provider = it.provider,
                    status = it.status,
                    providerStatus = it.providerStatus,
                    motivoRevision = it.motivoRevision,
                    adminNotes = it.adminNotes,
                )
            }
            // With preferDidit and no Didit row among them, or with no rows at all, detectado is
            // null even if other providers' rows exist.
            val detectado = if (preferDidit) filas.firstOrNull { it.provider == "didit" } else filas.firstOrNull()
            val estado = detectado?.let {
                // When nothing is detected, detail becomes null.
                VerificacionEnRevision.de(it.status, it.provider, it.providerStatus, it.motivoRevision, it.adminNotes)
            }
            val status = toVerificationStatus(detectado)
            // No degradar un RECIEN_ENVIADA previo a NOT_SUBMITTED.
            if (_uiState.value.status != ApprovalStatus.RECIEN_ENVIADA || status != ApprovalStatus.NOT_SUBMITTED) {
                // When the guard skips this write, rows and detail also keep their previous
                // values.
                _uiState.value = _uiState.value.copy(status = status, detail = estado, rows = filas)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Los errores de la consulta se guardan en el estado.
            _uiState.value = _uiState.value.copy(error = e.message ?: e.toString())
        }
    }

    fun reset() {
        // Only the error is cleared; status, rows and detail are kept.
        _uiState.value = _uiState.value.copy(error = null)
    }

    // The verification screen's load: no user, nothing to read.
    fun load(userId: String?) {
        if (userId != null) refreshStatus(userId)
    }

    // The photos the camera took for the document and the selfie, kept for the upload.
    var documentUri: Uri? = null
        private set
    var selfieUri: Uri? = null
        private set

    fun onDocumentCaptured(uri: Uri) { documentUri = uri }

    fun onSelfieCaptured(uri: Uri) { selfieUri = uri }

    /**
     * The restored identity flow's call when the session answers "ya_verificado" (IdentityVerificationFlow2, with the
     * user id StatusCheckAction passes): the status is read again, as the fiscal flow's DiditLauncher reloads its state there.
     */
    fun launchVerification(userId: String) = refreshStatus(userId)

    fun refreshStatus(userId: String) {
        // Each call cancels the previous fetch and starts its own, so the latest call sets the
        // state.
        job?.cancel()
        job = viewModelScope.launch { fetchStatus(userId) }
    }
}
