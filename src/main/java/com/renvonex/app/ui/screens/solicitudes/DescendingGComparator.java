/*
 * Orders Proposal objects by createdAt, handing the second argument's value to
 * io.sentry.config.a_2.t first and the first argument's value second.
 */
package com.renvonex.app.ui.screens.solicitudes;

import java.util.Comparator;

public final class DescendingGComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return io.sentry.config.a_2.t(((Proposal) obj2).getCreatedAt(), ((Proposal) obj).getCreatedAt());
    }
}
