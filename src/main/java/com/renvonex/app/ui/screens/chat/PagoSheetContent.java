/*
 * Adapts ChatEmbajadorKt.embajadorSteps to a Compose two-argument function. The session and two
 * Function1 callbacks are captured at construction and forwarded when invoke gets a Composer as
 * its first argument.
 */
package com.renvonex.app.ui.screens.chat;

/**
 * All three kinds (the three exits of embajadorSteps) make the same call with the same arguments, so kind does not change
 * the result.
 */
public final class PagoSheetContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final EmbajadorChatSession session;
    /**
     * The callbacks reach embajadorSteps in the order the constructor got them, so swapping them
     * at the call site swaps their roles.
     */
    public final kotlin.jvm.functions.Function1 onAccepted;
    public final kotlin.jvm.functions.Function1 onCancelSelected;

    public PagoSheetContent(EmbajadorChatSession embajadorChatSession, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int flags, int kind) {
        this.kind = kind;
        this.session = embajadorChatSession;
        this.onAccepted = function1;
        this.onCancelSelected = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (kind) {
            case 0: {
                EmbajadorChatSession pagoState = this.session;
                kotlin.jvm.functions.Function1 onAccepted = this.onAccepted;
                kotlin.jvm.functions.Function1 onCancelSelected = this.onCancelSelected;
                // The change bits always start from k1.b_2.L(1); nothing from the caller is folded
                // in, unlike the wrappers that keep a changed field.
                int changed = k1.b_2.L(1);
                ChatEmbajadorKt.embajadorSteps(pagoState, onAccepted, onCancelSelected, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                EmbajadorChatSession pagoState2 = this.session;
                kotlin.jvm.functions.Function1 onAccepted2 = this.onAccepted;
                kotlin.jvm.functions.Function1 onCancelSelected2 = this.onCancelSelected;
                int changed2 = k1.b_2.L(1);
                ChatEmbajadorKt.embajadorSteps(pagoState2, onAccepted2, onCancelSelected2, composer, changed2);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                EmbajadorChatSession pagoState3 = this.session;
                kotlin.jvm.functions.Function1 onAccepted3 = this.onAccepted;
                kotlin.jvm.functions.Function1 onCancelSelected3 = this.onCancelSelected;
                int changed3 = k1.b_2.L(1);
                ChatEmbajadorKt.embajadorSteps(pagoState3, onAccepted3, onCancelSelected3, composer, changed3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
