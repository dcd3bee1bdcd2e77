/*
 * A no-argument callback that builds one of three coroutines for the stored context and passes it,
 * with the stored scope and 3, to le.d0_2.A.
 */
package com.renvonex.app.ui.screens.profile;

import android.content.Context;

import com.renvonex.app.ui.screens.red.barrio.CompartirInvitacion;

import kotlin.jvm.functions.Function0;

public final class AvisoUtil implements Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;

    public AvisoUtil(kotlinx.coroutines.CoroutineScope scope, Context context, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds ProfileWidgetCoroutine with 1 as its last argument and variant 1 with
        // 0. Any other value, such as 2, builds CompartirInvitacion instead. Unit is returned in
        // every case.
        switch (this.variant) {
            case 0:
                ProfileWidgetCoroutine widgetCoroutine = new ProfileWidgetCoroutine(this.context, null, 1);
                le.d0_2.A(this.scope, null, null, widgetCoroutine, 3);
                break;
            case 1:
                ProfileWidgetCoroutine widgetCoroutine2 = new ProfileWidgetCoroutine(this.context, null, 0);
                le.d0_2.A(this.scope, null, null, widgetCoroutine2, 3);
                break;
            default:
                CompartirInvitacion compartirInvitacion = new CompartirInvitacion(this.context, null);
                le.d0_2.A(this.scope, null, null, compartirInvitacion, 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
