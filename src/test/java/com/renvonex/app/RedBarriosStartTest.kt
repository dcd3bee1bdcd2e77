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

/** Job 20: an Embajador of a canton signs in and the link renvonex://red/barrios opens "Barrios de tu zona": each district of her canton with its barrios. */
@RunWith(RobolectricTestRunner::class)
class RedBarriosStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs, Embajador of the canton Escazú, with two districts and one barrio in San Rafael. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("lia@example.com")
            SupabaseStub.admin(
                "insert into zonas (id, nombre, nivel, padre_id) values ('sj', 'San José', 'provincia', null), ('esc', 'Escazú', 'canton', 'sj'), " +
                    "('sr', 'San Rafael', 'distrito', 'esc'), ('sa', 'San Antonio', 'distrito', 'esc') on conflict do nothing returning id",
            )
            SupabaseStub.admin("insert into embajadores (zona_id, user_id) select 'esc', id from profiles where email = ? on conflict do nothing returning zona_id", "lia@example.com")
            SupabaseStub.admin("insert into barrios (nombre, zona_id, estado) values ('Los Laureles', 'sr', 'activa') returning id")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun listsTheBarriosOfTheZone() {
        rule.signIn("lia@example.com")
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
                .invoke(rule.activity, Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://red/barrios")))
        }
        // Each district of the canton with its barrios; the one without shows it has none yet.
        rule.await("Los Laureles")
        rule.await("San Rafael")
        rule.await("San Antonio")
        rule.await("Sin barrios todavía")
    }
}
