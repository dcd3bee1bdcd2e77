/*
 * Redraws a button composable with a captured label, enabled flag and click action each time
 * Compose calls it with a Composer and an Integer, and always returns Unit.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.red.barrio.RedBarrioKt;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 draws actionButton and kind 1 draws VerTodosButton; the constructor used decides which.
 */
public final class ProfileSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Used differently by kind: kind 0 hands it unchanged to actionButton as the last argument,
     * while kind 1 sets bit 0 and passes it through k1.b_2.L.
     */
    public final int changed;
    public final Function0 action;
    public final boolean enabled;
    public final String text;

    // the fourth argument is not stored
    public ProfileSectionContent(String str, boolean z, Function0 function0, int ignored, int i) {
        this.kind = 0;
        this.text = str;
        this.enabled = z;
        this.action = function0;
        this.changed = i;
    }

    /**
     * Kind 1 takes no ignored argument; otherwise it fills the fields the same way as kind 0.
     */
    public ProfileSectionContent(String str, boolean z, Function0 function0, int i) {
        this.kind = 1;
        this.text = str;
        this.enabled = z;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 builds its flags from the constant 1 rather than from changed.
                int flags = k1.b_2.L(1);
                OnvoPaymentScreens.actionButton(this.text, this.enabled, this.action, composer, flags, this.changed);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // VerTodosButton takes the flags first and the composer third, unlike the argument
                // order of actionButton.
                RedBarrioKt.VerTodosButton(k1.b_2.L(this.changed | 1), this.text, composer2, this.action, this.enabled);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
