package com.renvonex.app.viewmodel

/**
 * Immutable screen state. Update it by copying with new values.
 */
data class GroupChatState(
    val groupName: String,
    val createdBy: String?,
    val messages: List<GroupMessage>,
    val members: List<GroupMemberInfo>,
    val isLoading: Boolean,
    val isSending: Boolean,
    // Agregar miembro
    val candidates: List<GroupMemberInfo>,
    val isSearchingCandidates: Boolean,
    val addingMemberId: String?,
    val isErrorCandidates: Boolean = false,
    val errorMessageCandidates: String = "",
)

/** The group chat screen state under the name ScreenItemRenderer uses. */
typealias GroupChatUiState = GroupChatState
