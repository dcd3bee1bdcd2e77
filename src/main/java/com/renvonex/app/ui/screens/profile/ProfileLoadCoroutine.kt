/*
 * Runs one profile-loading step picked by kind: 0 marks the notification named by argument as read
 * and refreshes the badge store, 1 loads the profile, and any other value loads services.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.NotificationBadgeStore
import com.renvonex.app.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileLoadCoroutine(
    private val kind: Int,
    private val viewModel: ProfileViewModel,
    private val argument: String
) {
    suspend operator fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> {
            // A blank id skips both calls and returns Unit.
            if (argument.isNotBlank()) {
                viewModel.markNotificationRead(argument)
                NotificationBadgeStore.refresh()
            }
            Unit
        }
        1 -> viewModel.loadProfile(argument)
        else -> viewModel.loadServices(argument)
    }
}
