// Stands for the app's Supabase project: one HTTP server (Ktor CIO) that answers the GoTrue (/auth/v1),
// PostgREST (/rest/v1), Storage (/storage/v1), Realtime (/realtime/v1: websocket, Realtime.kt) and Edge
// Functions (/functions/v1, Functions.kt) forms supabase-kt 3.0.3 sends, backed by a private PostgreSQL
// cluster (Debian's /usr/lib/postgresql/*/bin) loaded with stubs/schema.sql. Access tokens are HS256 JWTs
// whose sub is the user id that auth.uid() reads. Started by SupabaseStubRule in the tests, or alone:
// mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=renvonex.stubs.SupabaseStub
package renvonex.stubs

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receive
import io.ktor.server.request.uri
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.*
import java.io.File
import java.net.ServerSocket
import java.net.URLDecoder
import java.nio.file.Files
import java.sql.Connection
import java.sql.DriverManager
import java.sql.SQLException
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class HttpError(val status: Int, val body: JsonObject) : Exception(body.toString())

class Request(val method: String, private val headers: (String) -> String?, val path: String, val query: List<Pair<String, String>>, val body: ByteArray) {
    fun header(name: String): String? = headers(name)
    fun param(name: String) = query.firstOrNull { it.first == name }?.second
    fun json(): JsonObject = if (body.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(body.decodeToString()).jsonObject
}

class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json",
            val headers: Map<String, String> = emptyMap()) {
    constructor(status: Int, json: String, headers: Map<String, String> = emptyMap()) :
        this(status, json.toByteArray(), "application/json", headers)
}

object SupabaseStub {
    /** JWT secret: the setting renvonex.stubs.jwtSecret, or one made for this run. */
    private val secret = (System.getProperty("renvonex.stubs.jwtSecret") ?: java.util.UUID.randomUUID().toString()).toByteArray()
    private val autoconfirm get() = System.getProperty("renvonex.stubs.autoconfirm") == "true"
    lateinit var url: String; private set
    lateinit var jdbcUrl: String; private set
    private lateinit var files: File
    private var started = false

    /** Starts Postgres and the HTTP server once per JVM; sets renvonex.supabase.url for the app. */
    @JvmStatic @Synchronized fun start(port: Int = 0): String {
        if (started) return url
        Class.forName("org.postgresql.Driver")
        System.getProperty("renvonex.stubs.jdbc")?.let {   // already running in this JVM (another class loader)
            jdbcUrl = it; url = System.getProperty("renvonex.supabase.url"); started = true; return url
        }
        val dir = Files.createTempDirectory("renvonex-stubs").toFile()
        files = File(dir, "storage").apply { mkdirs() }
        jdbcUrl = startPostgres(File(dir, "pg"))
        db().use { c -> c.createStatement().use { it.execute(File(System.getProperty("renvonex.stubs.schema") ?: "stubs/schema.sql").readText()) } }
        Rest.loadCatalog(db())
        Realtime.start(jdbcUrl)
        val server = embeddedServer(CIO, port = port, host = "127.0.0.1") {
            install(WebSockets)
            routing {
                webSocket("/realtime/v1/websocket") { Realtime.session(this) }
                route("{...}") {
                    handle {
                        val req = call.request
                        val body = if (req.httpMethod.value in setOf("GET", "HEAD")) ByteArray(0) else call.receive<ByteArray>()
                        val reply = withContext(Dispatchers.IO) { serve(req.httpMethod.value, req.uri, { req.headers[it] }, body) }
                        reply.headers.forEach { (k, v) -> call.response.headers.append(k, v) }
                        call.respondBytes(if (req.httpMethod.value == "HEAD") ByteArray(0) else reply.body,
                            ContentType.parse(reply.type), HttpStatusCode.fromValue(reply.status))
                    }
                }
            }
        }.start(wait = false)
        url = "http://127.0.0.1:${runBlocking { server.engine.resolvedConnectors().first().port }}"
        System.setProperty("renvonex.supabase.url", url)
        System.setProperty("renvonex.onvo.url", "$url/onvo")
        System.setProperty("renvonex.stubs.jdbc", jdbcUrl)
        started = true
        return url
    }

    @JvmStatic fun main(args: Array<String>) {
        println("Supabase stand-in at ${start(args.firstOrNull()?.toInt() ?: 54321)} (Postgres: $jdbcUrl)")
        Thread.currentThread().join()
    }

