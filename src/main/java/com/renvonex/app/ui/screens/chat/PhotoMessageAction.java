/*
 * Click action with two bodies. Kind 0 sends a message through ChatDefaults.sendTextMessage with
 * the fixed text "Foto". Kind 1 hands an ActionCoroutine, built from the key, the Service and the
 * state, to le.d0_2.A together with the stored CoroutineScope. Both kinds return Unit.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Message;
import com.renvonex.app.data.model.Service;

import kotlin.jvm.functions.Function0;

public final class PhotoMessageAction implements Function0 {
    // Selects which variant of the body runs.
    public final int kind;
    public final androidx.compose.runtime.MutableState flagState;
    public final String key;
    /**
     * Holds the Message for kind 0 and the CoroutineScope for kind 1; invoke casts it back
     * according to the kind.
     */
    public final Object lowerImageBottom;
    /**
     * Holds the second MutableState for kind 0 and the Service for kind 1.
     */
    public final Object waitingForSolicitudId;

    public PhotoMessageAction(Message message, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 0;
        this.lowerImageBottom = message;
        this.key = str;
        this.flagState = mutableState;
        this.waitingForSolicitudId = mutableState2;
    }

    public PhotoMessageAction(kotlinx.coroutines.CoroutineScope coroutineScope, String str, Service service, androidx.compose.runtime.MutableState mutableState) {
        this.kind = 1;
        this.lowerImageBottom = coroutineScope;
        this.key = str;
        this.waitingForSolicitudId = service;
        this.flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatDefaults.sendTextMessage(this.key, this.flagState, (androidx.compose.runtime.MutableState) this.waitingForSolicitudId, (Message) this.lowerImageBottom, "Foto");
                break;
            default:
                le.d0_2.A((kotlinx.coroutines.CoroutineScope) this.lowerImageBottom, null, null, new app.dispatch.ActionCoroutine(this.key, (Service) this.waitingForSolicitudId, this.flagState, null, 19), 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
