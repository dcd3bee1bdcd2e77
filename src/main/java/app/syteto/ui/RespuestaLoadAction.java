package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;

import kotlin.jvm.functions.Function0;

public final class RespuestaLoadAction implements Function0 {
    public final MandadoEnCursoRespuesta respuesta;
    public final k1.c1 state;
    public final pb.j_2 content;
    public final le.z_2 scope;
    public final k1.c1 secondState;
    public final Function0 onDone;
    public final int id;

    public RespuestaLoadAction(MandadoEnCursoRespuesta respuesta, le.z_2 scope, k1.c1 state, k1.c1 secondState, Function0 onDone, pb.j_2 content, int id) {
        this.id = id;
        this.respuesta = respuesta;
        this.scope = scope;
        this.state = state;
        this.secondState = secondState;
        this.onDone = onDone;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Both branches call recargarTrato with identical arguments. The constructor takes scope
        // before the two states, which is the same order the call expects.
        switch(id) {
            case 0:
                MandadoComponents.recargarTrato(respuesta, scope, state, secondState, onDone, content);
                return za.d0_2.a;
            default:
                MandadoComponents.recargarTrato(respuesta, scope, state, secondState, onDone, content);
                return za.d0_2.a;
        }
    }
}
