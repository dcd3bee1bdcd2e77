/*
 * Gives a chat view a pointer input handler. Each time it is invoked, it builds a
 * VoiceRecordingStart from eleven captured values and runs it through c0.a3_2.d with the pointer
 * scope. The handler only stores its constructor arguments and passes them on unchanged.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.renvonex.app.viewmodel.ChatViewModel;

public final class ChatPointerInputHandler implements PointerInputEventHandler {
   public final Context context;

    public final String dealId;
    public final String userId;
    public final androidx.compose.runtime.MutableIntState deal;
    public final androidx.activity.compose.ManagedActivityResultLauncher inputState;
    public final androidx.compose.runtime.MutableState onDismiss;
    public final androidx.compose.runtime.MutableState onLongPress;
    public final androidx.compose.runtime.MutableState onTap;
    public final String subtitle;
    public final String title;
    public final ChatViewModel viewModel;

    /**
     * Parameter order differs from the field order above; invoke forwards the values in this
     * constructor's order.
     */
    public ChatPointerInputHandler(final Context context, final androidx.activity.compose.ManagedActivityResultLauncher inputState, final androidx.compose.runtime.MutableState onTap, final androidx.compose.runtime.MutableIntState
       deal, final androidx.compose.runtime.MutableState onLongPress, final ChatViewModel viewModel, final String dealId, final String userId, final String
       title, final String subtitle, final androidx.compose.runtime.MutableState onDismiss) {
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
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope scope, final kotlin.coroutines.Continuation continuation) {
        // A new VoiceRecordingStart is made on every call, with null as its last argument. The
        // pointer scope, a null, the continuation and 11 are then passed to c0.a3_2.d.
        Object result = c0.a3_2.d(scope, new VoiceRecordingStart(this.context, this.inputState, this.onTap, this.deal, this.onLongPress, this.viewModel, this.dealId, this.userId, this.title, this.subtitle, this.onDismiss, null), null, continuation, 11);
        // The suspended marker must be returned as is so the caller suspends. Any other result is
        // dropped and kotlin.Unit.INSTANCE is returned instead.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
