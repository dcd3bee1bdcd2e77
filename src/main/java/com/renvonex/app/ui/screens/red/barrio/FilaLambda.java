/*
 * A restart lambda that calls BarrioChatScreens.MensajeRow again with the held row, the click
 * callback, the composer and k1.b_2.L(1). Both variant branches make the same call.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedChatDelBarrio;

import kotlin.jvm.functions.Function0;

public final class FilaLambda implements kotlin.jvm.functions.Function2 {
    public final RedChatDelBarrio.Fila fila;
    public final Function0 onClick;
    public final int variant;

    /**
     * The third argument is ignored; the fourth sets variant.
     */
    public FilaLambda(RedChatDelBarrio.Fila fila, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.fila = fila;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BarrioChatScreens.MensajeRow(this.fila, this.onClick, composer, k1.b_2.L(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BarrioChatScreens.MensajeRow(this.fila, this.onClick, composer2, k1.b_2.L(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
