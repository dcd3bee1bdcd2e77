/*
 * Clickable node whose semantics report a checked flag through SemanticsActions.setChecked; all
 * click behaviour comes from the arguments it forwards to ClickableBase.
 */
package app.ui.toggle;

import app.dispatch.ChatLambda;
import app.dispatch.ClickableBase;

import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsScope;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

public final class ToggleItem extends ClickableBase {
    /**
     * The constructor doesn't set this field, so it is false until assigned.
     */
    public boolean checked;

    @Override // app.dispatch.ClickableBase
    public final void drawSwitch(SemanticsScope semanticsScope) {
        SemanticsActions.setChecked(semanticsScope, this.checked);
    }

    public ToggleItem(MutableInteractionSource disposable, ChatLambda chatLambda, boolean z10, boolean z11, String str, SemanticsConfig semanticsConfig, Function0 function0) {
        super(disposable, chatLambda, z10, z11, str, semanticsConfig, function0);
    }
}
