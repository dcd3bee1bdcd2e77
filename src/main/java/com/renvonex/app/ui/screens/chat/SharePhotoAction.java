/*
 * Click action that shares a milestone photo into the chat. It builds a caption from the photo's
 * number and title, then calls ChatScreenKt.sharePhoto with the stored title, the two MutableState
 * objects, the message and that caption. The states are passed straight through; this class reads
 * neither of them.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.FotosDeLosHitos;
import com.renvonex.app.data.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SharePhotoAction implements Function0 {
    public final Message message;
    public final FotosDeLosHitos.FotoDelHito photo;
    public final androidx.compose.runtime.MutableState sentState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final String title;

    public SharePhotoAction(Message message, FotosDeLosHitos.FotoDelHito fotoDelHito, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.message = message;
        this.photo = fotoDelHito;
        this.title = str;
        this.sentState = mutableState;
        this.loadingState = mutableState2;
    }

    @Override
    public final Object invoke() {
        FotosDeLosHitos.FotoDelHito fotoDelHito = this.photo;
        // For a photo with n 3 and titulo "Entrega" the caption is "Foto del hito 3 · Entrega".
        String caption = "Foto del hito " + fotoDelHito.getN() + " · " + fotoDelHito.getTitulo();
        ChatScreenKt.sharePhoto(this.title, this.sentState, this.loadingState, this.message, caption);
        return Unit.INSTANCE;
    }
}
