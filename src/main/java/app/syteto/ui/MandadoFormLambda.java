/*
 * Keeps the arguments of one ErrandScreensKt.ongoingDealCard call, including a nullable Integer
 * count and a list, so the call can be replayed with a fresh composer.
 */
package app.syteto.ui;

import java.util.List;

/**
 * Renders ErrandScreensKt.ongoingDealCard with title, enabled flag, subtitle, count and items.
 */
public final class MandadoFormLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses among three branches, 0, 1 and any other value, and all three make the same call.
     */
    public final int index;

    public final String title;

    public final boolean enabled;

    public final String subtitle;

    /**
     * Boxed and passed through unchanged, so a null count reaches ongoingDealCard as null.
     */
    public final Integer count;

    public final List items;

    /**
     * Or-ed with 1 before k1.b_2.L on every call; e.g. 4 becomes 5.
     */
    public final int changed;

    /**
     * The first int becomes changed and the second becomes index; passing them swapped would use
     * the branch selector as change bits.
     */
    public MandadoFormLambda(
        String str,
        boolean z10,
        String str2,
        Integer num,
        List list,
        int i10,
        int i11
    ) {
        this.index = i11;
        this.title = str;
        this.enabled = z10;
        this.subtitle = str2;
        this.count = num;
        this.items = list;
        this.changed = i10;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to a Composer and casts obj2 to Integer, so a null or non-Integer
        // second argument throws before the card call.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.ongoingDealCard(
                    this.title, this.enabled, this.subtitle, this.count, this.items, composer, k1.b_2.L(this.changed | 1)
                );
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.ongoingDealCard(
                    this.title, this.enabled, this.subtitle, this.count, this.items, composer1, k1.b_2.L(this.changed | 1)
                );
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.ongoingDealCard(
                    this.title, this.enabled, this.subtitle, this.count, this.items, composer2, k1.b_2.L(this.changed | 1)
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
