package com.renvonex.app.viewmodel

/**
 * Defaults give an idle, empty state.
 */
data class CreateGroupState(
    val searchResults: List<GroupMember> = emptyList(),
    val selected: List<GroupMember> = emptyList(),
    val isSearching: Boolean = false,
    val isCreating: Boolean = false,
    val error: String? = null,
)
