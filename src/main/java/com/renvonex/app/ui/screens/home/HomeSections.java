package com.renvonex.app.ui.screens.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home sections' members under the names and argument orders the restored callers use
 * (the Kotlin caller LazyItemsLambda passes a Composer, so the hand-on is Java);
 * each hands on to the member of HomeSections.kt.
 */
public final class HomeSections {
    private HomeSections() {
    }

    /** sectionPlaceholder() with the caller's Composer and changed flags. */
    public static void sectionPlaceholder(Composer composer, int changed) {
        HomeSectionsKt.sectionPlaceholder(composer, changed);
    }

    /** isSelected: whether the cart's passenger at index may be shown (MarketCartSection.kt's puedeMostrarse). */
    public static boolean isSelected(List items, Set selected, int index, boolean decodedOnly) {
        return HomeSectionsKt.isSelected(items, selected, index, decodedOnly);
    }

    /** sectionHeader(section, onSelect, content, modifier). */
    @SuppressWarnings("unchecked")
    public static void sectionHeader(HomeSection section, Function1 onSelect, Function2 content, Modifier modifier,
            Composer composer, int changed) {
        HomeSectionsKt.sectionHeader(section, onSelect, content, modifier, composer, changed);
    }

    /** sectionContent(section, onSelect, content, modifier). */
    @SuppressWarnings("unchecked")
    public static void sectionContent(HomeSection section, Function1 onSelect, Function2 content, Modifier modifier,
            Composer composer, int changed) {
        HomeSectionsKt.sectionContent(section, onSelect, content, modifier, composer, changed);
    }
}
