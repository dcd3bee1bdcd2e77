/*
 * Composable content that, unless Compose may skip it, runs its SiNoHay's titulo through j0.o_2.I
 * and passes the result to ib_2.b with default styling.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoV2;
import app.tasks.ib_2;

public final class SiNoHayMessage implements kotlin.jvm.functions.Function2 {

    public final SytetoV2.SiNoHay siNoHay;

    public SiNoHayMessage(SytetoV2.SiNoHay siNoHay) {
        this.siNoHay = siNoHay;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // getTitulo is read at each recomposition, not at construction. Skipping happens only when
        // the low two changed bits are 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ib_2.b(
                j0.o_2.I(this.siNoHay.getTitulo(), null, composer, 2),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            );
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
