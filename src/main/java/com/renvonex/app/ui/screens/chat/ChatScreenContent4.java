/*
 * Wraps one of two chat screen composables in a Compose two-argument function. At construction it
 * captures the chat id, the two user strings, the NavController and the ChatViewModel, and it
 * forwards them when invoked with a Composer. invoke ignores its second argument and returns Unit.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.ChatViewModel;

/**
 * Kind 0 calls SolicitudChatScreen (route "chat/{solicitudId}/{otherUserId}"), and any other kind calls
 * ServiceChatScreen. Both get the same five arguments.
 */
public final class ChatScreenContent4 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String chatId;
    public final String userName;
    public final String userPhone;
    public final androidx.navigation.NavController navController;
    public final ChatViewModel viewModel;

    public ChatScreenContent4(String str, String str2, String str3, androidx.navigation.NavController navController, ChatViewModel chatViewModel, int flags, int kind) {
        this.kind = kind;
        this.chatId = str;
        this.userName = str2;
        this.userPhone = str3;
        this.navController = navController;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // No change bits are captured here, so each call starts from k1.b_2.L(1) and the
                // screen gets the same value on every invocation.
                int changed = k1.b_2.L(1);
                ChatScreenKt.SolicitudChatScreen(chatId, userName, userPhone, navController, viewModel, composer, changed);
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = k1.b_2.L(1);
                ChatScreenKt.ServiceChatScreen(chatId, userName, userPhone, navController, viewModel, composer2, changed2);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
