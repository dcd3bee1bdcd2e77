/*
 * Stateless composable content, shared through the single INSTANCE, that passes the auto-mirrored
 * back-arrow icon and the cerrar string from RedBarrios.T to g1.r4_2.b.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;

public final class BarrioCerrarContent implements kotlin.jvm.functions.Function2 {
    public static final BarrioCerrarContent INSTANCE = new BarrioCerrarContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skips when the low two bits of the changed flags equal 2 and the composer reports
        // skipping; any other combination emits the icon call.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) ((androidx.compose.runtime.Composer) obj);
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        g1.r4_2.b(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), RedBarrios.T.INSTANCE.getCerrar(), null, 0L, (androidx.compose.runtime.Composer) obj, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
