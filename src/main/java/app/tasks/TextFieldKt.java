package app.tasks;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 TextFieldKt (readable name of g1.b7_2). */
public final class TextFieldKt {
    private TextFieldKt() {}

    /**
     * material3 TextField(String value, ...), as g1.b7_2.a. The restored call leaves out three parameters that are
     * always default (one of prefix/suffix, isError, interactionSource: bits 11, 13 and 20 are always set);
     * its bits keep the library's numbering, so they are put back as default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(String value, Object onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object prefix, Object supportingText,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        g1.b7_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, supportingText, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, shape, colors, composer, changed, changed1, changed2, defaults);
    }
}
