/*
 * Composable content that hands the stored alVolver callback, with BarrioTextStyles.captionStyle
 * as the content slot, to g1.w_2.v.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

public final class BotonVolverContenido implements kotlin.jvm.functions.Function2 {
    public final Function0 alVolver;

    public BotonVolverContenido(Function0 alVolver) {
        this.alVolver = alVolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns early without emitting only when the low two flag bits equal 2 and the composer
        // is skipping.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        g1.w_2.v(this.alVolver, null, false, null, null, null, BarrioTextStyles.captionStyle, (androidx.compose.runtime.Composer) obj, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
