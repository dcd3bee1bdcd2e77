/*
 * Turns a tap on one of four buttons into a call to ConocesTarjeta.lanzarEmpujon with the
 * ToqueDeEmpujon that $caso selects. The scope, LosConocesEstado, home card and completion
 * callback given to the constructor are passed unchanged in every branch. Only the touch value
 * differs between branches.
 */
package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.TarjetaDelInicio;
import com.renvonex.app.data.ToqueDeEmpujon;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class EmpujonAction implements Function0 {
    public final int $caso;
    public final CoroutineScope scope;
    public final LosConocesEstado estado;
    public final TarjetaDelInicio inicio;
    public final Function0 alTerminar;

    /**
     * The last argument becomes $caso. The other four are kept in the order lanzarEmpujon receives
     * them, and the touch value is appended last.
     */
    public EmpujonAction(CoroutineScope coroutineScope, LosConocesEstado nestedScrollingHelper, TarjetaDelInicio tarjetaDelInicio, Function0 alTerminar, int i) {
        this.$caso = i;
        this.scope = coroutineScope;
        this.estado = nestedScrollingHelper;
        this.inicio = tarjetaDelInicio;
        this.alTerminar = alTerminar;
    }

    @Override
    public final Object invoke() {
        // 0 gives VERIFICAR, 1 gives NOS_CONOCEMOS and 2 gives NO. Any other number, such as 3 or
        // -1, falls through to CERRAR.
        switch (this.$caso) {
            case 0:
                Function0 alTerminarVerificar = this.alTerminar;
                ToqueDeEmpujon toqueDeEmpujon = ToqueDeEmpujon.VERIFICAR;
                ConocesTarjeta.lanzarEmpujon(this.scope, this.estado, this.inicio, alTerminarVerificar, toqueDeEmpujon);
                break;
            case 1:
                Function0 alTerminarConocemos = this.alTerminar;
                ToqueDeEmpujon toqueDeEmpujon2 = ToqueDeEmpujon.NOS_CONOCEMOS;
                ConocesTarjeta.lanzarEmpujon(this.scope, this.estado, this.inicio, alTerminarConocemos, toqueDeEmpujon2);
                break;
            case 2:
                Function0 alTerminarNo = this.alTerminar;
                ToqueDeEmpujon toqueDeEmpujon3 = ToqueDeEmpujon.NO;
                ConocesTarjeta.lanzarEmpujon(this.scope, this.estado, this.inicio, alTerminarNo, toqueDeEmpujon3);
                break;
            default:
                Function0 alTerminarCerrar = this.alTerminar;
                ToqueDeEmpujon toqueDeEmpujon4 = ToqueDeEmpujon.CERRAR;
                ConocesTarjeta.lanzarEmpujon(this.scope, this.estado, this.inicio, alTerminarCerrar, toqueDeEmpujon4);
                break;
        }
        return Unit.INSTANCE;
    }
}
