package com.renvonex.app.ui.screens.red

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.remoteString

/**
 * The network screen's top bar, in the form RedScaffoldContent shows: the title and, as action,
 * [BarraSuperiorRed] fed the remote-config state (its button shows only while "redFase1" is on).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RedTopBar(navController: NavController) {
    val permisoRed = RemoteConfig.state.collectAsState()
    TopAppBar(
        title = { Text(remoteString("Tu red")) },
        actions = { BarraSuperiorRed(navController, permisoRed) },
    )
}
