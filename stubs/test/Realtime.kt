// Stands for Supabase Realtime (/realtime/v1/websocket?apikey=...&vsn=1.0.0): Phoenix channels as
// supabase-kt 3.0.3's realtime client speaks them. Messages are {topic, event, payload, ref}; topics are
// "realtime:<channel>". Handled: heartbeat (topic "phoenix"), phx_join with payload.config {broadcast
// {ack, self}, presence {key}, postgres_changes [{event, schema, table, filter}], private} and
// access_token, access_token, broadcast, presence track/untrack, phx_leave. Postgres changes come from a
// trigger on every public table (realtime.changes + NOTIFY), so whatever writes a row (PostgREST
// insert/update/delete, an rpc function, SupabaseStub.admin) reaches the subscribers whose
// postgres_changes entry matches (event, schema, table, filter col=op.value). No row-level security:
// every subscriber sees every matching row.
package renvonex.stubs

import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.*
import java.sql.DriverManager
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps one Socket per websocket, whose outbox a writer coroutine drains while session() reads
 * frames into onMessage. Joined channels are Subs in each socket's map; relay, diff and publish
 * reach them by walking the shared socket set. start() must run first: it installs the capture
 * trigger and the listener thread that feeds publish.
 */
object Realtime {
    /** One websocket connection: its outbox and its joined channels by topic. */
    class Socket { val out = Channel<String>(Channel.UNLIMITED); val subs = ConcurrentHashMap<String, Sub>() }

    /** One joined channel. [changes]: the postgres_changes entries as the client sent them, each with its id. */
    class Sub(val socket: Socket, val topic: String, val joinRef: String?, val self: Boolean, val ack: Boolean,
              val presenceKey: String, val changes: List<Pair<Long, JsonObject>>, @Volatile var claims: JsonObject?)

    private val sockets = CopyOnWriteArraySet<Socket>()
    private val ids = AtomicLong(System.nanoTime() % 1_000_000)
    /** Tracked presences: topic -> key -> metas. */
    private val presences = ConcurrentHashMap<String, ConcurrentHashMap<String, List<JsonObject>>>()

    /**
     * In this stub every public table present at start() gets the trigger, while Supabase Realtime
     * sends changes only for tables in the supabase_realtime publication. old_record here is the
     * whole old row, while Supabase gives only the primary key unless the table has REPLICA
     * IDENTITY FULL.
     */
    private const val SQL = """
        create schema if not exists realtime;
        create table if not exists realtime.changes (id bigserial primary key, schema text not null, "table" text not null,
          type text not null, record jsonb, old_record jsonb, columns jsonb, commit_timestamp timestamptz not null default now());
        create or replace function realtime.capture() returns trigger language plpgsql as $$
        declare cid bigint;
        begin
          insert into realtime.changes (schema, "table", type, record, old_record, columns)
          values (TG_TABLE_SCHEMA, TG_TABLE_NAME, TG_OP,
                  case when TG_OP <> 'DELETE' then to_jsonb(NEW) end, case when TG_OP <> 'INSERT' then to_jsonb(OLD) end,
                  (select jsonb_agg(jsonb_build_object('name', a.attname, 'type', t.typname) order by a.attnum)
                     from pg_attribute a join pg_type t on t.oid = a.atttypid
                    where a.attrelid = TG_RELID and a.attnum > 0 and not a.attisdropped))
          returning id into cid;
          perform pg_notify('realtime', cid::text);
          return null;
        end $$;
        do $$ declare r record; begin
          for r in select c.relname from pg_class c where c.relnamespace = 'public'::regnamespace and c.relkind in ('r', 'p')
                   and not exists (select 1 from pg_trigger g where g.tgrelid = c.oid and g.tgname = 'realtime_capture') loop
            execute format('create trigger realtime_capture after insert or update or delete on public.%I for each row execute function realtime.capture()', r.relname);
          end loop;
        end $$;
    """

