package k7;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.auth.sign.AuthButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Short name e_2: no library class. It holds the app's button labels (app.auth.sign.AuthButtons, the auth screens'
 * labels chosen by kind) as the RowScope content lambdas the restored buttons take. Only the fields the login screen
 * reads are declared: c "Continuar con Google", d "Continuar con Facebook", e "¿Olvidaste tu contraseña?",
 * f "Registrate gratis".
 */
public final class e_2 {
    private e_2() {}

    public static final Function3<RowScope, Composer, Integer, Unit> c = label(AuthButtons.Companion.getContinueGoogleButton());
    public static final Function3<RowScope, Composer, Integer, Unit> d = label(AuthButtons.Companion.getContinueFacebookButton());
    public static final Function3<RowScope, Composer, Integer, Unit> e = label(AuthButtons.Companion.getForgotPasswordButton());
    public static final Function3<RowScope, Composer, Integer, Unit> f = label(AuthButtons.Companion.getRegisterFreeButton());
    // the password reset's two confirm labels (chat ComposeBranchLambda's AuthViewModel branch: h once the
    // link is sent, i the submit): h "Listo", i "Enviar link" (AuthButtons kinds 11/12; g would be 10 "Cancelar", the dialog's dismiss)
    public static final Function3<RowScope, Composer, Integer, Unit> h = label(AuthButtons.Companion.getDoneButton());
    public static final Function3<RowScope, Composer, Integer, Unit> i = label(AuthButtons.Companion.getSendLinkButton());

    private static Function3<RowScope, Composer, Integer, Unit> label(AuthButtons button) {
        return (scope, composer, changed) -> {
            button.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        };
    }
}
