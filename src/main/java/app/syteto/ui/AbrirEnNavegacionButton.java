/*
 * Builds the label of a navigation button as a Compose content lambda. It is called with a
 * Composer and changed flags and shows one translated text whose source phrase depends on modo.
 * The phrase goes through traductor and the result is cast to String before TextKt.Text draws it.
 */
package app.syteto.ui;

import app.tasks.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AbrirEnNavegacionButton implements Function2 {
    /**
     * Selects the phrase: 0 gives "Abrir en Mapas" and any other value gives "Abrir en Waze".
     */
    public final int modo;
    public final Function1 traductor;

    public AbrirEnNavegacionButton(int i, Function1 function1) {
        this.modo = i;
        this.traductor = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.modo) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the group is skipped and nothing is drawn; otherwise the text is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.traductor.invoke("Abrir en Mapas"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            // Any modo other than 0, for example 1 or 5, lands here.
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.traductor.invoke("Abrir en Waze"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
