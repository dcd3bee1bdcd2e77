package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.ui.screens.chat.ChatBarContent;
import com.renvonex.app.ui.screens.solicitudes.SolicitudesComposables;

import components.ButtonSlots;
import app.auth.sign.SideEffectAction;
import components.TitleSlots;
import elements.ElementSlots;
import elements.ElementStates;
import kotlin.jvm.functions.Function0;

/**
 * One class covers several buttons chosen by mode, and each case repeats the same skip check. Any
 * mode above 6 takes the default branch.
 */
public final class BarrioButtonsComposable implements pb.m_2 {
    public final int mode;
    public final Function0 onClick;
    public final k1.c1 enabledState;

    public BarrioButtonsComposable(Function0 onClick, k1.c1 enabledState, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        k1.n_2 composer = (k1.n_2) arg;
        // In modes 0, 1, 2, 4 and default, the third argument is the negated enabledState, so a
        // true state turns the button off.
        switch (this.mode) {
            case 0: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, BarrioTextStyles.markerLambda, composer, 805306368, 506);
                return za.d0_2.a;
            }
            case 1: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, MapLocationFactory.calloutLambda, composer, 805306368, 506);
                return za.d0_2.a;
            }
            case 2: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, MapLocationFactory.bodyStyle, composer, 805306368, 506);
                return za.d0_2.a;
            }
            case 3: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                // While enabledState is true, mode 3 emits nothing at all rather than a disabled
                // button. When the button is shown, its third argument is false.
                if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
                    g1.w_2.v(this.onClick, null, false, null, null, null, SolicitudesComposables.emailSlot, composer, 805306368, 510);
                }
                return za.d0_2.a;
            }
            case 4: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                g1.w_2.v(this.onClick, null, !((Boolean) this.enabledState.getValue()).booleanValue(), null, null, null, ButtonSlots.actionSlot, composer, 805306368, 506);
                return za.d0_2.a;
            }
            case 5: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                // Mode 5 builds no button itself. It nests a ChatBarContent (mode 1) inside the
                // titled container and passes onClick and enabledState through.
                g1.t_2.b(TitleSlots.titleSlot, null, null, s1.c_2.f(-1674050740, composer, new ChatBarContent(this.onClick, this.enabledState, 1)), 0.0F, null, null, composer, 3078, 246);
                return za.d0_2.a;
            }
            case 6: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                k1.s_2 composerImpl2 = (k1.s_2) composer;
                composerImpl2.d0(1628546710);
                // Only onClick is checked. enabledState is captured by the first SideEffectAction
                // and never compared, so it must stay the same state object for this slot.
                boolean onClickChanged = composerImpl2.g(this.onClick);
                Object remembered = composerImpl2.Q();
                if (onClickChanged || remembered == k1.m_2.a) {
                    remembered = new SideEffectAction(this.onClick, this.enabledState, 13);
                    composerImpl2.o0(remembered);
                }
                Function0 action = (Function0) remembered;
                composerImpl2.q(false);
                // Unlike the other modes, the third argument here is fixed at false.
                g1.w_2.v(action, null, false, null, null, null, ElementSlots.chipLambda, composerImpl2, 805306368, 510);
                return za.d0_2.a;
            }
            default: {
                if ((((Number) changed).intValue() & 3) == 2) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return za.d0_2.a;
                    }
                }
                // The default branch reads the flag through ElementStates.readFlag rather than
                // getValue.
                g1.w_2.v(this.onClick, null, !ElementStates.readFlag(this.enabledState), null, null, null, ElementSlots.buttonSlot, composer, 805306368, 506);
                return za.d0_2.a;
            }
        }
    }
}
