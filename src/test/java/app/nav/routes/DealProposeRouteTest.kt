package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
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
import org.junit.Assert.assertTrue
import org.junit.Test
import renvonex.stubs.SupabaseStub

/**
 * "direct_chat/{otherUserId}": Luis proposes a deal to Ana from the conversation. The composer's "🤝" opens the form
 * ("Proponer trato"); with only an amount typed "Proponer" stays off and the form says what is missing; with a title
 * the proposal is sent (`create_deal_proposal`): the deal is pending with its terms, the chat got its notice, and
 * the conversation shows the pending deal.
 */
class DealProposeRouteTest : DealRouteBase() {
    @Test fun aDealIsProposedFromTheChat() {
        val (ana, luis) = runBlocking {
            val ana = signUp("Ana Soto")
            val luis = signUp("Luis Mora")
            // The remote configuration as the app's start loads it (the composer's kill switch is read from it).
            RemoteConfig.refresh()
            ana to luis
        }
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == luis }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "direct_chat/$ana") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = luis), vm)
            }
        }
        await { shows("Ana Soto") }
        rule.onNodeWithTag("papel.proponer").performClick()
        await { shows("Proponer trato") }

        // Only the amount: nothing says what the deal is about yet.
        rule.onNodeWithText("Monto").performTextInput("25000")
        await { shows("Falta decir de qué se trata") }
        rule.onNode(hasText("Proponer") and hasClickAction()).assertIsNotEnabled()

        rule.onNodeWithTag("compositor.titulo").performTextInput("Pintar la cerca")
        await { !shows("Falta decir de qué se trata") }
        rule.onNode(hasText("Proponer") and hasClickAction()).assertIsEnabled().performClick()

        await { SupabaseStub.admin("select count(*) from deals where created_by = ?::uuid", luis) == "1" }
        assertEquals(
            "Pintar la cerca|25000|pending|${ana.lowercase()}|${luis.lowercase()}",
            SupabaseStub.admin(
                "select description || '|' || price || '|' || status || '|' || other_user_id || '|' || client_id " +
                    "from deals where created_by = ?::uuid", luis,
            ),
        )
        await { SupabaseStub.admin("select content from messages where sender_id = ?::uuid", luis)?.startsWith("__DEAL__:") == true }
        await { shows("Pendiente") && shows("₡25.000") }
        assertTrue(shows("Pintar la cerca"))
    }
}

/**
 * "Contraofertar" on a pending proposal: the invited side's counter-proposal ("Contrapropuesta", the same form) goes
 * to the creator as a new pending deal whose parent is the first one, which is superseded; the new one opens.
 */
class DealCounterOfferRouteTest : DealRouteBase() {
    @Test fun theInvitedSideCountersTheProposal() {
        val dealId = openProposal()
        runBlocking { RemoteConfig.refresh() }
        rule.onNodeWithText("Contraofertar").performScrollTo().performClick()
        await { shows("Contrapropuesta") }
        rule.onNodeWithTag("compositor.titulo").performTextInput("Pintar la cerca y el portón")
        rule.onNodeWithText("Monto").performTextInput("40000")
        rule.onNode(hasText("Proponer") and hasClickAction()).performClick()
        await {
            SupabaseStub.admin("select count(*) from deals where parent_deal_id = ?::uuid and status = 'pending'", dealId) == "1"
        }
        assertEquals(
            "Pintar la cerca y el portón|40000|true",
            SupabaseStub.admin(
                "select d.description || '|' || d.price || '|' || p.superseded from deals d join deals p on p.id = d.parent_deal_id " +
                    "where d.parent_deal_id = ?::uuid", dealId,
            ),
        )
        await { shows("Pintar la cerca y el portón") && shows("Esperando la respuesta de la otra parte.") }
    }
}
