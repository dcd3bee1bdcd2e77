/*
 * Builds one of several composable contents, picked by the mode fixed at construction, from the
 * same onClick callback and enabledState. Modes 0, 1, 2, 4 and the default pass onClick, the
 * inverse of the state's flag and a fixed slot lambda to g1.w_2.v. Mode 3 makes that call only
 * while the flag is false. Mode 5 wraps both values in a ChatBarContent for g1.t_2.b. Mode 6
 * passes a remembered SideEffectAction instead of onClick.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.ui.screens.chat.ChatBarContent;
import com.renvonex.app.ui.screens.solicitudes.SolicitudesComposables;

import components.ButtonSlots;
import app.auth.sign.SideEffectAction;
import components.TitleSlots;
import elements.ElementSlots;
import elements.ElementStates;
import kotlin.jvm.functions.Function0;

public final class BarrioButtonsComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Chosen once in the constructor; any value other than 0 to 6, negative ones included, falls
     * to the default branch.
     */
    public final int mode;
    public final Function0 onClick;
    /**
     * Must hold a Boolean, because modes 0 to 4 cast its value; a null or non-Boolean value throws
     * there. Reading it during composition makes Compose recompose this content when it changes,
     * while mode 6 hands the state object itself to the cached action.
     */
    public final androidx.compose.runtime.MutableState enabledState;

    public BarrioButtonsComposable(Function0 onClick, androidx.compose.runtime.MutableState enabledState, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        switch (this.mode) {
            case 0: {
                // When the low two bits of changed equal 2 and the composer is skipping,
                // skipToGroupEnd skips the rest of the group and Unit is returned at once; every
                // branch starts with this same check.
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The flag is negated, so a state of true passes false as the third argument and
                // false passes true; among modes 0, 1, 2 and 4 only the slot lambda, here
                // BarrioTextStyles.markerLambda, differs.
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, BarrioTextStyles.markerLambda, composer, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, MapLocationFactory.calloutLambda, composer, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, MapLocationFactory.bodyStyle, composer, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Here the state decides whether g1.w_2.v is called at all: with the flag false
                // the call gets a fixed false and SolicitudesComposables.emailSlot, and with it
                // true this branch emits nothing and returns Unit.
                if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                    g1.w_2.v(this.onClick, null, false, null, null, null, SolicitudesComposables.emailSlot, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, ButtonSlots.actionSlot, composer, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // A new ChatBarContent with the same onClick and enabledState (its own mode 1) is
                // built on each pass and given to s1.c_2.f under a fixed key; the result goes to
                // g1.t_2.b along with TitleSlots.titleSlot.
                g1.t_2.b(TitleSlots.titleSlot, null, null, s1.c_2.f(-1674050740, composer, new ChatBarContent(this.onClick, this.enabledState, 1)), 0.0F, null, null, composer, 3078, 246);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl2.startReplaceGroup(1628546710);
                boolean onClickChanged = composerImpl2.changed(this.onClick);
                Object remembered = composerImpl2.rememberedValue();
                // A SideEffectAction (its kind 13) is built only when onClick differs from the
                // last composition or the slot still holds k1.m_2.a. A new enabledState object
                // alone does not rebuild it, so the cached action keeps the state it was first
                // given.
                if (onClickChanged || remembered == k1.m_2.a) {
                    remembered = new SideEffectAction(this.onClick, this.enabledState, 13);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composerImpl2.endReplaceGroup();
                g1.w_2.v(action, null, false, null, null, null, ElementSlots.chipLambda, composerImpl2, 805306368, 510);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Reads the flag through ElementStates.readFlag instead of a Boolean cast, then
                // negates it the way modes 0 to 4 do.
                g1.w_2.v(this.onClick, null, !ElementStates.readFlag(this.enabledState), null, null, null, ElementSlots.buttonSlot, composer, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
