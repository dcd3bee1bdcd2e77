package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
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
 * The `armado` route: the user tells Camy what they need, picks the trade, answers when, where and how much
 * (a price in words is asked again in numbers) and publishes: the request is a solicitud of theirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArmadoRouteTest {
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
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

    /** Lets the app run (its loads answer on other threads) until [done], or 20 s pass. */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) {
                "not reached: " + rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString(" | ") { root ->
                    fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
                        (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                            (n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.let { listOf("[" + it.text + "]") } ?: emptyList()) +
                            n.children.flatMap { texts(it) }
                    texts(root).joinToString(", ")
                } + " DB: " + SupabaseStub.admin("select string_agg(title || '/' || category, ';') from solicitudes")
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    private fun shown(text: String) = rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun tagged(tag: String) = rule.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun tap(tag: String) {
        await { tagged(tag) }
        val node = rule.onNode(hasTestTag(tag), useUnmergedTree = true)
        // The options scroll with the chat; the send button stays below it.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    @Test fun buildsAndPublishesARequest() {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "armado${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        // The graph reads the signed-in user from the model: built once the model has restored the session.
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "armado") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // Camy asks; the user tells it and picks the trade among those offered.
        await { shown("Qué necesitás") }
        rule.onNode(hasTestTag("armado.texto"), useUnmergedTree = true).performTextInput("Necesito un fontanero para arreglar una fuga")
        tap("armado.enviar")
        tap("armado.categoria.fontanero")
        // When and where: today, at a distance (no canton needed).
        tap("armado.plazo.HOY")
        tap("armado.lugar.A_DISTANCIA")
        // The trade's question (a home job: who brings the materials): the first option.
        await { tagged("armado.detalle.opcion") }
        rule.onAllNodes(hasTestTag("armado.detalle.opcion"), useUnmergedTree = true)[0].performClick()
        // How much: words are asked again in numbers.
        await { tagged("armado.texto") && shown("Cuánto pensás pagar") }
        rule.onNode(hasTestTag("armado.texto"), useUnmergedTree = true).performTextInput("lo que sea")
        tap("armado.enviar")
        await { shown("Escribime el monto en números") }
        rule.onNode(hasTestTag("armado.texto"), useUnmergedTree = true).performTextReplacement("15000")
        tap("armado.enviar")
        // No photo; the ad is ready and published.
        tap("armado.saltar")
        await { rule.onAllNodes(hasTestTag("armado.publicar") and isEnabled(), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        tap("armado.publicar")
        await { SupabaseStub.admin("select count(*) from solicitudes where client_id = ?::uuid", me) == "1" }
        assertEquals("Los materiales ya los tengo.", SupabaseStub.admin(
            "select substring(description from 'Los materiales ya los tengo[.]') from solicitudes where client_id = ?::uuid", me))
        assertEquals(
            "fontanero|15000|remote|hoy|open",
            SupabaseStub.admin(
                "select category || '|' || budget || '|' || modality || '|' || para_cuando || '|' || status from solicitudes where client_id = ?::uuid", me,
            ),
        )
    }
}
