/*
 * Summarizes one group for a list: its id, optional name, member count and optional last message.
 */
package com.renvonex.app.viewmodel

data class GroupPreview(
    val id: String,
    val name: String?,
    val memberCount: Int,
    val lastMessage: String?,
)
