/*
 * Continuation frame for KitScreens.invitarEmbajador that keeps the context, the zone kit, a text
 * value, the result and a label between resumptions.
 */
package com.renvonex.app.ui.screens.red;

import android.content.Context;

import com.renvonex.app.data.ZonaDelKit;

public final class ZonaKitLoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public ZonaDelKit zonaDelKit;
    public String texto;
    public Object result;
    public int label;

    public ZonaKitLoaderContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before calling invitarEmbajador again with null arguments
        // and this frame. The values it needs come from the saved fields and result.
        this.label |= Integer.MIN_VALUE;
        return KitScreens.invitarEmbajador(null, null, null, null, this);
    }
}
