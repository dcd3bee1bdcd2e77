/*
 * Replays a call to MandadoMapUi.compartirUbicacion: when invoked with a Composer, it calls that
 * function again with the stored response and flags. The four branches of the switch are
 * identical, so modo has no effect on the call.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MandadoEnCursoStatusContent implements Function2 {
    public final int modo;
    public final MandadoEnCursoRespuesta respuesta;
    /**
     * Flags from the first call; every replay ORs in 1 and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int codigo;

    public MandadoEnCursoStatusContent(MandadoEnCursoRespuesta mandadoEnCursoRespuesta, int i, int i2) {
        this.modo = i2;
        this.respuesta = mandadoEnCursoRespuesta;
        this.codigo = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.modo;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // For codigo 0, the value passed on is updateChangedFlags(1).
                int L = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoMapUi.compartirUbicacion(this.respuesta, composer, L);
                break;
            case 1:
                int L2 = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoMapUi.compartirUbicacion(this.respuesta, composer, L2);
                break;
            case 2:
                int L3 = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoMapUi.compartirUbicacion(this.respuesta, composer, L3);
                break;
            default:
                int L4 = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoMapUi.compartirUbicacion(this.respuesta, composer, L4);
                break;
        }
        return Unit.INSTANCE;
    }
}
