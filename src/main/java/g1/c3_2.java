package g1;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** material3 DatePickerKt (short name g1.c3_2). */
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
        // new index -> old index
        int[] from = {0, 1, 2, 4, 5, 6, 3};
        int newChanged = changed & 1;
        int newDefaults = 0;
        for (int i = 0; i < from.length; i++) {
            newChanged |= ((changed >>> (1 + 3 * from[i])) & 7) << (1 + 3 * i);
            newDefaults |= ((defaults >>> from[i]) & 1) << i;
        }
        DatePickerKt.DatePicker(state, modifier, dateFormatter, (Function2) title, (Function2) headline, showModeToggle, colors, composer,
                newChanged, newDefaults);
    }
}
