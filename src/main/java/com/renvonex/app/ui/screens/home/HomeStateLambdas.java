package com.renvonex.app.ui.screens.home;

/**
 * Four shared slots built once at class load; errorSlot wraps an EmptySlotActionContent, and the
 * other three wrap EmptySlotContent singletons.
 */
public abstract class HomeStateLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda loadingSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda emptySlot;
    public static final androidx.compose.runtime.internal.ComposableLambda errorSlot;
    public static final androidx.compose.runtime.internal.ComposableLambda contentSlot;

    static {
        EmptySlotContent loading = EmptySlotContent.loading;
        loadingSlot = s1.S1Kt.b_2(loading, false, 560786217);
        EmptySlotContent empty = EmptySlotContent.empty;
        emptySlot = s1.S1Kt.b_2(empty, false, -239962673);
        EmptySlotActionContent error = EmptySlotActionContent.stateError;
        errorSlot = s1.S1Kt.b_2(error, false, 739990419);
        EmptySlotContent content = EmptySlotContent.content;
        contentSlot = s1.S1Kt.b_2(content, false, 898174098);
    }
}
