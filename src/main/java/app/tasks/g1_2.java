package app.tasks;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3 ColorSchemeKt (short name app.tasks.g1_2; the same class as g1.g1_2). */
public final class g1_2 {
    private g1_2() {}

    /** material3 LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> a = g1.g1_2.a;

    /** material3 ColorSchemeKeyTokens.value (the token's color in the current scheme; the call has no changed int). */
    public static long d(ColorSchemeKeyTokens token, Composer composer) {
        return g1.g1_2.d(token, composer);
    }
}
