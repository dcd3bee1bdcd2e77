/*
 * Holds eighteen static ComposableLambda slots. Each slot is built once, when the class is
 * initialized, by passing a content singleton, false and a fixed integer key to s1.S1Kt.b_2. The
 * content objects come from static fields of EmptySlotContent or EmptySlotActionContent, except
 * for subtitleSlot, which uses SlotBindingContent.subtitle. Because the fields are static final,
 * every reader of a slot gets the same lambda instance rather than a new one per composition.
 */
package com.renvonex.app.ui.screens.home;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly and
 * serves only to group the slots.
 */
public abstract class HomeComposableCache2 {
    /**
     * The fields are assigned only in the static block, so the first read of any one of them
     * initializes all eighteen.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda titleSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda badgeSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda iconSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda actionSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda footerSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda dividerSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda chipSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda buttonSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda listSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda emptySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda loadingSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda errorSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda retrySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda headerSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda bodySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda summarySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda overlaySlot;

    static {
        EmptySlotContent title = EmptySlotContent.title;
        // Each call pairs one content object with its own integer key, and the eighteen keys in
        // this block are all distinct.
        titleSlot = s1.S1Kt.b_2(title, false, 1486194527);
        // subtitleSlot is the only slot in this block whose content comes from SlotBindingContent
        // rather than one of the two Empty holders.
        subtitleSlot = s1.S1Kt.b_2(SlotBindingContent.subtitle, false, -1673952884);
        EmptySlotContent badge = EmptySlotContent.badge;
        badgeSlot = s1.S1Kt.b_2(badge, false, -864991885);
        EmptySlotContent icon = EmptySlotContent.icon;
        iconSlot = s1.S1Kt.b_2(icon, false, -263568150);
        EmptySlotContent action = EmptySlotContent.action;
        actionSlot = s1.S1Kt.b_2(action, false, 651388942);
        EmptySlotContent footer = EmptySlotContent.footer;
        footerSlot = s1.S1Kt.b_2(footer, false, 1701056805);
        EmptySlotContent divider = EmptySlotContent.divider;
        dividerSlot = s1.S1Kt.b_2(divider, false, 1242421286);
        EmptySlotContent chip = EmptySlotContent.chip;
        chipSlot = s1.S1Kt.b_2(chip, false, -1023741303);
        // From buttonSlot through retrySlot the content comes from EmptySlotActionContent;
        // headerSlot through overlaySlot go back to EmptySlotContent.
        EmptySlotActionContent button = EmptySlotActionContent.button;
        buttonSlot = s1.S1Kt.b_2(button, false, -1377197398);
        EmptySlotActionContent list = EmptySlotActionContent.list;
        listSlot = s1.S1Kt.b_2(list, false, 982525629);
        EmptySlotActionContent empty = EmptySlotActionContent.empty;
        emptySlot = s1.S1Kt.b_2(empty, false, -29993186);
        EmptySlotActionContent loading = EmptySlotActionContent.loading;
        loadingSlot = s1.S1Kt.b_2(loading, false, -424397025);
        EmptySlotActionContent error = EmptySlotActionContent.error;
        errorSlot = s1.S1Kt.b_2(error, false, -1614974669);
        EmptySlotActionContent retry = EmptySlotActionContent.retry;
        retrySlot = s1.S1Kt.b_2(retry, false, -2125986828);
        EmptySlotContent header = EmptySlotContent.header;
        headerSlot = s1.S1Kt.b_2(header, false, -965347974);
        EmptySlotContent body = EmptySlotContent.body;
        bodySlot = s1.S1Kt.b_2(body, false, 1693483264);
        EmptySlotContent summary = EmptySlotContent.summary;
        summarySlot = s1.S1Kt.b_2(summary, false, -1063627588);
        EmptySlotContent overlay = EmptySlotContent.overlay;
        overlaySlot = s1.S1Kt.b_2(overlay, false, -1530675104);
    }
}
