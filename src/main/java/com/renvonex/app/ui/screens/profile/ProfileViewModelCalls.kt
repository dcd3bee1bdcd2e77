package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.ProfileViewModel
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import java.time.Instant

// ProfileViewModel members ProfileLoadCoroutine calls, written from it; the view model holds neither.

/** Marks one notification read (as chat's markNotificationsRead does for all); a failure is ignored. */
internal suspend fun ProfileViewModel.markNotificationRead(notificationId: String) {
    runCatching {
        supabase.postgrest["notifications"].update({ set("read_at", Instant.now().toString()) }) {
            filter { eq("id", notificationId) }
        }
    }
}

/** Rereads [userId]'s active services (the query of the profile load) into the state; the list stays on failure. */
internal suspend fun ProfileViewModel.loadServices(userId: String) {
    val services = runCatching {
        supabase.from("services").select { filter { eq("provider_id", userId); eq("status", "active") } }.decodeList<Service>()
    }.getOrNull() ?: return
    uiStateFlow.value = uiStateFlow.value.copy(services = services)
}

/**
 * Switches [serviceId] of [userId] on or off ([active]; ProfileActionCallback2's row action, [source] "fila") through
 * [ProfileViewModel.updateServiceAvailability]; a failure's message goes to [onError].
 */
internal fun ProfileViewModel.updateService(serviceId: String, userId: String?, active: Boolean, source: String, onError: (String) -> Unit) {
    val id = userId.orEmpty()
    updateServiceAvailability(serviceId, id, active, id) { result ->
        result.exceptionOrNull()?.let { onError(it.message ?: "No se pudo actualizar el servicio") }
    }
}
