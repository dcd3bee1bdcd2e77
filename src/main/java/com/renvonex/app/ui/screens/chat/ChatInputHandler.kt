/*
 * Writes a callback value into a ChatScreenState field chosen by kind; any kind past 2 sets
 * searchText.
 */
package com.renvonex.app.ui.screens.chat

import android.net.Uri

class ChatInputHandler(private val viewModel: ChatScreenState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.draft.value = p1 as String
            1 -> viewModel.query.value = p1 as String
            2 -> {
                val uris = p1 as List<Uri>
                if (uris.isNotEmpty()) {
                    // New picks follow the current ones, duplicates drop, and only the first three
                    // stay: two selected plus two new keeps one new.
                    viewModel.items.value = (viewModel.selectedUris() + uris)
                        .distinct()
                        .take(3)
                }
            }
            else -> viewModel.searchText.value = p1 as String
        }
    }
}
