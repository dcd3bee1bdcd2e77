package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.screens.profile.OnvoPaymentScreens;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HomeListLambda implements pb.m_2 {
    public final int kind;
    public final List items;
    public final boolean flag;
    public final Function0 onClick;
    public final pb.j_2 onSelect;

    /**
     * kind is fixed by the constructor, and this one, with onClick before onSelect, gives the
     * payment options list (kind 1). The two constructors differ only in argument order, so
     * swapping those arguments selects the other list.
     */
    public HomeListLambda(List items, boolean flag, Function0 onClick, pb.j_2 onSelect, int unused) {
        kind = 1;
        this.items = items;
        this.flag = flag;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    k1.n_2 composer = (k1.n_2) o;
                    ((Integer) o1).getClass();
                    HomeComposables.serviceList(k1.b_2.L(1), items, composer, onClick, onSelect, flag);
                    break;
                }
            default:
                {
                    k1.n_2 composer = (k1.n_2) o;
                    ((Integer) o1).getClass();
                    OnvoPaymentScreens.paymentOptions(k1.b_2.L(3457), items, composer, onClick, onSelect, flag);
                    break;
                }
        }
        return za.d0_2.a;
    }

    /**
     * This order, with onSelect before onClick, gives the service list (kind 0). The trailing int
     * is ignored in both constructors.
     */
    public HomeListLambda(List items, boolean flag, pb.j_2 onSelect, Function0 onClick, int unused) {
        kind = 0;
        this.items = items;
        this.flag = flag;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }
}
