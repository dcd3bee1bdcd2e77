/*
 * Handles the MediaPlayer prepared callback. The loading state goes false and the playing state
 * true just before start() begins playback, so the UI flags change as playback starts.
 */
package com.renvonex.app.ui.screens.chat;

import android.media.MediaPlayer;

public final class VoicePlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isPlaying;

    public VoicePlayerPreparedListener(androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState isPlaying) {
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer it) {
        float baseDp = ChatScreenKt.baseDp;
        this.isLoading.setValue(Boolean.FALSE);
        this.isPlaying.setValue(Boolean.TRUE);
        // start is called only here, after preparation completes, which is when MediaPlayer allows
        // it.
        it.start();
    }
}
