/*
 * A Runnable that reads the controller's listener when it runs and invokes it, and does nothing
 * when the listener is null.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.ui.screens.red.RedActionCallback;

public final class InvokeCallbackRunnable implements Runnable {
    public final RiveBarrioController controller;

    public InvokeCallbackRunnable(RiveBarrioController riveBarrioController) {
        this.controller = riveBarrioController;
    }

    @Override
    public final void run() {
        // Copying the field into a local means the null check and the call use the same reference,
        // even if the field is reassigned between them.
        RedActionCallback listener = this.controller.listener;
        if (listener != null) {
            listener.invoke();
        }
    }
}
