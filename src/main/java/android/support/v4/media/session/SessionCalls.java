package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import com.renvonex.app.data.ModeloDeLosTruequesDelPerfil;

/** Java hand-on of a_2.p: the Kotlin object's member can't pass a Composer to a @Composable itself. */
public final class SessionCalls {
    private SessionCalls() {}

    public static void trueques(ModeloDeLosTruequesDelPerfil modelo, String nombre, String avatarUrl, Composer composer, int changed) {
        com.renvonex.app.ui.screens.profile.TruequesDelPerfilKt.TruequesDelPerfil(modelo, nombre, avatarUrl, composer, changed);
    }
}
