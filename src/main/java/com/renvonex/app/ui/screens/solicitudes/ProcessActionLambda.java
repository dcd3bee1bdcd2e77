package com.renvonex.app.ui.screens.solicitudes;

import kotlin.jvm.functions.Function0;

/**
 * Renders an action button. In mode 0 target must be a Function0; in any other mode it must be a
 * SolicitudProcessViewModel, or the cast throws ClassCastException.
 */
public final class ProcessActionLambda implements pb.m_2 {
    public final int mode;
    public final Object target;

    public ProcessActionLambda(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                k1.n_2 composer = (k1.n_2) obj;
                k1.s_2 composerImpl;
                // Only when the low two bits of the second argument equal 2 and E() is true does
                // W() run instead of the button.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                    composerImpl.W();
                } else {
                    g1.w_2.v((Function0) this.target, null, false, null, null, null, SolicitudSlots.buttonContent, composer, 805306368, 510);
                }
                return za.d0_2.a;
            }
            default: {
                k1.n_2 composer2 = (k1.n_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                SolicitudProcessViewModel solicitudProcessViewModel = (SolicitudProcessViewModel) this.target;
                k1.s_2 composerImpl2;
                if ((intValue2 & 3) == 2 && (composerImpl2 = (k1.s_2) composer2).E()) {
                    composerImpl2.W();
                } else {
                    k1.s_2 composerImpl3 = (k1.s_2) composer2;
                    // The callback is rebuilt only when i(viewModel) is true or the stored value
                    // equals k1.m_2.a; otherwise the object from Q() is reused.
                    composerImpl3.d0(-1155531733);
                    boolean changed = composerImpl3.i(solicitudProcessViewModel);
                    Object objRememberedValue = composerImpl3.Q();
                    if (changed || objRememberedValue == k1.m_2.a) {
                        // Mode 1 gives a callback that calls clear() on the view model.
                        objRememberedValue = new ViewModelActionCallback(solicitudProcessViewModel, 1);
                        composerImpl3.o0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composerImpl3.q(false);
                    g1.w_2.v(function0, null, false, null, null, null, ScreenSlots.actionButtonContent, composerImpl3, 805306368, 510);
                }
                return za.d0_2.a;
            }
        }
    }
}