    /** Puts the capture trigger on every public table and starts the thread that hands changes out. */
    fun start(jdbcUrl: String) {
        DriverManager.getConnection(jdbcUrl).use { c -> c.createStatement().use { it.execute(SQL) } }
        val listen = DriverManager.getConnection(jdbcUrl)
        listen.createStatement().use { it.execute("listen realtime") }
        val pg = listen.unwrap(org.postgresql.PGConnection::class.java)
        Thread({
            while (true) {
                val n = runCatching { pg.getNotifications(500) }.getOrNull() ?: continue
                if (n.isEmpty()) continue
                runCatching {
                    listen.createStatement().use { st ->
                        st.executeQuery("""delete from realtime.changes returning id, schema, "table", type, record::text, old_record::text,
                            columns::text, to_char(commit_timestamp at time zone 'UTC', 'YYYY-MM-DD"T"HH24:MI:SS.US"Z"')""").use { rs ->
                            val rows = mutableListOf<Pair<Long, JsonObject>>()
                            while (rs.next()) rows += rs.getLong(1) to buildJsonObject {
                                put("schema", rs.getString(2)); put("table", rs.getString(3)); put("commit_timestamp", rs.getString(8))
                                put("eventType", rs.getString(4)); put("type", rs.getString(4))
                                put("columns", rs.getString(7)?.let(Json::parseToJsonElement) ?: JsonArray(emptyList()))
                                put("record", rs.getString(5)?.let(Json::parseToJsonElement) ?: JsonObject(emptyMap()))
                                put("old_record", rs.getString(6)?.let(Json::parseToJsonElement) ?: JsonObject(emptyMap()))
                                put("errors", JsonNull)
                            }
                            rows.sortedBy { it.first }.forEach { publish(it.second) }
                        }
                    }
                }
            }
        }, "realtime-changes").apply { isDaemon = true }.start()
    }

    // ------------------------------------------------------------------ websocket
    suspend fun session(ws: DefaultWebSocketServerSession) {
        val sock = Socket()
        sockets += sock
        val writer = ws.launch { for (m in sock.out) ws.outgoing.send(Frame.Text(m)) }
        try {
            for (frame in ws.incoming) {
                if (frame !is Frame.Text) continue
                val msg = runCatching { Json.parseToJsonElement(frame.readText()).jsonObject }.getOrNull() ?: continue
                runCatching { onMessage(sock, msg) }.onFailure {
                    send(sock, msg.str("topic") ?: "phoenix", "phx_reply", reply("error", buildJsonObject { put("reason", it.toString()) }), msg.str("ref"))
                }
            }
        } finally {
            sockets -= sock
            sock.subs.values.toList().forEach { drop(it) }
            sock.out.close()
            writer.cancel()
        }
    }

    private fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    private fun JsonObject.obj(k: String) = this[k] as? JsonObject

    private fun send(sock: Socket, topic: String, event: String, payload: JsonObject, ref: String? = null) {
        sock.out.trySend(buildJsonObject { put("topic", topic); put("event", event); put("payload", payload); put("ref", ref) }.toString())
    }

    private fun reply(status: String, response: JsonObject = JsonObject(emptyMap())) = buildJsonObject { put("status", status); put("response", response) }

    /** The claims of an access token; null for the anon key (no JWT); an error for a bad or expired JWT. */
    private fun claimsOf(token: String?): JsonObject? =
        if (token == null || token.count { it == '.' } != 2) null else SupabaseStub.verify(token)

