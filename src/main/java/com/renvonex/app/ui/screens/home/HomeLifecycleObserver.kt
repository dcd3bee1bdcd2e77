package com.renvonex.app.ui.screens.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renvonex.app.ui.screens.chat.syncChats
import com.renvonex.app.viewmodel.HomeViewModel
import com.renvonex.app.viewmodel.MatchingViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind picks the observer: 0 is the home feed's (HomeViewModel), 1 the matching results'
 * (MatchingViewModel with the current lat/lng states and canton, built by UiLambdaDispatch case 3).
 */
class HomeLifecycleObserver(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : LifecycleEventObserver {
    /**
     * skip is shared with the caller, which sets it to suppress the next resume's refresh and sync.
     */
    constructor(vm: HomeViewModel, skip: Ref.BooleanRef, loggedUserId: String, scope: CoroutineScope) :
        this(0, vm, skip, loggedUserId, scope)

    private val vm get() = first as HomeViewModel
    private val skip get() = second as Ref.BooleanRef
    private val loggedUserId get() = third as String
    private val scope get() = fourth as CoroutineScope

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 1) {
            // The matching results are computed again on every return to the screen; the view
            // model's reload takes no location, so the lat/lng states and canton are not read.
            if (event == Lifecycle.Event.ON_RESUME) (first as MatchingViewModel).loadMatchesFor(null)
            return
        }
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Set before the skip check, so even a skipped resume marks the screen loaded.
                vm.loaded = true
                if (skip.element) {
                    // one-shot flag: this resume does nothing else
                    skip.element = false
                    return
                }
                // Refreshing during an active search would replace the search results.
                if (vm.uiState.value.searchText.isBlank()) {
                    vm.refresh()
                }
                // A blank id means no logged-in user, so chat sync is skipped.
                if (loggedUserId.isNotBlank()) {
                    scope.launch { syncChats() }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                vm.loaded = false
            }
            else -> Unit
        }
    }
}
