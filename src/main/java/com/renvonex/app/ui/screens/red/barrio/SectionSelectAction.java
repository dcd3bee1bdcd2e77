package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.BarriosDelCanton;

import kotlin.jvm.functions.Function0;

/**
 * The section's id and title go into selectedState together as one Pair, so both change in a
 * single write.
 */
public final class SectionSelectAction implements Function0 {
    public final BarriosDelCanton.Seccion section;
    public final androidx.compose.runtime.MutableState selectedState;

    public SectionSelectAction(BarriosDelCanton.Seccion section, androidx.compose.runtime.MutableState selectedState) {
        this.section = section;
        this.selectedState = selectedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BarriosDelCanton.Seccion seccion = this.section;
        String id = seccion.getId();
        String titulo = seccion.getTitulo();
        kotlin.Pair pair = new kotlin.Pair(id, titulo);
        selectedState.setValue(pair);
        return kotlin.Unit.INSTANCE;
    }
}