    private fun onMessage(sock: Socket, m: JsonObject) {
        val topic = m.str("topic") ?: return
        val ref = m.str("ref")
        val payload = m.obj("payload") ?: JsonObject(emptyMap())
        when (m.str("event")) {
            "heartbeat" -> send(sock, topic, "phx_reply", reply("ok"), ref)
            "phx_join" -> join(sock, topic, payload, ref)
            "phx_leave" -> {
                sock.subs[topic]?.let { drop(it) }
                send(sock, topic, "phx_reply", reply("ok"), ref)
                send(sock, topic, "phx_close", JsonObject(emptyMap()), ref)
            }
            "access_token" -> {
                val sub = sock.subs[topic] ?: return
                val claims = runCatching { claimsOf(payload.str("access_token")) }
                if (claims.isSuccess) sub.claims = claims.getOrNull()
                else send(sock, topic, "system", buildJsonObject {
                    put("status", "error"); put("extension", "system"); put("channel", topic.removePrefix("realtime:"))
                    put("message", "Invalid token: ${claims.exceptionOrNull()?.message}")
                })
            }
            "broadcast" -> {
                val sub = sock.subs[topic] ?: return
                relay(topic, payload, except = if (sub.self) null else sock)
                if (sub.ack) send(sock, topic, "phx_reply", reply("ok"), ref)
            }
            "presence" -> {
                val sub = sock.subs[topic] ?: return
                when (payload.str("event")) {
                    "track" -> track(sub, payload.obj("payload") ?: JsonObject(emptyMap()))
                    "untrack" -> untrack(sub)
                }
                send(sock, topic, "phx_reply", reply("ok"), ref)
            }
            else -> send(sock, topic, "phx_reply", reply("error", buildJsonObject { put("reason", "unknown event ${m.str("event")}") }), ref)
        }
    }

    private fun join(sock: Socket, topic: String, payload: JsonObject, ref: String?) {
        val claims = try { claimsOf(payload.str("access_token")) } catch (e: HttpError) {
            send(sock, topic, "phx_reply", reply("error", buildJsonObject { put("reason", "Invalid token: ${e.body["msg"]}") }), ref)
            return
        }
        sock.subs.remove(topic)?.let { drop(it) }   // a rejoin replaces the old membership
        // The config's private flag is read nowhere, so a private channel joins with no
        // authorization check. Supabase checks the RLS policies on realtime.messages for such a
        // channel.
        val config = payload.obj("config") ?: JsonObject(emptyMap())
        val broadcast = config.obj("broadcast") ?: JsonObject(emptyMap())
        val changes = (config["postgres_changes"] as? JsonArray).orEmpty().map { ids.incrementAndGet() to it.jsonObject }
        val sub = Sub(sock, topic, ref, broadcast.str("self") == "true", broadcast.str("ack") == "true",
            config.obj("presence")?.str("key")?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString(), changes, claims)
        sock.subs[topic] = sub
        send(sock, topic, "phx_reply", reply("ok", buildJsonObject {
            put("postgres_changes", JsonArray(changes.map { (id, c) -> JsonObject(c + ("id" to JsonPrimitive(id))) }))
        }), ref)
        if (changes.isNotEmpty()) send(sock, topic, "system", buildJsonObject {
            put("status", "ok"); put("extension", "postgres_changes"); put("channel", topic.removePrefix("realtime:"))
            put("message", "Subscribed to PostgreSQL")
        })
        send(sock, topic, "presence_state", state(topic))
    }

    /** Leaves [sub]'s channel: its presence goes away for the others. */
    private fun drop(sub: Sub) {
        if (sub.socket.subs[sub.topic] === sub) sub.socket.subs.remove(sub.topic)
        untrack(sub)
    }

    // ------------------------------------------------------------------ broadcast
    private fun relay(topic: String, payload: JsonObject, except: Socket?) {
        for (s in sockets) if (s !== except && s.subs.containsKey(topic)) send(s, topic, "broadcast", payload)
    }

    /** POST /realtime/v1/api/broadcast {messages: [{topic, event, payload, private}]}: what a channel not joined sends. */
    fun broadcastApi(r: Request, claims: JsonObject?): Reply {
        // The claims argument and each message's private flag are ignored, so every joined channel
        // on the topic gets the message. Supabase checks authorization before sending on a private
        // channel.
        if (r.method != "POST") return Reply(405, SupabaseStub.err(405, "method_not_allowed", "POST only").toString())
        for (m in (r.json()["messages"] as? JsonArray).orEmpty().map { it.jsonObject }) {
            val sub = m.str("topic") ?: continue
            val topic = if (sub.startsWith("realtime:")) sub else "realtime:$sub"
            relay(topic, buildJsonObject {
                put("type", "broadcast"); put("event", m.str("event") ?: ""); put("payload", m.obj("payload") ?: JsonObject(emptyMap()))
            }, except = null)
        }
        return Reply(202, "{}")
    }

