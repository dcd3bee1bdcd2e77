package app.tasks;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;

/** material3 TextFieldDefaults (short name app.tasks.r6_2; the same class as g1.r6_2). */
public final class r6_2 {
    private r6_2() {}

    /**
     * material3 TextFieldDefaults.colors(focusedContainerColor, unfocusedContainerColor, (one always default),
     * focusedIndicatorColor, unfocusedIndicatorColor); the restored default mask keeps the library's bit numbers
     * (4, 5, 11, 12) and the call passes no changed int.
     */
    public static TextFieldColors d(long focusedContainerColor, long unfocusedContainerColor, long alwaysDefault,
            long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer, int defaults) {
        return g1.r6_2.d(focusedContainerColor, unfocusedContainerColor, alwaysDefault, focusedIndicatorColor,
                unfocusedIndicatorColor, composer, defaults);
    }
}
