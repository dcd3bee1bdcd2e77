package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.solicitudes.SolicitudScreensKt;

import kotlin.jvm.functions.Function0;

/**
 * All four variants add one to the counter, clear the flag and then invoke the callback, in that
 * order. Variants 0 and 1 clear it through ProfileServiceScreens, and every other value through
 * SolicitudScreensKt.
 */
public final class ProfileActionHandler implements Function0 {
    public final int variant;
    public final Function0 callback;
    public final k1.b1 counter;
    public final k1.c1 flagState;

    public ProfileActionHandler(Function0 callback, k1.b1 counter, k1.c1 flagState, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.counter = counter;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The counter is cast to k1.h1_2, so any other k1.b1 throws ClassCastException.
                k1.h1_2 mutableInts = (k1.h1_2) this.counter;
                mutableInts.i(mutableInts.h() + 1);
                ProfileServiceScreens.setFlag(this.flagState, false);
                this.callback.invoke();
                break;
            case 1:
                k1.h1_2 mutableInts2 = (k1.h1_2) this.counter;
                mutableInts2.i(mutableInts2.h() + 1);
                ProfileServiceScreens.setFlag(this.flagState, false);
                this.callback.invoke();
                break;
            case 2:
                k1.h1_2 mutableInts3 = (k1.h1_2) this.counter;
                mutableInts3.i(mutableInts3.h() + 1);
                SolicitudScreensKt.setFlag(this.flagState, false);
                this.callback.invoke();
                break;
            default:
                k1.h1_2 mutableInts4 = (k1.h1_2) this.counter;
                mutableInts4.i(mutableInts4.h() + 1);
                SolicitudScreensKt.setFlag(this.flagState, false);
                this.callback.invoke();
                break;
        }
        return za.d0_2.a;
    }
}
