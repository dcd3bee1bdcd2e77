/*
 * Function2 body that forwards a MandadoEnCursoRespuesta, a Punto and a callback, with the
 * composer, to MandadoComponents.mostrarPuntoDelMandado.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.Punto;

public final class PuntoMapContent implements kotlin.jvm.functions.Function2 {
    public final MandadoEnCursoRespuesta respuesta;
    public final Punto punto;
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;
    public final int id;

    public PuntoMapContent(MandadoEnCursoRespuesta respuesta, Punto punto, kotlin.jvm.functions.Function1 content, int changed, int id) {
        this.id = id;
        this.respuesta = respuesta;
        this.punto = punto;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;

        androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
        // Case 1 and the default make the same call, so every id gives the same output; the second
        // invoke argument is ignored.
        switch(id) {
            case 1:
                // changed has bit 0 set before k1.b_2.L, so 4 becomes 5 and 5 stays 5.
                final int l_2 = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarPuntoDelMandado(respuesta, punto, content, local, l_2);
                return kotlin.Unit.INSTANCE;
            default:
                final int l = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarPuntoDelMandado(respuesta, punto, content, local, l);
                return kotlin.Unit.INSTANCE;
        }
    }
}
