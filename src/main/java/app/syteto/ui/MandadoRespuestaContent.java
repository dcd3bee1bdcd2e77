/*
 * Function2 body that forwards a stored MandadoEnCursoRespuesta and callback to one of two
 * MandadoComponents functions, chosen by id, together with the composer.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;

public final class MandadoRespuestaContent implements kotlin.jvm.functions.Function2 {
    public final MandadoEnCursoRespuesta respuesta;
    public final kotlin.jvm.functions.Function1 content;
    public final int changed;
    public final int id;

    public MandadoRespuestaContent(final MandadoEnCursoRespuesta respuesta, final kotlin.jvm.functions.Function1 content, int changed, int id) {
        this.id = id;
        this.respuesta = respuesta;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        androidx.compose.runtime.Composer local = (androidx.compose.runtime.Composer)obj;
        // Ids 0 and 1 both go to mostrarPagos; any other id, for example 2, goes to
        // mostrarMandadoEnCurso. The second invoke argument is ignored.
        switch(id) {
            case 1:
                // In every branch, changed has bit 0 set before it goes through k1.b_2.L, so 4
                // becomes 5.
                final int l_2 = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarPagos(respuesta, content, local, l_2);
                return kotlin.Unit.INSTANCE;
            case 0:
                final int l = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarPagos(respuesta, content, local, l);
                return kotlin.Unit.INSTANCE;
            default:
                final int l_1 = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarMandadoEnCurso(respuesta, content, local, l_1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
