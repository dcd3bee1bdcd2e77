/*
 * Click handler that builds a note naming a milestone photo and passes it, together with the
 * stored message, conversation id, loading state and error state, to
 * ChatDefaults.onMilestonePhotoClick.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.FotosDeLosHitos;
import com.renvonex.app.data.model.Message;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PhotoMilestoneClick implements Function0 {
    public final /* synthetic */ Message message;
    public final /* synthetic */ FotosDeLosHitos.FotoDelHito photo;
    public final /* synthetic */ String conversationId;
    public final /* synthetic */ androidx.compose.runtime.MutableState loadingState;
    public final /* synthetic */ androidx.compose.runtime.MutableState errorState;

    public PhotoMilestoneClick(Message message, FotosDeLosHitos.FotoDelHito photo, String conversationId, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState) {
        this.message = message;
        this.photo = photo;
        this.conversationId = conversationId;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FotosDeLosHitos.FotoDelHito photo = this.photo;
        // For a photo with n 3 and titulo "Entrega", the note is "Foto del hito 3 · Entrega";
        // string concatenation writes a null title as "null".
        String nota = "Foto del hito " + photo.getN() + " · " + photo.getTitulo();
        // The argument order differs from the constructor's: the conversation id and the two
        // states come before the message.
        ChatDefaults.onMilestonePhotoClick(conversationId, loadingState, errorState, message, nota);
        return kotlin.Unit.INSTANCE;
    }
}
