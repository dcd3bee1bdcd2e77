/*
 * Composable body with four behaviours chosen by mode, each built around the stored text. Mode 0
 * adds padding 12 and a colour picked by a check on the composer. Mode 1 passes size 12. Mode 2
 * first maps the text through CategoryStore.label. Any other mode hands the text to l7.j1_2.a.
 * Every branch starts with the same skip check.
 */
package com.renvonex.app.ui.screens.solicitudes;

import com.renvonex.app.data.CategoryStore;

public final class LabelTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values other than 0, 1 and 2 take the default branch.
     */
    public final int mode;
    public final String text;

    /**
     * The constructor takes the text first and the mode second, the reverse of field order.
     */
    public LabelTextLambda(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Shared skip rule: when the low two bits of the changed value equal 2 and the
                // ComposerImpl is skipping, the group is ended without calling anything else.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    float padding = 12;
                    // The modifier comes from androidx.compose.foundation.layout.a_2.n applied to
                    // w1.p_2.a with the padding value 12.
                    androidx.compose.ui.Modifier modifier2Padding = androidx.compose.foundation.layout.a_2.n(w1.p_2.a, padding);
                    long jTextSize = j0.t_2.w(13);
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                    // The replace group with key 2039264112 wraps only the colour choice, so the
                    // slots it reads stay separate from the call after it.
                    composerImpl2.startReplaceGroup(2039264112);
                    // Uses p7.c_2.t when h1_2.K returns true for this composer, and p7.c_2.u
                    // otherwise.
                    long primaryText = androidx.glance.appwidget.protobuf.h1_2.K(composerImpl2) ? p7.c_2.t : p7.c_2.u;
                    composerImpl2.endReplaceGroup();
                    g1.ib_2.b(this.text, modifier2Padding, primaryText, jTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    long jTextSize2 = j0.t_2.w(12);
                    g1.ib_2.b(this.text, null, 0L, jTextSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262126);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl4;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    // In this mode the text is a category key. It is passed through
                    // CategoryStore.INSTANCE.label first, and no size value is given (0L).
                    g1.ib_2.b(CategoryStore.INSTANCE.label(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    // The default branch passes the raw text and the constants 28, 48 and 12 to
                    // l7.j1_2.a.
                    l7.j1_2.a(28, 48, 12, this.text, composer4, null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
