/*
 * Composable lambda that renders a list with a boolean flag, a click callback and a selection
 * callback. It draws HomeComposables.serviceList for kind 0 and OnvoPaymentScreens.chargesDetail
 * for kind 1. invoke casts its arguments to a Composer and an Integer and returns
 * kotlin.Unit.INSTANCE.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.screens.profile.OnvoPaymentScreens;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HomeListLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final boolean flag;
    public final Function0 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * kind is fixed by the constructor, and this one, with onClick before onSelect, gives the
     * charges list (kind 1, chargesDetail). The two constructors differ only in argument order, so
     * swapping those arguments selects the other list.
     */
    public HomeListLambda(List items, boolean flag, Function0 onClick, kotlin.jvm.functions.Function1 onSelect, int unused) {
        kind = 1;
        this.items = items;
        this.flag = flag;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only 0 and 1 can be set, by the two constructors, so the default branch is in effect the
        // kind 1 case.
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // serviceList takes changed first and the composer between items and the
                    // callbacks, with k1.b_2.L(1), while chargesDetail takes k1.b_2.L(3457) last.
                    HomeComposables.serviceList(k1.b_2.L(1), items, composer, onClick, onSelect, flag);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    OnvoPaymentScreens.chargesDetail(items, flag, onClick, onSelect, composer, k1.b_2.L(3457));
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * As in the other constructor, the trailing int is not stored.
     */
    public HomeListLambda(List items, boolean flag, kotlin.jvm.functions.Function1 onSelect, Function0 onClick, int unused) {
        kind = 0;
        this.items = items;
        this.flag = flag;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }
}
