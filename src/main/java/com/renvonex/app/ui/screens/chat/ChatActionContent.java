package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.home.HomeCards;

import kotlin.jvm.functions.Function0;

/* Composable content lambda with two flags; caseIndex selects the target function. */
public final class ChatActionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Field roles depend on caseIndex. In case 0, primary and extra hold Function0s. In case 1,
     * primary is a String. In case 2, primary is a w1.s_2 and handler a g1.w1_2.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object handler;
    public final boolean firstFlag;
    public final Function0 action;
    public final Object secondary;
    public final boolean secondFlag;
    public final Object extra;

    /**
     * changedFlags is never stored in any constructor; invoke passes a fixed flags constant for
     * each case instead.
     */
    public ChatActionContent(final String primary, final kotlin.jvm.functions.Function1 handler, final boolean firstFlag, final Function0 action, final Function0 secondary, final boolean secondFlag, final androidx.compose.ui.focus.FocusRequester extra, final int changedFlags) {
        this.caseIndex = 1;
        this.primary = primary;
        this.handler = handler;
        this.firstFlag = firstFlag;
        this.action = action;
        this.secondary = secondary;
        this.secondFlag = secondFlag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Only cases 0 and 1 are explicit. 2 and any other value go to the default branch.
        switch (this.caseIndex) {
            case 1: {
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // home HomeHeader.kt's Search(text, onTextChange, filtersHighlighted, onFilters, onClear, showClear, focusRequester):
                // the restored HomeContent's 7-value Search call; the tree's one composable of these types in this order
                com.renvonex.app.ui.screens.home.HomeHeaderKt.Search((String) this.primary, (kotlin.jvm.functions.Function1) this.handler, this.firstFlag, (Function0) this.action, (Function0) this.secondary, this.secondFlag, (androidx.compose.ui.focus.FocusRequester) this.extra, composer3, k1.b_2.L(1575937));
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // ChatHeaderKt's setBooleanStateHolder(isFlagA, isFlagB, onLlegue, onOcultarLlegue, onActual, onVivo, onCerrar):
                // the same file class and the one (Boolean, Boolean, () -> Unit ×3, (Int) -> Unit, () -> Unit) composable
                ChatHeaderKt.setBooleanStateHolder(this.firstFlag, this.secondFlag, (Function0) this.action, (Function0) this.secondary, (Function0) this.primary, (kotlin.jvm.functions.Function1) this.handler, (Function0) this.extra, composer, k1.b_2.L(1572865));
                return kotlin.Unit.INSTANCE;
            }
            // The default kind is a library restart lambda R8 merged into this class: material3 DatePickerKt's private
            // Year (g1.c3_2.m; g1.w1_2 = DatePickerColors) of a newer material3 that takes the year text as a String
            // (1.3.1's Year takes a content lambda, javap). No caller builds it: it stands as a comment and answers Unit.
            // default: {
            //     final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
            //     ((Number) changedArg).intValue();
            //     g1.c3_2.m((String) this.secondary, (androidx.compose.ui.Modifier) this.primary, this.firstFlag, this.secondFlag, (Function0) this.action, (String) this.extra, (g1.w1_2) this.handler, composer2, k1.b_2.L(49));
            //     return kotlin.Unit.INSTANCE;
            // }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * This fixes caseIndex 2, which is handled by the default branch.
     */
    public ChatActionContent(final String secondary, final androidx.compose.ui.Modifier primary, final boolean firstFlag, final boolean secondFlag, final Function0 action, final String extra, final androidx.compose.material3.DatePickerColors handler, final int changedFlags) {
        this.caseIndex = 2;
        this.secondary = secondary;
        this.primary = primary;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.extra = extra;
        this.handler = handler;
    }

    /**
     * This fixes caseIndex 0. The two flags come first, in HeaderActions order.
     */
    public ChatActionContent(final boolean firstFlag, final boolean secondFlag, final Function0 action, final Function0 secondary, final Function0 primary, final kotlin.jvm.functions.Function1 handler, final Function0 extra, final int changedFlags) {
        this.caseIndex = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.secondary = secondary;
        this.primary = primary;
        this.handler = handler;
        this.extra = extra;
    }
}
