/*
 * Writes one fixed value into a single MutableState, chosen by kind and applied each time the
 * action runs. Some kinds set Boolean.TRUE, Boolean.FALSE or null directly. Others go through a
 * DealScreenKt setter with a boolean, and kinds 25 and 26 pass the state with true or false to
 * ab.h0_2.b. Several kinds have the same effect, so within this class they can be swapped without
 * changing behaviour.
 */
package com.renvonex.app.ui.screens.chat;

import java.util.List;

import com.renvonex.app.ui.screens.deals.DealScreenKt;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The state's value type must accept whatever the chosen kind writes: a Boolean, null, or what
     * the called setter stores.
     */
    public StateSetterAction(androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.state;
        // Direct writes are TRUE for kinds 0, 13, 17, 18 and 19; FALSE for 1, 2, 5, 7, 8, 11 and
        // 23; and null for 3, 27 and 28.
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                // setConfirmedFlag gets false for kinds 4 and 24 and true for 15; setRatingFlag
                // gets false for 6 and true for 20 and 21.
                DealScreenKt.setConfirmedFlag(mutableState, false);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                DealScreenKt.setRatingFlag(mutableState, false);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // setDisputeFlag gets false for kinds 9 and 12; setPayingFlag gets false for 10
                // and 22 and true for 14 and 16.
                DealScreenKt.setDisputeFlag(mutableState, false);
                return unit;
            case 10:
                DealScreenKt.setPayingFlag(mutableState, false);
                return unit;
            case 11:
                List list = DealScreenKt.statusLabels;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                DealScreenKt.setDisputeFlag(mutableState, false);
                return unit;
            case 13:
                List list2 = DealScreenKt.statusLabels;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                DealScreenKt.setPayingFlag(mutableState, true);
                return unit;
            case 15:
                DealScreenKt.setConfirmedFlag(mutableState, true);
                return unit;
            case 16:
                DealScreenKt.setPayingFlag(mutableState, true);
                return unit;
            case 17:
                List list3 = DealScreenKt.statusLabels;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                List list4 = DealScreenKt.statusLabels;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                List list5 = DealScreenKt.statusLabels;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                DealScreenKt.setRatingFlag(mutableState, true);
                return unit;
            case 21:
                DealScreenKt.setRatingFlag(mutableState, true);
                return unit;
            case 22:
                DealScreenKt.setPayingFlag(mutableState, false);
                return unit;
            case 23:
                List list6 = DealScreenKt.statusLabels;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                DealScreenKt.setConfirmedFlag(mutableState, false);
                return unit;
            case 25:
                ab.h0_2.b(mutableState, true);
                return unit;
            case 26:
                ab.h0_2.b(mutableState, false);
                return unit;
            case 27:
                mutableState.setValue(null);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            // Any kind outside 0 to 28, including negatives, writes Boolean.FALSE, so an
            // unexpected kind produces no error.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
