/*
 * Function0 that calls MandadoComponents.recargarTrato with the stored respuesta, coroutine scope,
 * two state slots, completion callback and content callback. The constructor takes them in the
 * same order that recargarTrato receives them, so swapping the two MutableState arguments at
 * construction swaps them in the call.
 */
package app.syteto.ui;

import com.renvonex.app.data.MandadoEnCursoRespuesta;

import kotlin.jvm.functions.Function0;

public final class RespuestaLoadAction implements Function0 {
    public final MandadoEnCursoRespuesta respuesta;
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState secondState;
    public final Function0 onDone;
    public final int id;

    public RespuestaLoadAction(MandadoEnCursoRespuesta respuesta, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState secondState, Function0 onDone, kotlin.jvm.functions.Function1 content, int id) {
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
        // Both branches are identical, so id has no effect on what runs.
        switch(id) {
            case 0:
                MandadoComponents.recargarTrato(respuesta, scope, state, secondState, onDone, content);
                return kotlin.Unit.INSTANCE;
            default:
                MandadoComponents.recargarTrato(respuesta, scope, state, secondState, onDone, content);
                return kotlin.Unit.INSTANCE;
        }
    }
}
