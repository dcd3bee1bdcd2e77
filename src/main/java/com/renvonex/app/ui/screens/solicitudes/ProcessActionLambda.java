/*
 * Composable content with two modes over one untyped target. Mode 0 treats target as a Function0
 * and passes it straight to g1.w_2.v with SolicitudSlots.buttonContent. Any other mode treats
 * target as a SolicitudProcessViewModel and passes a remembered ViewModelActionCallback with
 * ScreenSlots.actionButtonContent.
 */
package com.renvonex.app.ui.screens.solicitudes;

import kotlin.jvm.functions.Function0;

public final class ProcessActionLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * The required type depends on mode. A mismatched object fails its cast when the body runs.
     */
    public final Object target;

    public ProcessActionLambda(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The Function0 is passed as given with no remember, so the caller controls
                    // its identity across recompositions.
                    g1.w_2.v((Function0) this.target, null, false, null, null, null, SolicitudSlots.buttonContent, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // The cast comes before the skip check, so a wrong target type throws even on a
                // pass that would be skipped.
                SolicitudProcessViewModel solicitudProcessViewModel = (SolicitudProcessViewModel) this.target;
                androidx.compose.runtime.ComposerImpl composerImpl2;
                if ((intValue2 & 3) == 2 && (composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                    composerImpl3.startReplaceGroup(-1155531733);
                    // The ViewModelActionCallback (mode 1, which calls clear on the view model) is
                    // rebuilt only when the view model instance changed or the slot holds
                    // k1.m_2.a. Otherwise the stored one is reused.
                    boolean changed = composerImpl3.changedInstance(solicitudProcessViewModel);
                    Object objRememberedValue = composerImpl3.rememberedValue();
                    if (changed || objRememberedValue == k1.m_2.a) {
                        objRememberedValue = new ViewModelActionCallback(solicitudProcessViewModel, 1);
                        composerImpl3.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composerImpl3.endReplaceGroup();
                    g1.w_2.v(function0, null, false, null, null, null, ScreenSlots.actionButtonContent, composerImpl3, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
