package app.syteto.ui;

import app.renvonex.nav.UiEffect;
import com.renvonex.app.data.MandadoEnCursoRespuesta;

/**
 * Holds respuesta, result and label across a suspension of UiEffect.withDeliveredFlag.
 */
public final class MandadoEnCursoContinuation extends gb.ContinuationImpl {

    public MandadoEnCursoRespuesta respuesta;

    public Object result;

    public int label;

    public MandadoEnCursoContinuation(eb.Continuation continuation) {
        super(continuation);
    }

    @Override // gb.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on every resume; the lower bits of label are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return UiEffect.withDeliveredFlag(null, this);
    }
}
