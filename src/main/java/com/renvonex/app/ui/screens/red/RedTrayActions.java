/*
 * Zero-argument action on a ModeloDeLaBandejaDeTrueques, chosen by branch: 1 calls decir(null),
 * while 0 and every other value call descartar.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeLaBandejaDeTrueques;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RedTrayActions implements Function0 {
    public final int branch;
    public final ModeloDeLaBandejaDeTrueques trueques;

    public RedTrayActions(ModeloDeLaBandejaDeTrueques modeloDeLaBandejaDeTrueques, int n10) {
        this.branch = n10;
        this.trueques = modeloDeLaBandejaDeTrueques;
    }

    @Override
    public final Object invoke() {
        int n10 = this.branch;
        int n11 = 1;
        // For example, branch 2 fails both checks and reaches descartar, the same as branch 0.
        if (n10 != 0) {
            if (n10 != n11) {
                this.trueques.descartar();
            } else {
                this.trueques.decir(null);
            }
        } else {
            this.trueques.descartar();
        }
        return Unit.INSTANCE;
    }
}
