package com.renvonex.app.viewmodel

/**
 * Defaults give an idle, empty state.
 */
data class CreateGroupState(
    val searchResults: List<GroupMemberInfo> = emptyList(),
    val selected: List<GroupMemberInfo> = emptyList(),
    val isSearching: Boolean = false,
    val isCreating: Boolean = false,
    val error: String? = null,
)

/** The create-group screen state under the name the screen uses. */
typealias CreateGroupUiState = CreateGroupState
