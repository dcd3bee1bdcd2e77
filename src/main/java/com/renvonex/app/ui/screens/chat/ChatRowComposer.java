/*
 * Holds one chat row's arguments (the Renglon, active flag, label, three actions and the Hecho)
 * and, when invoked with a Composer, redraws that row by passing them to ChatHeaderKt.ChatRow. The
 * kind field is stored, but both switch branches make the same call, so every kind gives the same
 * row; the second invoke argument is ignored and Unit is returned.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PasoLlegue;
import com.renvonex.app.data.UbicacionComoHecho;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatRowComposer implements Function2 {
    public final int kind;
    public final UbicacionComoHecho.Renglon renglon;
    public final boolean active;
    public final String label;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final PasoLlegue.Hecho hecho;

    public ChatRowComposer(UbicacionComoHecho.Renglon renglon, boolean active, String label, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, PasoLlegue.Hecho hecho, int changed, int kind) {
        this.kind = kind;
        this.renglon = renglon;
        this.active = active;
        this.label = label;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.hecho = hecho;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // The first invoke argument must be a Composer; any other type fails with
                    // ClassCastException before ChatRow runs.
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(1);
                    // Arguments reach ChatRow in the order the constructor received them, so a
                    // caller that swaps two of the Function0 actions swaps the row's handlers
                    // without any compile error.
                    ChatHeaderKt.ChatRow(renglon, active, label, firstAction, secondAction, thirdAction, hecho, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int flags = k1.b_2.L(1);
                    ChatHeaderKt.ChatRow(renglon, active, label, firstAction, secondAction, thirdAction, hecho, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
