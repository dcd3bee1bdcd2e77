/*
 * Renders one of three authentication-flow screens for a navigation destination, chosen by the
 * branch fixed at construction: 0 is registration, 1 is code verification for an email read from
 * the route arguments, and any other value is onboarding. Each screen gets the shared
 * AuthViewModel and callbacks built on the same NavHostController.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.auth.sign.registerScreen
import app.onboarding.OnboardingScreen
import app.ui.login.VerificationScreen
import com.renvonex.app.viewmodel.AuthViewModel

internal class AuthFlowComposable(
    private val authViewModel: AuthViewModel,
    private val navController: NavHostController,
    private val branch: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (branch) {
            0 -> {
                // Each remember is keyed on navController, so a callback is rebuilt only when the
                // controller changes, not on every recomposition.
                // Registered: on to "onboarding" (NavigateAction 3); back: pop (NavigateAction 4).
                val onRegisterSuccess = remember(navController) { NavigateAction(navController, 3) }
                val onEmailOtp = remember(navController) { EmailOtpNavigation(navController, 1) }
                val onBack = remember(navController) { NavigateAction(navController, 4) }
                registerScreen(authViewModel, onRegisterSuccess, onEmailOtp, onBack)
            }
            1 -> {
                // A missing arguments bundle or email key gives an empty string, so
                // VerificationScreen still renders without an address.
                val email = backStackEntry.arguments?.getString("email") ?: ""
                // Verified: on to "onboarding" (NavigateAction 5); cancel: pop (NavigateAction 6).
                val onVerified = remember(navController) { NavigateAction(navController, 5) }
                val onCancel = remember(navController) { NavigateAction(navController, 6) }
                VerificationScreen(email, authViewModel, onVerified, onCancel)
            }
            else -> {
                // Every branch other than 0 and 1, negative values included, ends up here.
                val onNavigateToMain = remember(navController) { NavigateAction(navController, 7) }
                OnboardingScreen(authViewModel, onNavigateToMain)
            }
        }
    }
}
