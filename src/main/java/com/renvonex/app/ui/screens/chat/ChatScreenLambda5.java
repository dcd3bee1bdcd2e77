package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.PantallaDeLaMano;
import com.renvonex.app.ui.screens.red.KitScreens;

/**
 * One two-argument callback shared by two uses. The constructor sets stage, and stage picks the
 * branch in invoke. Fields hold different types per stage, so their names fit only loosely, and
 * each branch casts them back.
 */
public final class ChatScreenLambda5 implements pb.m_2 {
    public final Object screen;
    public final Object tripState;
    public final Object title;
    public final Object onSelect;
    public final Object subtitle;
    public final boolean isEnabled;
    public final int stage;
    public final boolean isVisible;
    public final boolean isLoading;
    public final Object onConfirm;
    public final Object onCancel;

    /**
     * Stage 0 keeps five state holders, a coroutine scope and the session for the refresh branch.
     */
    public ChatScreenLambda5(k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, boolean z, boolean z2, boolean z3, le.z_2 coroutineScope, k1.c1 mutableState4, EmbajadorChatSession embajadorChatSession, k1.c1 mutableState5) {
        this.stage = 0;
        this.screen = mutableState;
        this.tripState = mutableState2;
        this.title = mutableState3;
        this.isEnabled = z;
        this.isLoading = z2;
        this.isVisible = z3;
        this.onConfirm = coroutineScope;
        this.onSelect = mutableState4;
        this.onCancel = embajadorChatSession;
        this.subtitle = mutableState5;
    }

    /**
     * Stage 1 keeps the arguments that are forwarded unchanged to KitScreens.KitManoScreen.
     */
    public ChatScreenLambda5(PantallaDeLaMano pantallaDeLaMano, za.m_2 pair, String str, pb.j_2 function1, String str2, boolean z, boolean z2, boolean z3, pb.j_2 function12, pb.j_2 function13, int i) {
        this.stage = 1;
        this.screen = pantallaDeLaMano;
        this.tripState = pair;
        this.title = str;
        this.onSelect = function1;
        this.subtitle = str2;
        this.isEnabled = z;
        this.isLoading = z2;
        this.isVisible = z3;
        this.onConfirm = function12;
        this.onCancel = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object objInvoke;
        int i = this.stage;
        boolean z = this.isVisible;
        boolean z2 = this.isLoading;
        switch (i) {
            case 0:
                k1.c1 mutableState = (k1.c1) this.screen;
                k1.c1 mutableState2 = (k1.c1) this.tripState;
                k1.c1 mutableState3 = (k1.c1) this.title;
                le.z_2 coroutineScope = (le.z_2) this.onConfirm;
                k1.c1 mutableState4 = (k1.c1) this.onSelect;
                EmbajadorChatSession embajadorChatSession = (EmbajadorChatSession) this.onCancel;
                k1.c1 mutableState5 = (k1.c1) this.subtitle;
                String str = (String) obj;
                Boolean bool = (Boolean) obj2;
                // Throws NullPointerException when the flag is null, before any state is written.
                bool.getClass();
                mutableState.setValue(str);
                // The flag state is null exactly when the key is null, and holds the flag
                // otherwise.
                mutableState2.setValue(str == null ? null : bool);
                // Reset before refreshEmbajador, which receives this same state and so sees false.
                mutableState3.setValue(false);
                ChatScreenKt.refreshEmbajador(this.isEnabled, z2, z, coroutineScope, mutableState4, embajadorChatSession, mutableState3, mutableState5);
                objInvoke = za.d0_2.a;
                break;
            default:
                ((Integer) obj2).getClass();
                // Computed from the constant 1, not from the incoming integer.
                int iL = k1.b_2.L(1);
                KitScreens.KitManoScreen((PantallaDeLaMano) this.screen, (za.m_2) this.tripState, (String) this.title, (pb.j_2) this.onSelect, (String) this.subtitle, this.isEnabled, z2, z, (pb.j_2) this.onConfirm, (pb.j_2) this.onCancel, (k1.n_2) obj, iL);
                objInvoke = za.d0_2.a;
                break;
        }
        return objInvoke;
    }
}
