package com.renvonex.app

import android.content.Intent
import android.net.Uri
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
}
