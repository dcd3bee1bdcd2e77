/*
 * Guards a propose action. When not busy, it either shows an expiry message or launches
 * ProposeDealGuard in the captured scope with the session and states.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.SolicitudVencida;

import kotlin.jvm.functions.Function0;

public final class SolicitudExpiryCheck implements Function0 {
    public final String requestId;
    public final String dealId;
    public final boolean busy;
    public final boolean expired;
    public final boolean variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState messageState;
    public final EmbajadorChatSession session;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public SolicitudExpiryCheck(String requestId, String dealId, boolean busy, boolean expired, boolean variant, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState messageState, EmbajadorChatSession session, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.requestId = requestId;
        this.dealId = dealId;
        this.busy = busy;
        this.expired = expired;
        this.variant = variant;
        this.scope = scope;
        this.messageState = messageState;
        this.session = session;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // This is true only when neither a request id nor a deal id is present, and
        // ProposeDealGuard receives it.
        boolean z = this.requestId == null && this.dealId == null;
        float padding = ChatScreenKt.screenPadding;
        // While busy, the call does nothing, so repeated calls during ongoing work have no effect.
        if (!this.busy) {
            boolean expired = this.expired;
            androidx.compose.runtime.MutableState mutableState = this.messageState;
            if (expired) {
                // An expired solicitud only sets messageState to the text for variant and launches
                // nothing.
                mutableState.setValue(SolicitudVencida.INSTANCE.mensaje(this.variant));
            } else {
                ProposeDealGuard guard = new ProposeDealGuard(this.session, z, mutableState, this.firstState, this.secondState, null);
                // The guard is handed to le.d0_2.A together with the scope, and invoke returns
                // without waiting for it.
                le.d0_2.A(this.scope, null, null, guard, 3);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
