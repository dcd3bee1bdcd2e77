/*
 * Singleton composable body that shows the text returned by
 * RedDistritos.T.INSTANCE.getLugarTitulo() by calling g1.ib_2.b, unless Compose reports that the
 * group can be skipped.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.data.RedDistritos;

public final class LugarTitleComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state, so every caller shares this one instance.
     */
    public static final LugarTitleComposable INSTANCE = new LugarTitleComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // The body is skipped only when the low two bits of the flags equal 2 and the ComposerImpl
        // is skipping. Otherwise the title text is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            g1.ib_2.b(RedDistritos.T.INSTANCE.getLugarTitulo(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
