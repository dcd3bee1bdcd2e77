/*
 * Keeps the text, time, count and flag words for one LiveStatusLine call and, when invoked with a
 * Composer, calls ChatDealBlocksKt.LiveStatusLine with them; the second argument is unused and
 * Unit is returned.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatScreenRecomposer implements Function2 {
    public final String text;
    public final long time;
    public final int count;
    public final int changed;
    public final int defaults;

    public ChatScreenRecomposer(String text, long time, int count, int changed, int defaults) {
        this.text = text;
        this.time = time;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The stored changed bits are OR-ed with 1 first, e.g. changed 6 becomes 7, while defaults
        // passes through untouched.
        int flags = k1.b_2.L(changed | 1);
        ChatDealBlocksKt.LiveStatusLine(text, time, count, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
