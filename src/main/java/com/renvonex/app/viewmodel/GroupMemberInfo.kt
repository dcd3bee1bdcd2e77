package com.renvonex.app.viewmodel

/**
 * avatarUrl is nullable, so callers must handle a member without one.
 */
data class GroupMemberInfo(
    val id: String,
    val name: String,
    val avatarUrl: String?
) {
    /** The member's id as ScreenItemRenderer reads it. */
    val uid: String get() = id

    /** The first word of the member's name, as ScreenItemRenderer reads it for the sender line. */
    val firstName: String get() = name.substringBefore(" ")
}
