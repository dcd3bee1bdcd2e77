/*
 * Continuation state for loadAmbassadorTexts. It stores the resumed value in result and re-enters
 * that function with null arguments and this object, which carries the saved L$0, L$1 and label.
 */
package com.renvonex.app.ui.screens.red;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RedContinuation extends ContinuationImpl {
    public String L$0;
    public Object L$1;
    public int label;
    public Object result;

    public RedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from suspension.
        label |= 1 << 31;
        return InvitarAcaScreenKtKt.loadAmbassadorTexts(null, null, this);
    }
}
