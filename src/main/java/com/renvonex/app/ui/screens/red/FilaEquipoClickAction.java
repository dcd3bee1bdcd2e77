/*
 * Click handler that passes the stored team row to onSelect.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.FilaDelEquipo;

import kotlin.jvm.functions.Function0;

public final class FilaEquipoClickAction implements Function0 {
    public final int variant;
    /**
     * onSelect receives the FilaDelEquipo, and whatever it returns is discarded.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    public final FilaDelEquipo equipo;

    public FilaEquipoClickAction(kotlin.jvm.functions.Function1 onSelect, FilaDelEquipo equipo, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.equipo = equipo;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any variant value, 0 or otherwise, ends in
        // onSelect.invoke(equipo) and returns Unit.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.equipo);
                return kotlin.Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.equipo);
                return kotlin.Unit.INSTANCE;
        }
    }
}
