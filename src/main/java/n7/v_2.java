package n7;

import androidx.compose.runtime.Composer;

/**
 * Short class n7.v_2: no library class. n7 is the app's matching package moved by R8 (n7.q_2.e = ProviderListSectionsKt.
 * ProviderCard); v_2 is app.ui.matching's MatchingPartsKt. Java hand-on, as a Kotlin caller can't pass a Composer.
 */
public final class v_2 {
    private v_2() {}

    /** app MatchReasonLine(text): the provider card's match reason (ProviderListSections calls it with match.matchReason) */
    public static void e(String text, Composer composer, int changed) {
        app.ui.matching.MatchingPartsKt.MatchReasonLine(text, composer, changed);
    }
}
