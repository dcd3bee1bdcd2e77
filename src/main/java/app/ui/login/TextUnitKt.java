package app.ui.login;

/** ui-unit TextUnitKt under the name the restored calls use (solicitudes SolicitudesScreenContent, home HomeComposables). */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** ui-unit TextUnitKt.getSp(Int): Int.sp as its packed value (j0.t_2.w) */
    public static long w(int value) {
        return j0.t_2.w(value);
    }
}
