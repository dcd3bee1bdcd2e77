package material;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The restorer's readable name material.ColorSchemes: material3 ColorSchemeKt (as g1.g1_2). */
public final class ColorSchemes {
    private ColorSchemes() {}

    /** material3 LocalColorScheme (g1.g1_2.a). */
    public static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = g1.g1_2.a;
}
