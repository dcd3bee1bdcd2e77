package com.renvonex.app

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule

/** An Embajador of a canton signs in and the link renvonex://red/barrios opens "Barrios de tu zona": each district of her canton with its barrios. */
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

    /** The notice that her barrio request did not go through carries no barrio: tapped in the bell's list, it opens the barrios of her zone. */
    @Test fun aDeclinedRequestsNoticeOpensTheBarrios() {
        SupabaseStub.admin(
            "insert into notifications (user_id, type, title, data) select id, 'barrio_pedido_resuelto', ?, '{}'::jsonb from profiles where email = ? returning id",
            "Tu pedido de La Pradera no salió", "lia@example.com",
        )
        rule.signIn("lia@example.com")
        rule.onNodeWithContentDescription("Notificaciones").performClick()
        rule.await("Tu pedido de La Pradera no salió")
        rule.onNodeWithText("Tu pedido de La Pradera no salió").performClick()
        rule.await("San Antonio")
        rule.await("Sin barrios todavía")
        SupabaseStub.admin("delete from notifications where title = ? returning id", "Tu pedido de La Pradera no salió")
    }

    /** Under a district, "Nuevo barrio", a name and "Crear el barrio": the app says it was made and lists it. */
    @Test fun createsABarrio() {
        rule.signIn("lia@example.com")
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java)
                .invoke(rule.activity, Intent(Intent.ACTION_VIEW, Uri.parse("renvonex://red/barrios")))
        }
        rule.await("Nuevo barrio")
        rule.onAllNodesWithText("Nuevo barrio")[0].performScrollTo().performClick()
        rule.await("Crear el barrio")
        rule.onNode(hasSetTextAction()).performTextInput("La Pradera")
        rule.onNodeWithText("Crear el barrio").performClick()
        rule.awaitUntil("no toast") { ShadowToast.getTextOfLatestToast() == "Listo, creaste La Pradera." }
        rule.await("La Pradera")
        // The class's database outlives the test: the other one expects a district without barrios.
        SupabaseStub.admin("delete from barrios where nombre = ? returning id", "La Pradera")
    }
}
