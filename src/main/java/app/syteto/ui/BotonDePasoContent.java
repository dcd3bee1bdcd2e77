/*
 * Content lambda that draws the title of a step action as one text, and draws nothing when the
 * composer can skip.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoPantalla;

import app.tasks.TextKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Shows the step button title from accion in weight FontWeight.Companion.getBlack().
 */
public final class BotonDePasoContent implements Function2 {
    public final Function1 traductor;
    /**
     * Supplies getTituloDelBoton, which is passed through traductor and cast to String before
     * display.
     */
    public final SytetoPantalla.AccionDePaso accion;

    /**
     * Arguments arrive in the reverse order of the field declarations: the action comes first,
     * then the translator.
     */
    public BotonDePasoContent(SytetoPantalla.AccionDePaso accionDePaso, Function1 function1) {
        this.traductor = function1;
        this.accion = accionDePaso;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Flags whose low two bits equal 2, together with a skipping composer, emit nothing and
        // jump to the group end.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            SytetoPantalla.AccionDePaso accionDePaso = this.accion;
            TextKt.Text((String) this.traductor.invoke(accionDePaso.getTituloDelBoton()), null, 0L, 0L, null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
        }
        return Unit.INSTANCE;
    }
}
