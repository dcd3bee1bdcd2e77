package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * [shareInvitationAction] as the launch block profile's NavigationLaunchAction (kind 1) builds: the nav
 * controller, the context, then the continuation (null there).
 */
class ShareInvitationAction(
    private val navController: NavController,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = shareInvitationAction(navController, context)
}
