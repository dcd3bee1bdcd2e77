/*
 * Zero-argument action that takes the key from the group's solicitud id and the provider id from
 * the match. It then calls MatchDismissStore.INSTANCE.deshacer for caseIndex 0 and descartar for
 * any other value.
 */
package app.ui.matching;

import com.renvonex.app.data.MatchDismissStore;
import com.renvonex.app.data.model.ProviderMatch;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UndoDismissAction implements Function0 {
    public final int caseIndex;
    public final MatchedProviderGroup item;
    public final ProviderMatch match;

    public UndoDismissAction(MatchedProviderGroup matchedProviderGroup, ProviderMatch providerMatch, int i10) {
        this.caseIndex = i10;
        this.item = matchedProviderGroup;
        this.match = providerMatch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Both ids are read when the action runs, so getSolicitud() on the stored group
                // must be non-null at that moment or the call throws NullPointerException.
                MatchDismissStore.INSTANCE.deshacer(this.item.getSolicitud().getId(), this.match.getProviderId());
                break;
            default:
                MatchDismissStore.INSTANCE.descartar(this.item.getSolicitud().getId(), this.match.getProviderId());
                break;
        }
        return Unit.INSTANCE;
    }
}
