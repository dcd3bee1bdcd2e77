package com.renvonex.app.ui.screens.profile;

public final class ProfileSuspendState extends gb.c_2 {
    public k1.c1 L$0;
    public k1.c1 L$1;
    public Object result;
    public int label;

    public ProfileSuspendState(eb.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resume, so cargarPantallaActual continues from L$0 and L$1.
        this.label |= Integer.MIN_VALUE;
        return PerfilFiscalComposables.cargarPantallaActual(null, null, this);
    }
}
