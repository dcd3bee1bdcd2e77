/*
 * Content lambda for a text button. Unless skipped, it calls ButtonComposables.TextButton with
 * alPulsar as the click action and a label built from HomeComposables(2, traductor) via s1.c_2.f.
 */
package app.syteto.ui;

import app.tasks.ButtonComposables;
import com.renvonex.app.ui.screens.home.HomeComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BotonContent implements Function2 {
    public final Function0 alPulsar;
    /**
     * The button is enabled only while MandadoComponents.leerBooleano reads false from this state,
     * so true disables it.
     */
    public final MutableState estado;
    public final Function1 traductor;

    public BotonContent(Function0 function0, MutableState mutableState, Function1 function1) {
        this.alPulsar = function0;
        this.estado = mutableState;
        this.traductor = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 plus a skipping composer means the button is not re-emitted on
        // this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ButtonComposables.TextButton(this.alPulsar, null, !MandadoComponents.leerBooleano(this.estado), null, null, null, s1.c_2.f(-2090233354, composer, new HomeComposables(2, this.traductor)), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
