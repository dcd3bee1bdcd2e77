/*
 * Comparator with two modes. Mode 0 orders MatchedProviderGroup values by the score of each
 * group's first provider; any other mode orders ProviderMatch values by their own score. Both
 * modes pass the second argument's score to a_2.t first and the first argument's score second.
 */
package app.ui.matching;

import app.util.CollectionOps;

import com.renvonex.app.data.model.ProviderMatch;

import io.sentry.config.a_2;

import java.util.Comparator;

public final class ProviderScoreComparator implements Comparator {
    public final int mode;

    public ProviderScoreComparator(int i10) {
        this.mode = i10;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Groups are ordered by the score of their first provider, highest first; missing scores count as -1.
                ProviderMatch providerMatch = (ProviderMatch) CollectionOps.first(((MatchedProviderGroup) obj2).providers);
                // d starts at -1.0, the value obj's group gets when its first provider is null
                // (for example, an empty list) or has a null score.
                double d = -1.0;
                Double score;
                double doubleValue;
                if (providerMatch != null && (score = providerMatch.getScore()) != null) {
                    doubleValue = score;
                } else {
                    doubleValue = -1.0;
                }
                Double dValueOf = doubleValue;
                ProviderMatch providerMatch2 = (ProviderMatch) CollectionOps.first(((MatchedProviderGroup) obj).providers);
                if (providerMatch2 != null) {
                    Double score2 = providerMatch2.getScore();
                    if (score2 != null) {
                        d = score2;
                    }
                }
                return a_2.t(dValueOf, d);
            }
            default: {
                Double score = ((ProviderMatch) obj2).getScore();
                // Here a null score counts as 0.0, not -1.0 as in mode 0, so an unscored match
                // ties with one scored exactly 0.0.
                Double dValueOf = score != null ? score.doubleValue() : 0.0;
                Double score2 = ((ProviderMatch) obj).getScore();
                return a_2.t(dValueOf, score2 != null ? score2.doubleValue() : 0.0);
            }
        }
    }
}
