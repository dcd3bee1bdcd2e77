package com.renvonex.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.renvonex.app.data.RemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** Job 19: an Embajador signs in and the link renvonex://red/equipo opens the team of her zone (its cantons, whom to pick); renvonex://red/embajador her appointment. */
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
        runBlocking { RemoteConfig.refresh() }
        rule.signIn("eva@example.com")
        open("renvonex://red/pregunta/$pregunta")
        rule.await("Luis Mora")
        rule.onNode(hasText("Recomendar"), useUnmergedTree = true).performScrollTo().performClick()
        rule.awaitUntil("no toast") { ShadowToast.getTextOfLatestToast() == "Listo: le presentamos Luis a Ana." }
    }
}
