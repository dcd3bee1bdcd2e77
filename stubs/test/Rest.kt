// Stands for PostgREST (/rest/v1): turns its URL forms (select with embedded relations, filters, order,
// limit/offset, single, count, insert/upsert/update/delete with Prefer headers, /rpc/<fn>) into SQL for
// the stand-in's PostgreSQL. Identifiers are quoted and checked against the catalog; every value is a
// statement parameter.
package renvonex.stubs

import kotlinx.serialization.json.*
import java.sql.Connection

/**
 * loadCatalog must run first: it fills fks and pks, which embed and upsert read. handle() builds a
 * Sql (text plus ordered parameters) through select, where or modify and runs it inside
 * SupabaseStub.tx. It then shapes the status, the Content-Range header and single-object replies.
 */
object Rest {
    private class Fk(val table: String, val col: String, val ftable: String, val fcol: String, val name: String)
    private var fks = listOf<Fk>()
    private var pks = mapOf<String, List<String>>()
    private val reserved = setOf("select", "order", "limit", "offset", "on_conflict", "columns")

    fun loadCatalog(c: Connection) = c.use {
        /**
         * Only the first column of each foreign key is read, so a composite key joins on one
         * column here, unlike PostgREST, which joins on all of them.
         */
        fks = it.createStatement().executeQuery("""select cl.relname, a.attname, fcl.relname, fa.attname, co.conname from pg_constraint co
            join pg_class cl on cl.oid = co.conrelid join pg_class fcl on fcl.oid = co.confrelid
            join pg_attribute a on a.attrelid = co.conrelid and a.attnum = co.conkey[1]
            join pg_attribute fa on fa.attrelid = co.confrelid and fa.attnum = co.confkey[1]
            where co.contype = 'f' and cl.relnamespace = 'public'::regnamespace and fcl.relnamespace = 'public'::regnamespace""").use { rs ->
            generateSequence { if (rs.next()) Fk(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5)) else null }.toList()
        }
        pks = it.createStatement().executeQuery("""select cl.relname, a.attname from pg_constraint co join pg_class cl on cl.oid = co.conrelid
            join pg_attribute a on a.attrelid = co.conrelid and a.attnum = any(co.conkey)
            where co.contype = 'p' and cl.relnamespace = 'public'::regnamespace""").use { rs ->
            generateSequence { if (rs.next()) rs.getString(1) to rs.getString(2) else null }.toList()
        }.groupBy({ it.first }, { it.second })
    }

    private fun q(id: String) = "\"" + id.replace("\"", "\"\"") + "\""

    /** SQL being built: text plus its parameters, in order. */
    private class Sql { val sb = StringBuilder(); val args = mutableListOf<Any?>(); var n = 0
        fun add(s: String) = apply { sb.append(s) }
        fun p(v: Any?) = apply { sb.append("?"); args += v }
        fun alias() = "t${++n}"
    }

    fun handle(r: Request, route: String, claims: JsonObject?): Reply = SupabaseStub.tx(claims) { c ->
        val prefer = r.header("Prefer").orEmpty().split(",").map { it.trim() }
        val single = r.header("Accept")?.contains("vnd.pgrst.object") == true
        val representation = "return=representation" in prefer
        val sql = Sql()
        val countSql = Sql()
        var status = 200
        if (route.startsWith("rpc/")) {
            val fn = route.removePrefix("rpc/")
            val args = if (r.method == "GET") JsonObject(r.query.filter { it.first !in reserved && !isFilter(it.second) }.associate { it.first to JsonPrimitive(it.second) })
                       else r.json()
            // Only one function of that name is looked up, so overloads are not told apart by
            // their argument names as PostgREST does.
            val sig = fnSig(c, fn)
            val call = Sql().add(q(fn) + "(")
            args.entries.forEachIndexed { i, (k, v) ->
                val type = sig.second[k] ?: throw fail(404, "PGRST202", "Could not find the function public.$fn with argument $k")
                if (i > 0) call.add(", ")
                call.add(q(k) + " => ")
                if (type.endsWith("[]") && v is JsonArray) call.add("array(select json_array_elements_text(").p(v.toString()).add("::json))::$type")
                else call.p(if (v is JsonNull) null else if (v is JsonPrimitive) v.content else v.toString()).add("::$type")
            }
            call.add(")")
            if (sig.first == "void") {
                run(c, Sql().add("select ").add(call.sb.toString()).also { it.args.addAll(call.args) })
                return@tx Reply(204)
            }
            if (sig.first != "setof") {
                val out = Sql().add("select to_json(").add(call.sb.toString()).add(")::text").also { it.args.addAll(call.args) }
                return@tx Reply(200, run(c, out) ?: "null")
            }
            select(sql, "(select * from ${call.sb}) ", r, countSql).also { sql.args.addAll(0, call.args); countSql.args.addAll(0, call.args) }
        } else {
            val table = q(route)
            when (r.method) {
                "GET", "HEAD" -> select(sql, "$table ", r, countSql)
                "POST" -> {   // insert, or upsert with Prefer: resolution=...
                    status = 201
                    val body = Json.parseToJsonElement(r.body.decodeToString())
                    val rows = if (body is JsonArray) body.map { it.jsonObject } else listOf(body.jsonObject)
                    if (rows.isEmpty()) return@tx Reply(201, "[]")
                    val cols = rows.flatMap { it.keys }.distinct().joinToString(", ") { q(it) }
                    val dml = Sql().add("insert into $table as t0 ($cols) select $cols from json_populate_recordset(null::$table, ").p(JsonArray(rows).toString()).add("::json)")
                    val resolution = prefer.firstOrNull { it.startsWith("resolution=") }?.substringAfter("=")
                    if (resolution != null) {
                        val keys = r.param("on_conflict")?.split(",")?.map { q(it.trim()) } ?: pks[route].orEmpty().map(::q)
                        val sets = rows.flatMap { it.keys }.distinct().map(::q).filter { it !in keys }
                        dml.add(" on conflict (${keys.joinToString(", ")}) do " +
                            if (resolution == "ignore-duplicates" || sets.isEmpty()) "nothing" else "update set " + sets.joinToString(", ") { "$it = excluded.$it" })
                    }
                    modify(sql, dml, r)
                }
                "PATCH" -> {
                    val body = r.json()
                    val dml = Sql().add("update $table t0 set " + body.keys.joinToString(", ") { "${q(it)} = _j.${q(it)}" })
                        .add(" from json_populate_record(null::$table, ").p(body.toString()).add("::json) _j")
                    where(dml, r); modify(sql, dml, r)
                }
                "DELETE" -> { val dml = Sql().add("delete from $table t0"); where(dml, r); modify(sql, dml, r) }
                else -> throw fail(405, "PGRST117", "Unsupported HTTP method ${r.method}")
            }
        }
        val json = Json.parseToJsonElement(run(c, sql)!!).jsonArray
        val headers = mutableMapOf<String, String>()
        if (prefer.any { it.startsWith("count=") }) {
            // Any count= preference gives an exact count here, while PostgREST takes planned and
            // estimated counts from the query planner.
            val total = if (countSql.sb.isEmpty()) json.size.toString() else run(c, countSql)
            val from = r.param("offset")?.toInt() ?: 0
            headers["Content-Range"] = (if (json.isEmpty()) "*" else "$from-${from + json.size - 1}") + "/$total"
        }
        if (r.method != "GET" && r.method != "HEAD" && !route.startsWith("rpc/") && !representation) return@tx Reply(if (status == 201) 201 else 204, "", headers)
        if (single) {
            if (json.size != 1) throw fail(406, "PGRST116", "JSON object requested, multiple (or no) rows returned",
                "The result contains ${json.size} rows")
            return@tx Reply(status, json[0].toString(), headers)
        }
        Reply(status, json.toString(), headers)
    }

    /**
     * A value starting with an operator missing from this list (fts, match, isdistinct and others)
     * is not taken as a filter. Such a parameter is silently dropped, while PostgREST applies it.
     */
    private fun isFilter(v: String) = Regex("^(not\\.)?(eq|neq|gt|gte|lt|lte|like|ilike|in|is|cs|cd|ov)\\.").containsMatchIn(v)

    /** ("setof" | "void" | "scalar", argument name -> type) of the public function [fn]. */
    private fun fnSig(c: Connection, fn: String): Pair<String, Map<String, String>> = c.prepareStatement(
        """select case when p.proretset then 'setof' when p.prorettype = 'void'::regtype then 'void' else 'scalar' end,
           coalesce(p.proargnames, '{}'), array(select format_type(t, null) from unnest(p.proargtypes) t)
           from pg_proc p where p.proname = ? and p.pronamespace = 'public'::regnamespace limit 1""").use { st ->
        st.setString(1, fn)
        st.executeQuery().use { rs ->
            if (!rs.next()) throw fail(404, "PGRST202", "Could not find the function public.$fn in the schema cache")
            val names = (rs.getArray(2).array as Array<*>).map { it as String }; val types = (rs.getArray(3).array as Array<*>).map { it as String }
            rs.getString(1) to names.zip(types).toMap()
        }
    }

    private fun run(c: Connection, s: Sql): String? = c.prepareStatement(s.sb.toString()).use { st ->
        s.args.forEachIndexed { i, a -> if (a is Int) st.setInt(i + 1, a) else st.setObject(i + 1, a as String?, java.sql.Types.OTHER) }
        st.executeQuery().use { if (it.next()) it.getString(1) else null }
    }

    // ------------------------------------------------------------------ select
    private fun select(sql: Sql, from: String, r: Request, count: Sql) {
        val inner = Sql().also { it.n = 0 }
        inner.add("select ").add(columns(inner, r.param("select") ?: "*", tableOf(from), "t0")).add(" from $from t0")
        where(inner, r)
        r.param("order")?.let { o ->
            inner.add(" order by " + o.split(",").joinToString(", ") { part ->
                val bits = part.split(".")
                "t0." + q(bits[0]) + bits.drop(1).joinToString("") { when (it) { "asc" -> " asc"; "desc" -> " desc"; "nullsfirst" -> " nulls first"; "nullslast" -> " nulls last"; else -> throw fail(400, "PGRST100", "bad order $part") } }
            })
        }
        // Only the limit and offset parameters page the result. A Range request header is not
        // read, unlike PostgREST.
        r.param("limit")?.let { inner.add(" limit ").p(it.toInt()) }
        r.param("offset")?.let { inner.add(" offset ").p(it.toInt()) }
        sql.add("select coalesce(json_agg(_r), '[]')::text from (").add(inner.sb.toString()).add(") _r").args.addAll(inner.args)
        count.add("select count(*)::text from $from t0"); where(count, r)
    }

    private fun tableOf(from: String) = from.trim().removeSurrounding("\"").takeIf { !from.startsWith("(") }

    /** The select list: *, col, alias:col, col::type, and [alias:]table[!hint](cols) relations. */
    private fun columns(s: Sql, select: String, table: String?, alias: String): String = split(select.filterNot { it.isWhitespace() }).joinToString(", ") { item ->
        val m = Regex("^(?:([\\w]+):)?([\\w*]+)(?:!([\\w]+))?(?:!inner)?(?:\\((.*)\\))?(?:::(\\w+))?$").find(item)
            ?: throw fail(400, "PGRST100", "failed to parse select item $item")
        // A !inner hint is parsed and then dropped, so the embed stays a left join and parents
        // without children are kept. PostgREST would leave those parents out.
        val (name, col, hint, sub, cast) = m.destructured
        when {
            m.groups[4] != null -> embed(s, table ?: throw fail(400, "PGRST100", "no relations here"), alias, col, hint, sub, name.ifEmpty { col })
            col == "*" -> "$alias.*"
            else -> "$alias.${q(col)}" + (if (cast.isNotEmpty()) "::" + q(cast) else "") + (if (name.isNotEmpty() || cast.isNotEmpty()) " as " + q(name.ifEmpty { col }) else "")
        }
    }

    private fun embed(s: Sql, parent: String, pAlias: String, target: String, hint: String, sub: String, name: String): String {
        val a = s.alias()
        fun ok(f: Fk) = hint in setOf("", "inner", "left") || hint == f.col || hint == f.name
        // The first matching key wins, while PostgREST rejects an ambiguous embed with PGRST201.
        // PostgREST also resolves many-to-many relations through a junction table, which this code
        // does not.
        val one = fks.firstOrNull { it.table == parent && it.ftable == target && ok(it) }   // parent holds the key: one object
        val many = fks.firstOrNull { it.table == target && it.ftable == parent && ok(it) }  // target holds the key: a list
        val cols = columns(s, sub.ifEmpty { "*" }, target, a)
        return when {
            one != null -> "(select row_to_json(_e) from (select $cols from ${q(target)} $a where $a.${q(one.fcol)} = $pAlias.${q(one.col)}) _e) as ${q(name)}"
            many != null -> "(select coalesce(json_agg(_e), '[]') from (select $cols from ${q(target)} $a where $a.${q(many.col)} = $pAlias.${q(many.fcol)}) _e) as ${q(name)}"
            else -> throw fail(400, "PGRST200", "Could not find a relationship between '$parent' and '$target' in the schema cache")
        }
    }

    /** Splits on top-level commas (outside parentheses and double quotes). */
    private fun split(s: String): List<String> {
        val out = mutableListOf<String>(); var depth = 0; var quoted = false; val cur = StringBuilder()
        for (ch in s) {
            when {
                ch == '"' -> { quoted = !quoted; cur.append(ch) }
                quoted -> cur.append(ch)
                ch == '(' -> { depth++; cur.append(ch) }
                ch == ')' -> { depth--; cur.append(ch) }
                ch == ',' && depth == 0 -> { out += cur.toString(); cur.clear() }
                else -> cur.append(ch)
            }
        }
        if (cur.isNotEmpty()) out += cur.toString()
        return out
    }

    // ------------------------------------------------------------------ filters
    private fun where(s: Sql, r: Request) {
        val filters = r.query.filter { it.first !in reserved && (it.first in setOf("or", "and", "not.or", "not.and") || isFilter(it.second)) }
        filters.forEachIndexed { i, (k, v) ->
            s.add(if (i == 0) " where " else " and ")
            if (k.endsWith("or") || k.endsWith("and")) {
                if (k.startsWith("not.")) s.add("not ")
                group(s, k.removePrefix("not."), v.removeSurrounding("(", ")"))
            } else cond(s, k, v)
        }
    }

    private fun group(s: Sql, op: String, body: String) {
        s.add("(")
        split(body).forEachIndexed { i, item ->
            if (i > 0) s.add(" $op ")
            val m = Regex("^(not\\.)?(and|or)\\((.*)\\)$").find(item)
            if (m != null) { if (m.groupValues[1].isNotEmpty()) s.add("not "); group(s, m.groupValues[2], m.groupValues[3]) }
            else cond(s, item.substringBefore("."), item.substringAfter("."))
        }
        s.add(")")
    }

    private fun cond(s: Sql, column: String, expr: String) {
        val neg = expr.startsWith("not.")
        val e = expr.removePrefix("not.")
        val op = e.substringBefore("."); val v = e.substringAfter(".")
        // A key such as rel.col is quoted here as one column name, while PostgREST reads it as a
        // filter on an embedded resource.
        val col = "t0." + q(column)
        if (neg) s.add("not (")
        when (op) {
            "eq" -> s.add("$col = ").p(v); "neq" -> s.add("$col <> ").p(v)
            "gt" -> s.add("$col > ").p(v); "gte" -> s.add("$col >= ").p(v)
            "lt" -> s.add("$col < ").p(v); "lte" -> s.add("$col <= ").p(v)
            "like" -> s.add("$col::text like ").p(v.replace('*', '%'))
            "ilike" -> s.add("$col::text ilike ").p(v.replace('*', '%'))
            "is" -> s.add("$col is " + when (v.lowercase()) { "null" -> "null"; "true" -> "true"; "false" -> "false"; "unknown" -> "unknown"
                else -> throw fail(400, "PGRST100", "bad is value $v") })
            "in" -> {
                val items = split(v.removeSurrounding("(", ")")).map { it.removeSurrounding("\"") }
                if (items.isEmpty()) s.add("false") else { s.add("$col in ("); items.forEachIndexed { i, x -> if (i > 0) s.add(", "); s.p(x) }; s.add(")") }
            }
            "cs" -> s.add("$col @> ").p(v); "cd" -> s.add("$col <@ ").p(v)
            "ov" -> s.add("$col && ").p(if (v.startsWith("(")) "{" + v.removeSurrounding("(", ")") + "}" else v)
            else -> throw fail(400, "PGRST100", "unsupported operator $op")
        }
        if (neg) s.add(")")
    }

    // ------------------------------------------------------------------ insert / update / delete
    private fun modify(sql: Sql, dml: Sql, r: Request) {
        val table = r.path.removePrefix("/rest/v1/")
        val cols = Sql().also { it.n = 0 }
        val list = columns(cols, r.param("select") ?: "*", table, "t0")
        sql.add("with _w as (").add(dml.sb.toString()).add(" returning t0.*) select coalesce(json_agg(_r), '[]')::text from (select $list from _w t0) _r")
        sql.args.addAll(dml.args); sql.args.addAll(cols.args)
    }
}

fun fail(status: Int, code: String, message: String, details: String? = null) =
    HttpError(status, buildJsonObject { put("code", code); put("message", message); put("details", details); put("hint", null as String?) })
