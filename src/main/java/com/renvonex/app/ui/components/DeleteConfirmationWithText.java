/*
 * Performs the same forwarding to SwipeActions.SwipeRow as DeleteConfirmation, except that the
 * label in the sixth slot comes from the caller rather than a literal. The remaining captured
 * values pass through in their stored order, and invoke returns Unit.
 */
package com.renvonex.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DeleteConfirmationWithText implements Function2 {
    public final boolean $state;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onCancel;
    public final Modifier $modifier;
    public final String $showText;
    public final boolean $visible;
    public final String $text;
    public final Function0 $onAccept;
    public final ComposableLambda $content;
    public final int $flags;

    public DeleteConfirmationWithText(boolean state, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, Modifier modifier,
            String showText, boolean visible, String text, Function0 onAccept, ComposableLambda content, int changed, int flags) {
        this.$state = state;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onCancel = onCancel;
        this.$modifier = modifier;
        // $showText goes straight into SwipeRow's label slot with no check, so a null or empty
        // string reaches SwipeRow as given.
        this.$showText = showText;
        this.$visible = visible;
        this.$text = text;
        this.$onAccept = onAccept;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Flags come from a constant through updateChangedFlags. As a result, the changed value
        // handed to invoke has no effect on what SwipeRow receives, and $flags passes through as
        // the final argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
        SwipeActions.SwipeRow(this.$state, this.$onConfirm, this.$onDismiss, this.$onCancel, this.$modifier, this.$showText, this.$visible,
                this.$text, this.$onAccept, this.$content, composer, updateChangedFlags, this.$flags);
        return Unit.INSTANCE;
    }
}
