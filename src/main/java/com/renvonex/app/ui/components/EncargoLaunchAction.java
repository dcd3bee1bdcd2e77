/*
 * Click callback that hands an EncargoActionSuspend over the captured encargo to le.d0_2.A with
 * the captured scope, then passes item to onDone when item is non-null. Kind 0 builds the suspend
 * block with 1 and every other kind with 2; nothing else differs.
 */
package com.renvonex.app.ui.components;

import app.deeplink.DeepLinkDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class EncargoLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final DeepLinkDestination item;
    public final Function1 onDone;
    public final Encargo encargo;

    public EncargoLaunchAction(CoroutineScope scope, DeepLinkDestination item, Function1 onDone, Encargo encargo, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.item = item;
        this.onDone = onDone;
        this.encargo = encargo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This call comes first, so onDone runs only after it returns; a null item skips
                // onDone but not this call.
                le.d0_2.A(this.scope, null, null, new EncargoActionSuspend(this.encargo, null, 1), 3);
                DeepLinkDestination destination = this.item;
                if (destination != null) {
                    this.onDone.invoke(destination);
                }
                return Unit.INSTANCE;
            default:
                le.d0_2.A(this.scope, null, null, new EncargoActionSuspend(this.encargo, null, 2), 3);
                DeepLinkDestination destinationItem = this.item;
                if (destinationItem != null) {
                    this.onDone.invoke(destinationItem);
                }
                return Unit.INSTANCE;
        }
    }
}
