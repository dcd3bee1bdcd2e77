package app.syteto.ui

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import com.renvonex.app.data.CompartirMandadoService
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SytetoMapa
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.setSupabaseAppContext
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.sources.GeoJsonSource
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

    /**
     * "Lo hago yo", then "Sí, lo hago yo": the errand is taken and the link shows it in progress, on its first step;
     * "Lo compré" asks what it cost and marks the step with it; "Voy en camino" marks the next one and the map shows;
     * "Entregado" marks the last one and the doer's delivery of the deal.
     */
    @Test fun takingItShowsItInProgress() {
        val mandadoId = anasErrand()
        runBlocking {   // the errand rpcs run behind the "syteto" switch of feature_flags, the map behind "syteto_mapa"
            SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb) returning key", """{"syteto": true, "syteto_mapa": true}""")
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
        rule.onNode(hasTestTag("mandado.mapa"), useUnmergedTree = true).assertDoesNotExist()   // not on the way yet

        rule.onNode(hasTestTag("mandado.en_curso.marcar"), useUnmergedTree = true).performScrollTo().performClick()
        rule.waitUntil(5_000) { rule.exists(hasTestTag("mandado.en_curso.monto")) }
        // The purchase dialog is the restored EnCursoDialogContent: the receipt photo entry beside the amount.
        rule.waitUntil(5_000) { rule.exists(hasTestTag("mandado.en_curso.foto")) }
        rule.onNode(hasTestTag("mandado.en_curso.monto"), useUnmergedTree = true).performTextInput("2750")
        rule.onNode(hasTestTag("mandado.en_curso.monto.listo"), useUnmergedTree = true).performClick()
        rule.waitUntil(20_000) { rule.exists(hasText("Paso 2 de 3")) }
        assertEquals("2750", SupabaseStub.admin(
            "select c.monto_comprado::text from deal_checkpoints c join deals d on d.id = c.deal_id " +
                "where d.solicitud_id = ?::uuid and c.tipo = 'comprar' and c.completed_at is not null", mandadoId))

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        rule.onNode(hasTestTag("mandado.en_curso.marcar"), useUnmergedTree = true).performScrollTo().performClick()
        rule.waitUntil(20_000) { rule.exists(hasText("Paso 3 de 3")) }
        assertEquals("1", SupabaseStub.admin(
            "select count(*)::text from deal_checkpoints c join deals d on d.id = c.deal_id " +
                "where d.solicitud_id = ?::uuid and c.tipo = 'camino' and c.completed_at is not null", mandadoId))
        rule.waitUntil(20_000) { rule.exists(hasTestTag("mandado.mapa")) }
        rule.waitUntil(5_000) { rule.exists(hasText("Tu mandado en camino")) }

        // on the way, the doer shares where they are: the service starts for this errand and sends each fix
        rule.onNode(hasTestTag("mandado.compartir.boton"), useUnmergedTree = true).performScrollTo().performClick()
        rule.waitUntil(5_000) { shadowOf(app).peekNextStartedService() != null }
        Robolectric.buildService(CompartirMandadoService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 9.9281; longitude = -84.0907; time = System.currentTimeMillis()
        })
        rule.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            SupabaseStub.admin("select count(*)::text from mandado_posiciones where solicitud_id = ?::uuid and lat = 9.9281", mandadoId) == "1"
        }
        rule.waitUntil(5_000) { rule.exists(hasText("Dejar de compartir")) }
        // the map the app set up: its style's layers, and the doer's marker where the position read says
        val mapView = findMapView((rule as AndroidComposeTestRule<*, *>).activity.window.decorView)!!
        var map: MapLibreMap? = null
        mapView.getMapAsync { map = it }
        rule.waitUntil(10_000) {
            ShadowLooper.idleMainLooper(SytetoMapa.CONSULTAR_CADA_S.toLong(), TimeUnit.SECONDS)   // the next position read
            map?.getStyle()?.getSourceAs<GeoJsonSource>("mae")?.geoJson?.contains("[-84.0907,9.9281]") == true
        }
        assertEquals(listOf("falta", "recorrido", "paradas-hechas", "paradas-pendientes", "entrega", "halo", "mae"),
            map!!.getStyle()!!.layers.map { it.id })

        // "Entregado": the last step is marked and the doer's side of the deal is delivered (confirm_deal_completion)
        rule.onNode(hasTestTag("mandado.en_curso.marcar"), useUnmergedTree = true).performScrollTo().performClick()
        rule.waitUntil(20_000) { ShadowLooper.idleMainLooper(); rule.exists(hasText("✅ Entregado")) }
        assertEquals("true accepted", SupabaseStub.admin(
            "select creator_confirmed_complete::text || ' ' || status from deals where solicitud_id = ?::uuid", mandadoId))
    }

    private fun findMapView(v: View): MapView? = when (v) {
        is MapView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findMapView(v.getChildAt(it)) }
        else -> null
    }
}

private fun ComposeContentTestRule.exists(m: androidx.compose.ui.test.SemanticsMatcher): Boolean =
    onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
