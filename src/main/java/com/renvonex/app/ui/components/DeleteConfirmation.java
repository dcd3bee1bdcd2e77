/*
 * Captures the arguments of one swipeable row and, when invoked with a Composer, forwards them to
 * SwipeActions.SwipeRow with the label slot fixed to "Eliminar". The state, callbacks, Modifier
 * and content pass through unchanged, and invoke returns Unit.
 */
package com.renvonex.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DeleteConfirmation implements Function2 {
    public final boolean $state;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final Function0 $onCancel;
    public final Modifier $modifier;
    public final boolean $visible;
    public final String $text;
    public final Function0 $onAccept;
    public final ComposableLambda $content;
    public final int $flags;

    public DeleteConfirmation(boolean state, Function0 onConfirm, Function0 onDismiss, Function0 onCancel, Modifier modifier,
            boolean visible, String text, Function0 onAccept, ComposableLambda content, int changed, int flags) {
        this.$state = state;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$onCancel = onCancel;
        this.$modifier = modifier;
        this.$visible = visible;
        this.$text = text;
        this.$onAccept = onAccept;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The changed argument of invoke is not used. SwipeRow's flags come from
        // updateChangedFlags on a constant, and the stored $flags travel unchanged as SwipeRow's
        // last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(805306369);
        // The literal fills SwipeRow's sixth parameter, between the Modifier and the visible flag.
        // DeleteConfirmationWithText fills that same slot from a caller-supplied string.
        SwipeActions.SwipeRow(this.$state, this.$onConfirm, this.$onDismiss, this.$onCancel, this.$modifier, "Eliminar", this.$visible,
                this.$text, this.$onAccept, this.$content, composer, updateChangedFlags, this.$flags);
        return Unit.INSTANCE;
    }
}
