package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.renvonex.app.viewmodel.AuthViewModel

/**
 * The log-in screen under the name the "login" route's Kotlin body calls (PostAuthComposable): it
 * hands on to the restored LoginScreen (shared/LoginSupport.kt, through AuthScreenKt), which takes
 * the Composer by hand.
 */
@Composable
fun loginScreen(
    model: AuthViewModel,
    onLoginSuccess: Function0<*>,
    onNavigateToRegister: Function0<*>,
    // RedBarriosLambda (guest mode) implements the JVM interface by its Java name.
    onExplore: kotlin.jvm.functions.Function0<*>,
    onNavigate: (String) -> Unit,
) {
    // Both names are the one JVM interface at run time, so the cast always holds.
    @Suppress("CAST_NEVER_SUCCEEDS")
    val explore = onExplore as Function0<*>
    AuthScreenKt.AuthScreen(model, onLoginSuccess, onNavigateToRegister, explore, onNavigate, currentComposer, 0)
}
