/*
 * Zero-argument action that passes a key and a match's provider id to MatchDismissStore.INSTANCE:
 * caseIndex 0 calls deshacer, and any other value calls descartar.
 */
package app.ui.matching;

import com.renvonex.app.data.MatchDismissStore;
import com.renvonex.app.data.model.ProviderMatch;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DismissMatchAction implements Function0 {
    public final int caseIndex;
    public final String key;
    public final ProviderMatch match;

    public DismissMatchAction(String str, ProviderMatch providerMatch, int i10) {
        this.caseIndex = i10;
        this.key = str;
        this.match = providerMatch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The provider id is fetched when the action runs, not when it is built.
                MatchDismissStore.INSTANCE.deshacer(this.key, this.match.getProviderId());
                break;
            default:
                MatchDismissStore.INSTANCE.descartar(this.key, this.match.getProviderId());
                break;
        }
        return Unit.INSTANCE;
    }
}
