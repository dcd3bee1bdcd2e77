package app.ui.login;

/** ui-unit TextUnitKt under the short class name the restored calls use (app.ui.login.TextUnitKt; solicitudes SolicitudesScreenContent, home HomeComposables): sizes as packed TextUnit values. */
public final class TextUnitKt {
    private TextUnitKt() {}

    /** ui-unit TextUnitKt.getSp(Int): Int.sp, as j0.t_2.w */
    public static long w(int value) {
        return j0.t_2.w(value);
    }
}
