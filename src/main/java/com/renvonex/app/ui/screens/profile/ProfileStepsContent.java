package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Draws the text for one step by its position. Position 0 is the Ovi link, and the other positions
 * read stepTexts shifted by one.
 */
public final class ProfileStepsContent implements pb.m_2 {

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
        k1.n_2 composer = (k1.n_2) obj;
        // When the low two bits equal 2 and E() is true, W() is called and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            k1.s_2 composerImpl = (k1.s_2) composer;
            if (composerImpl.E()) {
                composerImpl.W();
                return za.d0_2.a;
            }
        }
        int index = this.stepIndex;
        if (index == 0) {
            k1.s_2 composerImpl2 = (k1.s_2) composer;
            composerImpl2.d0(1221520255);
            String label = ProfileTextUi.localized("comun.abrir_ovi", composerImpl2) + " ↗";
            long fontSize = j0.t_2.w(15);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            long color = p7.c_2.b;
            g1.ib_2.b(label, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.f(w1.p_2.a, false, null, null, this.onOpenOvi, 15), "perfil_fiscal.pasos.ovi"), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 1597824, 0, 262056);
            composerImpl2.q(false);
        } else if (index != ab.r_2.V(this.steps) || !this.withoutProfile) {
            k1.s_2 composerImpl3 = (k1.s_2) composer;
            composerImpl3.d0(1221889868);
            // Offset by one because position 0 has no entry: index 3 reads stepTexts[2]. A null
            // result draws nothing.
            String stepText = (String) ab.q_2.D0(index - 1, this.stepTexts);
            if (stepText != null) {
                ProfileTextUi.stepText(stepText, composerImpl3, 0);
            }
            composerImpl3.q(false);
        } else {
            k1.s_2 composerImpl4 = (k1.s_2) composer;
            composerImpl4.d0(-99134488);
            ProfileTextUi.stepText(ProfileTextUi.localized("pasos.ultimo_sin_perfil", composerImpl4), composerImpl4, 0);
            composerImpl4.q(false);
        }
        return za.d0_2.a;
    }
}
