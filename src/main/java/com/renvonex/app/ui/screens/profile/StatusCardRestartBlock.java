/*
 * A Compose callback that redraws VerificationStatusCard with the stored colour, title, message,
 * modifier and content. It passes k1.b_2.L of the stored changed, with its low bit set, and
 * defaults unchanged. The changed value it receives is read and discarded.
 */
package com.renvonex.app.ui.screens.profile;

public final class StatusCardRestartBlock implements kotlin.jvm.functions.Function2 {
    public final long color;
    public final String title;
    public final String message;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public StatusCardRestartBlock(long color, String title, String message, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.color = color;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changed | 1 turns a stored 0 into 1 and leaves a stored 3 at 3.
        int flags = k1.b_2.L(this.changed | 1);
        // content is stored as a ComposableLambda and passed cast to Function2, which
        // VerificationStatusCard takes as its content parameter.
        VerificationComposables.VerificationStatusCard(this.color, this.title, this.message, this.modifier, (kotlin.jvm.functions.Function2) this.content, composer, flags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
