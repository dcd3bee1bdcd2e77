/*
 * Supplies the padded body of the home Scaffold as a three-argument function that takes the
 * padding, the composer and an int change mask. Every value the home body needs is held as a
 * field, set once at construction, and all of them are forwarded to HomeScreenBody. On each call
 * the body either skips through composer.W(), or it resolves a cached refresh callback built from
 * homeViewModel and chatSession. It then applies the padding to a Modifier, wraps HomeScreenBody
 * as content, and passes visible, the callback, the modifier and the content to i1.i_2.b.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.renvonex.app.data.CamySinZona
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.ui.screens.deals.DealActionRunner
import com.renvonex.app.ui.screens.matching.MatchedProvidersHomeViewModel
import com.renvonex.app.ui.screens.red.DialogoDeConfirmacion
import com.renvonex.app.ui.screens.red.NovedadesDeTuRedEstado
import com.renvonex.app.ui.screens.red.RedHomeCard
import com.renvonex.app.ui.screens.red.RedHomeSection
import com.renvonex.app.ui.screens.red.TarjetaConOcultar
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.MatchingViewModel
import k1.*

/**
 * Contenido del Scaffold de inicio con el padding aplicado.
 */
class HomeScreenContent3(
    @JvmField val visible: Boolean,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val chatSession: MutableIntState,
    @JvmField val pageIndex: Boolean,
    @JvmField val showBanner: androidx.navigation.t_2,
    @JvmField val searchQuery: MutableState<*>,
    @JvmField val drawerState: i0.t_2,
    listState: MutableState<*>,
    @JvmField val redFilter: DialogoDeConfirmacion,
    @JvmField val spacing: HomeFeedState,
    @JvmField val items: List<*>,
    @JvmField val loading: Boolean,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val sortOrder: CantonDelInicio.Orden,
    @JvmField val counts: Map<*, *>,
    pagerState: MutableState<*>,
    @JvmField val query: String,
    @JvmField val scope: CoroutineScope,
    @JvmField val expanded: Boolean,
    @JvmField val providers: List<*>,
    @JvmField val onProviderSelected: Function1<*, *>,
    @JvmField val hasSearch: Boolean,
    @JvmField val showEmpty: Boolean,
    gridState: MutableState<*>,
    @JvmField val enabled: Boolean,
    @JvmField val context: Context,
    @JvmField val launcher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    @JvmField val categories: List<*>,
    @JvmField val cantons: List<*>,
    @JvmField val tags: List<*>,
    @JvmField val repository: z6.n_2,
    @JvmField val colors: RedHomeSection,
    sideListState: MutableState<*>,
    @JvmField val stateHolder: RedHomeCard,
    @JvmField val zone: CamySinZona,
    @JvmField val menuState: TarjetaConOcultar,
    @JvmField val novedades: NovedadesDeTuRedEstado,
    @JvmField val selectedTab: MutableState<*>,
    @JvmField val onRetry: Function0<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val firstLoad: Boolean,
    @JvmField val matchingViewModel: MatchingViewModel,
    @JvmField val hasMatches: Boolean,
    @JvmField val matchedProvidersViewModel: MatchedProvidersHomeViewModel,
    @JvmField val showMatched: Boolean,
    @JvmField val hoverState: MutableState<*>,
    @JvmField val focusState: MutableState<*>,
    @JvmField val shape: androidx.compose.ui.focus.FocusRequester,
    @JvmField val dialogOpen: MutableState<*>,
    @JvmField val errorState: MutableState<*>,
    @JvmField val loadingState: MutableState<*>,
    @JvmField val scrollOffset: k1.i1_2,
    @JvmField val dismissState: MutableState<*>,
    @JvmField val toastState: MutableState<*>,
    @JvmField val sheetOpen: MutableState<*>,
    @JvmField val deleteState: MutableState<*>,
    @JvmField val shareState: MutableState<*>,
) : Function3<PaddingValues, k1.n_2, Int, Unit> {
    // The four MutableState constructor arguments are stored under the read-only State type, and
    // HomeScreenBody receives them in that form.
    @JvmField val listState: State<*> = listState
    @JvmField val pagerState: State<*> = pagerState
    @JvmField val gridState: State<*> = gridState
    @JvmField val sideListState: State<*> = sideListState

    override fun invoke(p1: PaddingValues, p2: k1.n_2, p3: Int) {
        val padding = p1
        val composer = p2 as k1.s_2
        var changed = p3
        // Bits masked by 6 describe the padding argument, and when the caller leaves them at zero
        // they are filled with 4 if composer.g(padding) returns true or with 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(padding)) 4 else 2)
        }
        // The body is skipped only when the bits under 0x13 equal exactly 18 and composer.E() is
        // true. For example, p3 = 16 with g false gives 18, which can skip, while p3 = 0 gives 2
        // or 4, so the body runs.
        if ((changed and 0x13) == 18 && composer.E()) {
            composer.W()
        } else {
            composer.d0(1024380501)
            // The DealActionRunner is rebuilt only when composer.i(homeViewModel) returns true or
            // the stored slot holds k1.m_2.a, and otherwise the instance stored by o0 is reused.
            // Only homeViewModel is checked, even though chatSession is captured too; the lookup
            // is bracketed by d0 above and q(false) below.
            val invalid = composer.i(homeViewModel)
            var onRefresh = composer.Q()
            if (invalid || onRefresh === k1.m_2.a) {
                onRefresh = DealActionRunner(9, homeViewModel, chatSession)
                composer.o0(onRefresh)
            }
            val refresh = onRefresh as Function0<*>
            composer.q(false)
            val modifier = Modifier.padding(padding)
            // HomeScreenBody takes its arguments by position in a different order from this
            // constructor, with chatSession moved near the end. Many of them share the
            // MutableState<*> type, so a swapped pair would still compile.
            val content = s1.c_2.f(
                -723233832,
                composer,
                HomeScreenBody(
                    visible, homeViewModel, pageIndex, showBanner, searchQuery, drawerState, listState,
                    redFilter, spacing, items, loading, onItemClick, sortOrder, counts, pagerState, query,
                    scope, expanded, providers, onProviderSelected, hasSearch, showEmpty, gridState, enabled,
                    context, launcher, categories, cantons, tags, repository, colors, sideListState,
                    stateHolder, zone, menuState, novedades, selectedTab, onRetry, onSelect, firstLoad,
                    matchingViewModel, hasMatches, matchedProvidersViewModel, showMatched, hoverState,
                    focusState, shape, dialogOpen, errorState, loadingState, scrollOffset, dismissState,
                    toastState, sheetOpen, chatSession, deleteState, shareState,
                )
            )
            // The padded modifier, the refresh callback and the HomeScreenBody content meet in
            // this single call, which is the only output of invoke when it does not skip.
            i1.i_2.b(visible, refresh, modifier, null, null, null, content, composer, 1572864)
        }
    }
}