    // ------------------------------------------------------------------ presence
    private fun metas(list: List<JsonObject>) = buildJsonObject { put("metas", JsonArray(list)) }

    private fun state(topic: String) = JsonObject(presences[topic].orEmpty().mapValues { metas(it.value) })

    private fun diff(topic: String, joins: Map<String, List<JsonObject>>, leaves: Map<String, List<JsonObject>>) {
        val payload = buildJsonObject {
            put("joins", JsonObject(joins.mapValues { metas(it.value) })); put("leaves", JsonObject(leaves.mapValues { metas(it.value) }))
        }
        for (s in sockets) if (s.subs.containsKey(topic)) send(s, topic, "presence_diff", payload)
    }

    private fun track(sub: Sub, state: JsonObject) {
        val meta = JsonObject(state + ("phx_ref" to JsonPrimitive(UUID.randomUUID().toString().take(12))))
        // Keeps one meta per key, so a second socket tracking the same key replaces the first
        // one's meta, and an untrack by either removes the key. Phoenix Presence keeps one meta
        // for each tracking process.
        val old = presences.getOrPut(sub.topic) { ConcurrentHashMap() }.put(sub.presenceKey, listOf(meta))
        diff(sub.topic, mapOf(sub.presenceKey to listOf(meta)), if (old != null) mapOf(sub.presenceKey to old) else emptyMap())
    }

    private fun untrack(sub: Sub) {
        val old = presences[sub.topic]?.remove(sub.presenceKey) ?: return
        diff(sub.topic, emptyMap(), mapOf(sub.presenceKey to old))
    }

    // ------------------------------------------------------------------ postgres changes
    /** Hands one change to every joined channel with a matching postgres_changes entry, naming the matching ids. */
    private fun publish(data: JsonObject) {
        val type = data.str("type")!!
        // A filter is tested against the old row of a DELETE, while Supabase Realtime does not
        // apply filters to delete events.
        val row = if (type == "DELETE") data.obj("old_record") else data.obj("record")
        for (s in sockets) for (sub in s.subs.values) {
            val hit = sub.changes.filter { (_, c) ->
                (c.str("event") ?: "*").let { it == "*" || it.equals(type, true) } &&
                    (c.str("schema") ?: "public").let { it == "*" || it == data.str("schema") } &&
                    (c.str("table") ?: "*").let { it == "*" || it == data.str("table") } &&
                    (c.str("filter")?.takeIf { it.isNotBlank() }?.let { matches(it, row) } ?: true)
            }.map { it.first }
            if (hit.isNotEmpty()) send(s, sub.topic, "postgres_changes", buildJsonObject {
                put("ids", JsonArray(hit.map(::JsonPrimitive))); put("data", data)
            })
        }
    }

    /** A Realtime filter "column=op.value" (eq, neq, lt, lte, gt, gte, in.(a,b)) against a row. */
    private fun matches(filter: String, row: JsonObject?): Boolean {
        val col = filter.substringBefore("="); val expr = filter.substringAfter("=")
        val op = expr.substringBefore("."); val v = expr.substringAfter(".")
        val have = (row?.get(col) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        fun cmp(a: String?, b: String): Int? {
            if (a == null) return null
            val x = a.toDoubleOrNull(); val y = b.toDoubleOrNull()
            return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
        }
        return when (op) {
            "eq" -> have == v || cmp(have, v) == 0
            "neq" -> have != v && cmp(have, v) != 0
            "lt" -> (cmp(have, v) ?: 0) < 0 && have != null
            "lte" -> (cmp(have, v) ?: 1) <= 0
            "gt" -> (cmp(have, v) ?: 0) > 0
            "gte" -> (cmp(have, v) ?: -1) >= 0
            "in" -> v.removeSurrounding("(", ")").split(",").map { it.trim().removeSurrounding("\"") }.any { it == have || cmp(have, it) == 0 }
            else -> false
        }
    }
}
