/*
 * Holds fifteen values for the chat header. When the composer calls it with a composer and a
 * change word, it passes them straight to ChatScreenKt.ChatHeader and answers Unit. Nothing is
 * computed: the constructor only copies, and each invoke repeats the same call with the stored
 * values, so the header always sees exactly what was captured at construction.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call to the chat header (ChatScreenKt.ChatHeader: the one composable of these fifteen
 * value types in this order) with fifteen captured values. All three kinds make the identical call,
 * so kind currently changes nothing. The restored call carried one changed word; the header's
 * second word (values 11-15) is passed as 0 ("uncertain": the header compares them itself).
 */
public final class ChatContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch branch in invoke; every branch makes the same call, so any int value
     * gives the same result, including values outside 0 and 1.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final Function0 onFourth;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onFifth;
    public final Function0 onSeventh;
    public final kotlin.jvm.functions.Function3 onValue;
    public final String detail;
    public final kotlin.jvm.functions.Function1 onEighth;
    public final kotlin.jvm.functions.Function1 onSixth;
    public final boolean enabled;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 onThird;
    public final String title;
    public final String footer;

    /**
     * Parameters come in the header's argument order, not the field order. changed is accepted but
     * never stored, so whatever the caller passes here has no effect on what invoke sends.
     */
    public ChatContentLambda(String title, String subtitle, String detail, String footer, boolean enabled, kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function1 onThird, Function0 onFourth, kotlin.jvm.functions.Function3 onValue, kotlin.jvm.functions.Function1 onFifth, kotlin.jvm.functions.Function1 onSixth, Function0 onSeventh, boolean flag, kotlin.jvm.functions.Function1 onEighth, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onValue = onValue;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.flag = flag;
        this.onEighth = onEighth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or this cast throws ClassCastException before any
        // branch runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.kind) {
            case 0: {
                ((Integer) changedArg).getClass();
                int changed = k1.b_2.L(3073);
                // Both int words come from k1.b_2.L with the fixed inputs 3073 and 0, whatever
                // changedArg holds.
                ChatScreenKt.ChatHeader(this.title, this.subtitle, this.detail, this.footer, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onValue, this.onFifth, this.onSixth, this.onSeventh, this.flag, this.onEighth, composer, changed, k1.b_2.L(0));
                break;
            }
            case 1: {
                ((Integer) changedArg).getClass();
                int changed = k1.b_2.L(3073);
                ChatScreenKt.ChatHeader(this.title, this.subtitle, this.detail, this.footer, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onValue, this.onFifth, this.onSixth, this.onSeventh, this.flag, this.onEighth, composer, changed, k1.b_2.L(0));
                break;
            }
            default: {
                ((Integer) changedArg).getClass();
                int changed = k1.b_2.L(3073);
                ChatScreenKt.ChatHeader(this.title, this.subtitle, this.detail, this.footer, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onValue, this.onFifth, this.onSixth, this.onSeventh, this.flag, this.onEighth, composer, changed, k1.b_2.L(0));
                break;
            }
        }
        // Unit is the Function2 result the caller expects; the header's output goes through the
        // composer, not through this return.
        return kotlin.Unit.INSTANCE;
    }
}
