package com.renvonex.app.data

import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Solicitud
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Count
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule
import java.net.URI

/** The app's own client (SupabaseManager's supabase) against the stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupabaseStubTest {
    @get:Rule val stub = SupabaseStubRule()

    @Test fun signUpSignInTablesRpcStorage() = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        assertEquals(stub.url, SUPABASE_URL)
        val mail = "ana${System.nanoTime()}@example.com"

        // sign up: the code lands in the stand-in's outbox; verifying it signs the user in
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val uid = sb.auth.currentUserOrNull()!!.id
        sb.auth.signOut()
        sb.auth.signInWith(Email) { email = mail; password = "secreto1" }
        assertEquals(uid, sb.auth.currentUserOrNull()!!.id)
        assertNotNull(EncryptedSessionManager.create(RuntimeEnvironment.getApplication())!!.loadSession())

        // tables: the signup made the profile; update it, insert a request, read both back
        sb.postgrest["profiles"].update({ set("full_name", "Ana"); set("sinpe_number", "88887777") }) { filter { eq("id", uid) } }
        val me = sb.postgrest["profiles"].select { filter { eq("id", uid) } }.decodeSingle<Profile>()
        assertEquals("Ana", me.fullName)
        assertEquals(SinpePropio.Valor("88887777"), fetchMiSinpe(uid))   // a set-returning rpc through ContactRepo
        val sol = sb.postgrest["solicitudes"].insert(buildJsonObject {
            put("client_id", uid); put("title", "Pintar la casa"); put("category", "pintura"); put("budget", 50000)
        }) { select() }.decodeSingle<Solicitud>()
        val rows = sb.postgrest["solicitudes"].select(Columns.raw("id, title, profiles(full_name)")) {
            filter { eq("client_id", uid); gte("budget", 1000); ilike("title", "%casa%") }
            order("created_at", io.github.jan.supabase.postgrest.query.Order.DESCENDING)
            limit(5)
            count(Count.EXACT)
        }
        assertEquals(1L, rows.countOrNull())
        val row = rows.decodeList<JsonObject>().single()
        assertEquals(sol.id, row["id"]!!.jsonPrimitive.content)
        assertEquals("Ana", (row["profiles"] as JsonObject)["full_name"]!!.jsonPrimitive.content)

        // rpc
        assertEquals("libre", sb.postgrest.rpc("handle_disponible", buildJsonObject { put("p_handle", "ana_pinta") }).decodeAs<String>())
        sb.postgrest["profiles"].update({ set("handle", "ana_pinta") }) { filter { eq("id", uid) } }
        sb.auth.signOut()
        assertEquals("ocupado", sb.postgrest.rpc("handle_disponible", buildJsonObject { put("p_handle", "ana_pinta") }).decodeAs<String>())
        sb.auth.signInWith(Email) { email = mail; password = "secreto1" }
        sb.auth.refreshCurrentSession()
        assertEquals(0, sb.postgrest.rpc("count_unread_notifications", JsonObject(emptyMap())).decodeAs<Int>())
        sb.postgrest["notifications"].insert(buildJsonObject { put("user_id", uid); put("title", "Hola") })
        NotificationBadgeStore.refresh()
        assertEquals(1, NotificationBadgeStore.count.value)

        // the app's FavoritesStore: insert, read and delete through the favorites table
        val service = sb.postgrest["services"].insert(buildJsonObject {
            put("provider_id", uid); put("title", "Pintura"); put("price_from", 20000)
        }) { select(Columns.list("id")) }.decodeSingle<FavoritesStore.IdFila>().id
        assertEquals(true, FavoritesStore.toggle(uid, service))
        FavoritesStore.reset(); FavoritesStore.load(uid)
        assertEquals(setOf(service), FavoritesStore.serviceIds.value)
        assertEquals(false, FavoritesStore.toggle(uid, service))
        assertEquals(0L, sb.postgrest["favorites"].select { count(Count.EXACT) }.countOrNull())

        // storage
        val bytes = "foto".toByteArray()
        sb.storage.from("review-photos").upload("$uid/uno.txt", bytes)
        assertEquals("foto", sb.storage.from("review-photos").downloadAuthenticated("$uid/uno.txt").decodeToString())
        val signed = sb.storage.from("review-photos").createSignedUrl("$uid/uno.txt", kotlin.time.Duration.parse("1m"))
        assertEquals("foto", URI(signed).toURL().readText())
        assertEquals("$SUPABASE_URL/storage/v1/object/public/review-photos/$uid/uno.txt", sb.storage.from("review-photos").publicUrl("$uid/uno.txt"))
    }
}
