/*
 * Turns a captured Conversation into a chat route with DeepLinkUrls.chatPath, built from its
 * service id, solicitud id and other user id, and passes that route with the NavController to
 * androidx.navigation.t_2.o. Both kinds take the same path and return Unit.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Conversation;

import app.deeplink.DeepLinkUrls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToConversation implements Function0 {
    public final int kind;
    public final androidx.navigation.NavController navController;
    public final Conversation conversation;

    public NavigateToConversation(androidx.navigation.NavController navController, Conversation conversation, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The ids are read when invoked, not when built, and a null conversation fails
                    // here with NullPointerException before any route is made.
                    Conversation conversation = this.conversation;
                    String route = DeepLinkUrls.chatPath(conversation.getServiceId(), conversation.getSolicitudId(), conversation.getOtherUserId());
                    androidx.navigation.t_2.o(navController, route, null, 6);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Conversation conversation = this.conversation;
                    String route = DeepLinkUrls.chatPath(conversation.getServiceId(), conversation.getSolicitudId(), conversation.getOtherUserId());
                    androidx.navigation.t_2.o(navController, route, null, 6);
                    return Unit.INSTANCE;
                }
        }
    }
}
