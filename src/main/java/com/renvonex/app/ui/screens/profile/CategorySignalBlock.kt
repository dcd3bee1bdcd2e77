package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The LaunchedEffect(category) block the restored app.helpers.UiHelpers.MarketSignalCard (out) builds under its class name,
// handing on to the restored body in CategorySignalLoader.kt; the values in the caller's order.
internal fun CategorySignalLoader(
    category: String,
    userId: String,
    signalState: MutableState<MarketSignal?>,
    cantonLoading: MutableState<Boolean>,
    cantonState: MutableState<String?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { loadCategorySignal(category, userId, signalState, cantonLoading, cantonState) }
