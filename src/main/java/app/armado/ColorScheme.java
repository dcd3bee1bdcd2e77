/*
 * Holds nine color values chosen by a single dark/light flag. Each raw long is passed through
 * d2.q0_2.d before it is stored, so the fields hold that call's result rather than the literal.
 */
package app.armado;

public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long outline;
    public final long error;
    public final long success;
    public final long warning;

    public ColorScheme(boolean isDark) {
        this.primary = d2.q0_2.d(isDark ? 4278916122L : 4293913314L);
        this.onPrimary = d2.q0_2.d(isDark ? 4280298547L : 4294967295L);
        this.secondary = d2.q0_2.d(isDark ? 4278213707L : 4292476371L);
        this.tertiary = d2.q0_2.d(isDark ? 4287010464L : 4284905345L);
        this.surface = d2.q0_2.d(isDark ? 4280233012L : 4294375158L);
        this.outline = d2.q0_2.d(isDark ? 4280957250L : 4294967295L);
        this.error = d2.q0_2.d(isDark ? 4293520879L : 4279311137L);
        // success and warning use one value regardless of isDark, unlike the seven fields above,
        // which switch on it.
        this.success = d2.q0_2.d(4278233220L);
        this.warning = d2.q0_2.d(4283678187L);
    }
}
