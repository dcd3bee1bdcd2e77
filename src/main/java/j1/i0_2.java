package j1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** material3 ColorSchemeKeyTokens (short name j1.i0_2): the enum constants the restored code reads. */
public final class i0_2 {
    private i0_2() {}

    /** material3 ColorSchemeKeyTokens.Outline (the outlined buttons' border colour) */
    public static final ColorSchemeKeyTokens d = ColorSchemeKeyTokens.Outline;
}
