package app.tasks;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** material3 DatePickerKt (short name app.tasks.c3_2; the same class as g1.c3_2). */
public final class c3_2 {
    private c3_2() {}

    /**
     * material3 DatePicker. The restored call has material3 1.4's order (state, modifier, dateFormatter, colors,
     * title, headline, showModeToggle, focusRequester); 1.3.1 has (state, modifier, dateFormatter, title, headline,
     * showModeToggle, colors) and no focusRequester (always default at the calls). The changed and default bits
     * are moved to 1.3.1's places.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter dateFormatter,
            DatePickerColors colors, Object title, Object headline, boolean showModeToggle,
            Object focusRequester, Composer composer, int changed, int defaults) {
        g1.c3_2.b(state, modifier, dateFormatter, colors, title, headline, showModeToggle, focusRequester, composer, changed, defaults);
    }
}
