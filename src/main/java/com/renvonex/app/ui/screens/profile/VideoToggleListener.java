/*
 * Makes one VideoView play or pause on each click. A playing video is paused; otherwise start is
 * called, which also covers a video that has not started or has finished.
 */
package com.renvonex.app.ui.screens.profile;

import android.view.View;
import android.widget.VideoView;

public final class VideoToggleListener implements View.OnClickListener {
    public final VideoView video;

    public VideoToggleListener(VideoView videoView) {
        this.video = videoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoView videoView = this.video;
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }
}
