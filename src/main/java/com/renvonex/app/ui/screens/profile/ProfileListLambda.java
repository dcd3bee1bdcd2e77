package com.renvonex.app.ui.screens.profile;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Both branches render ServiceAreaCard with identical arguments and the constant 3073. Only the
 * last constructor argument becomes kind.
 */
public final class ProfileListLambda implements pb.m_2 {
    public final boolean enabled;
    public final List items;
    public final int kind;
    public final Function0 onAction;
    public final String title;

    public ProfileListLambda(List list, boolean z, String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.enabled = z;
        this.title = str;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                k1.n_2 composer = (k1.n_2) obj;
                ((Number) obj2).getClass();
                int L = k1.b_2.L(3073);
                ProfileScreenKt2.ServiceAreaCard(this.items, this.enabled, this.title, this.onAction, composer, L);
                return za.d0_2.a;
            default:
                k1.n_2 composer2 = (k1.n_2) obj;
                ((Number) obj2).getClass();
                int L2 = k1.b_2.L(3073);
                ProfileScreenKt2.ServiceAreaCard(this.items, this.enabled, this.title, this.onAction, composer2, L2);
                return za.d0_2.a;
        }
    }
}
