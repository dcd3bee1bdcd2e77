package j0;

import androidx.compose.ui.unit.TextUnitKt;

/** Short name t_2: the sp members restored calls use, as packed TextUnit values (ui-unit TextUnitKt). */
public final class t_2 {
    private t_2() {}

    /** ui-unit TextUnitKt.getSp(Int): Int.sp */
    public static long w(int value) {
        return TextUnitKt.getSp(value);
    }

    /** ui-unit TextUnitKt.getSp(Double): Double.sp */
    public static long v(double value) {
        return TextUnitKt.getSp(value);
    }
}
