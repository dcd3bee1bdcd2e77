/*
 * Zero-argument click action that hands the captured FilaSinRespuesta row to onSelect. Both switch
 * cases make the same call and return Unit.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.FilaSinRespuesta;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RedRowClickAction implements Function0 {
    public final int branch;
    public final FilaSinRespuesta respuesta;
    public final Function1 onSelect;

    /**
     * The callback comes first and the row second, and the last int becomes branch. The row is
     * passed as is, so a null row reaches onSelect unchanged.
     */
    public RedRowClickAction(Function1 function1, FilaSinRespuesta filaSinRespuesta, int n10) {
        this.branch = n10;
        this.onSelect = function1;
        this.respuesta = filaSinRespuesta;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.branch) {
            default: {
                this.onSelect.invoke(this.respuesta);
                object = Unit.INSTANCE;
                break;
            }
            case 0: {
                this.onSelect.invoke(this.respuesta);
                object = Unit.INSTANCE;
            }
        }
        return object;
    }
}
