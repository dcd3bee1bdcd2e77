/*
 * Flow collector that treats every emitted value only as a trigger. Each emission reloads one
 * solicitud for one user by calling viewModel.loadInternal with the ids fixed at construction.
 */
package com.renvonex.app.ui.screens.solicitudes;

public final class RealtimeSolicitudCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    /**
     * Both branches run the same code, so the mode value has no effect on behaviour.
     */
    public final int mode;
    public final SolicitudProcessViewModel viewModel;
    public final String solicitudId;
    public final String userId;

    public RealtimeSolicitudCollector(SolicitudProcessViewModel solicitudProcessViewModel, String str, String str2, int i) {
        this.mode = i;
        this.viewModel = solicitudProcessViewModel;
        this.solicitudId = str;
        this.userId = str2;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                String str = this.solicitudId;
                String str2 = this.userId;
                // The collector's continuation is passed on, so the next emission is not handled
                // until this load finishes.
                Object result = this.viewModel.loadInternal(str, str2, continuation);
                // Passes the suspension marker through so the caller waits for the load; any other
                // result becomes kotlin.Unit.INSTANCE.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            default: {
                String str3 = this.solicitudId;
                String str4 = this.userId;
                Object result2 = this.viewModel.loadInternal(str3, str4, continuation);
                return result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result2;
            }
        }
    }
}
