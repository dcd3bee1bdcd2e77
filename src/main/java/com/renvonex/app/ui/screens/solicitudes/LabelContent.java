/*
 * Callable that, given a Composer, passes the three strings and the long captured at construction,
 * plus the value of k1.b_2.L(3127), to androidx.glance.appwidget.protobuf.h1_2.f, then returns
 * Unit.
 */
package com.renvonex.app.ui.screens.solicitudes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelContent implements Function2 {
    public final long f$3;
    public final String f$0;
    public final String f$1;
    public final String f$2;

    public LabelContent(String str, String str2, String str3, long value, int flags) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.f$0;
        String str2 = this.f$1;
        String str3 = this.f$2;
        long value = this.f$3;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        int changed = k1.b_2.L(3127);
        androidx.glance.appwidget.protobuf.h1_2.f(str, str2, str3, value, composer, changed);
        return Unit.INSTANCE;
    }
}
