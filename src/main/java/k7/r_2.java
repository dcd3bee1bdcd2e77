package k7;

import androidx.compose.runtime.Composer;
import app.auth.sign.AuthFormsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Short name r_2: no library class. It is the app's own file class app.auth.sign.AuthFormsKt (app/app/auth/sign/
 * AuthForms.kt), which R8 moved into k7; the restored login screen calls its composables with the Composer by hand.
 * Only the members the tree calls from here are handed on.
 */
@SuppressWarnings("rawtypes")
public final class r_2 {
    private r_2() {}

    /** app AuthFormsKt.referralCodeSection(hint, expanded, onToggle, code, onCodeChange, errorMessage, onApply) */
    @SuppressWarnings("unchecked")
    public static void a(String hint, boolean expanded, Function0 onToggle, String code, Function1 onCodeChange,
            String errorMessage, Function0 onApply, Composer composer, int changed, int defaults) {
        AuthFormsKt.referralCodeSection(hint, expanded, onToggle, code, onCodeChange, errorMessage, onApply, composer, changed,
                defaults);
    }

    /** app AuthFormsKt.registrationBanner(code, extra): the banner of the code's owner (name, avatar) */
    public static void b(String code, String extra, Composer composer, int changed) {
        AuthFormsKt.registrationBanner(code, extra, composer, changed);
    }
}
