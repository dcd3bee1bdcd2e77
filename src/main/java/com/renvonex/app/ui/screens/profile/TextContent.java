/*
 * Redraws one text value through g1.ib_2.b using the color and string captured at construction.
 * The constructor takes color first, then text, then variant, which differs from the field order.
 */
package com.renvonex.app.ui.screens.profile;

/**
 * Draws text in the captured color. variant 0 uses the defaults; any other value adds 10 by 4
 * padding, size 11 and weight FontWeight.Bold.
 */
public final class TextContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final String text;
    public final long color;

    public TextContent(long color, String text, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (variant) {
            case 0:
                // When the low two bits of changed equal 2 and the composer reports skipping, the
                // group is skipped and no text is drawn. For example, changed 2 while skipping
                // returns early, while changed 0 or 1 always draws.
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Supplies only text, color and composer, with zero flag words, unlike the other
                // arm's 1597488.
                g1.ib_2.b(this.text, null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                break;
            default:
                if ((changed & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The same skip check guards this arm, so neither arm draws while skipping with a
                // changed value of 2.
                g1.ib_2.b(this.text, androidx.compose.foundation.layout.a_2.o(w1.p_2.a, 10, 4), this.color, j0.t_2.w(11), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
