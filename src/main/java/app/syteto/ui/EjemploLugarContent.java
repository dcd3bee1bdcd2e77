/*
 * Composable body that reads the example-place text of the current draft's tipo from the shared
 * state. It passes that text, through j0.o_2.I, to ib_2.b with fixed remaining arguments.
 */
package app.syteto.ui;

import com.renvonex.app.data.Syteto;

import app.tasks.ib_2;

public final class EjemploLugarContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState mandadoState;

    public EjemploLugarContent(androidx.compose.runtime.MutableState mandadoState) {
        this.mandadoState = mandadoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        // When the low two bits equal 2 and the composer is skipping, the body returns early,
        // before the state is read.
        if ((((Number)obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The state must hold a Syteto.Borrador that has a tipo. The example text is read on
        // every call, so it follows the current tipo.
        final String ejemploDelLugar = ((Syteto.Borrador)mandadoState.getValue()).getTipo().getEjemploDelLugar();
        // The raw composer is passed here with no replace group, because this body remembers
        // nothing.
        ib_2.b(j0.o_2.I(ejemploDelLugar, null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
