/*
 * Runs one profile loading step, chosen by stepIndex, and writes its result into caller-owned
 * Compose state, which the UI can then observe. The caller must pass states whose contents match
 * the type the chosen step writes.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.nombreVerificadoDe

/** Loads one piece of profile data, picked by [stepIndex], into [state]. */
internal class ProfileLoader(
    private val stepIndex: Int,
    private val contactId: String,
    private val state: MutableState<Any?>,
    private val extraState: MutableState<Any?>? = null,
) {
    /**
     * The casts go unchecked at runtime, so a state holding the wrong type only fails later, where
     * its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (stepIndex) {
            // Step 0 does nothing for a blank contactId. Steps 0, 2 and 3 need extraState to be
            // non-null, or the !! throws.
            0 -> if (contactId.isNotBlank()) {
                loadBlockedProfiles(contactId, extraState!! as MutableState<Boolean>, state as MutableState<List<BlockedProfileRow>>)
            }
            1 -> state.value = fetchAppFeePercent(contactId)
            // Steps 2 and 3 run the same sync with the same arguments.
            2 -> syncOnvoAccount(contactId, extraState!! as MutableState<CuentaOnvo?>, state as MutableState<Boolean>)
            3 -> syncOnvoAccount(contactId, extraState!! as MutableState<CuentaOnvo?>, state as MutableState<Boolean>)
            // Charges are looked up with the "client_id" key.
            4 -> state.value = fetchCharges("client_id", contactId)
            5 -> {
                // Loaded once already; keep the current list.
                if (state.value != null) return
                state.value = FiscalRepository.loadServiceProviders(contactId)
            }
            else -> state.value = nombreVerificadoDe(contactId)
        }
    }
}
