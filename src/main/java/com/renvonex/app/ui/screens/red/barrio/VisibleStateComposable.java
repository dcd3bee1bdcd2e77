/*
 * Remembers one ResetStateAction (its kind 13) over visibleState and passes it to g1.w_2.v,
 * together with BarrioTextStyles.subtitleStyle and a fixed false.
 */
package com.renvonex.app.ui.screens.red.barrio;

import kotlin.jvm.functions.Function0;

public final class VisibleStateComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Never read here; it only goes into the ResetStateAction, so a change to its value does not
     * by itself recompose this content.
     */
    public final androidx.compose.runtime.MutableState visibleState;

    public VisibleStateComposable(androidx.compose.runtime.MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
        // The replace group, under its fixed key, wraps only the remembered slot and is closed
        // before g1.w_2.v runs.
        composerImpl2.startReplaceGroup(560436256);
        Object remembered = composerImpl2.rememberedValue();
        // The action is created only while the slot holds k1.m_2.a. No inputs are checked, so the
        // first ResetStateAction is reused for as long as the slot lives.
        if (remembered == k1.m_2.a) {
            remembered = new ResetStateAction(this.visibleState, 13);
            composerImpl2.updateRememberedValue(remembered);
        }
        Function0 action = (Function0) remembered;
        composerImpl2.endReplaceGroup();
        // The third argument is always false here, unlike the state-driven flag in
        // BarrioButtonsComposable.
        g1.w_2.v(action, null, false, null, null, null, BarrioTextStyles.subtitleStyle, composerImpl2, 805306374, 510);
        return kotlin.Unit.INSTANCE;
    }
}
