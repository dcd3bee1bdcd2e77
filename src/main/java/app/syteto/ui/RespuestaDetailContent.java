/*
 * Function2 body that forwards a MandadoEnCursoRespuesta, an enabled flag, a Punto and a callback,
 * with the composer, to MandadoComponents.mostrarDetalleDelMandado.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.Punto;

public final class RespuestaDetailContent implements kotlin.jvm.functions.Function2 {
    public final MandadoEnCursoRespuesta respuesta;
    public final boolean enabled;
    public final Punto punto;
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;
    public final int id;

    public RespuestaDetailContent(final MandadoEnCursoRespuesta respuesta, final boolean enabled, final Punto punto, final kotlin.jvm.functions.Function1 content, int changed, int id) {
        this.id = id;
        this.respuesta = respuesta;
        this.enabled = enabled;
        this.punto = punto;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;

        androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
        // Case 1 and the default make the identical call, so the id never changes the output; the
        // second invoke argument is not read.
        switch(id) {
            case 1:
                // changed has bit 0 set before going through k1.b_2.L, so 2 becomes 3.
                final int l_2 = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarDetalleDelMandado(respuesta, enabled, punto, content, local, l_2);
                return kotlin.Unit.INSTANCE;
            default:
                final int l = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarDetalleDelMandado(respuesta, enabled, punto, content, local, l);
                return kotlin.Unit.INSTANCE;
        }
    }
}
