package com.renvonex.app.ui.screens.chat

import androidx.lifecycle.viewModelScope
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.ChatRequestPreview
import com.renvonex.app.viewmodel.rejectChatRequest
import kotlinx.coroutines.launch

class ChatListHandler(private val viewModel: ChatListViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            // Kinds 0 and 1 both reject the request; input must be a ChatRequestPreview or the
            // cast throws.
            0, 1 -> {
                val id = (input as ChatRequestPreview).id
                viewModel.viewModelScope.launch { viewModel.rejectChatRequest(id) }
            }
            else -> {
                val q = (input as String).trim()
                // The query field keeps the raw text; the search uses the trimmed one.
                viewModel.uiState.value = viewModel.uiState.value.copy(searchQuery = input)
                // Fewer than two characters after trimming, e.g. " a " becomes "a", clears results
                // without searching.
                if (q.length < 2) {
                    viewModel.uiState.value =
                        viewModel.uiState.value.copy(searchResults = emptyList(), isSearching = false)
                } else {
                    viewModel.viewModelScope.launch {
                        // searchMessages stores the rows in searchResults and clears isSearching,
                        // reading the state again after the search so fields changed meanwhile
                        // are kept.
                        viewModel.searchMessages(q)
                    }
                }
            }
        }
    }
}
