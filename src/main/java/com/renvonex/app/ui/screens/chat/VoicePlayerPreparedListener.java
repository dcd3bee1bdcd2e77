package com.renvonex.app.ui.screens.chat;

import android.media.MediaPlayer;

public final class VoicePlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final k1.c1 isLoading;
    public final k1.c1 isPlaying;

    public VoicePlayerPreparedListener(k1.c1 isLoading, k1.c1 isPlaying) {
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer it) {
        float baseDp = ChatScreenKt.baseDp;
        this.isLoading.setValue(Boolean.FALSE);
        this.isPlaying.setValue(Boolean.TRUE);
        it.start();
    }
}
