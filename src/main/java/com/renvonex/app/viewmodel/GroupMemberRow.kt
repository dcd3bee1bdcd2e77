/*
 * Decodes a group_members row, keeping only user_id as userId.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GroupMemberRow(@SerialName("user_id") val userId: String)
