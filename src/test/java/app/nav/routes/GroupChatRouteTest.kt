/*
 * Robolectric Compose tests of the group chat screen and the chat list's group rows, against a
 * stubbed Supabase backend. GroupChatRouteBase stacks the stub, the host activity registration and
 * the compose rule. It also offers await, shown, a blocking signUp and seedGroup, which writes a
 * two-member group with one message straight to the database. Each subclass signs users up, seeds
 * the group and renders the app's graph at group_chat/{id} or at a local destination hosting
 * ChatListScreen. It then checks the screen and the rows written. Here the AuthViewModel is made
 * inside the composition with remember, not awaited before setContent.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.realtime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * "group_chat/{groupId}" and the chat list's group rows. One test a class: the auth model's session restore
 * (OneSignal login) fails late in a second test of the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class GroupChatRouteBase {
    /**
     * Outermost rule: the stub backend is up before the other two rules start and goes down after
     * them.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        // Runs before the compose rule at order 2 launches its activity.
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            org.robolectric.Shadows.shadowOf(app.packageManager).addOrUpdateActivity(
                android.content.pm.ActivityInfo().apply {
                    name = androidx.activity.ComponentActivity::class.java.name
                    packageName = app.packageName
                }
            )
        }
    }
    @get:Rule(order = 2) val rule = createComposeRule()

    /**
     * Polls for up to 20 s, pumping the main looper, sleeping and letting Compose settle each
     * round; on timeout it throws with every Text value of the semantics trees, roots separated by
     * " | ".
     */
    protected fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) {
                "not reached: " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString(" | ") { root ->
                    fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                        (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                            n.children.flatMap { texts(it) }
                    texts(root).joinToString(", ")
                }
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Exact text match in the unmerged tree, so text inside merged nodes counts; false when
     * nothing matches.
     */
    protected fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Blocking, so tests call it straight from the test thread; each call leaves the client signed
     * in as the new user, so the last call picks the viewer.
     */
    protected fun signUp(name: String): String = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "grupo${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        id
    }

    /** A group "Vecinos del barrio" of Ana and [me], with Ana's "¿Quién trae el café?"; its id. */
    protected fun seedGroup(ana: String, me: String): String {
        // The first argument becomes created_by; the members test passes the viewer first to make
        // them the creator.
        val groupId = SupabaseStub.admin("insert into group_chats (name, created_by) values (?, ?::uuid) returning id", "Vecinos del barrio", ana)!!
        // Both users become members, which is what makes the screen report "2 miembros".
        for (member in listOf(ana, me)) {
            SupabaseStub.admin("insert into group_members (group_id, user_id) values (?::uuid, ?::uuid) returning group_id", groupId, member)
        }
        // The one seeded message, sent by the first argument, is the group's newest and so the
        // list's preview.
        SupabaseStub.admin(
            "insert into group_messages (group_id, sender_id, content) values (?::uuid, ?::uuid, ?) returning id",
            groupId, ana, "¿Quién trae el café?",
        )
        // Loads the remote configuration after seeding and before any screen is set, as the app's
        // start would.
        runBlocking { RemoteConfig.refresh() }
        return groupId
    }
}

/** A member of a two-member group reads the thread and writes to it. */
class GroupChatRouteTest : GroupChatRouteBase() {
    @Test fun aMemberSendsAMessageToTheGroup() {
        val ana = signUp("Ana Soto")
        val me = signUp("Luis Mora")
        // Seeds the same group, members and message as seedGroup, inline.
        val groupId = SupabaseStub.admin("insert into group_chats (name, created_by) values (?, ?::uuid) returning id", "Vecinos del barrio", ana)!!
        for (member in listOf(ana, me)) {
            SupabaseStub.admin("insert into group_members (group_id, user_id) values (?::uuid, ?::uuid) returning group_id", groupId, member)
        }
        SupabaseStub.admin(
            "insert into group_messages (group_id, sender_id, content) values (?::uuid, ?::uuid, ?) returning id",
            groupId, ana, "¿Quién trae el café?",
        )
        runBlocking { RemoteConfig.refresh() }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "group_chat/$groupId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // Waits for the group name, member count, seeded message and sender label before touching
        // the composer.
        await { shown("Vecinos del barrio") && shown("2 miembros") && shown("¿Quién trae el café?") && shown("Ana") }
        // Nothing typed: the send button stays off.
        rule.onNode(hasContentDescription("Enviar")).assertIsNotEnabled()
        // The composer is the only node with a set-text action on this screen, so onNode finds
        // exactly one.
        rule.onNode(hasSetTextAction()).performTextInput("Yo lo llevo")
        rule.onNode(hasContentDescription("Enviar")).performClick()
        // The text must show in the thread while no text field still holds it, which proves the
        // composer was cleared after sending.
        await { shown("Yo lo llevo") && !rule.onAllNodes(hasSetTextAction() and hasText("Yo lo llevo")).fetchSemanticsNodes().isNotEmpty() }
        await { SupabaseStub.admin("select count(*) from group_messages where group_id = ?::uuid and sender_id = ?::uuid and content = ?", groupId, me, "Yo lo llevo") == "1" }
        // Two messages: the seeded one and the one just sent.
        assertEquals("2", SupabaseStub.admin("select count(*) from group_messages where group_id = ?::uuid", groupId))
    }
}

/**
 * The start destination hosts ChatListScreen directly, and appGraph is added to the same host so
 * tapping a group row can navigate into the group's chat.
 */
