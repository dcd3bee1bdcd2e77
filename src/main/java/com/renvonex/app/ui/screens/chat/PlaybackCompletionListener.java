/*
 * Sets the captured Compose state to false whenever a MediaPlayer reports completed playback; the
 * player argument is not read.
 */
package com.renvonex.app.ui.screens.chat;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final androidx.compose.runtime.MutableState playingState;

    public PlaybackCompletionListener(androidx.compose.runtime.MutableState mutableState) {
        this.playingState = mutableState;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.playingState.setValue(false);
    }
}
