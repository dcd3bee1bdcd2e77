/*
 * A click callback bound to one Service: running it passes that service to the stored Function1.
 * In mode 2, the default branch, it first records through ProcedenciaHolder a Procedencia with
 * source "busqueda" and the service ID, keyed by the provider ID.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.Procedencia;
import com.renvonex.app.data.ProcedenciaHolder;
import com.renvonex.app.data.model.Service;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for a service; mode 2 also records that the provider was reached from search.
 */
public final class ServiceClickAction implements Function0 {
    public final int mode;

    public final Function1<Service, Unit> callback;

    public final Service service;

    /**
     * Fixes mode 2, so each click also records the source before calling back.
     */
    public ServiceClickAction(Service service, Function1<Service, Unit> callback) {
        this.mode = 2;
        this.service = service;
        this.callback = callback;
    }

    public ServiceClickAction(Function1<Service, Unit> callback, Service service, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.service);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.service);
                return Unit.INSTANCE;
            default:
                // Runs before the callback, so if recording throws, the callback is not called.
                ProcedenciaHolder.INSTANCE.anotar(this.service.getProviderId(), new Procedencia("busqueda", null, this.service.getId()));
                this.callback.invoke(this.service);
                return Unit.INSTANCE;
        }
    }
}
