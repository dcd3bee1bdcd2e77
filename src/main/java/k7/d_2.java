package k7;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.auth.sign.AuthButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Short name d_2: no library class. Like k7.e_2 it holds the app's button labels (app.auth.sign.AuthButtons) as the
 * RowScope content lambdas the restored buttons take. Only the field the terms screen (ScreenContentLambda variant 5)
 * reads is declared: a "Cerrar sesión", the label of its second button, which signs out (AuthCallbackAction kind 1).
 */
public final class d_2 {
    private d_2() {}

    public static final Function3<RowScope, Composer, Integer, Unit> a = label(AuthButtons.Companion.getLogoutButton());

    private static Function3<RowScope, Composer, Integer, Unit> label(AuthButtons button) {
        return (scope, composer, changed) -> {
            button.invoke(scope, composer, changed);
            return Unit.INSTANCE;
        };
    }
}
