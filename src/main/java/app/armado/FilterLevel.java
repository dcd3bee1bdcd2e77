package app.armado;

/**
 * Filter levels for the area and category pickers. $ENTRIES follows declaration order, so
 * reordering changes entry order.
 */
public enum FilterLevel {
    ZONAS,
    CANTON,
    CATEGORIA;

    private static final hb.a_2 $ENTRIES = app.work.ChatBottomBarKt.entries(values());
}
