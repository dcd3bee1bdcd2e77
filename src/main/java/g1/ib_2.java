package g1;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 TextKt (short name g1.ib_2). */
public final class ib_2 {
    private ib_2() {}

    /**
     * material3 Text(String, ...). The restored call has the 17 parameters of material3 1.4's Text less
     * autoSize (index 3, always default); its changed/default bits count autoSize, so it is put back as null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        g1_m3.ib_2_b(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) onTextLayout, style,
                composer, changed, changed1, defaults | (1 << 3));
    }

    /** material3 ProvideTextStyle(value, content). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(TextStyle value, Object content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(value, (Function2) content, composer, changed);
    }

    /**
     * material3 Text(AnnotatedString, ...). The restored call keeps 13 of the 19 parameters of material3 1.4's Text: it
     * leaves out autoSize, fontStyle, fontWeight, fontFamily, textDecoration and textAlign (each always default there:
     * their bits are set in every call's default mask), so they are put back as null.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object inlineContent, Object onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        g1_m3.ib_2_c(text, modifier, color, null, fontSize, null, null, null, letterSpacing, null, null, lineHeight,
                overflow, softWrap, maxLines, minLines, (java.util.Map) inlineContent, (Function1) onTextLayout, style,
                composer, changed, changed1, defaults | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 9) | (1 << 10));
    }
}
