/*
 * Click adapter that passes the captured CromoDibujado to a Function1 callback when invoked, so
 * that a list item can report which cromo was tapped.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.RedSaberes;

import kotlin.jvm.functions.Function0;

public final class CromoClickAction implements Function0 {
    public final kotlin.jvm.functions.Function1 $onClick;
    public final RedSaberes.CromoDibujado $cromo;

    public CromoClickAction(kotlin.jvm.functions.Function1 function1, RedSaberes.CromoDibujado cromoDibujado) {
        this.$onClick = function1;
        this.$cromo = cromoDibujado;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is discarded and Unit is returned.
        this.$onClick.invoke(this.$cromo);
        return kotlin.Unit.INSTANCE;
    }
}
