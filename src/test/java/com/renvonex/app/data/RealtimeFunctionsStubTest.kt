/*
 * Runs the realtime socket and the edge functions served at SUPABASE_URL through the same
 * supabase-kt client the app uses, with a second client acting as the other user's phone. Each
 * test signs its users up by reading their emailed code back from SupabaseStub, then writes from
 * one client while the other listens on channels named the way the app names them. The wire test
 * opens a raw Ktor websocket and reads frames strictly in the order the server sends them. @Config
 * swaps in a plain Application, so the app's own startup does not run.
 */
package com.renvonex.app.data

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.broadcastFlow
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import io.ktor.client.statement.bodyAsText
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import renvonex.stubs.SupabaseStub
import renvonex.stubs.SupabaseStubRule
import kotlinx.coroutines.channels.Channel as Queue

/** Realtime and edge functions of the stand-in in stubs/, through the app's client and invokeEdge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealtimeFunctionsStubTest {
    @get:Rule val stub = SupabaseStubRule()

    /** The other user: a second client of its own, as a second phone would have. */
    private fun otherClient(): SupabaseClient = createSupabaseClient(SUPABASE_URL, SUPABASE_KEY) {
        // In-memory session storage keeps this client's sign-in apart from the session of
        // getSupabase().
        install(Auth) { sessionManager = MemorySessionManager(); codeVerifierCache = MemoryCodeVerifierCache() }
        install(Postgrest)
        install(Realtime)
    }

    private suspend fun signUp(sb: SupabaseClient, name: String): String {
        // System.nanoTime makes every address new, so repeated sign-ups in one run never reach an
        // existing account.
        val mail = "$name${System.nanoTime()}@example.com"
        sb.auth.signUpWith(Email) { email = mail; password = "secreto1" }
        // The code comes from SupabaseStub's mail record for the address, and verifying it leaves
        // the client signed in, which the next line needs.
        sb.auth.verifyEmailOtp(OtpType.Email.SIGNUP, mail, SupabaseStub.lastCode(mail, "signup")!!)
        return sb.auth.currentUserOrNull()!!.id
    }

    /**
     * Suspends until the status flow reaches SUBSCRIBED; after 10 s the timeout fails the test.
     */
    private suspend fun joined(ch: RealtimeChannel) = withTimeout(10_000) { ch.status.first { it == RealtimeChannel.Status.SUBSCRIBED } }

    /** Runs the main looper (viewModelScope's dispatcher) until [done] holds, or 15 s pass. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < until) {
            // idle() runs every task queued on the paused main looper, and the sleep gives the
            // network threads time to post more.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checked once more, so a condition that became true during the last pass counts as met.
        return done()
    }

    /** The app's own subscription: MyDealsViewModel's "my-deals" channel reloads Ana's list when Beto proposes a deal. */
    @Test fun dealProposedByOneUserShowsInTheOthersList() {
        // Set before getSupabase, because @Config's plain Application is not the app's own.
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val ana = runBlocking { signUp(sb, "ana") }
        val vm = com.renvonex.app.viewmodel.MyDealsViewModel()
        vm.loadDeals(ana)
        // Waits both for the first load and for the my-deals channel to be SUBSCRIBED; an insert
        // made before the join would not reach the channel, and the list would never change.
        assertTrue(idleUntil {
            !vm.state.value.isLoading &&
                sb.realtime.subscriptions.values.any { it.topic.endsWith("my-deals-$ana") && it.status.value == RealtimeChannel.Status.SUBSCRIBED }
        })
        assertTrue(vm.state.value.deals.isEmpty())

        val other = otherClient()
        val deal = runBlocking {
            val beto = signUp(other, "beto")
            // Beto's client inserts the deal with other_user_id set to Ana, the column the view
            // model's channel filters on.
            other.postgrest["deals"].insert(buildJsonObject {
                put("description", "Pintar la casa"); put("price", 50000); put("created_by", beto); put("other_user_id", ana)
            }) { select() }.decodeSingle<JsonObject>()["id"]!!.jsonPrimitive.content
        }
        // The test never asks for a refresh, so this passes only if the realtime change made the
        // view model reload.
        assertTrue("the deal reaches Ana's list", idleUntil { vm.state.value.deals.any { it.id == deal } })
        runBlocking { other.auth.signOut() }
    }

    /** A deal update by one user reaches the other's channel, opened as MyDealsViewModel opens it. */
    @Test fun changeReachesTheOtherUsersChannel() = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val ana = signUp(sb, "ana")
        val other = otherClient()
        val beto = signUp(other, "beto")

        // Ana's side: the channel and filter of MyDealsViewModel.loadDeals
        val chan = sb.channel("my-deals-$ana")
        // An unlimited queue means the collector's send never suspends, whatever the test is doing
        // meanwhile.
        val changes = Queue<PostgresAction>(Queue.UNLIMITED)
        // The flow is declared before subscribe(), because supabase-kt sends the postgres_changes
        // filters with the join.
        val flow = chan.postgresChangeFlow<PostgresAction>(schema = "public") {
            table = "deals"
            filter("other_user_id", FilterOperator.EQ, ana)
        }
        // The collector runs on IO so that runBlocking's thread stays free for the inserts below.
        val job = launch(Dispatchers.IO) { flow.collect { changes.send(it) } }
        chan.subscribe()
        joined(chan)

        // Beto, on his own client: a deal for someone else (not Ana's: filtered out), then one for Ana, then its update
        other.postgrest["deals"].insert(buildJsonObject { put("description", "Para mí"); put("created_by", beto); put("other_user_id", beto) })
        val deal = other.postgrest["deals"].insert(buildJsonObject {
            put("description", "Pintar la casa"); put("price", 50000); put("created_by", beto); put("other_user_id", ana)
        }) { select() }.decodeSingle<JsonObject>()["id"]!!.jsonPrimitive.content
        other.postgrest["deals"].update({ set("status", "accepted") }) { filter { eq("id", deal) } }

        // The first event must be the insert for Ana, and the second its update.
        val inserted = withTimeout(10_000) { changes.receive() }
        assertTrue(inserted is PostgresAction.Insert)
        assertEquals(deal, (inserted as PostgresAction.Insert).record["id"]!!.jsonPrimitive.content)
        val updated = withTimeout(10_000) { changes.receive() } as PostgresAction.Update
        assertEquals("accepted", updated.record["status"]!!.jsonPrimitive.content)
        // The insert set no status, so pending is the column's value before the update.
        assertEquals("pending", updated.oldRecord["status"]!!.jsonPrimitive.content)

        // a chat message from Beto reaches Ana's messages channel, named and opened as subscribeChatChannel does
        val chat = sb.realtime.channel(RealtimeHelpers.uniqueChannelName("chat-$deal-$beto-$ana"))
        val messages = Queue<PostgresAction>(Queue.UNLIMITED)
        val chatFlow = chat.postgresChangeFlow<PostgresAction>("public") { table = "messages" }
        val chatJob = launch(Dispatchers.IO) { chatFlow.collect { messages.send(it) } }
        chat.subscribe()
        joined(chat)
        other.postgrest["messages"].insert(buildJsonObject {
            put("sender_id", beto); put("receiver_id", ana); put("content", "¿Le sirve el martes?"); put("is_read", false)
        })
        val message = withTimeout(10_000) { messages.receive() } as PostgresAction.Insert
        assertEquals("¿Le sirve el martes?", message.record["content"]!!.jsonPrimitive.content)
        // The collector is cancelled before cleanup, so no coroutine keeps collecting from a
        // removed channel.
        chatJob.cancelAndJoin()
        RealtimeHelpers.cleanup(chat)

        // typing: Beto's broadcast on the shared "typing-a-b" channel (TypingSubscriber's name) reaches Ana
        val (a, b) = listOf(ana.lowercase(), beto.lowercase()).sorted()
        val typing = sb.channel("typing-$a-$b")
        val heard = Queue<JsonObject>(Queue.UNLIMITED)
        val typingFlow = typing.broadcastFlow<JsonObject>("typing")
        val presence = Queue<Set<String>>(Queue.UNLIMITED)
        // Declared before subscribe, together with the broadcast flow, so that both are in place
        // when the channel joins.
        val presenceFlow = typing.presenceChangeFlow()
        val jobs = listOf(launch(Dispatchers.IO) { typingFlow.collect { heard.send(it) } },
            launch(Dispatchers.IO) { presenceFlow.collect { presence.send(it.joins.keys) } })
        typing.subscribe()
        joined(typing)
        // Beto joins the same topic with his id as the presence key, and that key is what Ana's
        // presence joins report.
        val betoTyping = other.channel("typing-$a-$b") { presence { key = beto } }
        // Waiting for the join keeps the broadcast from going out on a channel that is not yet
        // joined.
        betoTyping.subscribe(blockUntilSubscribed = true)
        betoTyping.broadcast("typing", buildJsonObject { put("userId", beto); put("estaEscribiendo", true) })
        assertEquals(beto, withTimeout(10_000) { heard.receive() }["userId"]!!.jsonPrimitive.content)
        betoTyping.track(buildJsonObject { put("escribiendo", true) })
        // Reads join sets until one holds Beto's key and skips earlier ones, such as Ana's own
        // join.
        withTimeout(10_000) { while (beto !in presence.receive()) Unit }

        // leaving: phx_leave answered by phx_reply (UNSUBSCRIBED) and phx_close; then the app's cleanup (RealtimeHelpers)
        (jobs + job).forEach { it.cancelAndJoin() }   // one at a time: supabase-kt's callback list is not safe for two removals at once
        typing.unsubscribe()
        // Cleanup waits until the server's reply has moved the status to UNSUBSCRIBED.
        withTimeout(10_000) { typing.status.first { it == RealtimeChannel.Status.UNSUBSCRIBED } }
        RealtimeHelpers.cleanup(typing)
        RealtimeHelpers.cleanup(chan)
        // other tests in this JVM (the app's start) may hold channels of their own on the shared client
        assertTrue(sb.realtime.subscriptions.values.none { it === typing || it === chan })
        other.auth.signOut()
    }

    /** Edge functions through invokeEdge: the AI stand-in reads the request and the tables; payments stay unpaid. */
    @Test fun edgeFunctionsThroughInvokeEdge() = runBlocking {
        setSupabaseAppContext(RuntimeEnvironment.getApplication())
        val sb = getSupabase()
        val ana = signUp(sb, "carla")
        val other = otherClient()
        val dario = signUp(other, "dario")
        // Dario's service is the row the AI functions read: its category, canton and price_from
        // come back in the suggestion and in the match.
        other.postgrest["services"].insert(buildJsonObject {
            put("provider_id", dario); put("title", "Fontanería y fugas"); put("category", "fontanero"); put("price_from", 15000); put("canton", "Heredia")
        })

        val sugerencia = Json.parseToJsonElement(invokeEdge("ai-suggest-content") {
            put("prompt", "Busco fontanero en Heredia para arreglar una fuga"); put("contentType", "solicitud")
        }.bodyAsText()).jsonObject
        assertEquals("fontanero", sugerencia["category"]!!.jsonPrimitive.content)
        assertEquals("Heredia", sugerencia["canton"]!!.jsonPrimitive.content)
        // The value may arrive as a number or a string; content.toInt() accepts either one as
        // 15000.
        assertEquals(15000, sugerencia["priceFrom"]!!.jsonPrimitive.content.toInt())
        assertEquals("Fontanero en Heredia para arreglar una fuga", sugerencia["title"]!!.jsonPrimitive.content)
        // the app's BioWriter: the draft comes from its own prompt ("Plomería en Cartago")
        assertTrue(BioWriter.escribir("Plomería, Pintura", "Cartago", 200)!!.contains("Plomería en Cartago"))

        val need = Json.parseToJsonElement(invokeEdge("ai-extract-need") { put("text", "necesito un fontanero hoy, hasta 20 mil"); put("canton", "Heredia") }.bodyAsText()).jsonObject
        assertEquals("find_service", need["extracted"]!!.jsonObject["intent"]!!.jsonPrimitive.content)
        // The test expects the phrase hasta 20 mil to come back as budget_max 20000, and Dario's
        // service in Heredia to be the only match.
        assertEquals(20000, need["extracted"]!!.jsonObject["budget_max"]!!.jsonPrimitive.content.toInt())
        val match = need["matches"]!!.jsonArray.single().jsonObject
        assertEquals(dario, match["provider_id"]!!.jsonPrimitive.content)

        // card payments: no processor behind it, the deal's escrow stays unpaid
        val deal = sb.postgrest["deals"].insert(buildJsonObject {
            put("description", "Arreglar la fuga"); put("price", 15000); put("created_by", ana); put("other_user_id", dario)
        }) { select() }.decodeSingle<JsonObject>()["id"]!!.jsonPrimitive.content
        // With accion releer and the deal's id, the function returns estado unpaid for a deal that
        // nobody paid.
        val escrow = Json.parseToJsonElement(invokeEdge("onvo-escrow") { put("accion", "releer"); put("deal_id", deal) }.bodyAsText()).jsonObject
        assertEquals("unpaid", escrow["estado"]!!.jsonPrimitive.content)
        other.auth.signOut()
    }

    /** The wire itself, as supabase-kt's realtime client sends it: heartbeat, phx_join reply, access_token, the broadcast API, phx_leave. */
    @Test fun phoenixMessages() = runBlocking {
        // A plain Ktor client skips supabase-kt, so every Phoenix frame is written and read by
        // hand.
        val http = io.ktor.client.HttpClient(io.ktor.client.engine.okhttp.OkHttp) { install(io.ktor.client.plugins.websocket.WebSockets) }
        // Turns the http base into ws and adds the apikey and vsn query parameters that the
        // endpoint takes.
        val ws = http.webSocketSession(SUPABASE_URL.replace("http://", "ws://") + "/realtime/v1/websocket?apikey=$SUPABASE_KEY&vsn=1.0.0")
        suspend fun send(topic: String, event: String, payload: String, ref: String?) =
            ws.send(Frame.Text("""{"topic":"$topic","event":"$event","payload":$payload,"ref":${ref?.let { "\"$it\"" } ?: "null"}}"""))
        // Each call takes the next frame; a non-text frame fails the cast, and 10 s without a
        // frame fails the test.
        suspend fun next(): JsonObject = withTimeout(10_000) { Json.parseToJsonElement((ws.incoming.receive() as Frame.Text).readText()).jsonObject }
        fun JsonObject.s(k: String) = this[k]!!.jsonPrimitive.content

        send("phoenix", "heartbeat", "{}", "7")
        // The heartbeat on the phoenix topic gets a phx_reply with the same ref 7 and status ok.
        next().let { assertEquals(listOf("phoenix", "phx_reply", "7", "ok"), listOf(it.s("topic"), it.s("event"), it.s("ref"), it["payload"]!!.jsonObject.s("status"))) }

        // Joins with a null ref, so the reply is recognised by its event alone.
        send("realtime:lista", "phx_join", """{"config":{"broadcast":{"ack":false,"self":false},"presence":{"key":""},
            "postgres_changes":[{"event":"INSERT","schema":"public","table":"notifications","filter":"type=eq.aviso"}],"private":false}}""", null)
        val reply = next()
        assertEquals("phx_reply", reply.s("event"))
        // The join reply echoes the postgres_changes entry with an added id, and every change
        // delivered later carries that id.
        val change = reply["payload"]!!.jsonObject["response"]!!.jsonObject["postgres_changes"]!!.jsonArray.single().jsonObject
        assertEquals(listOf("INSERT", "public", "notifications", "type=eq.aviso"), listOf("event", "schema", "table", "filter").map { change.s(it) })
        // After the reply come a system frame and then presence_state, in that order.
        assertEquals("system", next().s("event"))
        assertEquals("presence_state", next().s("event"))

        // a bad token on the channel: the stand-in says so and keeps the channel
        send("realtime:lista", "access_token", """{"access_token":"a.b.c"}""", null)
        // The reply's status is error, yet the change below still arrives on this topic, which
        // shows the channel stayed joined.
        assertEquals("error", next()["payload"]!!.jsonObject.s("status"))

        // an operator's row reaches the channel with the id the join handed out
        val user = SupabaseStub.admin("select auth.signup(?, 'secreto1', null, true)->'user'->>'id'", "eva${System.nanoTime()}@example.com")!!
        // type otro fails type=eq.aviso, so the next frame must carry the aviso row.
        SupabaseStub.admin("insert into notifications (user_id, type, title) values (?::uuid, 'otro', 'no') returning id", user)
        SupabaseStub.admin("insert into notifications (user_id, type, title) values (?::uuid, 'aviso', 'Hola') returning id", user)
        val pc = next()
        assertEquals("postgres_changes", pc.s("event"))
        // ids must hold exactly the one id that the join reply handed out.
        assertEquals(change["id"], pc["payload"]!!.jsonObject["ids"]!!.jsonArray.single())
        assertEquals("Hola", pc["payload"]!!.jsonObject["data"]!!.jsonObject["record"]!!.jsonObject.s("title"))

        // the HTTP broadcast API (what a channel not joined sends) reaches the joined socket
        val api = java.net.URI("$SUPABASE_URL/realtime/v1/api/broadcast").toURL().openConnection() as java.net.HttpURLConnection
        api.requestMethod = "POST"; api.doOutput = true; api.setRequestProperty("Content-Type", "application/json")
        api.outputStream.use { it.write("""{"messages":[{"topic":"lista","event":"ping","payload":{"n":1},"private":false}]}""".toByteArray()) }
        // The message names the topic lista without the realtime: prefix and still reaches the
        // socket joined to realtime:lista.
        assertEquals(202, api.responseCode)
        next().let { assertEquals("broadcast", it.s("event")); assertEquals("ping", it["payload"]!!.jsonObject.s("event")) }

        send("realtime:lista", "phx_leave", "{}", "9")
        // Leaving gets a phx_reply and then a phx_close for the topic.
        assertEquals("phx_reply", next().s("event"))
        assertEquals("phx_close", next().s("event"))
        ws.close(); http.close()
    }
}
