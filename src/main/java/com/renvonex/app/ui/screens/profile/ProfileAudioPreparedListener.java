/*
 * Starts playback on the MediaPlayer as soon as it reports that preparation has finished.
 */
package com.renvonex.app.ui.screens.profile;

import android.media.MediaPlayer;

public final class ProfileAudioPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
    }
}
