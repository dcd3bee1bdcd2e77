/*
 * Function2 with five branches, each drawing a different composable again from the same two
 * captured strings and int. Variant 0 calls componentes.Componentes.CalificacionFila, 1 calls
 * ChatBottomBarKt.ChatBottomBar, 2 calls KitScreens.KitAvatar, 3 calls
 * BarrioCalleKt.iconoDeOficio, and any other value calls MandadoScreens.showPhoto. Each target
 * takes its arguments in a different order, so each call reorders the fields.
 */
package com.renvonex.app.ui.screens.deals;

import app.deals.DealsUi;
import app.syteto.ui.MandadoScreens;
import app.work.ChatBottomBarKt;
import com.renvonex.app.ui.screens.red.KitScreens;
import com.renvonex.app.ui.screens.red.barrio.BarrioCalleKt;

public final class DealStoreLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final int number;

    public final String primaryText;

    public final String secondaryText;

    /**
     * Parameter order is primaryText, number, secondaryText; the caller chooses the variant.
     */
    public DealStoreLambda(String primaryText, int number, String secondaryText, int changed, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.number = number;
        this.secondaryText = secondaryText;
    }

    /**
     * Fixes variant 1, the ChatBottomBar branch, which uses number | 1 as its first argument, so
     * number carries a flags word here.
     */
    public DealStoreLambda(String primaryText, String secondaryText, int number) {
        this.variant = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int changedFlags = k1.b_2.L(7);
                // The finished-work screen's rating row (DealsLambda calls it with changed 6 in this order): componentes'.
                componentes.Componentes.CalificacionFila(this.number, changedFlags, this.primaryText, this.secondaryText, (androidx.compose.runtime.Composer) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Example: a number of 0 gives L(1); w1.p_2.a is passed as the last argument.
                ChatBottomBarKt.ChatBottomBar(k1.b_2.L(this.number | 1), this.primaryText, this.secondaryText, (androidx.compose.runtime.Composer) obj, w1.p_2.a);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Variant 2 and the default branch both use the constant 385.
                int changedFlags2 = k1.b_2.L(385);
                KitScreens.KitAvatar(this.primaryText, this.secondaryText, this.number, (androidx.compose.runtime.Composer) obj, changedFlags2);
                return kotlin.Unit.INSTANCE;
            case 3:
                int changedFlags3 = k1.b_2.L(1);
                BarrioCalleKt.iconoDeOficio(this.number, changedFlags3, this.primaryText, this.secondaryText, (androidx.compose.runtime.Composer) obj);
                return kotlin.Unit.INSTANCE;
            default:
                int changedFlags4 = k1.b_2.L(385);
                MandadoScreens.showPhoto(this.number, changedFlags4, this.primaryText, this.secondaryText, (androidx.compose.runtime.Composer) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor with the strings first; the caller chooses the variant.
     */
    public DealStoreLambda(String primaryText, String secondaryText, int number, int changed, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.number = number;
    }
}
