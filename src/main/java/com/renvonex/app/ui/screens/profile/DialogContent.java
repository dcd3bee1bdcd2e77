/*
 * Replays one call that passes the captured SnackbarHostState, two nulls, the composer and 6 to
 * g1.w_2.q. Both switch arms are identical, so variant does not change what is drawn.
 */
package com.renvonex.app.ui.screens.profile;

public final class DialogContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final androidx.compose.material3.SnackbarHostState data;

    public DialogContent(androidx.compose.material3.SnackbarHostState data, int variant) {
        this.variant = variant;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // A value of 2 in the low two bits of changed, together with a skipping composer,
                // ends the group early without the call. For example, changed 2 while skipping
                // returns at once, while changed 0 or 1 always makes the call.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.w_2.q(this.data, null, null, composer, 6);
                break;
            default:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.w_2.q(this.data, null, null, composer, 6);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
