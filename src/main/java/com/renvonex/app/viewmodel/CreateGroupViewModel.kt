/*
 * Keeps group-creation state in a StateFlow, whose selected list toggleMember flips a member into
 * or out of, matching members by id.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CreateGroupViewModel : ViewModel() {

    internal val _uiState = MutableStateFlow(CreateGroupState())
    val uiState: StateFlow<CreateGroupState> = _uiState

    fun toggleMember(member: GroupMemberInfo) {
        val id = member.id
        val current = _uiState.value.selected
        // Removal drops every entry that shares the id; adding appends the given member at the
        // end.
        val newSelected = if (current.any { it.id == id }) {
            current.filter { it.id != id }
        } else {
            current + member
        }
        _uiState.value = _uiState.value.copy(selected = newSelected)
    }
}
