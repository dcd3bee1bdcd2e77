/*
 * Tests the review route after a solicitud. A provider signs up, the client then signs in and
 * inserts a completed solicitud through postgrest. The screen starts on the wallet route, then
 * navigates to the review route with the provider, the solicitud and a name. The test taps two
 * stars and sends. It then polls the reviews table through postgrest until exactly one row for
 * that solicitud holds rating 2.
 */
package app.nav.routes

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The review routes: rating the other party of a finished solicitud saves a reviews row with the stars given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewRoutesTest {
    /**
     * Order 0, so the stub is running before the other two rules.
     */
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

    /**
     * Each call leaves the shared client signed in as the new user. The !! fails fast if no signup
     * code was recorded.
     */
    private fun signUp(prefix: String): String = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "$prefix${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        sb.auth.currentUserOrNull()!!.id
    }

    /** After a solicitud: the route names the person rated and the solicitud (the deal's rating is ReviewStartTest). */
    @Test fun ratingAFinishedSolicitudSavesTheReview() {
        val provider = signUp("proveedor")
        // The provider is signed out before the client signs up, so the session that inserts the
        // solicitud is the client's.
        runBlocking { getSupabase().auth.signOut() }
        val me = signUp("cliente")
        val solicitudId = runBlocking {
            // Inserted through the app's postgrest client as the signed-in client, not by admin
            // SQL. select() makes the insert return the row, and its id is read as text.
            getSupabase().postgrest["solicitudes"].insert(buildJsonObject {
                put("client_id", me); put("title", "Podar el jardín"); put("category", "jardineria"); put("status", "completed")
            }) { select() }.decodeSingle<JsonObject>()["id"]!!.jsonPrimitive.content
        }
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            // Starts on the wallet. Once "Billetera" shows, the graph is composed and navigate can
            // be called.
            NavHost(nav, startDestination = "money_wallet") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        rule.waitUntil(20_000) { rule.exists("Billetera") }
        rule.runOnIdle { nav.navigate("write_review_sol/$provider/$solicitudId?nombre=Ana") }
        rule.waitUntil(20_000) { rule.exists("¿Cómo fue tu experiencia?") }
        // The star with this content description gives 2, the rating checked below.
        rule.onNodeWithContentDescription("2 estrellas").performClick()
        rule.onNodeWithText("Enviar calificación").performScrollTo().performClick()
        // Each check queries reviews for this solicitud. singleOrNull yields null for no rows or
        // for more than one, so only exactly one review with rating 2 ends the wait.
        rule.waitUntil(20_000) {
            runBlocking {
                getSupabase().postgrest["reviews"].select { filter { eq("solicitud_id", solicitudId) } }.decodeList<JsonObject>()
            }.singleOrNull()?.get("rating")?.jsonPrimitive?.int == 2
        }
    }
}

/**
 * True when any node in the unmerged tree has this text.
 */
private fun ComposeContentTestRule.exists(text: String): Boolean =
    onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
