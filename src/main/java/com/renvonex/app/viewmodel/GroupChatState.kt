package com.renvonex.app.viewmodel

/**
 * Immutable screen state. Update it by copying with new values.
 */
data class GroupChatState(
    val groupName: String,
    val createdBy: String?,
    val messages: List<GroupMessageUi>,
    val members: List<GroupMemberUi>,
    val isLoading: Boolean,
    val isSending: Boolean,
    // Agregar miembro
    val candidates: List<MessageRecipient>,
    val isSearchingCandidates: Boolean,
    val addingMemberId: String?
)
