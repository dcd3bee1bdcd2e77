@file:JvmName("MainScreenKt")

package com.renvonex.app.ui.screens.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.armado.showMessageSheet
import com.renvonex.app.data.NotificationBadgeStore
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.screens.chat.ChatEffectLambda
import com.renvonex.app.ui.screens.red.RedScreen
import com.renvonex.app.ui.screens.reviews.PendingRating
import com.renvonex.app.ui.screens.reviews.RatingDialog
import com.renvonex.app.viewmodel.AuthViewModel

/**
 * The signed-in main screen (route "main"): the tab content over the bottom bar
 * ([MainTabsContent]: `tabs[0]`, the mascot tab "Camarones", `tabs[1]`), plus the day's message,
 * the pending rating and, for a guest, the prompt to sign in.
 */
@Composable
fun MainScreenContent(
    authViewModel: AuthViewModel,
    navController: NavHostController,
    // Own-profile navigation ("perfil"); none of the tab screens the tree holds takes it yet.
    @Suppress("UNUSED_PARAMETER") onNavigateToProfile: () -> Unit,
) {
    val context = LocalContext.current
    val sessionState = authViewModel.stateFlow.collectAsState()
    val tabState = rememberSaveable { mutableIntStateOf(0) }
    // The mascot tab's counter: the unread-notification count (NotificationBadgeStore).
    val badgeCount = NotificationBadgeStore.count.collectAsState()
    // Raised when a guest picks tab 1 or 2 (ChatEffectLambda case 1): asks to sign in.
    val guestPrompt = remember { mutableStateOf(false) }
    val dailyMessage = remember { mutableStateOf<RemoteConfig.DailyMessage?>(null) }
    val pendingRating = remember { mutableStateOf<PendingRating?>(null) }

    DailyMessageLoader(sessionState, dailyMessage)
    PendingRatingLoader(context, pendingRating)
    // InitialLoadCoroutine (the tour), DistrictIndexLoader and AlbumFileLoader are not called:
    // the tree holds no reader of their states on this screen (no tour overlay, no district or
    // album consumer).

    val isGuest = sessionState.value.isGuest
    val onSelectTab = remember(isGuest, tabState) {
        @Suppress("UNCHECKED_CAST")
        (ChatEffectLambda(isGuest, guestPrompt, tabState, 1) as (Int) -> Unit)
    }
    val userId = sessionState.value.userId ?: ""

    Scaffold(
        bottomBar = { MainTabsContent(tabState.intValue, badgeCount.value, onSelectTab) }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (tabState.intValue) {
                // tabs[0], the home feed.
                0 -> com.renvonex.app.ui.screens.home.HomeFeed(userId, navController)
                // The mascot tab, "Camarones" (deals and chats).
                1 -> com.renvonex.app.ui.screens.chat.ChatListScreen(userId, navController)
                // tabs[1], the network ("Tu red").
                else -> RedScreen(navController)
            }
        }
    }

    dailyMessage.value?.let { message ->
        showMessageSheet(message) {
            RemoteConfig.markDailyMessageShown()
            dailyMessage.value = null
        }
    }
    pendingRating.value?.let { rating ->
        RatingDialog(rating, userId, onDismiss = { pendingRating.value = null })
    }
    if (guestPrompt.value) {
        AlertDialog(
            onDismissRequest = { guestPrompt.value = false },
            title = { Text(remoteString("Ingresá para continuar")) },
            confirmButton = {
                TextButton(onClick = {
                    guestPrompt.value = false
                    navController.navigate("login")
                }, content = IngresarButtonContent)
            },
            dismissButton = {
                Button(onClick = { guestPrompt.value = false }, content = SeguirExplorandoButtonContent)
            },
        )
    }
}

/** The bottom bar under the name ChatContentLambda4 calls (MainScreenKt.BottomNavigationBar). */
@Composable
fun BottomNavigationBar(selectedTab: Int, badgeCount: Int, onSelectTab: (Int) -> Unit) =
    MainTabsContent(selectedTab, badgeCount, onSelectTab)
