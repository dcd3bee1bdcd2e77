/*
 * A composable lambda that draws one step row by passing the title and three flags it captured at
 * construction to AvisoContent.stepRow.
 */
package com.renvonex.app.ui.screens.profile;

/**
 * Renders AvisoContent.stepRow with the captured title and three flags. The final int constructor
 * argument is not kept.
 */
public final class StepRowRecompose implements kotlin.jvm.functions.Function2 {
    public final boolean expanded;
    public final boolean showBadge;
    public final boolean showDivider;
    public final String title;

    /**
     * Arguments map in order to title, showBadge, showDivider, expanded, the same order stepRow
     * takes them.
     */
    public StepRowRecompose(String str, boolean z, boolean z2, boolean z3, int i) {
        this.title = str;
        this.showBadge = z;
        this.showDivider = z2;
        this.expanded = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).getClass();
        String str = this.title;
        // The last stepRow argument comes from this call with 1, not from the caller's int.
        int n = k1.b_2.L(1);
        AvisoContent.stepRow(str, this.showBadge, this.showDivider, this.expanded, p, n);
        return kotlin.Unit.INSTANCE;
    }
}
