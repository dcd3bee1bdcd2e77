package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.viewmodel.IdentityVerificationViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Two click handlers in one class, with kind fixed by the constructor used. target and extra are
 * typed Object because kind 0 stores a callback and a Function0 there, kind 1 stores a view model
 * and a Context, and invoke casts them by kind.
 */
public final class StatusCheckAction implements Function0 {
    public final int kind;
    public final le.z_2 scope;
    public final k1.c1 checkState;
    public final k1.c1 busyState;
    public final k1.c1 errorState;
    public final k1.c1 inputState;
    public final Object target;
    public final Object extra;
    public final boolean flag;
    public final String text;

    public StatusCheckAction(le.z_2 scope, k1.c1 checkState, k1.c1 busyState, k1.c1 errorState, k1.c1 inputState, pb.j_2 target, Function0 extra, boolean flag, String text) {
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
                    pb.j_2 callback = (pb.j_2) this.target;
                    Function0 onDone = (Function0) this.extra;
                    k1.c1 status = this.checkState;
                    // Only a free slot can be claimed, and only while no save is running
                    if ((SlotState) status.getValue() == SlotState.LIBRE) {
                        k1.c1 busy = this.busyState;
                        if (!rb.a_2.d(busy)) {
                            // Busy is set and the error cleared before scheduling, so the screen
                            // shows the busy state and no stale error while the save runs.
                            busy.setValue(Boolean.TRUE);
                            k1.c1 error = this.errorState;
                            error.setValue(null);
                            // The input is read once here, so later edits do not reach this save.
                            String value = (String) inputState.getValue();
                            SaveHandleAction action = new SaveHandleAction(callback, value, onDone, flag, text, error, status, busy, null);
                            le.d0_2.A(scope, null, null, action, 3);
                        }
                    }
                    return za.d0_2.a;
                }
            default:
                {
                    IdentityVerificationViewModel viewModel = (IdentityVerificationViewModel) this.target;
                    Context context = (Context) this.extra;
                    k1.c1 check = this.checkState;
                    // Kind 1 starts the verification flow only while readFlag(check) is false.
                    // Busy and error are reset the same way as in kind 0.
                    if (!IdentityVerificationScreen.readFlag(check)) {
                        Boolean valueOf = Boolean.TRUE;
                        k1.c1 busy = this.busyState;
                        busy.setValue(valueOf);
                        k1.c1 error = this.errorState;
                        error.setValue(null);
                        IdentityVerificationFlow2 flow = new IdentityVerificationFlow2(flag, viewModel, text, context, check, error, inputState, busy, null);
                        le.d0_2.A(scope, null, null, flow, 3);
                    }
                    return za.d0_2.a;
                }
        }
    }

    /**
     * Selects kind 1. The argument order differs from the kind 0 constructor.
     */
    public StatusCheckAction(le.z_2 scope, k1.c1 checkState, k1.c1 busyState, k1.c1 errorState, boolean flag, IdentityVerificationViewModel target, String text, Context extra,
            k1.c1 inputState) {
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
