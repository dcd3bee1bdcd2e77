/*
 * Defers a call to ProfileScreenKt2.ServiceAreaCard with a stored list, flag, title and action, so
 * it can run later as a two-argument composable body. Both kinds make the same call, so kind
 * changes nothing in what is rendered.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfileListLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final List items;
    public final int kind;
    public final Function0 onAction;
    public final String title;

    /**
     * The last int becomes kind, and the list, flag, title and action are kept in the same order
     * the call later needs.
     */
    public ProfileListLambda(List list, boolean z, String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.enabled = z;
        this.title = str;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                // A fixed 3073 goes to k1.b_2.L whatever int arrives. The second argument is only
                // checked to be a Number, and a null there throws on getClass.
                int L = k1.b_2.L(3073);
                ProfileScreenKt2.ServiceAreaCard(this.items, this.enabled, this.title, this.onAction, composer, L);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).getClass();
                int L2 = k1.b_2.L(3073);
                ProfileScreenKt2.ServiceAreaCard(this.items, this.enabled, this.title, this.onAction, composer2, L2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
