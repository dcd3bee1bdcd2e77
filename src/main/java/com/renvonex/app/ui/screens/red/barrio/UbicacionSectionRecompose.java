/*
 * A restart lambda that calls BarriosDelCantonScreens.ubicacionSection again with the captured
 * enabled flag, search state, location, loading flag, three callbacks, the composer and
 * k1.b_2.L(1). Both variant branches make the same call.
 */
package com.renvonex.app.ui.screens.red.barrio;

import com.renvonex.app.data.BarriosDelCanton;

import kotlin.jvm.functions.Function0;

public final class UbicacionSectionRecompose implements kotlin.jvm.functions.Function2 {
    public final BarriosDelCanton.Ubicacion ubicacion;
    public final boolean cargando;
    public final Function0 onAccion;
    public final Function0 onSalir;
    public final Function0 onRecargar;
    public final SearchState estadoBarrio;
    public final boolean habilitado;
    public final int variant;

    /**
     * Parameter order differs from field order: habilitado comes first and ubicacion third. The
     * eighth argument is ignored and the ninth sets variant.
     */
    public UbicacionSectionRecompose(boolean z, SearchState searchState, BarriosDelCanton.Ubicacion ubicacion, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.variant = i2;
        this.habilitado = z;
        this.estadoBarrio = searchState;
        this.ubicacion = ubicacion;
        this.cargando = z2;
        this.onAccion = function0;
        this.onSalir = function02;
        this.onRecargar = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Only the composer argument is used; the second invoke argument is never read.
                BarriosDelCantonScreens.ubicacionSection(this.habilitado, this.estadoBarrio, this.ubicacion, this.cargando, this.onAccion, this.onSalir, this.onRecargar, (androidx.compose.runtime.Composer) obj, k1.b_2.L(1));
                return kotlin.Unit.INSTANCE;
            default:
                BarriosDelCantonScreens.ubicacionSection(this.habilitado, this.estadoBarrio, this.ubicacion, this.cargando, this.onAccion, this.onSalir, this.onRecargar, (androidx.compose.runtime.Composer) obj, k1.b_2.L(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
