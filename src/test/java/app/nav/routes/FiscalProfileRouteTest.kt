package app.nav.routes

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.MainLooperTestDispatcher
import com.renvonex.app.data.RemoteConfig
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/**
 * `tax_profile_setup` (no opener from the start reaches it yet): with the seal flags off its form saves the
 * profile with the cédula's photo (upsert_tax_profile); with them on, the verified cédula's profile reads the saved
 * padrón (mi_padron).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FiscalProfileRouteTest {
    @get:Rule(order = 0) val stub = SupabaseStubRule()
    // The compose rule's host activity (ComponentActivity) is not in the app's manifest: registered here.
    @get:Rule(order = 1) val host = object : org.junit.rules.ExternalResource() {
        override fun before() {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).addOrUpdateActivity(
                android.content.pm.ActivityInfo().apply {
                    name = ComponentActivity::class.java.name
                    packageName = app.packageName
                }
            )
        }
    }
    // The screens' coroutines go on on the main thread after a call, as under the start tests' rule.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 2) val rule = createAndroidComposeRule<ComponentActivity>(MainLooperTestDispatcher())

    /** The remote feature flags [flags], read again. */
    private fun flags(flags: String) = runBlocking {
        SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb) on conflict (key) do update set value = excluded.value returning key", flags)
        RemoteConfig.refresh()
    }

    @Test fun theFormSavesWithThePhotoAndTheProfileThenFollowsTheSavedPadron() {
        val user = runBlocking {
            setSupabaseAppContext(RuntimeEnvironment.getApplication())
            val sb = getSupabase()
            val mail = "fiscal${System.nanoTime()}@example.com"
            sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
            sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
            sb.auth.currentUserOrNull()!!.id
        }
        SupabaseStub.admin("update profiles set full_name = 'Rita Solís', onboarding_completed = true, eula_accepted_at = now() where id = ?::uuid returning id", user)
        flags("{}")
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            val context = LocalContext.current
            val vm = remember { AuthViewModel() }
            NavHost(nav, startDestination = "main") {
                appGraph(context, nav, AuthState(isLoggedIn = true, isLoading = false, userId = user), vm)
            }
        }
        rule.waitUntil(20_000) { rule.exists("Tu red") }
        // The seal flags off: the form, which asks for the cédula's photo.
        rule.runOnIdle { nav.navigate("tax_profile_setup") }
        rule.waitUntil(20_000) { rule.exists("Nombre comercial") }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("112340567")
        fields[2].performScrollTo().performTextInput("rita@example.com")
        // The photo of the cédula's front, as the picker hands it back.
        val foto = Uri.parse("content://fotos/cedula.jpg")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(foto, "jpg".byteInputStream())
        rule.onNodeWithText("Tocá para subir foto del frente de tu cédula").performScrollTo().performClick()
        rule.runOnIdle {
            val pedido = shadowOf(rule.activity).nextStartedActivityForResult
            shadowOf(rule.activity).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().setData(foto))
        }
        rule.onNodeWithText("Guardar").performScrollTo().performClick()
        rule.waitUntil(20_000) { !rule.exists("Nombre comercial") }
        val path = SupabaseStub.admin("select cedula_photo_path from tax_profiles where user_id = ?::uuid and cedula = '112340567'", user)!!
        check(SupabaseStub.admin("select count(*) from storage.objects where bucket_id = 'cedulas' and name = ?", path) == "1")
        // The seal flags on, the same cédula verified and its padrón queried, not registered: how to register, an
        // accountant among the ways; registered, "Ya me inscribí" finds it and the profile offers the estimate.
        SupabaseStub.admin(
            "insert into identity_verifications (user_id, status, documento_pais, documento_tipo, cedula_normalizada) values (?::uuid, 'approved', 'CRI', 'identity_card', '112340567') returning id", user)
        SupabaseStub.admin("update profiles set inscrito_hacienda_fuente = 'padron' where id = ?::uuid returning id", user)
        flags("""{"sello_hacienda": true, "padron_a_pedido": true}""")
        rule.runOnIdle { nav.navigate("tax_profile_setup") }
        rule.waitUntil(20_000) { rule.exists("Que te ayude un contador") }
        rule.onNodeWithTag("perfil_fiscal.ayuda.3").performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.exists("Publicar «Necesito inscribirme en Hacienda»") }
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        SupabaseStub.admin("update profiles set inscrito_hacienda_at = now(), regimen_padron = 'simplificado' where id = ?::uuid returning id", user)
        rule.onNodeWithText("Ya me inscribí: volver a buscar").performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.exists("Sabé cuánto guardar") }
    }
}

private fun AndroidComposeTestRule<*, *>.exists(text: String): Boolean =
    onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