    // ------------------------------------------------------------------ Postgres
    private fun startPostgres(data: File): String {
        val bin = System.getProperty("renvonex.stubs.pgbin")?.let(::File)
            ?: File("/usr/lib/postgresql").listFiles()!!.map { File(it, "bin") }.filter { File(it, "initdb").exists() }
                .maxByOrNull { it.parentFile.name.toIntOrNull() ?: 0 } ?: error("no PostgreSQL under /usr/lib/postgresql")
        val root = System.getProperty("user.name") == "root"
        if (root) run("chown", "-R", "postgres:postgres", data.parent)
        val asPg = if (root) listOf("runuser", "-u", "postgres", "--") else emptyList()
        run(*(asPg + listOf("$bin/initdb", "-D", data.path, "-U", "postgres", "-A", "trust", "-E", "UTF8", "--no-sync")).toTypedArray())
        // A free port can be taken by another process before Postgres binds it: a fresh one is tried, three times at most.
        var port = 0
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            val started = runCatching {
                run(*(asPg + listOf("$bin/pg_ctl", "-D", data.path, "-l", "${data.parent}/pg.log", "-w", "start", "-o",
                    "-p $port -k ${data.parent} -c listen_addresses=127.0.0.1 -c fsync=off")).toTypedArray())
            }
            if (started.isSuccess) break
            if (attempt == 3) started.getOrThrow()
        }
        Runtime.getRuntime().addShutdownHook(Thread {
            runCatching { run(*(asPg + listOf("$bin/pg_ctl", "-D", data.path, "-m", "immediate", "stop")).toTypedArray()) }
            data.parentFile.deleteRecursively()
        })
        return "jdbc:postgresql://127.0.0.1:$port/postgres?user=postgres"
    }

    private fun run(vararg cmd: String) {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = p.inputStream.readBytes().decodeToString()
        check(p.waitFor() == 0) { "${cmd.joinToString(" ")} failed: $out" }
    }

    private val conn = ThreadLocal<Connection>()
    fun db(): Connection = conn.get()?.takeIf { it.isValid(1) } ?: DriverManager.getConnection(jdbcUrl).also { conn.set(it) }

    /** Runs [block] in one transaction whose auth.uid() is [claims]'s sub. */
    fun <T> tx(claims: JsonObject?, block: (Connection) -> T): T {
        val c = db()
        c.autoCommit = false
        try {
            c.prepareStatement("select set_config('request.jwt.claim.sub', ?, true), set_config('request.jwt.claim.role', ?, true)").use {
                it.setString(1, claims?.get("sub")?.jsonPrimitive?.content ?: "")
                it.setString(2, claims?.get("role")?.jsonPrimitive?.content ?: "anon")
                it.executeQuery()
            }
            return block(c).also { c.commit() }
        } catch (e: Throwable) {
            c.rollback(); throw e
        } finally { c.autoCommit = true }
    }

    /** One SQL call with positional parameters (strings, or null) returning the first column as text. */
    fun call(c: Connection, sql: String, vararg args: Any?): String? = c.prepareStatement(sql).use { st ->
        args.forEachIndexed { i, a -> if (a is Boolean) st.setBoolean(i + 1, a) else st.setObject(i + 1, a?.toString(), java.sql.Types.OTHER) }
        st.executeQuery().use { if (it.next()) it.getString(1) else null }
    }

    // ------------------------------------------------------------------ JWT
    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun hmac(s: String) = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(s.toByteArray())

    fun sign(claims: JsonObject): String {
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(claims.toString().toByteArray())
        return head + "." + b64(hmac(head))
    }

    /** The request's verified claims; null for the anon key; 401 for a bad or expired token. */
    fun claims(r: Request): JsonObject? {
        val tok = r.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        if (tok.count { it == '.' } != 2) return null
        // Only a verified token whose role is authenticated yields claims here. Any other role,
        // service_role included, gives null, just as the anon key does. Supabase is different: a
        // service_role token bypasses row level security there.
        return verify(tok).takeIf { it["role"]?.jsonPrimitive?.content == "authenticated" }
    }

    fun verify(tok: String): JsonObject {
        val parts = tok.split(".")
        val c = runCatching {
            check(java.security.MessageDigest.isEqual(hmac(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2])))
            Json.parseToJsonElement(Base64.getUrlDecoder().decode(parts[1]).decodeToString()).jsonObject
        }.getOrNull() ?: throw HttpError(401, err(401, "bad_jwt", "invalid JWT"))
        if ((c["exp"]?.jsonPrimitive?.long ?: 0) < System.currentTimeMillis() / 1000) throw HttpError(401, err(401, "bad_jwt", "JWT expired"))
        return c
    }

    /** GoTrue's session answer built from auth.new_session's {session_id, refresh_token, user}. */
    private fun session(s: JsonObject): String {
        val user = s["user"]!!.jsonObject
        val now = System.currentTimeMillis() / 1000
        val token = sign(buildJsonObject {
            put("sub", user["id"]!!); put("email", user["email"]!!); put("role", "authenticated"); put("aud", "authenticated")
            put("session_id", s["session_id"]!!); put("iat", now); put("exp", now + 3600)
        })
        return buildJsonObject {
            put("access_token", token); put("token_type", "bearer"); put("expires_in", 3600); put("expires_at", now + 3600)
            put("refresh_token", s["refresh_token"]!!); put("user", user)
        }.toString()
    }

    fun err(status: Int, code: String, msg: String) = buildJsonObject { put("code", status); put("error_code", code); put("msg", msg) }

    // ------------------------------------------------------------------ HTTP
    private fun serve(method: String, uri: String, headers: (String) -> String?, body: ByteArray): Reply =
        try {
            val raw = uri.substringAfter("?", "")
            val query = raw.split("&").filter { it.isNotEmpty() }.map {
                val k = it.substringBefore("="); val v = it.substringAfter("=", "")
                URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
            }
            val r = Request(method, headers, uri.substringBefore("?").split("/").joinToString("/") { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }, query, body)
            when {
                r.path.startsWith("/auth/v1/") -> auth(r, r.path.removePrefix("/auth/v1/"))
                r.path.startsWith("/rest/v1/") -> Rest.handle(r, r.path.removePrefix("/rest/v1/"), claims(r))
                r.path.startsWith("/storage/v1/") -> storage(r, r.path.removePrefix("/storage/v1/"))
                r.path.startsWith("/functions/v1/") -> Functions.handle(r, r.path.removePrefix("/functions/v1/").trim('/'), claims(r))
                r.path == "/realtime/v1/api/broadcast" -> Realtime.broadcastApi(r, claims(r))
                r.path == "/onvo/v1/payment-methods" && r.method == "POST" -> Functions.tokenize(r)
                else -> Reply(404, err(404, "not_found", "no route ${r.path}").toString())
            }
        } catch (e: HttpError) {
            Reply(e.status, e.body.toString())
        } catch (e: SQLException) {
            val m = (e as? org.postgresql.util.PSQLException)?.serverErrorMessage
            // Here a 42501 error always becomes 403. PostgREST answers 42501 with 401 when the
            // request is anonymous and with 403 otherwise.
            val status = m?.detail?.toIntOrNull()?.takeIf { it in 400..599 } ?: when (e.sqlState) {
                "42P01", "42883", "42703" -> 404; "23505" -> 409; "42501" -> 403; else -> 400 }
            Reply(status, buildJsonObject {
                put("code", e.sqlState); put("message", m?.message ?: e.message); put("details", m?.detail); put("hint", m?.hint)
                put("error_code", m?.hint); put("msg", m?.message ?: e.message)   // GoTrue's keys
            }.toString())
        } catch (e: Exception) {
            Reply(400, err(400, "bad_request", e.toString()).toString())
        }

    // ------------------------------------------------------------------ auth (GoTrue)
    private fun auth(r: Request, route: String): Reply {
        val b = r.json()
        fun s(k: String) = b[k]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
        fun data() = (b["data"] as? JsonObject)?.toString()
        return when (route) {
            "signup" -> tx(null) { c ->
                val out = Json.parseToJsonElement(call(c, "select auth.signup(?, ?, ?::jsonb, ?)", s("email"), s("password"), data(), autoconfirm)!!).jsonObject
                Reply(200, if ("session_id" in out) session(out) else out["user"].toString())
            }
            "token" -> tx(null) { c ->
                val out = when (r.param("grant_type")) {
                    "password" -> call(c, "select auth.sign_in_password(?, ?)", s("email"), s("password"))
                    "refresh_token" -> call(c, "select auth.refresh(?)", s("refresh_token"))
                    "id_token" -> {   // the provider's signature can't be checked here: its claims are taken as they come
                        val idc = Json.parseToJsonElement(Base64.getUrlDecoder().decode(s("id_token")!!.split(".")[1]).decodeToString()).jsonObject
                        call(c, "select auth.sign_in_id_token(?, ?, ?::jsonb)", idc["email"]?.jsonPrimitive?.content, s("provider"),
                            buildJsonObject { idc["name"]?.let { put("full_name", it) }; idc["picture"]?.let { put("avatar_url", it) } }.toString())
                    }
                    else -> throw HttpError(400, err(400, "unsupported_grant_type", "unsupported grant_type"))
                }
                Reply(200, session(Json.parseToJsonElement(out!!).jsonObject))
            }
            "verify" -> tx(null) { c ->
                val token = s("token") ?: s("token_hash") ?: r.param("token")
                val out = Json.parseToJsonElement(call(c, "select auth.verify(?, ?, ?)", s("type") ?: r.param("type"), s("email"), token)!!).jsonObject
                val redirect = r.param("redirect_to")
                if (r.method == "GET" && redirect != null) {   // the mailed link: back to the app with the session in the fragment
                    val sess = Json.parseToJsonElement(session(out)).jsonObject
                    val frag = listOf("access_token", "refresh_token", "expires_in", "expires_at", "token_type")
                        .joinToString("&") { "$it=${sess[it]!!.jsonPrimitive.content}" } + "&type=" + r.param("type")
                    Reply(303, headers = mapOf("Location" to "$redirect#$frag"))
                } else Reply(200, session(out))
            }
            "otp" -> tx(null) { c -> call(c, "select auth.otp(?, ?, ?::jsonb)", s("email"), b["create_user"]?.jsonPrimitive?.booleanOrNull ?: true, data()); Reply(200, "{}") }
            "resend" -> tx(null) { c -> call(c, "select auth.send_code(email, ?) from auth.users where email = lower(?)", s("type") ?: "signup", s("email")); Reply(200, "{}") }
            "recover" -> tx(null) { c -> call(c, "select auth.send_code(email, 'recovery') from auth.users where email = lower(?)", s("email")); Reply(200, "{}") }
            "user" -> {
                val cl = claims(r) ?: throw HttpError(401, err(401, "no_authorization", "This endpoint requires a Bearer token"))
                tx(cl) { c ->
                    val uid = cl["sub"]!!.jsonPrimitive.content
                    val sid = cl["session_id"]?.jsonPrimitive?.content
                    val user = if (r.method == "PUT") call(c, "select auth.update_user(?, ?, ?, ?::jsonb)", uid, s("email"), s("password"), data())
                    else call(c, "select auth.user_json(user_id) from auth.sessions where id = ?", sid)
                    Reply(if (user == null) 403 else 200, user ?: err(403, "session_not_found", "Session from session_id claim in JWT does not exist").toString())
                }
            }
            "logout" -> {
                val cl = claims(r) ?: throw HttpError(401, err(401, "no_authorization", "This endpoint requires a Bearer token"))
                tx(cl) { c ->
                    val sid = cl["session_id"]!!.jsonPrimitive.content
                    when (r.param("scope") ?: "global") {
                        "local" -> call(c, "delete from auth.sessions where id = ?::uuid returning 1", sid)
                        "others" -> call(c, "delete from auth.sessions where user_id = auth.uid() and id <> ?::uuid returning 1", sid)
                        else -> call(c, "delete from auth.sessions where user_id = auth.uid() returning 1")
                    }
                    Reply(204)
                }
            }
            else -> Reply(404, err(404, "not_found", "no auth route $route").toString())
        }
    }

    /** The newest code mailed to [email] (the stand-in's outbox, auth.mail). */
    @JvmStatic fun lastCode(email: String, type: String? = null): String? =
        admin("select token from auth.mail where email = lower(?) and (?::text is null or type = ?) order by id desc limit 1", email, type, type)

    /** One query as the project's operator, for what a dashboard writes (app_config, approvals). */
    @JvmStatic fun admin(sql: String, vararg args: Any?): String? = DriverManager.getConnection(jdbcUrl).use { call(it, sql, *args) }

    // ------------------------------------------------------------------ storage
    private fun storage(r: Request, route: String): Reply {
        val parts = route.split("/")
        if (parts.firstOrNull() != "object") return Reply(404, err(404, "not_found", "no storage route $route").toString())
        val mode = parts.getOrNull(1)
        return when {
            mode == "sign" && r.method == "POST" -> {
                val key = parts.drop(2).joinToString("/")
                val expires = r.json()["expiresIn"]?.jsonPrimitive?.long ?: 60
                claims(r)
                find(key)
                val tok = sign(buildJsonObject { put("url", key); put("exp", System.currentTimeMillis() / 1000 + expires) })
                Reply(200, buildJsonObject { put("signedURL", "/object/sign/$key?token=$tok") }.toString())
            }
            mode == "sign" -> {   // GET with ?token=
                val key = parts.drop(2).joinToString("/")
                val tok = r.param("token") ?: throw HttpError(400, err(400, "missing_token", "token required"))
                if (verify(tok)["url"]?.jsonPrimitive?.content != key) throw HttpError(400, err(400, "invalid_signature", "invalid signature"))
                download(key)
            }
            // The public route serves an object from any bucket here, while Supabase Storage
            // serves only public buckets on that route. On both routes claims(r) only turns a bad
            // token into 401, so a request with no token still downloads. The lookup in find also
            // runs with no claims.
            mode == "public" || mode == "authenticated" -> { claims(r); download(parts.drop(2).joinToString("/")) }
            mode == "list" -> tx(claims(r)) { c ->
                val b = r.json()
                val prefix = b["prefix"]?.jsonPrimitive?.content.orEmpty().trimEnd('/')
                // This listing returns every object under the prefix, and a nested object keeps
                // its remaining path in name. It ignores limit, offset, search and sortBy in the
                // body. Supabase Storage lists only one level, shows subfolders as entries and
                // pages the result.
                Reply(200, call(c, """select coalesce(json_agg(json_build_object('name', substr(name, length(?) + 1), 'id', id,
                    'updated_at', updated_at, 'created_at', created_at, 'metadata', json_build_object('mimetype', content_type, 'size', size))
                    order by name), '[]') from storage.objects where bucket_id = ? and name like ? || '%' """,
                    if (prefix.isEmpty()) "" else "$prefix/", parts[2], if (prefix.isEmpty()) "" else "$prefix/")!!)
            }
            r.method == "DELETE" -> tx(claims(r)) { c ->
                val bucket = parts[1]
                val names = r.json()["prefixes"]!!.jsonArray.map { it.jsonPrimitive.content }
                val out = call(c, """with d as (delete from storage.objects where bucket_id = ? and name in (select json_array_elements_text(?::json))
                    returning *) select coalesce(json_agg(json_build_object('name', name, 'bucket_id', bucket_id, 'id', id)), '[]') from d""", bucket, JsonArray(names.map(::JsonPrimitive)).toString())
                names.forEach { File(files, "$bucket/$it").delete() }
                Reply(200, out!!)
            }
            r.method == "POST" || r.method == "PUT" -> tx(claims(r)) { c ->   // upload (POST) or update (PUT)
                val bucket = parts[1]; val name = parts.drop(2).joinToString("/")
                val upsert = r.method == "PUT" || r.header("x-upsert") == "true"
                val id = call(c, """insert into storage.objects (bucket_id, name, owner, content_type, size) values (?, ?, auth.uid(), ?, ?::bigint)
                    on conflict (bucket_id, name) do update set content_type = excluded.content_type, size = excluded.size, updated_at = now()
                    where ? returning id""", bucket, name, r.header("Content-Type"), r.body.size, upsert)
                    ?: throw HttpError(409, buildJsonObject { put("statusCode", "409"); put("error", "Duplicate"); put("message", "The resource already exists") })
                File(files, "$bucket/$name").apply { parentFile.mkdirs() }.writeBytes(r.body)
                Reply(200, buildJsonObject { put("Id", id); put("Key", "$bucket/$name") }.toString())
            }
            else -> { claims(r); download(parts.drop(1).joinToString("/")) }
        }
    }

    private fun find(key: String): Pair<String, String?> = tx(null) { c ->
        val bucket = key.substringBefore("/"); val name = key.substringAfter("/")
        val type = call(c, "select coalesce(content_type, 'application/octet-stream') from storage.objects where bucket_id = ? and name = ?", bucket, name)
            ?: throw HttpError(404, buildJsonObject { put("statusCode", "404"); put("error", "not_found"); put("message", "Object not found") })
        key to type
    }

    private fun download(key: String): Reply = find(key).let { Reply(200, File(files, key).readBytes(), it.second ?: "application/octet-stream") }
}
