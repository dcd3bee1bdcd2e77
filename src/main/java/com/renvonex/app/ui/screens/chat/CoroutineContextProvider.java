/*
 * A no-argument function over a captured CoroutineScope. Case 0 passes the scope and a new
 * ChatStartupTask to le.d0_2.A and returns Unit. Any other index returns the animation duration
 * scale read from the scope's coroutine context.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContextProvider implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;

    public CoroutineContextProvider(CoroutineScope coroutineScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                le.d0_2.A(this.scope, null, null, new ChatStartupTask(2, 0, null), 3);
                return Unit.INSTANCE;
            default:
                return androidx.compose.animation.core.SuspendAnimationKt.getDurationScale(this.scope.getCoroutineContext());
        }
    }
}
