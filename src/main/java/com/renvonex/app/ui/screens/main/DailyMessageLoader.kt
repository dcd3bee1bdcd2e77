/*
 * Shows the daily message 2.5 seconds after a user id appears in the session state, writing what
 * RemoteConfig returns into the caller's state.
 */
package com.renvonex.app.ui.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.AuthState
import kotlinx.coroutines.delay

@Composable
internal fun DailyMessageLoader(
    sessionState: State<AuthState>,
    dailyMessage: MutableState<RemoteConfig.DailyMessage?>
) {
    // Keyed on the user id, so a new id restarts the wait, and a null id cancels it without
    // clearing the message.
    LaunchedEffect(sessionState.value.userId) {
        if (sessionState.value.userId != null) {
            delay(2500) // 2.5s tras login
            dailyMessage.value = RemoteConfig.dailyMessageToShow()
        }
    }
}
