/*
 * A continuation for ZonaProposalCache.obtenerPropuestaDeZona that holds m_cacheKey,
 * m_spilledLong, m_result and m_switchingField between suspensions of that method.
 */
package com.renvonex.app.ui.screens.red;

public final class RedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String m_cacheKey;
    public Object m_result;
    public int m_switchingField;
    public final ZonaProposalCache m_owner;
    public long m_spilledLong;

    public RedSuspendContinuation(ZonaProposalCache zonaProposalCache, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.m_owner = zonaProposalCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.m_result = result;
        // Sets the sign bit and keeps the lower bits. It then re-enters the owner's method with
        // null arguments and this same continuation, and returns whatever that call returns.
        this.m_switchingField |= Integer.MIN_VALUE;
        return this.m_owner.obtenerPropuestaDeZona(null, null, this);
    }
}
