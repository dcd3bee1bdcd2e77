package app.tasks;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 LocalColorScheme (readable name of g1.g1_2.a). */
public final class LocalColorScheme {
    private LocalColorScheme() {}

    /** material3 LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> local = g1.g1_2.a;
}
