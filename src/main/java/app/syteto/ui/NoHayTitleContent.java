/*
 * Draws the title of a SiNoHay value as one text, unless the composer can skip. estado.getTitulo()
 * is resolved with AuthScreenKt.remoteStringOrDefault and shown with TextKt.Text.
 */
package app.syteto.ui;

import app.tasks.TextKt;
import app.ui.login.AuthScreenKt;
import com.renvonex.app.data.SytetoV2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NoHayTitleContent implements Function2 {
    /**
     * Only its titulo is read.
     */
    public final SytetoV2.SiNoHay estado;

    public NoHayTitleContent(SytetoV2.SiNoHay siNoHay) {
        this.estado = siNoHay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TextKt.Text(AuthScreenKt.remoteStringOrDefault(estado.getTitulo(), null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
