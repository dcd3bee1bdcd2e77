package app.nav.routes

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import renvonex.stubs.SupabaseStub

/** The deal screen's other actions, each from `deal/{dealId}` as the user signed in last (one test a class, see [DealRouteBase]). */
abstract class DealActionsBase : DealRouteBase() {
    protected fun showsPart(text: String): Boolean =
        rule.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Luis (client) and Ana (provider) share a deal in [status], made by Luis; [viewerIsClient] signs in last. */
    protected fun seedDeal(status: String, viewerIsClient: Boolean): Triple<String, String, String> = runBlocking {
        val first = signUp(if (viewerIsClient) "Ana Soto" else "Luis Mora")
        val second = signUp(if (viewerIsClient) "Luis Mora" else "Ana Soto")
        val (client, provider) = if (viewerIsClient) second to first else first to second
        val id = SupabaseStub.admin(
            "insert into deals (description, price, status, created_by, other_user_id, client_id, provider_id, creator_accepted_at) " +
                "values (?, ?, ?, ?::uuid, ?::uuid, ?::uuid, ?::uuid, case when ? = 'accepted' then now() end) returning id",
            "Pintar la cerca", 30000.0, status, client, provider, client, provider, status,
        )!!
        Triple(client, provider, id)
    }

    /** Opens `deal/{dealId}` for [viewer], the session the auth model restores. */
    protected fun open(dealId: String, viewer: String) {
        lateinit var vm: AuthViewModel
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == viewer }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "deal/$dealId") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = viewer), vm)
            }
        }
        await { shows("Pintar la cerca") }
    }

    /** Taps "📷 Con foto" and answers the picker with a small picture; returns the picker's action. */
    protected fun markWithPhoto(): String? {
        rule.onNodeWithText("📷 Con foto").performScrollTo().performClick()
        rule.waitForIdle()
        val photo = java.io.File.createTempFile("hito", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val activity = org.robolectric.Shadows.shadowOf(
            (rule as androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>).activity as android.app.Activity)
        val picker = activity.nextStartedActivityForResult
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        return picker.intent.action
    }
}

/** The invited side rejects a proposal: the deal is rejected and its status card says so. */
class DealRejectRouteTest : DealRouteBase() {
    @Test fun theInvitedSideRejectsTheProposal() {
        val dealId = openProposal()
        rule.onNodeWithText("Rechazar").performScrollTo().performClick()
        await { status(dealId) == "rejected" }
        await { rule.onAllNodes(hasText("Rechazado", substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(!shows("Aceptar"))
        assertEquals("❌ Propuesta rechazada", SupabaseStub.admin("select content from messages order by created_at desc limit 1"))
    }
}

/**
 * The creator cancels a pending proposal with the hold button: a short tap (released before the fill ends) leaves
 * the deal as it is; holding it cancels the deal (`cancel_deal`).
 */
class DealCancelRouteTest : DealActionsBase() {
    @Test fun theCreatorCancelsHoldingTheButton() {
        val (client, _, dealId) = seedDeal("pending", viewerIsClient = true)
        open(dealId, client)
        rule.onNodeWithText("Cancelar el trato").performScrollTo().performClick()
        await { shows("Mantené para cancelar el trato") }
        rule.onNodeWithText("Mantené para cancelar el trato").performClick()
        rule.waitForIdle()
        assertEquals("pending", status(dealId))
        rule.onNodeWithText("Mantené para cancelar el trato").performTouchInput { down(center) }
        // Held past the fill (1.5 s): the deal is cancelled and the dialog closes under the finger.
        rule.mainClock.advanceTimeBy(2_000)
        await { status(dealId) == "cancelled" }
        await { showsPart("Cancelado") }
    }
}

/** The client of an accepted deal reports a problem: the deal is marked reported and the note is kept for the team. */
class DealDisputeRouteTest : DealActionsBase() {
    @Test fun theClientReportsTheDeal() {
        val (client, _, dealId) = seedDeal("accepted", viewerIsClient = true)
        open(dealId, client)
        rule.onNodeWithText("Reportar el trato").performScrollTo().performClick()
        await { shows("Describí el problema") }
        rule.onNodeWithText("Describí el problema").performTextInput("No vino el día acordado")
        rule.onNodeWithText("Enviar").performClick()
        await { showsPart("Este trato está reportado") }
        assertEquals("No vino el día acordado",
            SupabaseStub.admin("select note from payment_disputes where work_id = ?::uuid and reporter_id = ?::uuid", dealId, client))
    }
}

/**
 * The provider marks the next checkpoint done with a photo: the picked picture goes to the `chat-media` bucket, the
 * checkpoint is done with it as evidence and the list shows it with a camera.
 */
class DealCheckpointPhotoRouteTest : DealActionsBase() {
    @Test fun theProviderMarksACheckpointWithAPhoto() {
        val (_, provider, dealId) = seedDeal("accepted", viewerIsClient = false)
        SupabaseStub.admin(
            "insert into deal_checkpoints (deal_id, title, order_index) values (?::uuid, 'Lijar', 0), (?::uuid, 'Pintar', 1) returning id",
            dealId, dealId,
        )
        open(dealId, provider)
        await { shows("📷 Con foto") }
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, markWithPhoto())
        await { showsPart("Lijar · 📷") }
        val url = SupabaseStub.admin("select evidencia_url from deal_checkpoints where deal_id = ?::uuid and title = 'Lijar'", dealId)!!
        assertTrue(url, url.contains("/chat-media/" + provider.lowercase() + "/"))
        assertEquals("1", SupabaseStub.admin("select count(*)::text from storage.objects where bucket_id = 'chat-media'"))
    }
}

/** The server refuses the checkpoint's chat notice: the screen shows the refusal, not a quiet success. */
class DealCheckpointNoticeRefusedRouteTest : DealActionsBase() {
    @Test fun aRefusedCheckpointNoticeShowsTheError() {
        val (_, provider, dealId) = seedDeal("accepted", viewerIsClient = false)
        SupabaseStub.admin("insert into deal_checkpoints (deal_id, title, order_index) values (?::uuid, 'Lijar', 0) returning id", dealId)
        java.sql.DriverManager.getConnection(SupabaseStub.jdbcUrl).use {
            it.createStatement().execute(
                "create function aviso_rechazado() returns trigger language plpgsql as \$\$ begin raise exception 'aviso_rechazado'; end \$\$; " +
                    "create trigger aviso_rechazado before insert on messages for each row execute function aviso_rechazado()",
            )
        }
        open(dealId, provider)
        await { shows("📷 Con foto") }
        markWithPhoto()
        await { showsPart("aviso_rechazado") }
    }
}
