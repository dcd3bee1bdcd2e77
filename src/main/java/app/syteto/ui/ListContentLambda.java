package app.syteto.ui;

import java.util.List;

/**
 * Wrapper that renders HorizontalServicesList with both item lists and their actions.
 */
public final class ListContentLambda implements pb.Function2 {

    public final int index;

    public final List firstItems;

    public final pb.Function1 firstAction;

    public final List secondItems;

    public final pb.Function1 secondAction;

    /**
     * The fifth int argument is not kept; only the last one becomes index.
     */
    public ListContentLambda(
        List list,
        pb.Function1 function1,
        List list2,
        pb.Function1 function12,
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
    // pb.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so every index renders the same list.
        switch (this.index) {
            case 0:
                // The second argument must be a non-null Integer or getClass() throws; its value
                // is not used.
                k1.Composer composer = (k1.Composer) obj;
                ((Integer) obj2).getClass();
                SytetoScreenKt.HorizontalServicesList(
                    this.firstItems,
                    this.firstAction,
                    this.secondItems,
                    this.secondAction,
                    composer,
                    k1.b_2.L(1)
                );
                return za.Unit.INSTANCE;
            default:
                k1.Composer composer2 = (k1.Composer) obj;
                ((Integer) obj2).getClass();
                SytetoScreenKt.HorizontalServicesList(
                    this.firstItems,
                    this.firstAction,
                    this.secondItems,
                    this.secondAction,
                    composer2,
                    k1.b_2.L(1)
                );
                return za.Unit.INSTANCE;
        }
    }
}
