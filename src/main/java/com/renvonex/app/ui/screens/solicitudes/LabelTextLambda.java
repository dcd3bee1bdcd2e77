package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.data.CategoryStore;

/**
 * Draws a text label; mode picks the style. Modes 0 and 1 set a text size, mode 2 shows a category
 * label, and any other mode passes text to l7.j1_2.a.
 */
public final class LabelTextLambda implements pb.m_2 {
    public final int mode;
    public final String text;

    public LabelTextLambda(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                k1.n_2 composer = (k1.n_2) obj;
                k1.s_2 composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                    composerImpl.W();
                } else {
                    float padding = 12;
                    androidx.compose.ui.Modifier modifier2Padding = androidx.compose.foundation.layout.a_2.n(w1.p_2.a, padding);
                    long jTextSize = j0.t_2.w(13);
                    k1.s_2 composerImpl2 = (k1.s_2) composer;
                    composerImpl2.d0(2039264112);
                    // The color is chosen between two values by the result of h1_2.K.
                    long primaryText = androidx.glance.appwidget.protobuf.h1_2.K(composerImpl2) ? p7.c_2.t : p7.c_2.u;
                    composerImpl2.q(false);
                    g1.ib_2.b(this.text, modifier2Padding, primaryText, jTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                }
                return za.d0_2.a;
            }
            case 1: {
                k1.n_2 composer2 = (k1.n_2) obj;
                k1.s_2 composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (k1.s_2) composer2).E()) {
                    composerImpl3.W();
                } else {
                    long jTextSize2 = j0.t_2.w(12);
                    g1.ib_2.b(this.text, null, 0L, jTextSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262126);
                }
                return za.d0_2.a;
            }
            case 2: {
                k1.n_2 composer3 = (k1.n_2) obj;
                k1.s_2 composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (k1.s_2) composer3).E()) {
                    composerImpl4.W();
                } else {
                    // text is read as a category key; CategoryStore gives the string shown.
                    g1.ib_2.b(CategoryStore.INSTANCE.label(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return za.d0_2.a;
            }
            default: {
                k1.n_2 composer4 = (k1.n_2) obj;
                k1.s_2 composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (k1.s_2) composer4).E()) {
                    composerImpl5.W();
                } else {
                    l7.j1_2.a(28, 48, 12, this.text, composer4, null);
                }
                return za.d0_2.a;
            }
        }
    }
}
