/*
 * Wraps a call to AvisoContent.camyAnimation as a two-argument function that takes a Composer and
 * a Number, so the call can be replayed later with the same captured enabled, visible, modifier,
 * content and click values. Both switch branches make the identical call, so the value of variant
 * does not change what is drawn.
 */
package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileBannerLambda implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final boolean visible;
    public final androidx.compose.ui.Modifier item;
    public final kotlin.jvm.functions.Function1 content;
    public final Function0 onClick;
    /**
     * Passed to the callee only after its lowest bit is set and the result is run through
     * k1.b_2.L; for example, flags 4 becomes 5 before that step.
     */
    public final int flags;

    public ProfileBannerLambda(boolean enabled, boolean visible, androidx.compose.ui.Modifier item, kotlin.jvm.functions.Function1 content, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.visible = visible;
        this.item = item;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 a Number, or these casts throw
                // ClassCastException.
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed = k1.b_2.L(flags | 1);
                AvisoContent.camyAnimation(this.enabled, this.visible, this.item, this.content, this.onClick, composer, changed);
                break;
            default:
                final Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                final int changed2 = k1.b_2.L(flags | 1);
                AvisoContent.camyAnimation(this.enabled, this.visible, this.item, this.content, this.onClick, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
