/*
 * Immutable set of 24 color longs plus a ColorExtras object, compared color by color. Equality and
 * hashing cover 22 of the colors and ignore the extras. Two palettes that differ only in the
 * ignored values therefore count as equal wherever palettes are compared, including Compose change
 * checks that rely on equals.
 */
package app.tasks;

import d2.ColorUtils;
import app.auth.sign.HashUtils;

public final class ColorPalette {

    public final long color1;

    public final long color2;

    public final long color3;

    public final long color4;

    public final long color5;

    public final long color6;

    public final long color7;

    public final long color8;

    public final long color9;

    public final long color10;

    public final long color11;

    public final long color12;

    public final long color13;

    public final long color14;

    public final long color15;

    public final long color16;

    public final long color17;

    public final long color18;

    public final long color19;

    public final long color20;

    public final long color21;

    public final long color22;

    public final long color23;

    public final long color24;

    public final ColorExtras extraColors;

    /**
     * Stores each argument unchanged in the field of the same name, and no value is checked.
     */
    public ColorPalette(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16, long color17, long color18, long color19, long color20, long color21, long color22, long color23, long color24, ColorExtras extraColors) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
        this.color17 = color17;
        this.color18 = color18;
        this.color19 = color19;
        this.color20 = color20;
        this.color21 = color21;
        this.color22 = color22;
        this.color23 = color23;
        this.color24 = color24;
        this.extraColors = extraColors;
    }

    // color6, color24 and extraColors take no part in equality or hashing
    @Override
    public final boolean equals(Object obj) {
        // Null and any other type fail the instanceof test and give false. There is no identity
        // shortcut, so comparing a palette with itself still walks every compared field.
        if (!(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        // Colors are compared with ColorUtils.sameColor rather than ==. The chain checks color1 to
        // color5, then color7 to color23, and stops at the first pair that differs.
        if (!ColorUtils.sameColor(this.color1, colorPalette.color1) || !ColorUtils.sameColor(this.color2, colorPalette.color2) || !ColorUtils.sameColor(this.color3, colorPalette.color3) || !ColorUtils.sameColor(this.color4, colorPalette.color4) || !ColorUtils.sameColor(this.color5, colorPalette.color5) || !ColorUtils.sameColor(this.color7, colorPalette.color7) || !ColorUtils.sameColor(this.color8, colorPalette.color8) || !ColorUtils.sameColor(this.color9, colorPalette.color9) || !ColorUtils.sameColor(this.color10, colorPalette.color10) || !ColorUtils.sameColor(this.color11, colorPalette.color11) || !ColorUtils.sameColor(this.color12, colorPalette.color12) || !ColorUtils.sameColor(this.color13, colorPalette.color13) || !ColorUtils.sameColor(this.color14, colorPalette.color14) || !ColorUtils.sameColor(this.color15, colorPalette.color15) || !ColorUtils.sameColor(this.color16, colorPalette.color16) || !ColorUtils.sameColor(this.color17, colorPalette.color17) || !ColorUtils.sameColor(this.color18, colorPalette.color18) || !ColorUtils.sameColor(this.color19, colorPalette.color19) || !ColorUtils.sameColor(this.color20, colorPalette.color20) || !ColorUtils.sameColor(this.color21, colorPalette.color21) || !ColorUtils.sameColor(this.color22, colorPalette.color22) || !ColorUtils.sameColor(this.color23, colorPalette.color23)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.stable;
        // Starts from Long.hashCode(color1) * 31, then feeds color2 through color22 (skipping
        // color6) into HashUtils.combine one at a time, each step taking the next color, the
        // running result and 31. Long.hashCode(color23) is added at the end. The field set matches
        // equals, so a field added to or dropped from one method must change in the other too.
        return Long.hashCode(this.color23) + HashUtils.combine(this.color22, HashUtils.combine(this.color21, HashUtils.combine(this.color20, HashUtils.combine(this.color19, HashUtils.combine(this.color18, HashUtils.combine(this.color17, HashUtils.combine(this.color16, HashUtils.combine(this.color15, HashUtils.combine(this.color14, HashUtils.combine(this.color13, HashUtils.combine(this.color12, HashUtils.combine(this.color11, HashUtils.combine(this.color10, HashUtils.combine(this.color9, HashUtils.combine(this.color8, HashUtils.combine(this.color7, HashUtils.combine(this.color5, HashUtils.combine(this.color4, HashUtils.combine(this.color3, HashUtils.combine(this.color2, Long.hashCode(this.color1) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
