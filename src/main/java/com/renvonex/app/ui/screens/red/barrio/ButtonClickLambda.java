/*
 * Composable content lambda that passes the captured click action and
 * BarrioLambdaCache.cachedLambda7 to g1.w_2.v, or skips its group when the composer allows it.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/* Shows a button that runs the captured click action. */
public final class ButtonClickLambda implements kotlin.jvm.functions.Function2 {
    public final Function0 $onClick;

    public ButtonClickLambda(Function0 function0) {
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 3
        // always runs the call.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda cachedLambda7 = BarrioLambdaCache.cachedLambda7;
            g1.w_2.v(this.$onClick, null, false, null, null, null, cachedLambda7, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
