/*
 * Function0 that, when invoked, passes the captured CoroutineScope and a new DealSyncTask to
 * le.d0_2.A, along with null, null and 3. The task gets primaryId, a mode of 0 or 1 taken from
 * variant, secondaryId and null.
 */
package com.renvonex.app.ui.screens.deals;

import kotlin.jvm.functions.Function0;

public final class DealLaunchAction implements Function0 {

    public final String primaryId;

    public final int variant;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final String secondaryId;

    public DealLaunchAction(kotlinx.coroutines.CoroutineScope scope, String primaryId, String secondaryId, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each invoke builds a fresh DealSyncTask rather than reusing one.
                le.d0_2.A(this.scope, null, null, new DealSyncTask(this.primaryId, 0, this.secondaryId, null), 3);
                return kotlin.Unit.INSTANCE;
            default:
                // Any variant other than 0, for example 2 or 5, becomes task mode 1.
                le.d0_2.A(this.scope, null, null, new DealSyncTask(this.primaryId, 1, this.secondaryId, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
