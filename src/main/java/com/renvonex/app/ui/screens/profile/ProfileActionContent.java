/*
 * Keeps the text, checked flag, enabled flag, click callback and flag words of one row call, and
 * repeats that call when invoked with a composer. Variant 0 draws ZonasScreenComponents.optionRow;
 * any other variant draws ProfileChecklistKt.checklistItem with the same arguments.
 */
package com.renvonex.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileActionContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final String text;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ProfileActionContent(String text, boolean checked, boolean enabled, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.text = text;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the word goes to k1.b_2.L. For example, a captured
                // changed of 6 becomes 7, and 7 stays 7.
                int flags = k1.b_2.L(this.changed | 1);
                ZonasScreenComponents.optionRow(this.text, this.checked, this.enabled, this.onClick, composer, flags, this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = k1.b_2.L(this.changed | 1);
                ProfileChecklistKt.checklistItem(this.text, this.checked, this.enabled, this.onClick, composer2, flags2, this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
