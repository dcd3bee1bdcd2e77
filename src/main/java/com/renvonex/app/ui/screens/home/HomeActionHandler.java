package com.renvonex.app.ui.screens.home;

import com.renvonex.app.data.CantonDelInicio;
import com.renvonex.app.viewmodel.HomeRefreshTask;
import com.renvonex.app.viewmodel.HomeState;
import com.renvonex.app.viewmodel.HomeViewModel;
import com.renvonex.app.viewmodel.HomeViewModelTask;
import com.renvonex.app.viewmodel.LoadSolicitudesCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class HomeActionHandler implements Function0<kotlin.Unit> {
    public final int kind;

    public final HomeViewModel viewModel;

    public HomeActionHandler(HomeViewModel $viewModel, int $kind) {
        this.kind = $kind;
        this.viewModel = $viewModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.refresh();
                break;
            case 1:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow state = homeViewModel.state;
                    String cursor = homeViewModel.solicitudesCursor;
                    // Request the next page only when a cursor exists and no load is running.
                    if (cursor != null) {
                        HomeState current = (HomeState) state.getValue();
                        // All three checks must pass: more pages are reported, no page load is
                        // running and no initial load is running. The state is switched to
                        // loading-more before LoadSolicitudesCoroutine is handed to le.d0_2.A, so
                        // a second call in between finds isLoadingMoreSolicitudes true and does
                        // nothing.
                        if (current.getHasMoreSolicitudes() && !current.isLoadingMoreSolicitudes() && !current.isLoadingSolicitudes()) {
                            state.setValue(com.renvonex.app.viewmodel.HomeStateKt.loadingMoreSolicitudes(current));
                            le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, null,
                                    new LoadSolicitudesCoroutine(homeViewModel, cursor, null), 3);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                this.viewModel.reload();
                break;
            case 3:
                this.viewModel.selectCategory("Todos");
                break;
            case 4:
                this.viewModel.closeSheet();
                break;
            case 5:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow state = homeViewModel.state;
                    // The pending query is trimmed first, and the search starts only at four or
                    // more characters. For example, "  ab c " trims to "ab c", length 4, and runs,
                    // while "abc" does not. No loading flag is checked on this path.
                    String query = StringsKt.trim(((HomeState) state.getValue()).getSearchNearbyPendingQuery()).toString();
                    if (query.length() >= 4) {
                        le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, null,
                                new HomeRefreshTask(1, homeViewModel, null, query), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                this.viewModel.closeSheet();
                break;
            case 7:
                this.viewModel.selectZona(CantonDelInicio.ZonaDelFiltro.Pais.INSTANCE);
                break;
            case 8:
                this.viewModel.refresh();
                break;
            default:
                {
                    HomeViewModel homeViewModel = this.viewModel;
                    // The last argument to HomeViewModelTask is 0, and the task is launched in the
                    // view model's scope like the other cases.
                    le.d0_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, null,
                            new HomeViewModelTask(homeViewModel, null, 0), 3);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
