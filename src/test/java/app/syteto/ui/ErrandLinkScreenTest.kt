package app.syteto.ui

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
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

/** "mandado/{mandadoId}": an errand someone else asked for opens in its detail, with what, where and the price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ErrandLinkScreenTest {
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

    private suspend fun signUp(): String {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val mail = "mandado${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /** Ana's open errand, and a second user signed in who opens its link. */
    private fun anasErrand(): String = runBlocking {
        val owner = signUp()
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", owner)
        val id = SupabaseStub.admin(
            "insert into solicitudes (client_id, title, description, category, tipo, mandado_tipo, mandado_destino, budget, canton) " +
                "values (?::uuid, ?, ?, ?, 'mandado', ?, ?, ?, ?) returning id",
            owner, "Tortillas", "Dos paquetes de tortillas", "mensajeria", "comprar_traer", "Pulpería La Esquina", 3000, "Escazú",
        )!!
        signUp()   // the one who opens the link
        id
    }

    @Test fun showsTheErrandOfTheLink() {
        val mandadoId = anasErrand()
        rule.setContent { errandLinkScreen(mandadoId, rememberNavController()) }
        rule.waitUntil(20_000) { rule.exists(hasTestTag("mandado.detalle")) }
        for (text in listOf("Comprar y traer", "📍 Pulpería La Esquina", "Lo pide Ana · Escazú", "Dos paquetes de tortillas", "₡3.000")) {
            rule.waitUntil(5_000) { rule.exists(hasText(text)) }
        }
        rule.waitUntil(5_000) { rule.exists(hasTestTag("mandado.lo_hago")) }
    }

    /** "Lo hago yo", then "Sí, lo hago yo": the errand is taken and the link shows it in progress, on its first step. */
    @Test fun takingItShowsItInProgress() {
        val mandadoId = anasErrand()
        runBlocking {   // the errand rpcs run behind the "syteto" switch of feature_flags
            SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb) returning key", """{"syteto": true}""")
            RemoteConfig.refresh()
        }
        rule.setContent { errandLinkScreen(mandadoId, rememberNavController()) }
        rule.waitUntil(20_000) { rule.exists(hasTestTag("mandado.lo_hago")) }
        rule.onNode(hasTestTag("mandado.lo_hago"), useUnmergedTree = true).performScrollTo().performClick()
        rule.waitUntil(5_000) { rule.exists(hasTestTag("mandado.confirmar.si")) }
        rule.onNode(hasTestTag("mandado.confirmar.si"), useUnmergedTree = true).performClick()
        rule.waitUntil(20_000) { rule.exists(hasTestTag("mandado.en_curso.pantalla")) }
        for (text in listOf("Comprar lo pedido", "En curso", "Paso 1 de 3", "• Lo compré", "• Entregado", "₡3.000")) {
            rule.waitUntil(5_000) { rule.exists(hasText(text)) }
        }
    }
}

private fun ComposeContentTestRule.exists(m: androidx.compose.ui.test.SemanticsMatcher): Boolean =
    onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
