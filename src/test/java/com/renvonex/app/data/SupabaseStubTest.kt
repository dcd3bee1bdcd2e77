/*
 * Drives the app's own Supabase client, and the helpers built on it, end to end against the stub
 * server that SupabaseStubRule provides. The helpers are fetchMiSinpe, NotificationBadgeStore,
 * FavoritesStore and RemoteStrings. Each test calls setSupabaseAppContext before getSupabase, then
 * runs suspend calls one after another inside runBlocking, so each step sees the session and rows
 * left by the one before. SupabaseStub.lastCode reads the codes the server would mail.
 * SupabaseStub.admin runs SQL directly, outside the client, to seed rows the app only reads.
 */
package com.renvonex.app.data

import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Solicitud
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.Google
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.providers.builtin.IDToken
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule
import android.content.Intent
import android.net.Uri
import io.github.jan.supabase.auth.handleDeeplinks
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import java.net.HttpURLConnection
import java.net.URI

/** The app's own client (SupabaseManager's supabase) against the stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupabaseStubTest {
    @get:Rule val stub = SupabaseStubRule()

    @Test fun signUpSignInTablesRpcStorage() = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        // Confirms the client's base URL is the rule's url before any request is sent.
        assertEquals(stub.url, SUPABASE_URL)
        // nanoTime makes each address unique, so repeated runs, or tests sharing the server, never
        // hit an existing account.
        val mail = "ana${System.nanoTime()}@example.com"

        // sign up: the code lands in the stand-in's outbox; verifying it signs the user in
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        // lastCode gives null when no signup code was recorded for this address, and the !! makes
        // the test fail here rather than inside verify.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        val uid = sb.auth.currentUserOrNull()!!.id
        sb.auth.signOut()
        sb.auth.signInWith(Email) { email = mail; password = "secreto1" }
        assertEquals(uid, sb.auth.currentUserOrNull()!!.id)
        // The session must also be persisted through the configured session manager; the cast
        // fails if that manager is not EncryptedSessionManager.
        assertEquals(uid, (sb.auth.config.sessionManager as EncryptedSessionManager).loadSession()!!.user!!.id)

        // tables: the signup made the profile; update it, insert a request, read both back
        sb.postgrest["profiles"].update({ set("full_name", "Ana"); set("sinpe_number", "88887777") }) { filter { eq("id", uid) } }
        // The upsert sends only id and bio, yet the read below still expects the full_name set by
        // the update, so the upsert must merge into the row rather than replace it.
        sb.postgrest["profiles"].upsert(buildJsonObject { put("id", uid); put("bio", "Pinto casas") })
        val me = sb.postgrest["profiles"].select { filter { eq("id", uid) } }.decodeSingle<Profile>()
        assertEquals("Ana" to "Pinto casas", me.fullName to me.bio)
        assertEquals(SinpePropio.Valor("88887777"), fetchMiSinpe(uid))   // a set-returning rpc through ContactRepo
        // select() on the insert returns the inserted row, so its generated id can be compared
        // with the later query.
        val sol = sb.postgrest["solicitudes"].insert(buildJsonObject {
            put("client_id", uid); put("title", "Pintar la casa"); put("category", "pintura"); put("budget", 50000)
        }) { select() }.decodeSingle<Solicitud>()
        // The raw column list embeds the joined profile as a nested object. The filters, the
        // descending order, range(0, 4) (the first five rows) and the exact count must together
        // still give just this one row.
        val rows = sb.postgrest["solicitudes"].select(Columns.raw("id, title, profiles(full_name)")) {
            filter { eq("client_id", uid); gte("budget", 1000); ilike("title", "%casa%") }
            order("created_at", io.github.jan.supabase.postgrest.query.Order.DESCENDING)
            range(0L, 4L)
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
        // Signed out, the same rpc now answers "ocupado", so the availability check needs no
        // session.
        assertEquals("ocupado", sb.postgrest.rpc("handle_disponible", buildJsonObject { put("p_handle", "ana_pinta") }).decodeAs<String>())
        sb.auth.signInWith(Email) { email = mail; password = "secreto1" }
        sb.auth.refreshCurrentSession()
        assertEquals(0, sb.postgrest.rpc("count_unread_notifications", JsonObject(emptyMap())).decodeAs<Int>())
        sb.postgrest["notifications"].insert(buildJsonObject { put("user_id", uid); put("title", "Hola") })
        // refresh pulls the unread count into NotificationBadgeStore.count, which goes from the 0
        // above to 1 after the single insert.
        NotificationBadgeStore.refresh()
        assertEquals(1, NotificationBadgeStore.count.value)

        // the app's FavoritesStore: insert, read and delete through the favorites table
        val service = sb.postgrest["services"].insert(buildJsonObject {
            put("provider_id", uid); put("title", "Pintura"); put("price_from", 20000)
        }) { select(Columns.list("id")) }.decodeSingle<FavoritesStore.IdFila>().id
        // toggle returns the new state: true when it added the favourite, false when it removed
        // it.
        assertEquals(true, FavoritesStore.toggle(uid, service))
        // reset empties the in-memory set, so load has to rebuild it from the favorites table,
        // which shows the toggle was written to the server.
        FavoritesStore.reset(); FavoritesStore.load(uid)
        assertEquals(setOf(service), FavoritesStore.serviceIds.value)
        assertEquals(false, FavoritesStore.toggle(uid, service))
        assertEquals(0L, sb.postgrest["favorites"].select { count(Count.EXACT) }.countOrNull())

        // text overrides written by the operator, read by the app's RemoteStrings
        SupabaseStub.admin("insert into string_overrides (key, lang, value) values ('stub_saludo', ?, 'Hola') returning key", LanguagePreference.current.value)
        RemoteStrings.refresh()
        assertEquals("Hola", RemoteStrings.get("stub_saludo", "?"))

        // storage
        val bytes = "foto".toByteArray()
        sb.storage.from("review-photos").upload("$uid/uno.txt", bytes)
        assertEquals("foto", sb.storage.from("review-photos").downloadAuthenticated("$uid/uno.txt").decodeToString())
        val signed = sb.storage.from("review-photos").createSignedUrl("$uid/uno.txt", kotlin.time.Duration.parse("1m"))
        // The signed URL is fetched with a plain URL connection and no auth header, so the
        // signature alone must grant the read.
        assertEquals("foto", URI(signed).toURL().readText())
        // The public URL layout is SUPABASE_URL, then /storage/v1/object/public/, the bucket, and
        // the object path.
        assertEquals("$SUPABASE_URL/storage/v1/object/public/review-photos/$uid/uno.txt", sb.storage.from("review-photos").publicUrl("$uid/uno.txt"))
    }

    /** The mailed link of a signup goes through GoTrue's verify to renvonex://login-callback#access_token=... */
    @Test fun loginCallbackLink() = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        // Clears any session left by an earlier test, so the Authenticated status awaited below
        // can only come from this link.
        sb.auth.clearSession()
        val mail = "beto${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto2" }
        val link = URI("$SUPABASE_URL/auth/v1/verify?type=signup&redirect_to=renvonex://login-callback&token=" +
            SupabaseStub.lastCode(mail)).toURL().openConnection() as HttpURLConnection
        link.instanceFollowRedirects = false
        sb.handleDeeplinks(Intent(Intent.ACTION_VIEW, Uri.parse(link.getHeaderField("Location"))))
        // The session from the link is awaited through sessionStatus, for up to 10 s, before the
        // user is checked.
        withTimeout(10_000) { sb.auth.sessionStatus.first { it is SessionStatus.Authenticated } }
        assertEquals(mail, sb.auth.currentUserOrNull()!!.email)

        // Google's ID token (made here: the stand-in reads its claims)
        val claims = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("""{"email":"g$mail","name":"Gabi"}""".toByteArray())
        sb.auth.signInWith(IDToken) { idToken = "e30.$claims.x"; provider = Google }
        val gid = sb.auth.currentUserOrNull()!!.id
        // Signing in with the ID token creates a profile whose full_name comes from the token's
        // name claim.
        assertEquals("Gabi", sb.postgrest["profiles"].select { filter { eq("id", gid) } }.decodeSingle<Profile>().fullName)
    }
}
