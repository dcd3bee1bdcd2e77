/*
 * Keeps a group chat screen's state and reads and writes Supabase tables for it. loadMembers reads
 * member ids from group_members and then their profiles, searchMembers runs a case-insensitive
 * name search over profiles, and sendMessage inserts a group_messages row as the signed-in user.
 * Each result replaces the single StateFlow value through copy, so the other fields are kept.
 * Realtime events go out through emitEvent into a buffered SharedFlow, and the channel that
 * callers assign is removed when the ViewModel is cleared.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class GroupChatViewModel : ViewModel() {

    /**
     * Writable state, internal so code in this module can update it, while screens read the
     * StateFlow below.
     */
    internal val _state = MutableStateFlow(
        GroupChatState("", null, emptyList(), emptyList(), true, false, emptyList(), false, null)
    )
    val state: StateFlow<GroupChatState> = _state

    /**
     * Both are public vars set from outside; onCleared removes channel only if one was set.
     */
    var channel: RealtimeChannel? = null
    var groupId: String? = null

    /** The launch scope SendGroupMessageCoroutine's sendMessage names. */
    val scope get() = viewModelScope

    /** The thread's realtime subscription, once its channel is up (SuspendBlock case 2 starts one while this is null). */
    val subscription: RealtimeChannel? get() = channel

    /** What the thread's realtime subscription reports: a message that arrived, and the sound to play for it. */
    sealed class GroupChatEvent {
        data class MessageAdded(val messageId: String, val senderId: String, val preview: String, val groupId: String, val groupName: String) : GroupChatEvent()
        data class PlaySound(val sound: SoundType) : GroupChatEvent()
    }

    /**
     * tryEmit never suspends: with no collectors the event is simply dropped, and when 16 events
     * already wait on a slow collector tryEmit returns false and the new one is lost.
     */
    private val _events = MutableSharedFlow<GroupChatEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<GroupChatEvent> = _events

    /** Hands [event] on to the collectors of [events]; with none, it is dropped. */
    fun emitEvent(event: GroupChatEvent) {
        _events.tryEmit(event)
    }

    companion object {
        /** Static form of [loadMembers] (GroupChatContinuation resumes it). */
        @JvmStatic
        suspend fun loadMembers(viewModel: GroupChatViewModel, gId: String) = viewModel.loadMembers(gId)
    }

    /**
     * Runs two queries, ids first and then profiles whose id is in that list. On an empty group or
     * any exception, members keeps its previous value.
     */
    suspend fun loadMembers(gId: String) {
        try {
            val memberIds = supabase.from("group_members")
                .select(Columns.ALL) { filter { eq("group_id", gId) } }
                .decodeList<GroupMemberRow>()
                .map { it.userId }

            if (memberIds.isEmpty()) return

            val profiles = supabase.from("profiles")
                .select(Columns.list("id", "full_name", "avatar_url")) {
                    filter { isIn("id", memberIds) }
                }
                .decodeList<MemberProfileRow>()

            _state.value = _state.value.copy(
                members = profiles.map { GroupMemberInfo(it.id, DisplayName.of(it.fullName), it.avatarUrl) }
            )
        } catch (_: Exception) {}
    }

    fun sendMessage(gId: String, content: String) {
        viewModelScope.launch {
            // With nobody signed in nothing is sent, and insert failures are swallowed without
            // touching state.
            val userId = supabase.auth.currentUserOrNull()?.id ?: return@launch
            try {
                supabase.from("group_messages").insert(
                    mapOf("group_id" to gId, "sender_id" to userId, "content" to content)
                )
            } catch (_: Exception) {}
        }
    }

    fun searchMembers(query: String, excludeUserId: String?) {
        val q = query.trim()
        // A blank query clears candidates at once with no network call; "  Ana " instead becomes
        // "Ana" and the pattern "%Ana%".
        if (q.isEmpty()) {
            _state.value = _state.value.copy(candidates = emptyList(), isSearchingCandidates = false)
            return
        }

        viewModelScope.launch {
            _state.value = _state.value.copy(isSearchingCandidates = true, isErrorCandidates = false, errorMessageCandidates = "")
            try {
                val results = supabase.from("profiles")
                    .select(Columns.list("id", "full_name", "avatar_url")) {
                        // ilike matches the text anywhere in full_name regardless of case, so % or
                        // _ typed by the user act as wildcards; excludeUserId drops that one
                        // profile.
                        filter { ilike("full_name", "%$q%"); if (excludeUserId != null) neq("id", excludeUserId) }
                    }
                    .decodeList<MemberProfileRow>()

                // Every search runs in its own coroutine, so when searches overlap, whichever
                // finishes last sets candidates.
                _state.value = _state.value.copy(
                    isSearchingCandidates = false,
                    isErrorCandidates = false,
                    errorMessageCandidates = "",
                    candidates = results.map { GroupMemberInfo(it.id, DisplayName.of(it.fullName), it.avatarUrl) },
                )
            } catch (e: Exception) {
                _state.value = _state.value.copy(
                    isSearchingCandidates = false,
                    isErrorCandidates = true,
                    errorMessageCandidates = e.message ?: "Error buscando usuarios",
                )
            }
        }
    }

    override fun onCleared() {
        // viewModelScope is already being cancelled here; NonCancellable lets removeChannel still
        // run.
        viewModelScope.launch(NonCancellable) { channel?.let { supabase.realtime.removeChannel(it) } }
    }
}

/** The sounds a group chat event asks for (GroupChatRealtimeSubscription's PlaySound). */
enum class SoundType { INCOMING_MESSAGE }
