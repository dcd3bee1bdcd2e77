package com.renvonex.app.ui.screens.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renvonex.app.ui.screens.chat.syncChats
import com.renvonex.app.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * skip is shared with the caller, which sets it to suppress the next resume's refresh and sync.
 */
private class HomeLifecycleObserver(
    private val vm: HomeViewModel,
    private val skip: Ref.BooleanRef,
    private val loggedUserId: String,
    private val scope: CoroutineScope,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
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
