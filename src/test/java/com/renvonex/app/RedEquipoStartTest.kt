package com.renvonex.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import com.renvonex.app.data.RemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** An Embajador signs in and the link renvonex://red/equipo opens the team of her zone (its cantons, whom to pick); renvonex://red/embajador her appointment. */
@RunWith(RobolectricTestRunner::class)
class RedEquipoStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs, Embajador of the province San José, whose canton Escazú has none. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("eva@example.com")
            SupabaseStub.admin("insert into zonas (id, nombre, nivel) values ('sj', 'San José', 'provincia') on conflict do nothing returning id")
            SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id) values ('esc', 'Escazú', 'canton', 'sj') on conflict do nothing returning id")
            SupabaseStub.admin("insert into embajadores (zona_id, user_id) select 'sj', id from profiles where email = ? on conflict do nothing returning zona_id", "eva@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    /** Hands [link] to the running app, as a tapped link reaches it (onNewIntent). */
    private fun open(link: String) = rule.runOnUiThread {
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
            .invoke(rule.activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    @Test fun opensTheTeamAndTheAppointment() {
        rule.signIn("eva@example.com")
        open("renvonex://red/equipo")
        // The canton without its own Embajador, listed with the pick button.
        rule.await("Escazú")
        rule.await("Elegir")
        rule.await("Sin Embajador todavía")
        // The appointment of the same user, the newest zone in the network in short.
        open("renvonex://red/embajador")
        rule.await("Sos Embajador de San José")
    }

    /** "Tu red" offers the kit's steps with the user's link; renvonex://red/difundir lists what to share in her province. */
    @Test fun tuRedAndSpreadShowTheZonesData() {
        SupabaseStub.admin("update profiles set canton = 'Escazú' where email = ? returning id", "eva@example.com")
        SupabaseStub.admin("insert into barrios (nombre, zona_id) values ('Bello Horizonte', 'esc') returning id")
        SupabaseStub.admin("insert into solicitudes (client_id, title, category, canton) select id, 'Podar el jardín', 'jardin', 'Escazú' from profiles where email = ? returning id", "eva@example.com")
        rule.signIn("eva@example.com")
        rule.onNodeWithTag("tab.red").performClick()
        // The steps show while "Tu red" loads; a step gives its message once the user's link is there.
        rule.awaitUntil("no message with the link") {
            rule.onNodeWithText("Publicar su servicio").performClick()
            rule.onAllNodesWithText("https://invites.example/invite/", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        open("renvonex://red/difundir")
        rule.await("Llevá Camarón a San José")
        rule.await("Bello Horizonte")
        rule.await("Podar el jardín")
    }

    /** Invited by Eva to be Escazú's Embajador, Beto opens renvonex://red/invitacion/<id>: her invitation with its reason; "Acepto" as Embajadora makes Beto Escazú's. */
    @Test fun theInvitedPersonOpensTheInvitation() {
        onboardedAccount("beto@example.com")
        SupabaseStub.admin("update profiles set full_name = 'Eva Mora' where email = ? returning id", "eva@example.com")
        SupabaseStub.admin("update profiles set canton = 'Escazú', is_id_verified = true where email = ? returning id", "beto@example.com")
        val id = SupabaseStub.admin(
            "insert into invitaciones_de_embajador (zona_id, user_id, invita, motivo) select 'esc', b.id, e.id, 'Conocés a todo el cantón' " +
                "from profiles b, profiles e where b.email = ? and e.email = ? returning id", "beto@example.com", "eva@example.com",
        )!!
        rule.signIn("beto@example.com")
        open("renvonex://red/invitacion/$id")
        rule.await("Eva Mora te invita a ser la persona de confianza de Camarón en Escazú")
        rule.await("«Conocés a todo el cantón»")
        rule.onNodeWithTag("red.invitacion.titulo.Embajadora").performScrollTo().performClick()
        rule.onNodeWithText("Acepto").performScrollTo().performClick()
        rule.await("Sos Embajadora de Escazú")
        assertEquals("Embajadora", SupabaseStub.admin("select e.titulo from embajadores e join profiles p on p.id = e.user_id where e.zona_id = 'esc' and p.email = ?", "beto@example.com"))
    }

    /** The menu's "Ayuda de Embajadores" switch: turned off, the user leaves the Embajadores' lists (dejar_de_recibir_ayuda). */
    @Test fun theMenuTurnsTheEmbajadoresHelpOff() {
        rule.signIn("eva@example.com")
        rule.onNodeWithContentDescription("Menú").performClick()
        rule.await("Ayuda de Embajadores")
        rule.awaitUntil("the help switch did not load") { rule.onAllNodesWithTag("ajustes.ayuda_embajadores.interruptor").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithTag("ajustes.ayuda_embajadores.interruptor").performScrollTo().performClick()
        rule.awaitUntil("the help is still on") { SupabaseStub.admin("select count(*) from sin_ayuda_de_embajadores") == "1" }
    }

    /** The home's zone button: the canton picked is saved to her profile, and its zone row opens the canton and its team. */
    @Test fun theHomeZoneOpensTheCantonAndItsTeam() {
        // No canton yet (another test of the class may have set one): the home asks where she is.
        SupabaseStub.admin("update profiles set canton = null where email = ? returning id", "eva@example.com")
        // The Embajadores' hierarchy is on: the province's Embajador picks her cantons' ones from her team.
        SupabaseStub.admin(
            "insert into app_config (key, value) values ('feature_flags', '{\"jerarquia\": true}') " +
                "on conflict (key) do update set value = app_config.value || excluded.value returning key",
        )
        rule.signIn("eva@example.com")
        rule.await("¿Dónde estás?")
        rule.onNodeWithText("¿Dónde estás?").performClick()
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("Escazú")
        rule.onAllNodesWithText("Escazú").onLast().performClick()
        rule.awaitUntil("the canton was not saved") {
            SupabaseStub.admin("select coalesce(canton, '') from profiles where email = ?", "eva@example.com") == "Escazú"
        }
        // The feed's list (the first that scrolls to a key) brings the zone row into view.
        rule.onAllNodes(hasScrollToKeyAction())[0].performScrollToKey("home.canton.ver_zona")
        rule.onNodeWithText("Ver Escazú ›").performClick()
        rule.await("Tu equipo")
        rule.onNodeWithText("Tu equipo").performScrollTo().performClick()
        rule.await("Sin Embajador todavía")
    }

    /** The link renvonex://red/pregunta/<id> opens Ana's question to her network; "Recomendar" on Luis, a provider of it, says so. */
    @Test fun recommendsAProviderForAQuestion() {
        onboardedAccount("ana@example.com")
        onboardedAccount("luis@example.com")
        SupabaseStub.admin("update profiles set full_name = ? where email = ? returning id", "Ana Soto", "ana@example.com")
        SupabaseStub.admin("update profiles set full_name = ?, canton = 'Escazú' where email = ? returning id", "Luis Mora", "luis@example.com")
        SupabaseStub.admin("insert into services (provider_id, title, category) select id, 'Fugas y tuberías', 'Plomería' from profiles where email = ? returning id", "luis@example.com")
        for ((de, para) in listOf("eva" to "ana", "luis" to "eva")) {
            SupabaseStub.admin("insert into conexiones (de, para, estado) select a.id, b.id, 'aceptada' from profiles a, profiles b " +
                "where a.email = ? and b.email = ? on conflict do nothing returning de", "$de@example.com", "$para@example.com")
        }
        val pregunta = SupabaseStub.admin("with s as (insert into solicitudes (client_id, title, description, category, canton) " +
            "select id, 'Plomero', 'Se sale el agua del lavatorio', 'Plomería', 'Escazú' from profiles where email = ? returning id, client_id) " +
            "insert into red_preguntas (solicitud_id, de) select id, client_id from s returning id", "ana@example.com")
        // The network's phase 2 is on; the app reads it again on resume, here at once.
        SupabaseStub.admin("insert into app_config (key, value) values ('feature_flags', ?::jsonb) on conflict (key) do update set value = excluded.value returning key",
            """{"red_fase2": true, "conexiones": true}""")
        rule.signIn("eva@example.com")
        runBlocking { RemoteConfig.refresh() }
        rule.awaitUntil("the network's phase 2 is off") { RemoteConfig.state.value.redFase2 }
        open("renvonex://red/pregunta/$pregunta")
        rule.await("Luis Mora")
        rule.onNode(hasText("Recomendar"), useUnmergedTree = true).performScrollTo().performClick()
        rule.awaitUntil("no toast") { ShadowToast.getTextOfLatestToast() == "Listo: le presentamos Luis a Ana." }
    }
}
