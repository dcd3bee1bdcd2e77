package shared;

import androidx.compose.ui.unit.TextUnitKt;

/** ui-unit TextUnitKt under the name the restored login screen uses: Units.sp(n) is n.sp as its packed value. */
public final class Units {
    private Units() {}

    /** ui-unit TextUnitKt.getSp(Int) */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
