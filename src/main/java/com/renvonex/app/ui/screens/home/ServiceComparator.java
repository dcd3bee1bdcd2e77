/*
 * Each mode reads one field from both services, replaces null with a fixed value and returns the
 * result of io.sentry.config.a_2.t on the pair unchanged. Mode 0 passes the first service's value
 * first; the other modes pass the second service's value first, the reverse of mode 0.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.model.Service;

import java.util.Comparator;

/**
 * Orders services by lowest price (mode 0), newest first (modes 1 and 3) or best provider rating (mode 2).
 * Missing prices sort last, missing dates and ratings count as empty and zero.
 */
public final
class ServiceComparator implements Comparator {

    public final
    int mode;

    public ServiceComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Integer priceFrom = ((Service) obj).getPriceFrom();
                // A null price becomes Integer.MAX_VALUE, so an unpriced service gets the same
                // value as one priced at MAX_VALUE.
                Integer price = priceFrom != null ? priceFrom.intValue() : Integer.MAX_VALUE;
                Integer otherPriceFrom = ((Service) obj2).getPriceFrom();
                return io.sentry.config.a_2.t(price, otherPriceFrom != null ? otherPriceFrom.intValue() : Integer.MAX_VALUE);
            }
            case 1: {
                String createdAt = ((Service) obj2).getCreatedAt();
                String created = createdAt == null ? "" : createdAt;
                String otherCreatedAt = ((Service) obj).getCreatedAt();
                return io.sentry.config.a_2.t(created, otherCreatedAt != null ? otherCreatedAt : "");
            }
            case 2: {
                Double providerRating = ((Service) obj2).getProviderRating();
                // A missing rating becomes 0.0, the same value as an explicit zero rating, so the
                // two cannot be told apart.
                Double rating = providerRating != null ? providerRating.doubleValue() : 0.0;
                Double otherProviderRating = ((Service) obj).getProviderRating();
                return io.sentry.config.a_2.t(rating, otherProviderRating != null ? otherProviderRating.doubleValue() : 0.0);
            }
            // Same as mode 1: any mode other than 0, 1 or 2 uses the creation date.
            default: {
                String createdAt = ((Service) obj2).getCreatedAt();
                String created = createdAt == null ? "" : createdAt;
                String otherCreatedAt = ((Service) obj).getCreatedAt();
                return io.sentry.config.a_2.t(created, otherCreatedAt != null ? otherCreatedAt : "");
            }
        }
    }
}
