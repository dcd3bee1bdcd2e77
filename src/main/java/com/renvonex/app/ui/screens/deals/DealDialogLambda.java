/*
 * Function2 that draws a titled section again from a captured title and ComposableLambda. Variant
 * 0 calls DealsUi.showSectionHeader with flags from 55. Any other variant calls
 * ErrandScreensKt.sectionLabel with flags from 49 and passes the content as a Function2.
 */
package com.renvonex.app.ui.screens.deals;

import app.deals.DealsUi;
import app.syteto.ui.ErrandScreensKt;

public final class DealDialogLambda implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public final int variant;

    /**
     * The parameters come in this order: changed, then variant, then title and content.
     */
    public DealDialogLambda(int changed, int variant, String title, androidx.compose.runtime.internal.ComposableLambda content) {
        this.variant = variant;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int changedFlags = k1.b_2.L(55);
                DealsUi.showSectionHeader(this.title, this.content, (androidx.compose.runtime.Composer) obj, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int changedFlags2 = k1.b_2.L(49);
                // This cast requires the captured ComposableLambda to also be a Function2.
                ErrandScreensKt.sectionLabel(this.title, (kotlin.jvm.functions.Function2) this.content, (androidx.compose.runtime.Composer) obj, changedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
