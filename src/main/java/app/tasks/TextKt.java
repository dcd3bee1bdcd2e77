/*
 * Forwards one text call to g1.ib_2.b with every argument, the Composer and the flag ints in the
 * same order. Color, font size, letter spacing and line height travel as packed long values, and
 * overflow travels as an int.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/** material3 TextKt (readable name of app.tasks.ib_2 / g1.ib_2). */
public final class TextKt {
    /**
     * Private constructor; only the static method is used.
     */
    private TextKt() {}

    /** material3 Text(String, ...), as g1.ib_2.b. */
    @SuppressWarnings("rawtypes")
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Three ints (changed, changed1, defaults) follow the Composer, and the run of same-typed
        // longs means a misordered argument still compiles.
        g1.ib_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
