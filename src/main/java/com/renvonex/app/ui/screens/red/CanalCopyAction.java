/*
 * When invoked, reads the channel from the BotonDeLaMano and passes it to the stored one-argument
 * callback, then returns Unit.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.BotonDeLaMano;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CanalCopyAction implements Function0 {
    public final int $caso;
    public final Function1 alCambiar;
    public final BotonDeLaMano mano;

    public CanalCopyAction(Function1 clipboardManager, BotonDeLaMano store, int i) {
        this.$caso = i;
        this.alCambiar = clipboardManager;
        this.mano = store;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so $caso does not change the result. The channel is
        // read at invoke time, not at construction.
        switch (this.$caso) {
            case 0:
                alCambiar.invoke(this.mano.getCanal());
                break;
            default:
                alCambiar.invoke(this.mano.getCanal());
                break;
        }
        return Unit.INSTANCE;
    }
}
