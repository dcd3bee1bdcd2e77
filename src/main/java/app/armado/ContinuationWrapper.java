/*
 * Continuation state for a suspend call to FlowEmitter.awaitSession. When resumed, it stores the
 * incoming result, marks label and calls awaitSession(0, this) again, so the callee can continue
 * from the saved state.
 */
package app.armado;

import app.ui.composables.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public FlowEmitter cachedRepo;

    public Object result;

    public final FlowEmitter repository;

    /**
     * The callee reads label to decide where to resume.
     */
    public int label;

    public ContinuationWrapper(FlowEmitter repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;

        return this.repository.awaitSession(0, this);
    }
}
