/*
 * Composable body that reads the titulo of the stored SytetoV2.Tamano. The titulo goes through
 * j0.o_2.I with the composer, and the result is passed to ib_2.b with fixed remaining arguments.
 */
package app.syteto.ui;

import com.renvonex.app.data.SytetoV2;

import app.tasks.ib_2;

public final class TamanoTitleContent implements kotlin.jvm.functions.Function2 {
    public final SytetoV2.Tamano tamano;

    public TamanoTitleContent(SytetoV2.Tamano tamano) {
        this.tamano = tamano;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // With the low two bits equal to 2 and a skipping composer, the group is skipped and
        // titulo is not read.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // titulo is read on each run, not at construction, so it always reflects the Tamano
        // getter.
        ib_2.b(j0.o_2.I(this.tamano.getTitulo(), null, composer, 2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
