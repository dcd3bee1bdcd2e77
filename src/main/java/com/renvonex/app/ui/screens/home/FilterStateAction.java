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
        switch (this.mode) {
            case 0:
                this.onUpdate.invoke(HomeFilters.copy$default(this.filterState, null, null, false, false, null, false, null, 251));
                break;
            case 1:
                this.onUpdate.invoke(HomeFilters.copy$default(this.filterState, null, null, false, false, "Todos", false, null, 223));
                break;
            case 2:
                this.onUpdate.invoke(HomeFilters.copy$default(this.filterState, null, null, false, false, null, false, null, 254));
                break;
            case 3:
                this.onUpdate.invoke(HomeFilters.copy$default(this.filterState, null, null, false, false, null, false, null, 239));
                break;
            case 4:
                this.onUpdate.invoke(HomeFilters.copy$default(this.filterState, null, null, false, false, null, false, null, 247));
                break;
            case 5:
                this.onUpdate.invoke(HomeFilters.copy$default(this.filterState, null, null, false, false, null, false, null, 191));
                break;
            default:
                DealSortOption sort = DealSortOption.RECENT;
                // Every mode not listed, including negatives, applies the RECENT sort.
                this.onUpdate.invoke(HomeFilters.copy$default(this.filterState, null, null, false, false, null, false, sort, 127));
                break;
        }
        return Unit.INSTANCE;
    }
}
