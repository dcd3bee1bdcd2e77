package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;
import com.renvonex.app.data.Punto;

public final class RespuestaDetailContent implements pb.m_2 {
    public final MandadoEnCursoRespuesta respuesta;
    public final boolean enabled;
    public final Punto punto;
    public final pb.j_2 content;
    public final int changed;
    public final int id;

    public RespuestaDetailContent(final MandadoEnCursoRespuesta respuesta, final boolean enabled, final Punto punto, final pb.j_2 content, int changed, int id) {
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

        k1.n_2 local = (k1.n_2)obj;
        // Both ids call mostrarDetalleDelMandado with the same stored respuesta, enabled flag,
        // punto and content. The lowest bit of changed is set before it goes through L.
        switch(id) {
            case 1:
                final int l_2 = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarDetalleDelMandado(respuesta, enabled, punto, content, local, l_2);
                return za.d0_2.a;
            default:
                final int l = k1.b_2.L(changed | 1);
                MandadoComponents.mostrarDetalleDelMandado(respuesta, enabled, punto, content, local, l);
                return za.d0_2.a;
        }
    }
}
