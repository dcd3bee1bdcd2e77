package h0;

/**
 * layout internal InlineClassHelperKt (short class h0.a_2): throwIllegalArgumentException, which the newer
 * foundation-layout's RowScope/ColumnScope.weight calls. foundation-layout 1.7.6 has no such helper; the same
 * helper of ui-unit (androidx.compose.ui.unit.InlineClassHelperKt) is handed the message.
 */
public final class a_2 {
    private a_2() {}

    /** layout internal throwIllegalArgumentException(message) */
    public static void a(String message) {
        androidx.compose.ui.unit.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
