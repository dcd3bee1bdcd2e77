/*
 * Static entry points that forward three button calls (text, filled and icon button) to g1.w_2,
 * each passing every argument through unchanged and in the same order, including the caller's
 * Composer and its changed and defaults ints. No state is kept, and each method is a single call.
 */
package app.tasks;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 ButtonKt / IconButtonKt (readable name of g1.w_2 for the buttons). */
public final class ButtonComposables {
    /**
     * Private constructor, so the class is only a holder of static methods.
     */
    private ButtonComposables() {}

    /** material3 TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content), as g1.w_2.v. */
    @SuppressWarnings("rawtypes")
    public static void TextButton(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        // onClick and content are typed Object, which is why rawtypes is suppressed, and they are
        // handed on as given.
        g1.w_2.v(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content), as g1.w_2.b. */
    @SuppressWarnings("rawtypes")
    public static void Button(Object onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            Object content, Composer composer, int changed, int defaults) {
        // Same pass-through, with elevation and border between colors and contentPadding; onClick
        // and content are both Object, so swapping them would still compile.
        g1.w_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, defaults);
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content), as g1.w_2.j. */
    @SuppressWarnings("rawtypes")
    public static void IconButton(Object onClick, Modifier modifier, boolean enabled,
            IconButtonColors colors, MutableInteractionSource interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        // The icon button takes IconButtonColors and a MutableInteractionSource in place of shape,
        // elevation, border and padding.
        g1.w_2.j(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
