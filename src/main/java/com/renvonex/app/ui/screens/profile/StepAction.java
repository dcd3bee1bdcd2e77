/*
 * Step handler: kind 0 calls a.a_2.m with -1 as its second argument and any other kind with 1,
 * passing index, context and state unchanged, so the kind only picks the sign of that one
 * argument.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class StepAction implements Function0 {
    public final int kind;
    public final int index;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;

    public StepAction(int index, int kind, Context context, androidx.compose.runtime.MutableState mutableState) {
        this.kind = kind;
        this.index = index;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                a.a_2.m(this.index, -1, this.context, this.state);
                break;
            default:
                a.a_2.m(this.index, 1, this.context, this.state);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
