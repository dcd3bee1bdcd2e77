package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.Punto;

public final class PuntoMapContent implements pb.m_2 {
    public final MandadoEnCursoRespuesta respuesta;
    public final Punto punto;
    public final pb.j_2 content;
    public final int changed;
    public final int id;

    public PuntoMapContent(MandadoEnCursoRespuesta respuesta, Punto punto, pb.j_2 content, int changed, int id) {
        this.id = id;
        this.respuesta = respuesta;
        this.punto = punto;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;

        k1.n_2 local = (k1.n_2)obj;
        // Every id makes the same mostrarPuntoDelMandado call with the stored respuesta, punto and
        // content. The lowest bit of changed is set first.
        switch(id) {
            case 1:
                final int l_2 = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarPuntoDelMandado(respuesta, punto, content, local, l_2);
                return za.d0_2.a;
            default:
                final int l = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarPuntoDelMandado(respuesta, punto, content, local, l);
                return za.d0_2.a;
        }
    }
}
