package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Draws the button tagged barrio.chat.sacar.si and hands all captured state to the click action it
 * builds.
 */
public final class ChatSacarSiContent implements pb.m_2 {
    public final String $chatId;
    public final le.z_2 $scope;
    public final BarrioBase $chatState;
    public final Context $context;
    public final k1.c1 $visibleState;
    public final k1.c1 $dialogState;
    public final k1.c1 $sheetState;

    public ChatSacarSiContent(Context context, BarrioBase row, String str, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, le.z_2 coroutineScope) {
        this.$chatId = str;
        this.$scope = coroutineScope;
        this.$chatState = row;
        this.$context = context;
        this.$visibleState = mutableState;
        this.$dialogState = mutableState2;
        this.$sheetState = mutableState3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        k1.n_2 composer = (k1.n_2) object;
        k1.s_2 skipping;
        // When the low two bits of the flags equal 2 and E() is true, only W() runs and nothing is
        // drawn.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (k1.s_2) composer).E()) {
            skipping.W();
        } else {
            // The button is enabled only while the dialog state reads false and a chat id is
            // present. A null id always disables it.
            boolean z10 = !BarrioChatScreens.readBooleanState(this.$dialogState) && this.$chatId != null;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(w1.p_2.a, "barrio.chat.sacar.si");
            k1.s_2 composerImpl = (k1.s_2) composer;
            composerImpl.d0(-2124137725);
            boolean z11 = composerImpl.g(this.$chatId) | composerImpl.i(this.$scope);
            boolean z12 = z11 | composerImpl.g(this.$chatState) | composerImpl.i(this.$context) | composerImpl.g(this.$visibleState);
            Object objQ = composerImpl.Q();
            // The action is rebuilt when a compared input changes or nothing is stored yet.
            // $dialogState and $sheetState are not compared, so a new instance of either alone
            // keeps the old action.
            if (z12 || objQ == k1.m_2.a) {
                com.renvonex.app.ui.screens.profile.SacarChatAction action = new com.renvonex.app.ui.screens.profile.SacarChatAction(this.$context, this.$chatState, this.$chatId, this.$visibleState, this.$dialogState, this.$sheetState, this.$scope);
                composerImpl.o0(action);
                objQ = action;
            }
            Function0 function0 = (Function0) objQ;
            composerImpl.q(false);
            g1.w_2.v(function0, modifier, z10, null, null, null, ComposableHolder.sacarSiLabel, composerImpl, 805306416, 504);
        }
        return za.d0_2.a;
    }
}
