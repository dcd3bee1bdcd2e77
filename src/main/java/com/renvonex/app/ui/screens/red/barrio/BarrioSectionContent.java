/*
 * Passes its captured selected flag, text, enabled flag and content to RedBarrioKt.Panel with the
 * current composer.
 */
package com.renvonex.app.ui.screens.red.barrio;

public final class BarrioSectionContent implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final kotlin.jvm.functions.Function1 content;
    public final boolean enabled;
    public final boolean selected;
    public final String text;

    public BarrioSectionContent(boolean selected, String text, boolean enabled, kotlin.jvm.functions.Function1 content, int changed) {
        this.selected = selected;
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        ((Integer) changedArg).intValue();
        int flags = k1.b_2.L(this.changed | 1);
        RedBarrioKt.Panel(this.selected, this.text, this.enabled, this.content, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
