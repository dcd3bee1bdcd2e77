@file:JvmName("DealScreenKt")

package com.renvonex.app.ui.screens.deals

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RemoteStrings

// The deal screen's file class as its restored click handlers call it (StateToggleAction, chat StateSetterAction):
// the flag setters of the deal screen's sheets and the deal status labels. Only the members called are written.

/** The deal statuses' labels, in the order of the statuses deals take (pending, accepted, completed, rejected, cancelled). */
@JvmField
val statusLabels: List<String> = listOf(
    RemoteStrings.get("Pendiente", "Pendiente"),
    RemoteStrings.get("Aceptado", "Aceptado"),
    RemoteStrings.get("Completado", "Completado"),
    RemoteStrings.get("Rechazado", "Rechazado"),
    RemoteStrings.get("Cancelado", "Cancelado"),
)

/** Shows or hides the dispute sheet. */
fun setDisputeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Shows or hides the rating sheet. */
fun setRatingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Shows or hides the confirmation sheet. */
fun setConfirmedFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Marks the payment as being sent. */
fun setPayingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
