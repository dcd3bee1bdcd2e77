package app.nav.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import animation.AnimatedVisibilityScope
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.AuthState
import runtime.LaunchedEffect
import runtime.MutableState
import runtime.collectAsState
import runtime.getValue
import screens.ChatScreenHelper

@Composable
fun AnimatedVisibilityScope.GroupScreenContent(backStackEntry: androidx.navigation.NavBackStackEntry, navController: NavHostController, viewModelState: MutableState<AuthState>) {
    val remoteState by RemoteConfig.state.collectAsState()
    // Until the config has loaded, the screen renders normally. Only a loaded config with groups
    // off launches the effect and skips rendering.
    if (remoteState.loaded && !remoteState.gruposVivos) {
        // Because it is keyed on Unit, the effect launches once while this branch stays composed.
        // MultiCaseCoroutine's kind 6 (that class is out of the build): back to the previous screen.
        LaunchedEffect(Unit) { navController.popBackStack() }
        return
    }
    // Missing arguments or a missing groupId fall back to an empty string.
    val groupId = backStackEntry.arguments?.getString("groupId") ?: ""
    val tokenInfo = viewModelState.value.token ?: ""
    ChatScreenHelper.GroupChatScreen(navController, groupId, tokenInfo)
}
