/*
 * Disposal hook that cancels the shared VoiceRecorder when a recording is in progress and
 * otherwise does nothing.
 */
package com.renvonex.app.ui.screens.chat;

import androidx.compose.runtime.DisposableEffectResult;

import com.renvonex.app.data.VoiceRecorder;

public final class VoiceRecorderDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
        VoiceRecorder recorder = VoiceRecorder.INSTANCE;
        if (recorder.isRecording()) {
            recorder.cancel();
        }
    }
}
