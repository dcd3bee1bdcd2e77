/*
 * Replays a call to MandadoMapUi.estadoEnCamino with the stored response, action and flags
 * whenever it is invoked with a Composer. All three branches make the identical call, so the
 * output does not depend on modo.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MandadoEnCursoContent implements Function2 {
    public final int modo;
    public final MandadoEnCursoRespuesta respuesta;
    public final Function0 accion;
    /**
     * Changed flags saved from the first call. On every replay bit 1 is set and the result goes
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int codigo;

    public MandadoEnCursoContent(MandadoEnCursoRespuesta mandadoEnCursoRespuesta, Function0 function0, int i, int i2) {
        this.modo = i2;
        this.respuesta = mandadoEnCursoRespuesta;
        this.accion = function0;
        this.codigo = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.modo;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // For example, codigo 6 becomes 7 before updateChangedFlags.
                int L = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoMapUi.estadoEnCamino(this.respuesta, this.accion, composer, L);
                break;
            case 1:
                int L2 = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoMapUi.estadoEnCamino(this.respuesta, this.accion, composer, L2);
                break;
            default:
                int L3 = RecomposeScopeImplKt.updateChangedFlags(this.codigo | 1);
                MandadoMapUi.estadoEnCamino(this.respuesta, this.accion, composer, L3);
                break;
        }
        return Unit.INSTANCE;
    }
}
