package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LoHagoYo
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.ServiceDraftHolder
import com.renvonex.app.data.ZonasDeAtencion
import kotlinx.coroutines.CoroutineScope

class ApplyDraftCoroutine(
    private val sourceId: String?,
    private val opener: LoHagoYo.Toma,
    private val draftState: MutableState<ServiceDraftHolder.Borrador?>,
    private val aiAvailableState: MutableState<Boolean>,
    private val titleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val categories: List<String>,
    private val categoryState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val cantonState: MutableState<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Solo consumimos el borrador en la creacion nueva (sourceId == null).
        val borrador = if (sourceId == null) ServiceDraftHolder.consume() else null
        if (borrador == null) {
            // Sin borrador: la IA queda disponible solo en creacion nueva y si esta habilitada.
            RemoteConfig.ensureLoaded()
            // The AI stays off when editing, even if the remote flag is on.
            aiAvailableState.value = sourceId == null && RemoteConfig.state.value.featureFlags.aiAssistant
            return
        }
        // Config must be loaded before reading its flags in this branch too.
        RemoteConfig.ensureLoaded()
        // Con armado en chat y la IA habilitada se abre el chat con la oportunidad del borrador.
        val remoteConfig = RemoteConfig.state.value
        if (remoteConfig.armadoEnChat && remoteConfig.featureFlags.aiAssistant) {
            opener.abrir(borrador.oportunidadId)
            // The form is not prefilled here; the draft is kept in state and the AI stays on.
            draftState.value = borrador
            aiAvailableState.value = true
            return
        }
        // Si no: prefill directo del formulario + chat con la misma oportunidad.
        titleState.value = borrador.title
        descriptionState.value = borrador.description
        // Only an exact match against the listed categories is applied; an unknown category keeps
        // the current selection.
        borrador.category?.let { cat -> categories.firstOrNull { it == cat }?.let { categoryState.value = it } }
        // Zero or negative prices are ignored; e.g. 15000 becomes "15000".
        borrador.priceFrom?.takeIf { it > 0 }?.let { priceState.value = it.toString() }
        // The canton is set only when canonico recognizes it; otherwise the field is left as it
        // was.
        borrador.canton?.let { raw -> ZonasDeAtencion.canonico(raw)?.let { cantonState.value = it } }
        opener.abrir(borrador.oportunidadId)
        // The AI is turned off because the form is already filled.
        aiAvailableState.value = false
    }
}
