/*
 * Composable content lambda that renders its stored text through one of five composables chosen by
 * kind, passing its stored int along. Kind 0 calls android.support.v4.media.session.a_2.r. Kinds 1
 * to 3 call sectionTitle, textoSimple and EtiquetaMayuscula with a flag derived from value. Every
 * other kind calls receiptSection with both value and text.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.screens.profile.ProfileCardComposables;
import com.renvonex.app.ui.screens.red.InvitadosUi;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HomeActionLambda3 implements Function2 {
    public final int kind;
    public final int value;
    public final String text;

    /**
     * Sets kind 4, which reaches the default receiptSection branch; the third argument is not
     * stored.
     */
    public HomeActionLambda3(int value, String text, int i11) {
        this.kind = 4;
        this.value = value;
        this.text = text;
    }

    /**
     * Sets kind 0; the third argument is not stored.
     */
    public HomeActionLambda3(String str, int i10, int i11) {
        this.kind = 0;
        this.text = str;
        this.value = i10;
    }

    /**
     * The byte parameter only tells this overload apart from the one above, so here the third int
     * becomes the kind.
     */
    public HomeActionLambda3(String str, int i10, int i11, byte b10) {
        this.kind = i11;
        this.text = str;
        this.value = i10;
    }

    @Override
    public final Object invoke(Object p02, Object p12) {
        switch (this.kind) {
            case 0: {
                ((Number) p12).intValue();
                // Kind 0 ignores value for the flag and passes the fixed 7 to k1.b_2.L, while
                // still giving value to the callee.
                int changed = k1.b_2.L(7);
                android.support.v4.media.session.a_2.r(this.value, changed, this.text, (Composer) p02);
                break;
            }
            case 1: {
                ((Number) p12).intValue();
                // The low bit is forced on before k1.b_2.L, so a value of 6 goes in as 7 and 7
                // stays 7.
                int changed = k1.b_2.L(this.value | 1);
                EmptyStateCardKt.sectionTitle(this.text, (Composer) p02, changed);
                break;
            }
            case 2: {
                ((Number) p12).intValue();
                int changed = k1.b_2.L(this.value | 1);
                ProfileCardComposables.textoSimple(this.text, (Composer) p02, changed);
                break;
            }
            case 3: {
                ((Number) p12).intValue();
                int changed = k1.b_2.L(this.value | 1);
                InvitadosUi.EtiquetaMayuscula(this.text, (Composer) p02, changed);
                break;
            }
            default: {
                ((Number) p12).intValue();
                // The default branch passes a fixed 1 to k1.b_2.L, so here value only reaches
                // receiptSection as its first argument.
                int changed = k1.b_2.L(1);
                // m7.z1_2 = ErrandScreensKt: receiptSection(monto, reciboUrl), its one (Int, String) composable; R8's order was (value, changed, text, composer)
                app.syteto.ui.ErrandScreensKt.receiptSection(this.value, this.text, (Composer) p02, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
