/*
 * A Function2 taking a Composer and an Integer that runs one of two composables again with values
 * captured at construction. The variant field picks the target. The Deal/Turno constructor stores
 * a caller-given variant, and variants 0, 1 and 2 each call DealScreenKt.turnBanner with the same
 * arguments. The other constructor fixes variant 3, which falls into the default branch and calls
 * ReportDialogsKt.moderationActions. subject and extra are shared Object slots whose contents
 * depend on the variant, so invoke casts them to match.
 */
package com.renvonex.app.ui.screens.deals;

import app.armado.ReportDialogsKt;
import com.renvonex.app.data.Turno;
import com.renvonex.app.data.model.Deal;
import kotlin.jvm.functions.Function0;

public final class DealActionLambda3 implements kotlin.jvm.functions.Function2 {

    public final int variant;

    /**
     * Holds a Deal for variants 0-2 and the secondary Function0 for variant 3; if the stored
     * object does not match the variant, the cast in invoke throws ClassCastException.
     */
    public final Object subject;

    public final String text;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final Function0 onAction;

    /**
     * Holds a Turno for variants 0-2 and a String for variant 3.
     */
    public final Object extra;

    public DealActionLambda3(String text, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onAction, Function0 onSecondaryAction, String extraText, int changed) {
        // Fixed to 3 so invoke takes the default branch, whose casts expect the Function0 and
        // String stored in subject and extra.
        this.variant = 3;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onAction = onAction;
        this.subject = onSecondaryAction;
        this.extra = extraText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Deal deal = (Deal) this.subject;
                Turno turno = (Turno) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The turnBanner branches build their flags from the constant 1.
                int changedFlags = k1.b_2.L(1);
                DealScreenKt.turnBanner(deal, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.onAction, turno, composer, changedFlags);
                break;
            case 1:
                Deal deal2 = (Deal) this.subject;
                Turno turno2 = (Turno) this.extra;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = k1.b_2.L(1);
                DealScreenKt.turnBanner(deal2, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.onAction, turno2, composer2, changedFlags2);
                break;
            case 2:
                Deal deal3 = (Deal) this.subject;
                Turno turno3 = (Turno) this.extra;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = k1.b_2.L(1);
                DealScreenKt.turnBanner(deal3, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.onAction, turno3, composer3, changedFlags3);
                break;
            default:
                String label = this.text;
                boolean first = this.firstFlag;
                boolean second = this.secondFlag;
                boolean third = this.thirdFlag;
                Function0 action = this.onAction;
                Function0 secondaryAction = (Function0) this.subject;
                String extraText = (String) this.extra;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The moderationActions branch builds its flags from the constant 24577 instead of
                // 1.
                int changedFlags4 = k1.b_2.L(24577);
                ReportDialogsKt.moderationActions(label, first, second, third, action, secondaryAction, extraText, composer4, changedFlags4);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Only 0, 1 or 2 match the Deal and Turno stored here; any other variant takes the default
     * branch, whose casts need a Function0 in subject and a String in extra.
     */
    public DealActionLambda3(Deal deal, String text, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onAction, Turno turno, int changed, int variant) {
        this.variant = variant;
        this.subject = deal;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onAction = onAction;
        this.extra = turno;
    }
}
