package com.renvonex.app.ui.screens.home;

/**
 * Eighteen shared slots built once in the static initializer. Here emptySlot, loadingSlot and
 * errorSlot wrap EmptySlotActionContent singletons, not the EmptySlotContent ones in
 * HomeStateLambdas, so same-named fields in the two classes are different objects.
 */
public abstract class HomeComposableCache2 {
    public static final s1.b_2 titleSlot;
    public static final s1.b_2 subtitleSlot;
    public static final s1.b_2 badgeSlot;
    public static final s1.b_2 iconSlot;
    public static final s1.b_2 actionSlot;
    public static final s1.b_2 footerSlot;
    public static final s1.b_2 dividerSlot;
    public static final s1.b_2 chipSlot;
    public static final s1.b_2 buttonSlot;
    public static final s1.b_2 listSlot;
    public static final s1.b_2 emptySlot;
    public static final s1.b_2 loadingSlot;
    public static final s1.b_2 errorSlot;
    public static final s1.b_2 retrySlot;
    public static final s1.b_2 headerSlot;
    public static final s1.b_2 bodySlot;
    public static final s1.b_2 summarySlot;
    public static final s1.b_2 overlaySlot;

    static {
        EmptySlotContent title = EmptySlotContent.title;
        titleSlot = new s1.b_2(title, false, 1486194527);
        // subtitleSlot is the only slot here built from SlotBindingContent.
        subtitleSlot = new s1.b_2(SlotBindingContent.subtitle, false, -1673952884);
        EmptySlotContent badge = EmptySlotContent.badge;
        badgeSlot = new s1.b_2(badge, false, -864991885);
        EmptySlotContent icon = EmptySlotContent.icon;
        iconSlot = new s1.b_2(icon, false, -263568150);
        EmptySlotContent action = EmptySlotContent.action;
        actionSlot = new s1.b_2(action, false, 651388942);
        EmptySlotContent footer = EmptySlotContent.footer;
        footerSlot = new s1.b_2(footer, false, 1701056805);
        EmptySlotContent divider = EmptySlotContent.divider;
        dividerSlot = new s1.b_2(divider, false, 1242421286);
        EmptySlotContent chip = EmptySlotContent.chip;
        chipSlot = new s1.b_2(chip, false, -1023741303);
        EmptySlotActionContent button = EmptySlotActionContent.button;
        buttonSlot = new s1.b_2(button, false, -1377197398);
        EmptySlotActionContent list = EmptySlotActionContent.list;
        listSlot = new s1.b_2(list, false, 982525629);
        EmptySlotActionContent empty = EmptySlotActionContent.empty;
        emptySlot = new s1.b_2(empty, false, -29993186);
        EmptySlotActionContent loading = EmptySlotActionContent.loading;
        loadingSlot = new s1.b_2(loading, false, -424397025);
        EmptySlotActionContent error = EmptySlotActionContent.error;
        errorSlot = new s1.b_2(error, false, -1614974669);
        EmptySlotActionContent retry = EmptySlotActionContent.retry;
        retrySlot = new s1.b_2(retry, false, -2125986828);
        EmptySlotContent header = EmptySlotContent.header;
        headerSlot = new s1.b_2(header, false, -965347974);
        EmptySlotContent body = EmptySlotContent.body;
        bodySlot = new s1.b_2(body, false, 1693483264);
        EmptySlotContent summary = EmptySlotContent.summary;
        summarySlot = new s1.b_2(summary, false, -1063627588);
        EmptySlotContent overlay = EmptySlotContent.overlay;
        overlaySlot = new s1.b_2(overlay, false, -1530675104);
    }
}
