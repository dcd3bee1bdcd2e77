/*
 * Draws the example text for the draft's current type. It reads the Borrador in borrador, takes
 * getTipo().getEjemploDelQue(), resolves it with AuthScreenKt.remoteStringOrDefault and shows it
 * with TextKt.Text. MandadoQueContent passes this lambda into its text field.
 */
package app.syteto.ui;

import com.renvonex.app.data.Syteto;
import app.tasks.TextKt;
import app.ui.login.AuthScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EjemploDelQueContent implements Function2 {
    public final MutableState borrador;

    public EjemploDelQueContent(MutableState mutableState) {
        this.borrador = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The state is read during composition, so a Borrador with a different tipo changes
            // this text on the next recomposition.
            TextKt.Text(AuthScreenKt.remoteStringOrDefault(((Syteto.Borrador) borrador.getValue()).getTipo().getEjemploDelQue(), null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
