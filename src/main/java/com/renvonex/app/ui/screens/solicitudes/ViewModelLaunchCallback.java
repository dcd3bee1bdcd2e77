/*
 * Function0 that starts one task class per mode for the stored solicitud in the view model's
 * scope: mode 0 FundSolicitudEscrow, 1 ReleaseEscrowTask, 2 ConfirmWorkContinuation, anything else
 * ConfirmPaymentSuspend. Each branch reads viewModel.userId at call time and does nothing when it
 * is null.
 */
package com.renvonex.app.ui.screens.solicitudes;

import kotlin.jvm.functions.Function0;

public final class ViewModelLaunchCallback implements Function0 {
    public final int mode;
    public final SolicitudProcessViewModel viewModel;
    /**
     * The same solicitud id is given to every task this callback starts.
     */
    public final String solicitudId;

    public ViewModelLaunchCallback(SolicitudProcessViewModel solicitudProcessViewModel, String str, int i) {
        this.mode = i;
        this.viewModel = solicitudProcessViewModel;
        this.solicitudId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                SolicitudProcessViewModel viewModel = this.viewModel;
                // userId is read when the callback is invoked, not when it is built, so a user id
                // set after construction is still used.
                String str = viewModel.userId;
                if (str != null) {
                    // The task gets the view model, a null, the solicitud id and the user id, and
                    // is passed to le.d0_2.A with getViewModelScope(viewModel) rather than any
                    // caller scope.
                    le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FundSolicitudEscrow(viewModel, null, this.solicitudId, str), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                SolicitudProcessViewModel viewModel2 = this.viewModel;
                String str2 = viewModel2.userId;
                if (str2 != null) {
                    le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), null, null, new ReleaseEscrowTask(viewModel2, null, this.solicitudId, str2), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                SolicitudProcessViewModel viewModel3 = this.viewModel;
                String str3 = viewModel3.userId;
                if (str3 != null) {
                    le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), null, null, new ConfirmWorkContinuation(viewModel3, null, this.solicitudId, str3), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any mode other than 0, 1 or 2 starts ConfirmPaymentSuspend.
            default: {
                SolicitudProcessViewModel viewModel4 = this.viewModel;
                String str4 = viewModel4.userId;
                if (str4 != null) {
                    le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel4), null, null, new ConfirmPaymentSuspend(viewModel4, null, this.solicitudId, str4), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
