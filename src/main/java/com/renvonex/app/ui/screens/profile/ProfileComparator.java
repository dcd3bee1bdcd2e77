/*
 * Orders two profile list items in one of two ways, chosen by kind. Kind 0 compares HistDealRow
 * items by their deal priority. Any other kind compares CompletedJob items by their completedAt
 * text. Both paths go through io.sentry.config.a_2.t.
 */
package com.renvonex.app.ui.screens.profile;

import java.util.Comparator;

public final class ProfileComparator implements Comparator {
    public final int kind;

    public ProfileComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compareNullable;
        switch (this.kind) {
            case 0:
                compareNullable = io.sentry.config.a_2.t(ProfileDealHelpersKt.getDealPriority((HistDealRow) obj), ProfileDealHelpersKt.getDealPriority((HistDealRow) obj2));
                return compareNullable;
            default:
                // The second item's date is passed first, which reverses the order of the pair,
                // and a null date becomes an empty string before the comparison.
                CompletedJob completedJob = (CompletedJob) obj2;
                String str = completedJob.getCompletedAt();
                if (str == null) {
                    str = "";
                }
                String str2 = ((CompletedJob) obj).getCompletedAt();
                if (str2 == null) {
                    str2 = "";
                }
                compareNullable = io.sentry.config.a_2.t(str, str2);
                return compareNullable;
        }
    }
}
