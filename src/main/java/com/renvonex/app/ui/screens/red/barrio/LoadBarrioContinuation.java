package com.renvonex.app.ui.screens.red.barrio;

/**
 * Keeps the state fields and step of a suspended loadCalle call between resumptions.
 */
public final class LoadBarrioContinuation extends gb.c_2 {
    public k1.c1 barrioState;
    public k1.c1 paravosState;
    public k1.c1 saberesState;
    public k1.c1 vacioState;
    public k1.c1 hoyState;
    public int step;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of labelBits is set on every resume, before loadCalle is re-entered.
        this.labelBits |= Integer.MIN_VALUE;
        // The other arguments are null or 0 here. Only this object carries the call's state.
        return RedBarrioKt.loadCalle(null, null, null, null, null, null, 0, this);
    }

    public LoadBarrioContinuation(eb.d_2 continuation) {
        super(continuation);
    }
}
