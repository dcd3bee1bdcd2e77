/*
 * Builds three int arrays indexed by enum ordinal that map selected constants to case numbers:
 * ON_RESUME and ON_PAUSE to 1 and 2, SALE_POR_LA_DERECHA and SALTITO to 1 and 2, and RECENT,
 * TOP_RATED, CHEAPEST and NEARBY to 1 through 4. Any other constant keeps the default 0.
 */
package com.renvonex.app.ui.screens.home;

/**
 * Ordinal lookup tables for switches over lifecycle events, home animations and sort options.
 */
public
abstract
class HomeEnumSwitchMaps {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    /**
     * Named after AnimationType but indexed by SlideStyle ordinals.
     */
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$home$AnimationType;

    public static final int[] $SwitchMap$com$renvonex$app$viewmodel$DealSortOption;

    static
    {
        // Sized from values() when the class loads, so each slot matches the enum present at
        // runtime; each store is wrapped so a constant missing at runtime (NoSuchFieldError) just
        // leaves its slot at 0.
        int[] lifecycleMap = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            lifecycleMap[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            lifecycleMap[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = lifecycleMap;
        int[] animationMap = new int[SlideStyle.values().length];
        try {
            animationMap[SlideStyle.SALE_POR_LA_DERECHA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            animationMap[SlideStyle.SALTITO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$renvonex$app$ui$screens$home$AnimationType = animationMap;
        int[] sortMap = new int[com.renvonex.app.viewmodel.DealSortOption.values().length];
        try {
            sortMap[com.renvonex.app.viewmodel.DealSortOption.RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortMap[com.renvonex.app.viewmodel.DealSortOption.TOP_RATED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortMap[com.renvonex.app.viewmodel.DealSortOption.CHEAPEST.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sortMap[com.renvonex.app.viewmodel.DealSortOption.NEARBY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$renvonex$app$viewmodel$DealSortOption = sortMap;
    }
}
