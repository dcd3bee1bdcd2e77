/*
 * Builds a dismiss control in one of two shapes, chosen by which constructor is used. One shape is
 * a TextButton styled with cancelStyle. The other is an IconButton whose icon is drawn by
 * AjustesNotificacionesContent from the captured $enabled. Both shapes first run the skip check
 * and then hand $onDismiss to the button as its first argument.
 */
package com.renvonex.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;

import app.tasks.ButtonComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DismissibleAction implements Function2 {
    // Selects which composable this lambda renders.
    public final int $$default;
    public final Function0 $onDismiss;
    public final boolean $enabled;

    /**
     * The (onDismiss, enabled) argument order selects variant 1, the icon button. The swapped
     * (enabled, onDismiss) constructor below selects variant 0.
     */
    public DismissibleAction(Function0 onDismiss, boolean enabled) {
        this.$$default = 1;
        this.$onDismiss = onDismiss;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.$$default) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    // The body is skipped only when the low two bits of changed equal 2 and the
                    // composer reports skipping. In every other case the body runs.
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else if (!this.$enabled) {
                        ComposableLambda content = DialogComposables.cancelStyle;
                        ButtonComposables.TextButton(this.$onDismiss, null, false, null, null, null, content, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The icon content goes to s1.c_2.f with a fixed key and the composer. The
                        // lambda reads $enabled each time it runs, so the icon follows the
                        // captured flag.
                        ComposableLambda content = s1.c_2.f(-782961101, composer,
                                (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> {
                                    // AjustesNotificacionesContent is the composable function (not a class); its
                                    // variant 9 is the fallback icon.
                                    AjustesNotificacionesContentKt.AjustesNotificacionesContent(this.$enabled, 9, contentComposer, 0);
                                    return Unit.INSTANCE;
                                });
                        ButtonComposables.IconButton(this.$onDismiss, null, false, null, null, content, composer, 1572864, 62);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 is the text-button shape, which is shown only when enabled is false.
     */
    public DismissibleAction(boolean enabled, Function0 onDismiss) {
        this.$$default = 0;
        this.$enabled = enabled;
        this.$onDismiss = onDismiss;
    }
}
