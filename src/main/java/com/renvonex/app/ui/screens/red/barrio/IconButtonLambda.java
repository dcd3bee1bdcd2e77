/*
 * Composable content lambda that passes the captured click action and
 * ContentUpdateBlock.pedirFormLambda to g1.w_2.v. It differs from ButtonClickLambda only in that
 * content.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

/* Shows a button that runs the captured click action. */
public final class IconButtonLambda implements kotlin.jvm.functions.Function2 {
    public final Function0 $onClick;

    public IconButtonLambda(Function0 function0) {
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The call is skipped only when changed & 3 equals 2 and the composer is skipping, for
        // example with changed = 2.
        if ((changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda content = ContentUpdateBlock.pedirFormLambda;
            g1.w_2.v(this.$onClick, null, false, null, null, null, content, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
