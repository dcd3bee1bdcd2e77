/*
 * Keeps a title and a list for one ErrandScreensKt.stepsList call and replays it with a given
 * composer and a changed value built from the constant 1.
 */
package app.syteto.ui;

import java.util.List;

/**
 * Renders ErrandScreensKt.stepsList with a title and its items.
 */
public final class StringListLambda implements kotlin.jvm.functions.Function2 {

    public final int index;

    public final String title;

    public final List items;

    /**
     * The second int selects index; title and list are stored as given.
     */
    public StringListLambda(
        String str,
        List list,
        int i10,
        int i11
    ) {
        this.index = i11;
        this.title = str;
        this.items = list;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so index has no visible effect. Each throws on a
        // non-Composer obj or on a null or non-Integer obj2.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.stepsList(
                    this.title,
                    this.items,
                    composer,
                    k1.b_2.L(1)
                );
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ErrandScreensKt.stepsList(
                    this.title,
                    this.items,
                    composer2,
                    k1.b_2.L(1)
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
