/*
 * A composable content lambda that remembers a ResetStateAction over the visibility state. It
 * passes that action, together with CompartirButton content for the share sheet wrapped by
 * s1.c_2.f, to g1.w_2.v.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedBarrios;

import kotlin.jvm.functions.Function0;

public final class CompartirLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState estadoVisible;
    public final RedBarrios.HojaDeCompartir hoja;

    public CompartirLambda(androidx.compose.runtime.MutableState mutableState, RedBarrios.HojaDeCompartir hojaDeCompartir) {
        this.estadoVisible = mutableState;
        this.hoja = hojaDeCompartir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body is skipped only when bits 0–1 of the mask equal 2 and the composer reports it
        // is skipping. For example, a mask of 2 or 6 while skipping jumps to the group end, and a
        // mask of 1 always runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1567280978);
            Object rememberedValue = composerImpl.rememberedValue();
            // Nothing is compared here, so the action is built on the first run of this group and
            // then reused. It keeps the estadoVisible instance it was created with even if a later
            // lambda holds a different one.
            if (rememberedValue == k1.m_2.a) {
                rememberedValue = new ResetStateAction(this.estadoVisible, 17);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.endReplaceGroup();
            // hoja is read on every non-skipped run, so the button content reflects the current
            // sheet even though the action is cached.
            g1.w_2.v(function0, null, false, null, null, null, s1.c_2.f(-1123688654, composerImpl, new CompartirButton(this.hoja)), composerImpl, 805306374, 510);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
