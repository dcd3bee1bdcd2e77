/*
 * No-argument callback that forwards its stored text to a one-argument callback and returns Unit;
 * both id branches do the same thing.
 */
package com.renvonex.app.ui.screens.home;

import kotlin.jvm.functions.Function0;

public final class StringActionCallback implements Function0 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final String $text;
    public final int $id;

    /**
     * The parameters come in the order text, id, callback, which differs from the field order.
     */
    public StringActionCallback(String text, int id, kotlin.jvm.functions.Function1 callback) {
        this.$id = id;
        this.$text = text;
        this.$callback = callback;
    }

    public final Object invoke() {
        switch (this.$id) {
            default: {
                this.$callback.invoke((Object) this.$text);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
        }
        this.$callback.invoke((Object) this.$text);
        return kotlin.Unit.INSTANCE;
    }
}
