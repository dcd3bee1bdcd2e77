package app.armado;

/**
 * Sections of the screen. $ENTRIES follows declaration order.
 */
public enum Screen {
    MENU,
    REPORT,
    CONFIRM;

    private static final hb.a_2 $ENTRIES = app.work.ChatBottomBarKt.entries(values());
}