class GroupChatListRouteTest : GroupChatRouteBase() {
    /** The chat list's Chats tab shows one's group with its newest message; a tap opens the group's chat. */
    @Test fun theChatListShowsTheGroupAndATapOpensIt() {
        val ana = signUp("Ana Soto")
        val me = signUp("Luis Mora")
        val groupId = seedGroup(ana, me)
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "camarones") {
                composable("camarones") { com.renvonex.app.ui.screens.chat.ChatListScreen(me, nav) }
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { shown("Chats") }
        rule.onNodeWithText("Chats").performClick()
        await { shown("Vecinos del barrio") && shown("¿Quién trae el café?") }
        // The row is found by a test tag built from the lowercased group id, searched in the
        // unmerged tree.
        rule.onNode(hasTestTag("chats.grupo." + groupId.lowercase()), useUnmergedTree = true).performClick()
        // The member count and "Mensaje al grupo..." come from the group chat screen, so the tap
        // opened it.
        await { shown("2 miembros") && shown("Mensaje al grupo...") }
    }
}

class GroupChatRealtimeRouteTest : GroupChatRouteBase() {
    /** A message another member sends while the thread is open shows up without a reload (realtime). */
    @Test fun anotherMembersMessageArrivesLive() {
        val ana = signUp("Ana Soto")
        val me = signUp("Luis Mora")
        val groupId = seedGroup(ana, me)
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "group_chat/$groupId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { shown("¿Quién trae el café?") }
        // Waits for a realtime channel whose topic contains group-<id> to reach SUBSCRIBED; an
        // insert made before that could pass before the screen listens, and the last wait would
        // time out.
        await {
            getSupabase().realtime.subscriptions.values.any {
                it.topic.contains("group-$groupId") && it.status.value == RealtimeChannel.Status.SUBSCRIBED
            }
        }
        // Written through the admin connection, not the app, so only the realtime event can bring
        // it onto the open thread.
        SupabaseStub.admin(
            "insert into group_messages (group_id, sender_id, content) values (?::uuid, ?::uuid, ?) returning id",
            groupId, ana, "Ya voy para allá",
        )
        await { shown("Ya voy para allá") }
    }
}

/**
 * The members sheet ("Más" → "Ver miembros"): the group's creator is its admin, searches a name and adds the
 * person; the group then has three members.
 */
class GroupChatMembersRouteTest : GroupChatRouteBase() {
    @Test fun theAdminAddsAMember() {
        val ana = signUp("Ana Soto")
        val berta = signUp("Berta Rojas")
        val me = signUp("Luis Mora")
        // The viewer is passed as creator, so they are the group's admin; the first account is a
        // member and the second is not yet.
        val groupId = seedGroup(me, ana)
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "group_chat/$groupId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { shown("2 miembros") && shown("¿Quién trae el café?") }
        rule.onNode(hasContentDescription("Más")).performClick()
        await { shown("Ver miembros") }
        rule.onNodeWithText("Ver miembros").performClick()
        await { shown("Miembros del grupo") && shown("Admin") && shown("Ana Soto") }
        rule.onNode(hasContentDescription("Agregar miembro")).performClick()
        await { shown("Buscar por nombre...") }
        // The search field is matched by its placeholder text together with a set-text action.
        rule.onNode(hasSetTextAction() and hasText("Buscar por nombre...")).performTextInput("Berta")
        await { shown("Berta Rojas") }
        // The search leaves one candidate, so exactly one "Agregar" node matches.
        rule.onNode(hasContentDescription("Agregar")).performClick()
        await { SupabaseStub.admin("select count(*) from group_members where group_id = ?::uuid and user_id = ?::uuid", groupId, berta) == "1" }
        // The header's count follows the new membership row: three members.
        await { shown("3 miembros") }
    }
}

/** "Más" → "Salir del grupo" → "Salir": one's membership is gone and the chat list no longer shows the group. */
class GroupChatLeaveRouteTest : GroupChatRouteBase() {
    @Test fun aMemberLeavesTheGroup() {
        val ana = signUp("Ana Soto")
        val me = signUp("Luis Mora")
        val groupId = seedGroup(ana, me)
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "camarones") {
                composable("camarones") { com.renvonex.app.ui.screens.chat.ChatListScreen(me, nav) }
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        await { shown("Chats") }
        rule.onNodeWithText("Chats").performClick()
        await { shown("Vecinos del barrio") }
        rule.onNode(hasTestTag("chats.grupo." + groupId.lowercase()), useUnmergedTree = true).performClick()
        await { shown("2 miembros") }
        rule.onNode(hasContentDescription("Más")).performClick()
        await { shown("Salir del grupo") }
        rule.onNodeWithText("Salir del grupo").performClick()
        await { shown("¿Salir del grupo?") }
        rule.onNodeWithText("Salir").performClick()
        // The viewer's membership row must be deleted, not merely hidden on screen.
        await { SupabaseStub.admin("select count(*) from group_members where group_id = ?::uuid and user_id = ?::uuid", groupId, me) == "0" }
        // Back on the list (it opens on Tratos again): the group is gone from Chats.
        await { shown("Chats") }
        rule.onNodeWithText("Chats").performClick()
        // The search placeholder shows the Chats tab has loaded, and by then the group row must be
        // absent.
        await { shown("Buscar en tus chats") && !shown("Vecinos del barrio") }
    }
}

