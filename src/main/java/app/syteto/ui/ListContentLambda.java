/*
 * Captures two item lists, each paired with one Function1 action, and on invoke calls
 * MandadoComposables.ActiveErrandsList with all four plus the given composer.
 */
package app.syteto.ui;

import java.util.List;

/**
 * Wrapper that renders HorizontalServicesList with both item lists and their actions (the restart lambda of
 * MandadoComposables.ActiveErrandsList: the one composable taking two lists, each with its own open action).
 */
public final class ListContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Picks a switch branch, but both branches make the same call, so any value gives the same
     * result.
     */
    public final int index;

    public final List firstItems;

    public final kotlin.jvm.functions.Function1 firstAction;

    public final List secondItems;

    public final kotlin.jvm.functions.Function1 secondAction;

    /**
     * Only the last int becomes index; the lists and actions keep the order they arrive in.
     */
    public ListContentLambda(
        List list,
        kotlin.jvm.functions.Function1 function1,
        List list2,
        kotlin.jvm.functions.Function1 function12,
        int i10,
        int i11
    ) {
        this.index = i11;
        this.firstItems = list;
        this.firstAction = function1;
        this.secondItems = list2;
        this.secondAction = function12;
    }

    @Override
    // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj to a Composer and casts obj2 to Integer, so a null obj2 throws
        // NullPointerException and a non-Integer one throws ClassCastException.
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The order is list, its action, list, its action; swapping the two lists here
                // would pair each list with the other's action. The changed value comes from the
                // constant 1, not from captured bits.
                MandadoComposables.ActiveErrandsList(
                    this.firstItems,
                    this.firstAction,
                    this.secondItems,
                    this.secondAction,
                    composer,
                    k1.b_2.L(1)
                );
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                MandadoComposables.ActiveErrandsList(
                    this.firstItems,
                    this.firstAction,
                    this.secondItems,
                    this.secondAction,
                    composer2,
                    k1.b_2.L(1)
                );
                return kotlin.Unit.INSTANCE;
        }
    }
}
