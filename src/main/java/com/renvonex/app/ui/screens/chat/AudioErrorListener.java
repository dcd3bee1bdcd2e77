/*
 * Turns a MediaPlayer error into Compose state: the playing and loading flags go to false and the
 * error flag goes to true.
 */
package com.renvonex.app.ui.screens.chat;

import android.media.MediaPlayer;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {

    public final androidx.compose.runtime.MutableState isPlaying;

    public final androidx.compose.runtime.MutableState isLoading;

    public final androidx.compose.runtime.MutableState hasError;

    public AudioErrorListener(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.isPlaying = mutableState;
        this.isLoading = mutableState2;
        this.hasError = mutableState3;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i10) {
        float f = ChatScreenKt.baseSize;
        // Both error codes are ignored, so every error produces the same three state values.
        this.isPlaying.setValue(Boolean.FALSE);
        this.isLoading.setValue(Boolean.FALSE);
        this.hasError.setValue(Boolean.TRUE);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
