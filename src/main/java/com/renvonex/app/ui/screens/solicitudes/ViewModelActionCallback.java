/*
 * Function0 that calls clear() on the stored SolicitudProcessViewModel. Every mode value reaches
 * the same call, and the result is always Unit.
 */
package com.renvonex.app.ui.screens.solicitudes;

import kotlin.jvm.functions.Function0;

public final class ViewModelActionCallback implements Function0 {
    public final int mode;
    public final SolicitudProcessViewModel viewModel;

    public ViewModelActionCallback(SolicitudProcessViewModel solicitudProcessViewModel, int i) {
        this.mode = i;
        this.viewModel = solicitudProcessViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.clear();
                break;
            default:
                this.viewModel.clear();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
