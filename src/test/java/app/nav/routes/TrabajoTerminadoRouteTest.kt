/*
 * Checks the finished-work route from the client's side. The provider signs up first and gets a
 * tax profile, and the client signs up last so that the session is the client's. A completed,
 * payment-confirmed deal of 25000 between them is inserted, with a 5-star review written by the
 * provider about the client. The content opens directly on "trabajo_terminado/{dealId}". The test
 * then waits, one text at a time, for the deal's details and the review, and follows the receipt
 * link until the download button appears.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * "trabajo_terminado/{dealId}": the client opens a completed deal that the provider has already rated, sees the
 * finished work (description, price, the provider's name and review) and opens its receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrabajoTerminadoRouteTest {
    /**
     * Order 0 makes the backend exist before the activity is registered and before the compose
     * rule starts.
     */
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            // Without this entry Robolectric cannot resolve the activity that the compose rule
            // launches.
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
     * Signs up, confirms the account with the code SupabaseStub recorded, and sets full_name,
     * which the screen shows. The current session belongs to whoever called this last.
     */
    private suspend fun signUp(name: String): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "terminado${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val id = sb.auth.currentUserOrNull()!!.id
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", name, id)
        return id
    }

    @Test fun showsTheFinishedWorkAndOpensItsReceipt() {
        val (client, dealId) = runBlocking {
            // The provider signs up first and the client last, so the view model restores the
            // client's session.
            val provider = signUp("Ana Soto")
            // The provider is given a tax profile in the simplified regime.
            SupabaseStub.admin(
                "insert into tax_profiles (user_id, cedula, cedula_type, regime) values (?::uuid, ?, ?, ?) returning id",
                provider, "112345678", "fisica", "simplificado",
            )
            val client = signUp("Luis Mora")
            // Inserted by admin with status completed and payment confirmed; created_by and
            // client_id are the client, while other_user_id and provider_id are the provider.
            val id = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id, payment_confirmed) " +
                    "values (?, ?, 'completed', ?::uuid, ?::uuid, ?::uuid, ?::uuid, true) returning id",
                "Pintar la casa", 25000.0, client, provider, client, provider,
            )!!
            // The reviewer is the provider and the reviewed user is the client, so the client sees
            // a received rating with this comment.
            SupabaseStub.admin(
                "insert into reviews (reviewer_id, reviewed_id, deal_id, rating, comment) values (?::uuid, ?::uuid, ?::uuid, ?, ?) returning id",
                provider, client, id, 5, "Excelente cliente",
            )
            client to id
        }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            // The route argument is the new deal's id, so the screen opens without going through a
            // list.
            NavHost(nav, startDestination = "trabajo_terminado/$dealId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = client), vm)
            }
        }
        // Waits up to 20 s for the first load, shown by the description appearing.
        rule.waitUntil(20_000) { rule.exists("Pintar la casa") }
        // Each text is waited for on its own, up to 5 s each. "₡25.000" is the 25000 price with a
        // dot as thousands separator.
        for (text in listOf(
            "Proyecto completado", "Solicitaste servicio a Ana Soto", "₡25.000", "Cliente",
            "Calificación recibida", "Excelente cliente", "Ana no va a ver tu calificación",
        )) {
            rule.waitUntil(5_000) { rule.exists(text) }
        }
        // The main action: the deal's receipt.
        rule.onNode(hasText("Ver el comprobante", substring = true), useUnmergedTree = true).performScrollTo().performClick()
        // The receipt screen is reached once its download button shows.
        rule.waitUntil(20_000) { rule.exists("Descargar comprobante PDF") }
    }
}

/**
 * Substring match in the unmerged tree, so texts that are part of longer strings still count.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
