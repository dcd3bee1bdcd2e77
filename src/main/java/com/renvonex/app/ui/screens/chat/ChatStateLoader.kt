/*
 * Suspend helpers that each fetch one piece of chat-screen data from the backend or from shared
 * stores and write it into Compose MutableState holders supplied by the caller. Each one takes a
 * target id plus the states it reads or fills, so the caller decides where a result lands and when
 * the load runs. Several use a Boolean state as a flag: the service and solicitud loaders clear it
 * even when their query throws, while the favorites loader sets it around its work.
 * watchDealStatus instead keeps the last seen status key in a state, so it can tell a real change
 * from the first observation.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.LinkDePerfil
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.miNombreVerificado
import com.renvonex.app.data.supabase
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.ui.screens.auth.ReferrerPreviewRow
import com.renvonex.app.ui.screens.deals.statusLabels
import com.renvonex.app.ui.screens.home.loadFavoriteServices
import com.renvonex.app.ui.screens.profile.fetchAppFeePercent
import com.renvonex.app.ui.screens.profile.fetchCharges
import com.renvonex.app.ui.screens.profile.inactiveStatuses
import com.renvonex.app.viewmodel.DealProcessState
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.delay
import app.auth.sign.fetchReferrerPreview

internal suspend fun checkMandado(
    targetId: String?,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<Boolean>
) {
    // Runs only while the loading flag is set, and a null id also leaves the result untouched.
    if (!loadingState.value) return
    val id = targetId ?: return
    val result = SytetoRed.esMandado(id)
    resultState.value = result
}
internal suspend fun watchDealStatus(
    processState: State<DealProcessState>,
    loadingState: MutableState<String?>,
    resultState: MutableState<Boolean>
) {
    val labels = statusLabels
    val deal = processState.value.deal ?: return
    // The key joins the status with whether the creator has accepted, for example "accepted|true",
    // so a creator acceptance alone also counts as a change.
    val key = deal.status + "|" + (deal.creatorAcceptedAt != null)
    val accepted = deal.status == "accepted"
    // Flag briefly when the deal changes into the accepted status.
    if (loadingState.value != null && loadingState.value != key && accepted) {
        // A null stored key means this is the first observation, so opening an already accepted
        // deal raises no flag. A stored "pending|false" followed by "accepted|false" raises it for
        // 2.6 seconds.
        resultState.value = true
        delay(2600L)
        val labels2 = statusLabels
        resultState.value = false
    }
    // The key is stored only after the delay, so it updates once the flag has dropped.
    loadingState.value = key
}
internal suspend fun loadFavorites(
    targetId: String,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<List<Service>>
) {
    // A blank id clears the loading flag without touching the favorites list.
    if (targetId.isBlank()) {
        loadingState.value = false
        return
    }
    loadingState.value = true
    resultState.value = loadFavoriteServices(targetId)
    FavoritesStore.load(targetId)
    loadingState.value = false
}
internal suspend fun loadService(
    targetId: String,
    serviceState: MutableState<Service?>,
    resultState: MutableState<Boolean>
) {
    try {
        // Soft-deleted services are excluded by requiring deleted_at to be null. Only the first
        // matching row is kept, or null when none match.
        val rows = supabase.postgrest["services"].select {
            filter {
                eq("id", targetId)
                exact("deleted_at", null)
            }
        }.decodeList<Service>()
        serviceState.value = rows.firstOrNull()
    } catch (e: Exception) {
    }
    // Reached both on success and on any caught exception, so a failed query leaves the previous
    // service value in place.
    resultState.value = false
}
internal suspend fun loadCharges(
    targetId: String,
    chargesState: MutableState<List<Any>>,
    feeState: MutableState<Double?>
) {
    val statusSet = inactiveStatuses
    // Charges are looked up by the provider_id column, and the fee percent is fetched separately
    // for the same id.
    val charges = fetchCharges("provider_id", targetId)
    val statusSet2 = inactiveStatuses
    chargesState.value = charges
    feeState.value = fetchAppFeePercent(targetId)
}
internal suspend fun loadVerifiedName(
    targetId: String,
    nameState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    nameState.value = miNombreVerificado(targetId)
    loadingState.value = true
}
internal suspend fun checkHandle(
    targetId: String,
    handleState: MutableState<String?>,
    resultState: MutableState<Boolean?>
) {
    // Nothing is fetched unless both the target id and the current handle are non-blank; otherwise
    // the result keeps its old value.
    if (targetId.isBlank()) return
    val value = handleState.value
    if (value == null || value.isBlank()) return
    resultState.value = LinkDePerfil.leerHandleAuto(targetId)
}
internal suspend fun loadSolicitud(
    targetId: String,
    solicitudState: MutableState<Solicitud?>,
    resultState: MutableState<Boolean>
) {
    try {
        // Works like the service loader but has no deleted_at filter. Errors are swallowed and the
        // flag is cleared either way.
        val rows = supabase.postgrest["solicitudes"].select {
            filter { eq("id", targetId) }
        }.decodeList<Solicitud>()
        solicitudState.value = rows.firstOrNull()
    } catch (e: Exception) {
    }
    resultState.value = false
}
internal suspend fun loadReferrer(
    targetId: String?,
    nameState: MutableState<String?>,
    avatarState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    // A null id returns before any fetch.
    val id = targetId ?: return
    val preview = fetchReferrerPreview(id)
    if (preview != null) {
        val fullName = preview.full_name
        var row: ReferrerPreviewRow? = null
        // A preview with a null or empty full name is ignored, so the name, avatar and loading
        // flag keep their previous values.
        if (fullName != null && fullName.length != 0) {
            row = preview
        }
        if (row != null) {
            nameState.value = row.full_name
            avatarState.value = row.avatar_url
            loadingState.value = false
        }
    }
}
