/*
 * Function2 that runs UiHelpersKt.DealCard again with twelve values captured once: a Deal, a
 * title, a Pair, three flags and six Function0 actions. invoke uses its first argument as the
 * Composer and does not read the second, so each call draws the card from the same captured
 * content.
 */
package com.renvonex.app.ui.screens.deals;

import app.util.UiHelpersKt;
import com.renvonex.app.data.model.Deal;
import kotlin.jvm.functions.Function0;

public final class DealCardRecompose implements kotlin.jvm.functions.Function2 {

    public final Deal deal;

    public final String title;

    /**
     * Passed to DealCard unchanged; nothing here fixes or checks its element types.
     */
    public final kotlin.Pair pair;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final Function0 onFirstAction;

    public final Function0 onSecondAction;

    public final Function0 onThirdAction;

    public final Function0 onFourthAction;

    public final Function0 onFifthAction;

    public final Function0 onSixthAction;

    public DealCardRecompose(Deal deal, String title, kotlin.Pair pair, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, int changed) {
        this.deal = deal;
        this.title = title;
        this.pair = pair;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always passes 1, whatever changed value the constructor received, and 0 as the second changed word
        // (DealCard's 12 values take two). The six actions are passed on in the order they were given.
        int changedFlags = k1.b_2.L(1);
        // The Composer cast throws ClassCastException if the first argument is not a Composer.
        UiHelpersKt.DealCard(this.deal, this.title, this.pair, this.firstFlag, this.secondFlag, this.thirdFlag, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, this.onSixthAction, (androidx.compose.runtime.Composer) obj, changedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
