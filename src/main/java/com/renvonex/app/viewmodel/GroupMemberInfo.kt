package com.renvonex.app.viewmodel

/**
 * avatarUrl is nullable, so callers must handle a member without one.
 */
data class GroupMemberInfo(
    val id: String,
    val name: String,
    val avatarUrl: String?
)
