/*
 * Draws the body of one fiscal-profile step chosen by stepIndex. Step 0 is a label built from
 * textoPerfil that carries onOpenOvi. The last step shows fixed text when withoutProfile is set.
 * Every other step shows the entry of stepTexts one position before its own index.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ProfileStepsContent implements kotlin.jvm.functions.Function2 {

    public final int stepIndex;
    public final Function0 onOpenOvi;
    public final List steps;
    public final boolean withoutProfile;
    public final List stepTexts;

    public ProfileStepsContent(int stepIndex, Function0 onOpenOvi, List steps, boolean withoutProfile, List stepTexts) {
        this.stepIndex = stepIndex;
        this.onOpenOvi = onOpenOvi;
        this.steps = steps;
        this.withoutProfile = withoutProfile;
        this.stepTexts = stepTexts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        int index = this.stepIndex;
        // Each branch opens its own replace group with a distinct key, so a change of stepIndex
        // swaps groups instead of reusing one branch's slots for another.
        if (index == 0) {
            androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl2.startReplaceGroup(1221520255);
            String label = ProfileCardComposables.textoPerfil("comun.abrir_ovi", composerImpl2, 0) + " ↗";
            long fontSize = j0.t_2.w(15);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            long color = p7.c_2.b;
            // The modifier passes w1.p_2.a and onOpenOvi through
            // androidx.compose.foundation.a_2.f, then tags the result perfil_fiscal.pasos.ovi so
            // tests can find it.
            g1.ib_2.b(label, androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.a_2.f(w1.p_2.a, false, null, null, this.onOpenOvi, 15), "perfil_fiscal.pasos.ovi"), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597824, 0, 262056);
            composerImpl2.endReplaceGroup();
        } else if (index != kotlin.collections.CollectionsKt.getLastIndex(this.steps) || !this.withoutProfile) {
            androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl3.startReplaceGroup(1221889868);
            // A null from the lookup at index - 1 draws nothing and leaves the group empty.
            String stepText = (String) ab.q_2.D0(index - 1, this.stepTexts);
            if (stepText != null) {
                ProfileCardComposables.textoSimple(stepText, composerImpl3, 0);
            }
            composerImpl3.endReplaceGroup();
        } else {
            androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl4.startReplaceGroup(-99134488);
            ProfileCardComposables.textoSimple(ProfileCardComposables.textoPerfil("pasos.ultimo_sin_perfil", composerImpl4, 0), composerImpl4, 0);
            composerImpl4.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
