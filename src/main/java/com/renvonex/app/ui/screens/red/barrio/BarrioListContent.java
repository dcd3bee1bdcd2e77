/*
 * Hands off to RedBarrioKt.PagedCalles, passing every captured field in constructor order plus the
 * composer, with the stored flags run through k1.b_2.L.
 */
package com.renvonex.app.ui.screens.red.barrio;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BarrioListContent implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final Integer selectedIndex;
    public final String emptyText;
    public final Function0 onItemClick;
    public final kotlin.jvm.functions.Function1 content;
    public final Function0 onLongClick;
    public final Function0 onRefresh;
    /**
     * Flags captured at construction. Invoke ORs in 1 before passing them to k1.b_2.L, so that bit
     * is always set whatever was stored: 4 becomes 5, and 5 stays 5.
     */
    public final int flags;
    public final boolean isEnabled;
    public final boolean showHeader;
    public final boolean showFooter;

    public BarrioListContent(ArrayList items, Integer selectedIndex, boolean isEnabled, boolean showHeader, boolean showFooter, String emptyText, Function0 onItemClick, Function0 onLongClick, kotlin.jvm.functions.Function1 content, Function0 onRefresh, int flags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.isEnabled = isEnabled;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.emptyText = emptyText;
        this.onItemClick = onItemClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.onRefresh = onRefresh;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) arg;
        ((Integer) changed).getClass();
        int updatedFlags = k1.b_2.L(this.flags | 1);
        RedBarrioKt.PagedCalles(this.items, this.selectedIndex, this.isEnabled, this.showHeader, this.showFooter, this.emptyText, this.onItemClick, this.onLongClick, this.content, this.onRefresh, it, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
