/*
 * Composable content built around a SnackbarHostState: unless the composer may skip, it passes the
 * state to g1.w_2.q with two null options and the flag 6. Both $case branches run the same code,
 * so the value given at construction does not affect the output.
 */
package com.renvonex.app.ui.screens.red;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RedWidgetLambda implements Function2 {
    public final int $case;
    public final androidx.compose.material3.SnackbarHostState widget;

    public RedWidgetLambda(androidx.compose.material3.SnackbarHostState widget, int i) {
        this.$case = i;
        this.widget = widget;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch ($case) {
            case 0:
                Composer g = (Composer) obj;
                // The skip test masks the low two bits of the changed flags: flags 6 give 6 & 3 =
                // 2, so a skipping composer jumps to the group end, while flags 5 give 1 and the
                // content is composed again.
                if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g).getSkipping()) {
                    androidx.compose.material3.SnackbarHostState o92 = this.widget;
                    g1.w_2.q(o92, null, null, g, 6);
                } else {
                    ((ComposerImpl) g).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer g2 = (Composer) obj;
                // Same test as the first branch, applied to the second composer reference.
                if ((((java.lang.Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) g2).getSkipping()) {
                    androidx.compose.material3.SnackbarHostState o93 = this.widget;
                    g1.w_2.q(o93, null, null, g2, 6);
                } else {
                    ((ComposerImpl) g2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
