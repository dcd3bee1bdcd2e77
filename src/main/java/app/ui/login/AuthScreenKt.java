package app.ui.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.renvonex.app.viewmodel.AuthViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import shared.LoginSupportKt;
import shared.RemoteStringKt;

/**
 * The log-in screen's file class under the name its restored callers use: each member hands on
 * to the restored code in shared/LoginSupport.kt (Java callers, and Kotlin callers
 * that pass the Composer by hand).
 */
public final class AuthScreenKt {
    private AuthScreenKt() {
    }

    /** The log-in screen: {@link LoginSupportKt#LoginScreen}. */
    public static void AuthScreen(AuthViewModel model, Function0 onLoginSuccess, Function0 onNavigateToRegister,
            Function0 onExplore, Function1 onNavigate, Composer composer, int changed) {
        LoginSupportKt.LoginScreen(model, onLoginSuccess, onNavigateToRegister, onExplore, onNavigate, composer, changed);
    }

    /** The remotely overridable text for key: {@link RemoteStringKt#remoteString}. */
    public static String remoteStringOrDefault(String key, String fallback, Composer composer, int defaults) {
        return RemoteStringKt.remoteString(key, fallback, composer, defaults);
    }

    /** The same text under the name the sign-up form uses. */
    public static String resolveText(String key, String fallback, Composer composer, int defaults) {
        return RemoteStringKt.remoteString(key, fallback, composer, defaults);
    }

    /** The labelled text field: {@link LoginSupportKt#LabeledTextField}. */
    public static void loginTextField(String label, String value, Function1 onValueChange, String placeholder,
            int keyboardType, boolean isPassword, boolean passwordVisible, Function0 onTogglePassword,
            Composer composer, int changed, int defaults) {
        LoginSupportKt.LabeledTextField(label, value, onValueChange, placeholder, keyboardType, isPassword,
                passwordVisible, onTogglePassword, composer, changed, defaults);
    }

    /** The same field under the name the sign-up form uses. */
    public static void authTextField(String label, String value, Function1 onValueChange, String placeholder,
            int keyboardType, boolean isPassword, boolean passwordVisible, Function0 onTogglePassword,
            Composer composer, int changed, int defaults) {
        loginTextField(label, value, onValueChange, placeholder, keyboardType, isPassword, passwordVisible,
                onTogglePassword, composer, changed, defaults);
    }

    /** The full-width action button: {@link LoginSupportKt#PrimaryButton}. */
    public static void primaryButton(String text, boolean loading, boolean enabled, Function0 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        LoginSupportKt.PrimaryButton(text, loading, enabled, onClick, modifier, composer, changed, defaults);
    }

    /** Sets a remembered flag: {@link LoginSupportKt#setFlag}. */
    public static void setBooleanState(MutableState state, boolean value) {
        LoginSupportKt.setFlag(state, value);
    }
}
