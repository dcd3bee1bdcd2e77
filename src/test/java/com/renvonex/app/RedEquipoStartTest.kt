package com.renvonex.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    /** The home's zone button: the canton picked is saved to her profile, and its zone row opens the canton and its team. */
    @Test fun theHomeZoneOpensTheCantonAndItsTeam() {
        // The Embajadores' hierarchy is on: the province's Embajador picks her cantons' ones from her team.
        SupabaseStub.admin(
            "insert into app_config (key, value) values ('feature_flags', '{\"jerarquia\": true}') " +
                "on conflict (key) do update set value = app_config.value || excluded.value returning key",
        )
        rule.signIn("eva@example.com")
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
}
