package app.auth.sign;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sign-up form's sections under the name SignUpContent calls them by, with the Composer passed
 * by hand: each hands on to the composable in AuthForms.kt.
 */
public final class SignUpSections {
    private SignUpSections() {
    }

    /** The referrer's banner: {@link AuthFormsKt#registrationBanner}. */
    public static void statusMessage(String referrerName, String avatarUrl, Composer composer, int changed) {
        AuthFormsKt.registrationBanner(referrerName, avatarUrl, composer, changed);
    }

    /** The referral-code section: {@link AuthFormsKt#referralCodeSection} (defaults bit 1: hint). */
    public static void loginContent(String hint, boolean expanded, Function0 onToggle, String code,
            Function1 onCodeChange, String errorMessage, Function0 onApply, Composer composer, int changed, int defaults) {
        AuthFormsKt.referralCodeSection(hint, expanded, onToggle, code, onCodeChange, errorMessage, onApply, composer,
                changed, defaults);
    }

    /** The terms row: {@link AuthFormsKt#termsAcceptance}. */
    public static void termsAcceptance(boolean accepted, Function0 onToggle, Function0 onReadTerms, Composer composer,
            int changed) {
        AuthFormsKt.termsAcceptance(accepted, onToggle, onReadTerms, composer, changed);
    }
}
