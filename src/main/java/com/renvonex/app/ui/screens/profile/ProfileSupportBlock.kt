package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * [openSupport] as the launch block NavigationLaunchAction (kind 0) builds: the nav controller, the context,
 * then the continuation (null there). (The function of the same name in ProfileActionsSuspend.kt is c0.i_2's
 * "Quitar video" block.)
 */
class ProfileActionsSuspend(
    private val navController: NavController,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openSupport(navController, context)
}
