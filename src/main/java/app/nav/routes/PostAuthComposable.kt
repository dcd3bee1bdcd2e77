/*
 * Renders the profile, login or main destination, picked by the branch fixed at construction: 0 is
 * profile, 1 is login, and anything else is the main area. All three share the AuthViewModel, the
 * NavHostController and a MutableState holding AuthState. The profile and main branches read that
 * state while composing, and the login branch hands it to StartRouteAction. Callbacks are wrapped
 * in remember, keyed on what they capture, so recompositions reuse them.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.login.SignOutSection
import app.ui.login.loginScreen
import com.renvonex.app.ui.screens.main.MainScreenContent
import com.renvonex.app.ui.screens.profile.ProfileScreen
import com.renvonex.app.ui.screens.red.barrio.RedBarriosLambda
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel

internal class PostAuthComposable(
    private val branch: Int,
    private val navController: NavHostController,
    private val authViewModel: AuthViewModel,
    private val uiState: MutableState<AuthState>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (branch) {
            // Profile
            0 -> {
                // The profile receives userId as its email argument, or an empty string when no
                // user id is set.
                val emailUsuario = uiState.value.userId ?: ""
                val onBack = remember(navController) { NavigateAction(navController, 1) }
                ProfileScreen(emailUsuario, navController, null, authViewModel, onBack)
            }
            // Login
            1 -> {
                // This is keyed on both uiState and navController because StartRouteAction
                // captures both, and a change to either rebuilds the callback.
                val onStartNavigation = remember<Function0<Unit>>(uiState, navController) { StartRouteAction(navController, uiState, 1) }
                val onNavigateToOnboarding = remember(navController) { NavigateAction(navController, 2) }
                val onNavigateToBarrios = remember(authViewModel, navController) { RedBarriosLambda(25, authViewModel, navController) }
                val onEmailOtp = remember(navController) { EmailOtpNavigation(navController, 0) }
                loginScreen(authViewModel, onStartNavigation, onNavigateToOnboarding, onNavigateToBarrios, onEmailOtp)
            }
            // Main o SignOut
            else -> {
                val uiState = uiState.value
                // Both conditions must hold for the sign-out section to appear. A logged-out user,
                // or one whose eulaAccepted is true, gets the main content.
                if (uiState.isLoggedIn == true && uiState.eulaAccepted == false) {
                    val onNavigateToStart = remember(navController) { NavigateAction(navController, 8) }
                    SignOutSection(authViewModel, onNavigateToStart)
                } else {
                    // The main content receives the controller itself as well as this profile
                    // callback, so it can navigate on its own.
                    val onNavigateToProfile = remember(navController) { NavigateAction(navController, 9) }
                    MainScreenContent(authViewModel, navController, onNavigateToProfile)
                }
            }
        }
    }
}
