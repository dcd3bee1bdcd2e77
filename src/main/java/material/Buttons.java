package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * The restorer's readable name material.Buttons: its two calls have the forms (and the changed/default bits) of
 * g1.w_2.v (material3 TextButton, app.tasks.ButtonComposables.TextButton) and g1.w_2.j (material3
 * IconButton, content at slot 6; NavigationComposableLambda makes the same call as g1.w_2.j).
 */
public final class Buttons {
    private Buttons() {}

    /** material3 TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content), as g1.w_2.v. */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Object content, Composer composer, int changed, int defaults) {
        g1.w_2.v(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content), as g1.w_2.j. */
    public static void textButton(Object onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) {
        g1.w_2.j(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
