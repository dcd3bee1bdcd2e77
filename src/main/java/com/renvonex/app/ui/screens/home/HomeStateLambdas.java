package com.renvonex.app.ui.screens.home;

/**
 * Four shared slots built once at class load; errorSlot wraps an EmptySlotActionContent, and the
 * other three wrap EmptySlotContent singletons.
 */
public abstract class HomeStateLambdas {
    public static final s1.b_2 loadingSlot;
    public static final s1.b_2 emptySlot;
    public static final s1.b_2 errorSlot;
    public static final s1.b_2 contentSlot;

    static {
        EmptySlotContent loading = EmptySlotContent.loading;
        loadingSlot = new s1.b_2(loading, false, 560786217);
        EmptySlotContent empty = EmptySlotContent.empty;
        emptySlot = new s1.b_2(empty, false, -239962673);
        EmptySlotActionContent error = EmptySlotActionContent.stateError;
        errorSlot = new s1.b_2(error, false, 739990419);
        EmptySlotContent content = EmptySlotContent.content;
        contentSlot = new s1.b_2(content, false, 898174098);
    }
}
