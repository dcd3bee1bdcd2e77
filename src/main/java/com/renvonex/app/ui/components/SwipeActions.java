/*
 * Lets Java callers reach the Kotlin SwipeActions composable under the name SwipeRow. Every
 * argument, the Composer and both flag ints pass straight through in the same order.
 */
package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The swipe row (SwipeActions.kt) under the name the restored calls use, with the Composer passed by hand. */
public final class SwipeActions {
    /**
     * The class holds only a static method, so it is never instantiated.
     */
    private SwipeActions() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SwipeRow(boolean isOpen, Function0 onAbrir, Function0 onCerrar, Function0 onEliminar, Modifier modifier,
            String deleteText, boolean enabled, String secondaryActionText, Function0 onSecondaryAction, Function2 content,
            Composer composer, int changed, int defaults) {
        // The changed and defaults bitmasks pass through unchanged, so SwipeActions itself decides
        // which of its trailing parameters fall back to their defaults.
        SwipeActionsKt.SwipeActions(isOpen, onAbrir, onCerrar, onEliminar, modifier, deleteText, enabled, secondaryActionText,
                onSecondaryAction, content, composer, changed, defaults);
    }
}
