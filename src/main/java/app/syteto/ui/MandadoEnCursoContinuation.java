/*
 * Holds the frame of a suspending UiEffect.withDeliveredFlag call: a saved
 * MandadoEnCursoRespuesta, the value it resumed with, and a label.
 */
package app.syteto.ui;

import app.renvonex.nav.UiEffect;
import com.renvonex.app.data.MandadoEnCursoRespuesta;

public final class MandadoEnCursoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MandadoEnCursoRespuesta respuesta;

    public Object result;

    public int label;

    public MandadoEnCursoContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, so the re-entered function can
        // tell a resumption from a fresh call; e.g. label 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return UiEffect.withDeliveredFlag(null, this);
    }
}
