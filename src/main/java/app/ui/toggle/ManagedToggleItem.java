/*
 * Clickable node for a two-state toggle. It keeps a checked flag and a change callback, and builds
 * its click action as a DispatchAction from the callback and the initial checked value. It reports
 * On or Off through the toggleState semantics key.
 */
package app.ui.toggle;

import app.dispatch.ClickableBase;

import app.tasks.DispatchAction;

import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsScope;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import toggles.ToggleState;

import listeners.StateListener;

import kotlin.jvm.functions.Function1;

import reflect.SemanticsAccessor;

public final class ManagedToggleItem extends ClickableBase {
    public boolean checked;
    public Function1 onCheckedChange;
    public final StateListener stateListener;

    public ManagedToggleItem(boolean z10, MutableInteractionSource disposable, boolean z11, SemanticsConfig semanticsConfig, Function1 function1) {
        // z10 is a primitive boolean passed by value, so the DispatchAction keeps the initial
        // checked state; assigning checked later does not reach it.
        super(disposable, null, false, z11, null, semanticsConfig, new DispatchAction(function1, z10, 2));
        this.checked = z10;
        this.onCheckedChange = function1;
        this.stateListener = new StateListener(this, 1);
    }

    @Override // app.dispatch.ClickableBase
    public final void drawSwitch(SemanticsScope semanticsScope) {
        // This is read when semantics are built, so the reported state follows the current checked
        // field rather than the constructor value.
        ToggleState toggleState = this.checked ? ToggleState.On : ToggleState.Off;
        SemanticsAccessor[] accessors = SemanticsActions.accessors;
        SemanticsKey semanticsKey = SemanticsKeys.toggleState;
        SemanticsAccessor semanticsAccessor = SemanticsActions.accessors[24];
        semanticsKey.set(semanticsScope, toggleState);
    }
}
