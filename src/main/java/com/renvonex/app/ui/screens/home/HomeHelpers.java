package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;
import com.renvonex.app.viewmodel.AIExtractedNeed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The restored calls' holder for home's helper composables (HomeHelpersKt.kt), with the Composer passed by hand. */
public final class HomeHelpers {
    private HomeHelpers() {}

    /** ShowNeedOffer(need, escrito, onPublicar, onOtra): the card of a need read from what the user wrote. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AIExtractedNeedCard(AIExtractedNeed need, String escrito, Function1 onPublicar, Object onOtra,
            Composer composer, int changed) {
        HomeKt.ShowNeedOffer(need, escrito, onPublicar, (Function0) onOtra, composer, changed);
    }
}
