package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The review screen's leaving effect (showCierreRecommendation's LaunchedEffect, kind 4): once the
 * review is sent ([sent]), the close-of-deal follow-up has settled on true ([decision]) and the
 * "add to your network" card is not showing ([sumaloVisible]), the screen goes back.
 */
class ChatSuspendLambdas(
    private val decision: Boolean?,
    private val navController: NavController,
    private val sent: MutableState<Boolean>,
    private val sumaloVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> if (sent.value && decision == true && !sumaloVisible.value) navController.popBackStack()
        }
    }
}
