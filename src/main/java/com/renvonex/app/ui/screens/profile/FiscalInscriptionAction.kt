/*
 * Runs a suspending fiscal-profile refresh that writes into Compose state. Mode 0 reloads the
 * profile itself, clears errors and logs an analytics event. Any other mode hands the work to
 * refreshFiscalProfile. Both paths set loading to false last.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FiscalInscriptionAction(
    private val fiscalStatus: MutableState<PerfilFiscalEstado>,
    private val errors: MutableState<List<String>>,
    private val loading: MutableState<kotlin.Boolean>,
    private val mode: Int
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Mode 0 stores the freshly loaded state directly and resets the error list, so
                // errors from earlier attempts disappear even when the state is unchanged.
                val fresh = FiscalRepository.loadProfileState(true)
                fiscalStatus.value = fresh
                errors.value = emptyList()

                // Only a ProfileFiscalListState is tracked; other state types update the screen
                // without an event.
                if (fresh is ProfileFiscalListState) {
                    Analytics.track(
                        "perfil_fiscal_ya_me_inscribi",
                        buildJsonObject {
                            // A null resultadoYa is sent as hacienda_no_responde, so the event
                            // always carries a resultado value.
                            put("resultado", fresh.resultadoYa ?: "hacienda_no_responde")
                        }
                    )
                }
                loading.value = false
            }
            else -> {
                refreshFiscalProfile(fiscalStatus, errors)
                loading.value = false
            }
        }
    }
}
