package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * `notifications` (the home header's bell, ChatNavigationCallback 17): the user's notices. Written from its restored
 * pieces: the top bar of ChatScreenLambda8 case 4 (its title and back icon ChatComposables2, back ChatNavigationCallback 8;
 * ChatScreenLambda8 itself is out), the loader
 * FetchNotificationsJob (the 100 newest rows), each row ChatItemContent case 0 (NotificationRow, a tap
 * NotificationClick: the notice's target as a tapped push opens it); once loaded the notices are marked read and the
 * menu's badge cleared (markNotificationsRead).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsScreen(userId: String, navController: NavController) {
    val failed = remember { mutableStateOf(false) }
    val notifications = remember { mutableStateOf<List<AppNotification>>(emptyList()) }
    val alreadyRead = remember { mutableStateOf(false) }
    LaunchedEffect(userId) {
        FetchNotificationsJob(failed, userId, notifications).run()
        markNotificationsRead(userId, alreadyRead)
        alreadyRead.value = true
    }
    val back = remember(navController) { ChatNavigationCallback(navController, 8) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ChatComposables2.PrimaryChatStyle.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = { back.invoke() }) { ChatComposables2.SecondaryChatStyle.invoke(currentComposer, 0) } },
            )
        }
    ) { padding ->
        val items = notifications.value
        val row = remember(items) { ChatItemContent(0, items) }
        LazyColumn(Modifier.padding(padding)) {
            items(items.size) { index -> row.invoke(this, index, currentComposer, 0) }
        }
    }
}
