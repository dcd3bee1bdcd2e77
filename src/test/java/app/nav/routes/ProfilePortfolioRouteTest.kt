/*
 * Drives the own profile route end to end under Robolectric. Each test signs up a fresh user
 * against the backend that SupabaseStubRule sets up, opens the `perfil` destination of appGraph,
 * and then acts on the screen while checking database rows through SupabaseStub.admin.
 * openOwnProfile must run first in every test: it sets the Supabase app context, waits for an
 * AuthViewModel to restore the session and composes the nav host. pick then answers the system
 * content picker with a local file. await pumps the main looper and the compose rule until a
 * condition holds, so work finishing on other threads becomes visible.
 */
package app.nav.routes

import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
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
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** The own profile (`perfil`) adds a portfolio photo and deletes it, and uploads the intro video. */
@RunWith(RobolectricTestRunner::class)
class ProfilePortfolioRouteTest {
    companion object {
        /**
         * A class rule runs once for the whole class, outside every per-test rule below.
         */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }
    /**
     * Order 1 runs before the compose rule at order 2. It registers ComponentActivity with
     * Robolectric's package manager so that the compose rule can launch it.
     */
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
    /**
     * The Android compose rule exposes rule.activity, which pick needs to read and answer the
     * activities the screen starts.
     */
    @get:Rule(order = 2) val rule = createAndroidComposeRule<androidx.activity.ComponentActivity>()

    /**
     * Searches the unmerged tree, so children merged into a clickable parent still match; true
     * when at least one node matches.
     */
    private fun exists(m: SemanticsMatcher) = rule.onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls done; between polls it advances the main looper by 50 ms, sleeps 20 ms of real time
     * for other threads, and waits for compose to go idle. After 20 s of wall clock it fails and
     * prints the semantics tree.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "not shown: " + rule.onRoot().printToString() }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            rule.waitForIdle()
        }
    }

    /**
     * Returns the new user's id. The sign-up is confirmed with the latest signup code recorded for
     * that mail, which leaves the Supabase client signed in as that user. The name is written
     * straight into profiles before the screen loads it.
     */
    private fun openOwnProfile(): String {
        val me = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            // nanoTime keeps the address unique, so each test signs up a new user.
            val mail = "portafolio${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        SupabaseStub.admin("update profiles set full_name = ? where id = ?::uuid returning id", "Ana Soto", me)
        lateinit var vm: AuthViewModel
        // The model is built on the UI thread. The screen is composed only once its state carries
        // this user's id, so appGraph receives a model whose session is already restored.
        rule.runOnUiThread { vm = AuthViewModel() }
        rule.waitUntil(20_000) { vm.state.value.userId == me }
        rule.setContent {
            val nav = rememberNavController()
            val context = LocalContext.current
            NavHost(nav, startDestination = "perfil") {
                // The AuthState passed in is fixed as signed in with this user, apart from vm's
                // own state.
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = me), vm)
            }
        }
        // The share card's text marks that the profile head has loaded.
        await { exists(hasText("🔗 Compartí tu perfil")) }
        return me
    }

    /** Taps [label] and answers the system picker with [file]. */
    private fun pick(label: String, file: java.io.File) {
        // The sections come below the list's head and tabs (a lazy list composes an item once it shows).
        await { runCatching { rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(label)) }.isSuccess }
        // Once the lazy list has composed the item, performScrollTo brings the label on screen so
        // the click lands on it.
        rule.onNodeWithText(label).performScrollTo().performClick()
        rule.waitForIdle()
        // Robolectric records activities started for a result. The next one must be the content
        // picker launched by the tap, or the action check fails.
        val activity = org.robolectric.Shadows.shadowOf(rule.activity)
        val picker = activity.nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Delivers RESULT_OK with the file's Uri as data, as the picked content.
        activity.receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
    }

    /**
     * Adds a JPEG through the picker and checks both the photo row and its storage object. It then
     * removes the photo through the tile's delete control and checks that the row count drops to
     * zero.
     */
    @Test fun addsAndDeletesAPortfolioPhoto() {
        val me = openOwnProfile()
        // The photo is a small real JPEG, compressed at quality 90, rather than arbitrary bytes.
        val photo = java.io.File.createTempFile("trabajo", ".jpg").apply {
            val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        pick("+ Agregar foto", photo)
        // A tile is any clickable node whose parent carries the "Portafolio" description, so it
        // only matches once a photo shows in the row.
        val tile = hasClickAction() and hasParent(hasContentDescription("Portafolio"))
        await { exists(tile) }
        // The !! fails the test if this provider has no photo row.
        val url = SupabaseStub.admin("select photo_url from portfolio_photos where provider_id = ?::uuid", me)!!
        // The URL must lie in the public portfolio bucket, under the lowercased user id, in a file
        // name that begins with portfolio_.
        assertTrue(url, url.contains("/storage/v1/object/public/portfolio/" + me.lowercase() + "/portfolio_"))
        // The text after /public/portfolio/ is the object name (the user id, a slash, then the
        // portfolio_ file). Exactly one storage.objects row must have that name.
        val name = url.substringAfter("/public/portfolio/")
        assertEquals("1", SupabaseStub.admin("select count(*) from storage.objects where bucket_id = 'portfolio' and name = ?", name))

        // The photos' row into view (its tiles' nearest scroll parent is the row itself).
        rule.onNode(hasContentDescription("Portafolio"), useUnmergedTree = true).performScrollTo()
        rule.onNode(tile, useUnmergedTree = true).performClick()
        // The delete control only appears after the tile is opened.
        await { exists(hasContentDescription("Eliminar")) }
        rule.onNode(hasContentDescription("Eliminar"), useUnmergedTree = true).performClick()
        // The empty-state hint returns once no photos are left; the count below then confirms that
        // the row itself was removed.
        await { exists(hasText("Agregá fotos de tus trabajos")) }
        assertEquals("0", SupabaseStub.admin("select count(*) from portfolio_photos where provider_id = ?::uuid", me))
    }

    /**
     * Uploads a 256-byte file as the intro video. It checks that the profile's URL ends in
     * intro.mp4 under the user id in the videos bucket, and that the button now reads "Cambiar
     * video".
     */
    @Test fun uploadsTheIntroVideo() {
        val me = openOwnProfile()
        // The file holds the bytes 0 to 255 in order, not a real video, so the upload is checked
        // only by its stored URL.
        val video = java.io.File.createTempFile("intro", ".mp4").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        pick("Subir video", video)
        // The upload runs in the section's scope: it ends before the list is scrolled (an item scrolled away is disposed).
        await { SupabaseStub.admin("select count(*) from profiles where id = ?::uuid and intro_video_url is not null", me) == "1" && !exists(hasText("Subiendo…")) }
        // The profile reloads: the list's section is scrolled back into view.
        await { runCatching { rule.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasContentDescription("Video de presentación")) }.isSuccess }
        val url = SupabaseStub.admin("select intro_video_url from profiles where id = ?::uuid", me)!!
        // The id is lowercased to match the path the URL is built with.
        assertTrue(url, url.endsWith("/storage/v1/object/public/videos/" + me.lowercase() + "/intro.mp4"))
        assertTrue(exists(hasText("Cambiar video")))
    }
}
