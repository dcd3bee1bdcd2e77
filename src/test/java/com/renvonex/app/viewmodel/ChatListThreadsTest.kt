/*
 * Builds a small message history between three fresh accounts, calls ChatListViewModel.loadThreads
 * for the last one, and reads uiState right after it returns. The assertions therefore expect the
 * load to be finished by then. Rows get explicit created_at and is_read values so ordering and
 * unread counts are fixed, and one row is marked deleted through SupabaseStub.admin SQL. The test
 * covers grouping by other user, newest-first order, the service topic, and unread counts per
 * thread and in total.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The chat list's load (ChatListViewModel.loadThreads) against stubs/: one row per other user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatListThreadsTest {
    @get:Rule val stub = SupabaseStubRule()

    private suspend fun signUp(): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "chats${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /**
     * Inserts one messages row. service_id is written only when given, so plain messages have no
     * service link.
     */
    private suspend fun message(from: String, to: String, text: String, at: String, read: Boolean = false, serviceId: String? = null) {
        getSupabase().postgrest["messages"].insert(buildJsonObject {
            put("sender_id", from); put("receiver_id", to); put("content", text)
            put("created_at", at); put("is_read", read)
            serviceId?.let { put("service_id", it) }
        })
    }

    @Test fun oneConversationPerOtherUserNewestFirst() = runBlocking {
        val ana = signUp()
        val beto = signUp()
        // me is created last, so it is the account signUp leaves signed in for the inserts and the
        // load.
        val me = signUp()
        // Only ana gets a full_name, set through admin SQL; her thread is expected to show it as
        // otherUserName.
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", ana)
        // select() makes the insert return the new row, and its generated id is read back as text
        // so it can be compared with the thread's serviceId.
        val service = getSupabase().postgrest["services"].insert(buildJsonObject {
            put("provider_id", me); put("title", "Pintura")
        }) { select() }.decodeSingle<JsonObject>()["id"]!!.jsonPrimitive.content

        // Ana: a plain thread and a newer one about the service; Beto: one read message, older.
        message(ana, me, "hola", "2026-01-01T10:00:00Z")
        message(me, ana, "hola Ana", "2026-01-01T10:05:00Z")
        // This is ana's newest message and carries the service, so the thread's lastMessage,
        // serviceId and topicTitle all come from it.
        message(ana, me, "¿pinta el sábado?", "2026-01-02T09:00:00Z", serviceId = service)
        // Already read, and older than every message from ana; the image-tagged content is
        // expected back unchanged as lastMessage.
        message(beto, me, "[IMAGE]https://x/y.jpg", "2025-12-30T08:00:00Z", read = true)
        // A message the user deleted on their side stays out of the list.
        message(beto, me, "borrado", "2025-12-31T08:00:00Z")
        // Marking the row deleted_by_receiver keeps it out, which leaves beto's thread with only
        // the read message and an unread count of 0.
        SupabaseStub.admin("update messages set deleted_by_receiver = true where content = 'borrado' returning id")

        val vm = ChatListViewModel()
        vm.loadThreads(me)
        val state = vm.uiState.value

        assertFalse(state.isLoading)
        assertNull(state.loadError)
        // ana's thread holds the newest message, so it comes first, and her three rows collapse
        // into one conversation.
        assertEquals(listOf(ana, beto), state.conversations.map { it.id })
        val first = state.conversations[0]
        assertEquals("Ana Soto", first.otherUserName)
        assertEquals("¿pinta el sábado?", first.lastMessage)
        assertEquals(service, first.serviceId)
        assertEquals("Pintura", first.topicTitle)
        // ana sent two unread messages; the one me sent is not counted. The total of 2 is 2 from
        // ana plus 0 from beto.
        assertEquals(2, first.unreadCount)
        val second = state.conversations[1]
        assertEquals("[IMAGE]https://x/y.jpg", second.lastMessage)
        assertEquals(0, second.unreadCount)
        assertEquals(2, state.unreadCount)
    }
}
