/*
 * Sets up an accepted deal, switches the no_me_pago flag on in app_config and refreshes
 * RemoteConfig. It then opens deal_process as the provider and goes through the report sheet to
 * its confirmation. rule, signUp, await and shows are inherited from DealRouteBase. The provider
 * signs up last, so the view model's wait and the stored report both use their id.
 */
package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import renvonex.stubs.SupabaseStub

/**
 * "No me pagaron" on an accepted deal (the "no_me_pago" switch on): the provider opens [NoMePagoSheet], writes what
 * happened and sends it (`reportar_no_pago`); the sheet says "Reporte enviado" and the report is kept for the team.
 */
class NoMePagoRouteTest : DealRouteBase() {
    @Test fun theProviderReportsThatHeWasNotPaid() {
        val (provider, dealId) = runBlocking {
            val client = signUp("Luis Mora")
            val provider = signUp("Ana Soto")
            // Status accepted with creator_accepted_at set to now() gives the deal that the report
            // is filed against.
            val id = SupabaseStub.admin(
                "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id, creator_accepted_at) " +
                    "values (?, ?, 'accepted', ?::uuid, ?::uuid, ?::uuid, ?::uuid, now()) returning id",
                "Pintar la cerca", 30000.0, client, provider, client, provider,
            )!!
            // The flag row is inserted before refresh, and refresh runs before the content is set.
            SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb) returning key", """{"no_me_pago": true}""")
            RemoteConfig.refresh()
            provider to id
        }
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == provider }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "deal_process/$dealId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = provider), vm)
            }
        }
        await { shows("No me pagaron") }
        // Scrolled into view before the click.
        rule.onNodeWithText("No me pagaron").performScrollTo().performClick()
        await { shows("No me pagó") }
        // hasSetTextAction matches editable fields, and onNode needs the sheet to have exactly
        // one.
        rule.onNode(hasSetTextAction()).performTextInput("Entregué el trabajo y no me respondió más")
        rule.onNode(hasTestTag("noMePago.enviar")).performClick()
        await { shows("Reporte enviado") }
        // Reads back the stored text for this deal and reporter, which must equal the typed input
        // exactly.
        assertEquals(
            "Entregué el trabajo y no me respondió más",
            SupabaseStub.admin("select texto from no_pago_reportes where deal_id = ?::uuid and reporter_id = ?::uuid", dealId, provider),
        )
    }
}
