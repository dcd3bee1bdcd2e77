/*
 * Builds a Function0 that, when run, resets one field of a HomeFilters value and passes the
 * resulting copy to onUpdate. The copy is always taken from the snapshot captured at construction,
 * not from any later state, so an action kept across a filter change hands back the older values
 * for every field it does not reset.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.viewmodel.DealSortOption;
import com.renvonex.app.viewmodel.HomeFilters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes an updated copy of the home filters to the update callback.
 */
public final class FilterStateAction implements Function0 {
    public final int mode;

    public final Function1<HomeFilters, Unit> onUpdate;

    public final HomeFilters filterState;

    public FilterStateAction(Function1<HomeFilters, Unit> onUpdate, HomeFilters filterState, int mode) {
        this.mode = mode;
        this.onUpdate = onUpdate;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke() {
        // Each mode hands back a copy of the filters with a different field overridden.
        HomeFilters f = this.filterState;
        switch (this.mode) {
            case 0:
                // The copy arguments run price max, min rating, canton, ID verified, top rated,
                // modality, only available, sort; here the third one is overridden.
                this.onUpdate.invoke(f.copy(f.getPriceMax(), f.getMinRating(), null, f.getIdVerifiedOnly(), f.getTopRatedOnly(), f.getModality(), f.getOnlyAvailable(), f.getSortBy()));
                break;
            case 1:
                this.onUpdate.invoke(f.copy(f.getPriceMax(), f.getMinRating(), f.getCanton(), f.getIdVerifiedOnly(), f.getTopRatedOnly(), "Todos", f.getOnlyAvailable(), f.getSortBy()));
                break;
            case 2:
                this.onUpdate.invoke(f.copy(null, f.getMinRating(), f.getCanton(), f.getIdVerifiedOnly(), f.getTopRatedOnly(), f.getModality(), f.getOnlyAvailable(), f.getSortBy()));
                break;
            case 3:
                this.onUpdate.invoke(f.copy(f.getPriceMax(), f.getMinRating(), f.getCanton(), f.getIdVerifiedOnly(), false, f.getModality(), f.getOnlyAvailable(), f.getSortBy()));
                break;
            case 4:
                this.onUpdate.invoke(f.copy(f.getPriceMax(), f.getMinRating(), f.getCanton(), false, f.getTopRatedOnly(), f.getModality(), f.getOnlyAvailable(), f.getSortBy()));
                break;
            case 5:
                this.onUpdate.invoke(f.copy(f.getPriceMax(), f.getMinRating(), f.getCanton(), f.getIdVerifiedOnly(), f.getTopRatedOnly(), f.getModality(), false, f.getSortBy()));
                break;
            default:
                DealSortOption sort = DealSortOption.RECENT;
                this.onUpdate.invoke(f.copy(f.getPriceMax(), f.getMinRating(), f.getCanton(), f.getIdVerifiedOnly(), f.getTopRatedOnly(), f.getModality(), f.getOnlyAvailable(), sort));
                break;
        }
        return Unit.INSTANCE;
    }
}
