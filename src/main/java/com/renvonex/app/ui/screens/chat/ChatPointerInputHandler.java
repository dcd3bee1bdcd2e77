package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.renvonex.app.viewmodel.ChatViewModel;

/**
 * Runs a VoiceRecordingStart block over the pointer scope, passing along every captured value in
 * constructor order.
 */
public final class ChatPointerInputHandler implements PointerInputEventHandler {
   public final Context context;

    public final String dealId;
    public final String userId;
    public final k1.b1 deal;
    public final f.i_2 inputState;
    public final k1.c1 onDismiss;
    public final k1.c1 onLongPress;
    public final k1.c1 onTap;
    public final String subtitle;
    public final String title;
    public final ChatViewModel viewModel;

    public ChatPointerInputHandler(final Context context, final f.i_2 inputState, final k1.c1 onTap, final k1.b1
       deal, final k1.c1 onLongPress, final ChatViewModel viewModel, final String dealId, final String userId, final String
       title, final String subtitle, final k1.c1 onDismiss) {
        this.context = context;
        this.inputState = inputState;
        this.onTap = onTap;
        this.deal = deal;
        this.onLongPress = onLongPress;
        this.viewModel = viewModel;
        this.dealId = dealId;
        this.userId = userId;
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final p2.a0_2 scope, final eb.d_2 continuation) {
        Object result = c0.a3_2.d(scope, new VoiceRecordingStart(this.context, this.inputState, this.onTap, this.deal, this.onLongPress, this.viewModel, this.dealId, this.userId, this.title, this.subtitle, this.onDismiss, null), null, continuation, 11);
        // The suspended marker must be returned as is so the caller suspends. Any other result is
        // dropped and za.d0_2.a is returned instead.
        if (result == fb.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return za.d0_2.a;
    }
}
