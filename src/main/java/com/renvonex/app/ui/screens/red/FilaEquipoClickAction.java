package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.FilaDelEquipo;

import kotlin.jvm.functions.Function0;

/**
 * Passes the stored row to onSelect. Both variants do the same, so the variant does not change
 * behavior.
 */
public final class FilaEquipoClickAction implements Function0 {
    public final int variant;
    public final pb.j_2 onSelect;
    public final FilaDelEquipo equipo;

    public FilaEquipoClickAction(pb.j_2 onSelect, FilaDelEquipo equipo, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.equipo = equipo;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.equipo);
                return za.d0_2.a;
            default:
                this.onSelect.invoke(this.equipo);
                return za.d0_2.a;
        }
    }
}
