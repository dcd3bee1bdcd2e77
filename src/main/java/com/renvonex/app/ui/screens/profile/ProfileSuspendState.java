/*
 * Continuation frame for PerfilFiscalComposables.cargarPantallaActual: it keeps two MutableState
 * values, the last result and the label. On resume it stores the result, sets the sign bit of
 * label and re-enters that function with null arguments and this frame.
 */
package com.renvonex.app.ui.screens.profile;

public final class ProfileSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.compose.runtime.MutableState L$0;
    public androidx.compose.runtime.MutableState L$1;
    public Object result;
    public int label;

    public ProfileSuspendState(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PerfilFiscalComposables.cargarPantallaActual(null, null, this);
    }
}
