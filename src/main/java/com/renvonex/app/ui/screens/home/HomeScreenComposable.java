/*
 * Captures every argument the home card list needs and replays them into HomeCards.renderCards
 * once Compose supplies a Composer. The constructor stores references without copying, so changes
 * the caller makes to the items list, the two lists or the selection set after construction are
 * what renderCards sees. invoke checks only the type of its changed argument and always passes a
 * fixed flags value from k1.b_2.L(1).
 */
package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;

import com.renvonex.app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    public final ArrayList items;
    /**
     * Declared as Object, but the constructor accepts only a List, so the casts back to List in
     * invoke cannot fail for either list field.
     */
    public final Object primaryList;
    public final Object secondaryList;
    public final Set selection;
    public final HomeViewModel viewModel;
    public final ScreenStateHolder screenState;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final kotlin.jvm.functions.Function1 thirdHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final String label;
    public final Function0 thirdAction;
    public final boolean tertiaryFlag;
    public final Function2 content;
    public final kotlin.jvm.functions.Function1 fourthHandler;
    public final kotlin.jvm.functions.Function1 fifthHandler;
    public final kotlin.jvm.functions.Function1 sixthHandler;
    public final String caption;

    /**
     * The argument order must match renderCards. Many neighbours share a type: six Function1
     * handlers, three Function0 actions and two Strings. A swap still compiles but wires the wrong
     * handler.
     */
    public HomeScreenComposable(ArrayList items, List primaryList, List secondaryList, Set selection, HomeViewModel viewModel,
            ScreenStateHolder screenState, boolean primaryFlag, boolean secondaryFlag, kotlin.jvm.functions.Function1 firstHandler,
            kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, Function0 firstAction, Function0 secondAction, String label,
            Function0 thirdAction, boolean tertiaryFlag, Function2 content, kotlin.jvm.functions.Function1 fourthHandler, kotlin.jvm.functions.Function1 fifthHandler,
            kotlin.jvm.functions.Function1 sixthHandler, String caption, int changed) {
        // The changed parameter is not stored, so it has no effect on rendering.
        this.items = items;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.selection = selection;
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.label = label;
        this.thirdAction = thirdAction;
        this.tertiaryFlag = tertiaryFlag;
        this.content = content;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int flags = k1.b_2.L(1);
        // Arguments follow constructor order, with the Composer and flags appended last.
        HomeCards.renderCards(items, (List) this.primaryList, (List) secondaryList, selection, viewModel, screenState,
                primaryFlag, this.secondaryFlag, firstHandler, secondHandler, thirdHandler, firstAction, secondAction,
                label, thirdAction, tertiaryFlag, content, fourthHandler, fifthHandler, sixthHandler, caption,
                currentComposer, flags);
        return Unit.INSTANCE;
    }
}
