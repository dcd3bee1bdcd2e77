/*
 * Click handler with two variants, fixed by which constructor builds it. Kind 0 acts only when the
 * check state holds SlotState.LIBRE and rb.a_2.d(busy) is false. It then sets busy, clears the
 * error and hands a SaveHandleAction to le.d0_2.A with the scope; the action is built from the
 * callback, the current input text, onDone, flag, text and the error, status and busy holders.
 * Kind 1 sets busy, clears the error and hands an IdentityVerificationFlow2 for the view model and
 * context to le.d0_2.A. Both variants return Unit at once without waiting.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.viewmodel.IdentityVerificationViewModel;

import kotlin.jvm.functions.Function0;

public final class StatusCheckAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState checkState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState inputState;
    /**
     * A Function1 for kind 0 and an IdentityVerificationViewModel for kind 1; invoke casts it back
     * by kind, so the pairing set by each constructor must hold.
     */
    public final Object target;
    /**
     * A Function0 for kind 0 and a Context for kind 1, cast back the same way.
     */
    public final Object extra;
    public final boolean flag;
    public final String text;

    /**
     * Kind 0 constructor: checkState must hold a SlotState and inputState a String.
     */
    public StatusCheckAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState checkState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState inputState, kotlin.jvm.functions.Function1 target, Function0 extra, boolean flag, String text) {
        kind = 0;
        this.scope = scope;
        this.checkState = checkState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.inputState = inputState;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                    Function0 onDone = (Function0) this.extra;
                    androidx.compose.runtime.MutableState status = this.checkState;
                    // Only a free slot can be claimed, and only while no save is running
                    if ((SlotState) status.getValue() == SlotState.LIBRE) {
                        androidx.compose.runtime.MutableState busy = this.busyState;
                        if (!rb.a_2.d(busy)) {
                            // Busy and error are written synchronously, before the action is
                            // built, and the same holders are then passed into it.
                            busy.setValue(Boolean.TRUE);
                            androidx.compose.runtime.MutableState error = this.errorState;
                            error.setValue(null);
                            // The input is read once here, so the action gets the text present at
                            // click time; later edits to inputState do not reach it.
                            String value = (String) inputState.getValue();
                            SaveHandleAction action = new SaveHandleAction(callback, value, onDone, flag, text, error, status, busy, null);
                            le.d0_2.A(scope, null, null, action, 3);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    IdentityVerificationViewModel viewModel = (IdentityVerificationViewModel) this.target;
                    Context context = (Context) this.extra;
                    androidx.compose.runtime.MutableState check = this.checkState;
                    // Kind 1 starts the verification flow only while readFlag(check) is false.
                    // Busy and error are reset the same way as in kind 0.
                    // IdentityVerificationScreen.readFlag as restored: the Boolean read ProfileServiceScreens holds.
                    if (!ProfileServiceScreens.readFlag(check)) {
                        Boolean valueOf = Boolean.TRUE;
                        androidx.compose.runtime.MutableState busy = this.busyState;
                        busy.setValue(valueOf);
                        androidx.compose.runtime.MutableState error = this.errorState;
                        error.setValue(null);
                        // Unlike kind 0, the input holder itself is passed here, not its current
                        // text.
                        IdentityVerificationFlow2 flow = new IdentityVerificationFlow2(flag, viewModel, text, context, check, error, inputState, busy, null);
                        le.d0_2.A(scope, null, null, flow, 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor; its parameter order differs from kind 0, with flag before target and
     * extra after text, so arguments must be matched by type and position with care.
     */
    public StatusCheckAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState checkState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState, boolean flag, IdentityVerificationViewModel target, String text, Context extra,
            androidx.compose.runtime.MutableState inputState) {
        kind = 1;
        this.scope = scope;
        this.checkState = checkState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.flag = flag;
        this.target = target;
        this.text = text;
        this.extra = extra;
        this.inputState = inputState;
    }
}
