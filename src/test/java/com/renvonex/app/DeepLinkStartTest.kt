/*
 * Checks that intents delivered to the running `MainActivity` after sign-in open their routes.
 * Three links are tried: a custom-scheme identity-check link, an https zone link and a
 * connection-code URL read from the database. Each test signs in first, then calls `onNewIntent`
 * through reflection on the UI thread, and waits for text or database state. The order-0 rule
 * seeds an onboarded account with a pending identity verification before `startRule` launches. The
 * zone and connection tests add their own rows inside the test body.
 */
package com.renvonex.app

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import android.content.Intent
import android.net.Uri
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** A link that reaches the running app (onNewIntent) after the sign-in opens its route: renvonex://red/verificar, the identity check. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkStartTest {
    companion object {
        /** A class rule: the stand-in's URL must be set before Robolectric creates the application. */
        @get:ClassRule @JvmStatic val stub = SupabaseStubRule()
    }

    /** An account ready for the main tabs, with an identity check under review. */
    @get:Rule(order = 0) val account = object : org.junit.rules.ExternalResource() {
        override fun before() {
            onboardedAccount("bea@example.com")
            // This pending row is what the identity route shows as under review; it is seeded
            // before every test, not only the first.
            SupabaseStub.admin("insert into identity_verifications (user_id, status, cedula_url, selfie_url) select id, 'pending', 'c.jpg', 's.jpg' from auth.users where email = ? returning id", "bea@example.com")
        }
    }
    @get:Rule(order = 1) val rule = startRule()

    @Test fun linkOpensItsRouteOnceSignedIn() {
        rule.signIn("bea@example.com")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://red/verificar"))
        rule.runOnUiThread {
            // `onNewIntent` is protected in `Activity`, so it is reached by reflection.
            // `getDeclaredMethod` finds only methods declared in `MainActivity` itself, so this
            // throws unless the class overrides it.
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).invoke(rule.activity, link)
        }
        rule.await("Identidad en revisión…")
    }

    /** A zone link opens that canton's zone sheet over the home, with its state computed from the zones' rows. */
    @Test fun zoneLinkOpensItsCantonOverTheHome() {
        // A province, its canton and two districts, one closed and one open. That gives the
        // expected "1 de 2 distritos abiertos", and "Todavía no abrió" on the closed one.
        SupabaseStub.admin("insert into zonas (id, nombre, nivel, padre_id, abierta) values ('provincia:puntarenas', 'Puntarenas', 'provincia', null, true), " +
            "('canton:esparza', 'Esparza', 'canton', 'provincia:puntarenas', true), ('distrito:esparza:macacona', 'Macacona', 'distrito', 'canton:esparza', false), " +
            "('distrito:esparza:espiritu-santo', 'Espíritu Santo', 'distrito', 'canton:esparza', true) returning id")
        // The canton column matches the zone's name, which the sheet counts as "1 servicio".
        SupabaseStub.admin("insert into services (provider_id, title, category, canton) select id, 'Pintura', 'Pintura', 'Esparza' from profiles where email = ? returning id", "bea@example.com")
        rule.signIn("bea@example.com")
        // The last path segment is the zone id inserted above.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://brisa.example/zona/canton:esparza"))
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).invoke(rule.activity, link)
        }
        rule.awaitUntil("the zone sheet did not open") { rule.onAllNodes(hasTestTag("zona.cerrar")).fetchSemanticsNodes().isNotEmpty() }
        rule.await("Esparza")
        // Both matchers are combined so that an "Abierto" elsewhere on screen does not count.
        rule.awaitUntil("the canton's state did not load") { rule.onAllNodes(hasTestTag("zona.estado") and hasText("Abierto")).fetchSemanticsNodes().isNotEmpty() }
        rule.await("1 servicio")
        rule.await("1 de 2 distritos abiertos")
        rule.await("Espíritu Santo")
        // Each district row's tag is the prefix plus its zone id.
        rule.onNode(hasTestTag("zona.distrito.distrito:esparza:macacona")).assert(hasAnyDescendant(hasText("Todavía no abrió")))
    }

    /** The link of Ana's connection QR, opened by Bea, connects the two. */
    @Test fun connectionCodeLinkConnects() {
        onboardedAccount("ana@example.com")
        SupabaseStub.admin("update profiles set full_name = 'Ana Soto' where email = ? returning id", "ana@example.com")
        // `set_config` with `false` sets the JWT subject for the whole session to that account's
        // id, so `mi_codigo_de_conexion()` answers as its owner. `->>'url'` takes the URL as text.
        val url = SupabaseStub.admin(
            "select mi_codigo_de_conexion()->>'url' from (select set_config('request.jwt.claim.sub', id::text, false) from auth.users where email = ?) s",
            "ana@example.com",
        )!!
        rule.signIn("bea@example.com")
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).invoke(rule.activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        rule.await("Ana")
        rule.awaitUntil("not connected") {
            // Exactly one accepted connection must point (`para`) at the code's owner.
            SupabaseStub.admin("select count(*) from conexiones c join auth.users a on a.id = c.para where a.email = ? and c.estado = 'aceptada'", "ana@example.com") == "1"
        }
    }
}
