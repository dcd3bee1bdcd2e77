/*
 * Continuation state for a suspending call to AuthFormsKt.fetchReferrerPreview. On resume it
 * stores the delivered result, marks label, and calls that function again with itself as the
 * continuation.
 */
package app.auth.sign;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public ResumeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return AuthFormsKt.fetchReferrerPreview(null, this);
    }
}
