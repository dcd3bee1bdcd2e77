/*
 * On resume, invokeSuspend stores the result, sets label's sign bit, and re-enters
 * ReceiptKt.fetchDisplayName with a null first argument and itself as continuation.
 */
package com.renvonex.app.ui.screens.deals;

// Estado de continuación de ReceiptKt.fetchDisplayName.
public final class DealSuspendState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public DealSuspendState(kotlin.coroutines.Continuation completion) { super(completion); }
    @Override
    public Object invokeSuspend(Object p1) { this.result = p1; this.label |= Integer.MIN_VALUE; return ReceiptKt.fetchDisplayName(null, this); }
}
