// Stands for the project's Edge Functions (/functions/v1/<name>), each name the app invokes (invokeEdge).
// No AI service, card processor (Onvo), KYC provider (Didit), SMS, map router or Cloudinary stands behind
// this backend, so each function answers what can be worked out from the request and the database:
//  - ai-suggest-content, ai-extract-need: category by matching the request's words against the
//    categories table (name, display_name) and the categories in use; title, canton, budget and the
//    matching services taken from the request and the tables.
//  - onvo-escrow, onvo-mandado, onvo-cuenta-conectada: nothing gets paid ("unpaid"; no connected account).
//  - ONVO's own payment-methods call (/onvo/v1/payment-methods, tokenize): a card that passes the checks becomes a
//    payment method id, under the public key the app's config (app_config 'onvo') holds; nothing is charged.
//  - kyc-create-session: "ya_verificado" when identity_verifications holds an approved row, else "manual".
//  - notify-new-deal, notify-deal-accepted, notify-deal-confirmed, notify-work-confirmation: a
//    notifications row for the other side of the deal.
//  - verify-phone-otp: the code against the newest one in the outbox (auth.mail, type sms) for that phone.
//  - cloudinary-sign: an HMAC signature of the folder and time; ruta-mandado: the request's state, no route.
package renvonex.stubs

import kotlinx.serialization.json.*
import java.sql.Connection
import java.text.Normalizer

object Functions {
    private fun unauthorized() = HttpError(401, SupabaseStub.err(401, "unauthorized", "this function needs a signed-in user"))
    private fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content?.takeIf { it.isNotBlank() }

    fun handle(r: Request, name: String, claims: JsonObject?): Reply {
        if (r.method != "POST" && r.method != "GET") return Reply(405, SupabaseStub.err(405, "method_not_allowed", "POST only").toString())
        val b = runCatching { r.json() }.getOrElse { JsonObject(emptyMap()) }
        val uid = claims?.get("sub")?.jsonPrimitive?.content
        return SupabaseStub.tx(claims) { c ->
            when (name) {
                "ai-suggest-content" -> Reply(200, suggest(c, b).toString())
                "ai-extract-need" -> Reply(200, extract(c, b, uid).toString())
                "onvo-escrow" -> {
                    uid ?: throw unauthorized()
                    val deal = b.s("deal_id") ?: throw fail(400, "falta_deal_id", "deal_id required")
                    val party = SupabaseStub.call(c, "select (? in (created_by::text, other_user_id::text))::text from deals where id::text = lower(?)", uid, deal)
                        ?: throw HttpError(404, buildJsonObject { put("error", "deal_no_encontrado"); put("deal_id", deal) })
                    if (party != "true") throw HttpError(403, buildJsonObject { put("error", "no_es_parte_del_trato"); put("deal_id", deal) })
                    Reply(200, buildJsonObject {
                        put("accion", b.s("accion")); put("deal_id", deal.lowercase()); put("estado", "unpaid")
                        put("en_proceso", false); put("motivo", "no payment processor: the escrow stays unfunded")
                    }.toString())
                }
                "onvo-mandado" -> {
                    uid ?: throw unauthorized()
                    Reply(200, buildJsonObject {
                        put("accion", b.s("accion")); put("trato_id", b.s("trato_id")); put("ok", false); put("aceptado", false)
                        put("estado", "unpaid"); put("motivo", "no payment processor")
                    }.toString())
                }
                "onvo-cuenta-conectada" -> {
                    uid ?: throw unauthorized()
                    Reply(200, buildJsonObject { put("evento", b.s("evento")); put("registro_completo", false); put("estado", "sin_procesador") }.toString())
                }
                "kyc-create-session" -> {
                    uid ?: throw unauthorized()
                    val verified = SupabaseStub.call(c, """select (exists (select 1 from identity_verifications where user_id::text = ? and status in ('approved', 'verified'))
                        or coalesce((select is_id_verified from profiles where id::text = ?), false))::text""", uid, uid) == "true"
                    Reply(200, buildJsonObject { put("mode", if (verified) "ya_verificado" else "manual") }.toString())
                }
                "notify-new-deal", "notify-deal-accepted", "notify-deal-confirmed", "notify-work-confirmation" -> {
                    uid ?: throw unauthorized()
                    val deal = b.s("deal_id") ?: throw fail(400, "falta_deal_id", "deal_id required")
                    val type = name.removePrefix("notify-").replace('-', '_')
                    val to = SupabaseStub.call(c, """with d as (select * from deals where id::text = lower(?)),
                        ins as (insert into notifications (user_id, type, title, body, data)
                          select case when d.created_by::text = ? then d.other_user_id else d.created_by end, ?, ?, d.description,
                                 jsonb_build_object('deal_id', d.id, 'from', ?::text) from d returning user_id)
                        select coalesce(json_agg(user_id), '[]')::text from ins""", deal, uid, type, type.replace('_', ' '), uid)!!
                    if (to == "[]") throw HttpError(404, buildJsonObject { put("error", "deal_no_encontrado"); put("deal_id", deal) })
                    Reply(200, buildJsonObject { put("ok", true); put("notified", Json.parseToJsonElement(to)) }.toString())
                }
                "verify-phone-otp" -> {
                    uid ?: throw unauthorized()
                    val phone = b.s("phone_number") ?: b.s("phone") ?: throw fail(400, "falta_telefono", "phone_number required")
                    val sent = SupabaseStub.call(c, "select token from auth.mail where email = ? and type = 'sms' order by id desc limit 1", phone)
                    if (sent == null || sent != b.s("token")) throw HttpError(400, buildJsonObject { put("error", "invalid_otp"); put("msg", "Token has expired or is invalid") })
                    SupabaseStub.call(c, "update profiles set phone = ?, phone_verified = true where id::text = ? returning id", phone, uid)
                    Reply(200, buildJsonObject { put("ok", true); put("phone", phone) }.toString())
                }
                "cloudinary-sign" -> {
                    uid ?: throw unauthorized()
                    val ts = System.currentTimeMillis() / 1000
                    val folder = b.s("carpeta") ?: b.s("folder") ?: uid
                    // When the renvonex.stubs.cloudinarySecret, renvonex.stubs.cloudinaryKey or
                    // renvonex.stubs.cloudinaryCloud properties are unset, this function signs
                    // with a fixed secret and returns fixed key and cloud names. Cloudinary
                    // accepts a signed upload only when the signature was made with that account's
                    // own API secret. An upload signed this way would therefore be refused by
                    // Cloudinary itself, even though the signing scheme matches Cloudinary's: the
                    // params joined with &, the secret appended, then SHA-1.
                    val secret = System.getProperty("renvonex.stubs.cloudinarySecret") ?: "stub-secret"
                    val sig = java.security.MessageDigest.getInstance("SHA-1").digest("folder=$folder&timestamp=$ts$secret".toByteArray())
                        .joinToString("") { "%02x".format(it) }
                    Reply(200, buildJsonObject {
                        put("signature", sig); put("timestamp", ts); put("folder", folder)
                        put("apiKey", System.getProperty("renvonex.stubs.cloudinaryKey") ?: "stub")
                        put("cloudName", System.getProperty("renvonex.stubs.cloudinaryCloud") ?: "stub")
                    }.toString())
                }
                "ruta-mandado" -> {
                    uid ?: throw unauthorized()
                    val sol = b.s("solicitud_id") ?: b.s("p_solicitud") ?: b.s("id")
                    val exists = sol != null && SupabaseStub.call(c, "select 1 from solicitudes where id::text = lower(?)", sol) != null
                    Reply(200, buildJsonObject { put("ok", exists); put("activo", false); put("reason", if (exists) "sin_ruta" else "no_encontrada") }.toString())
                }
                else -> Reply(404, buildJsonObject { put("code", "NOT_FOUND"); put("message", "Requested function was not found") }.toString())
            }
        }
    }

    /** ONVO's POST /v1/payment-methods: the card's number (Luhn), expiry and code checked; its id, or 422. */
    fun tokenize(r: Request): Reply = SupabaseStub.tx(null) { c ->
        val key = SupabaseStub.call(c, "select value->>'public_key' from app_config where key = 'onvo'")
        if (key == null || r.header("Authorization") != "Bearer $key") throw HttpError(401, buildJsonObject { put("error", "invalid_key") })
        val card = r.json()["card"]?.jsonObject ?: JsonObject(emptyMap())
        val digits = card.s("number").orEmpty().filter(Char::isDigit).map { it - '0' }
        val luhn = digits.size in 13..19 && digits.reversed().mapIndexed { i, d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d }.sum() % 10 == 0
        val month = card.s("expMonth")?.toIntOrNull() ?: 0
        val year = card.s("expYear")?.toIntOrNull() ?: 0
        val now = java.time.YearMonth.now()
        if (!luhn || month !in 1..12 || java.time.YearMonth.of(year.coerceAtLeast(1), month.coerceIn(1, 12)) < now || (card.s("cvv")?.length ?: 0) !in 3..4)
            throw HttpError(422, buildJsonObject { put("error", "invalid_card") })
        Reply(201, buildJsonObject {
            put("id", "pm_" + java.util.UUID.randomUUID().toString().replace("-", "")); put("type", "card")
            put("card", buildJsonObject { put("last4", digits.takeLast(4).joinToString("")) })
        }.toString())
    }

    // ------------------------------------------------------------------ words
    private fun norm(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase().trim()
    private fun words(s: String) = norm(s).split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length >= 3 }.toSet()

    /** Whole word, or the word with a plural ending ("bici" in "bicis", "fontanero" in "fontaneros"). */
    private fun hasWord(hay: String, needle: String): Boolean =
        Regex("(^|[^\\p{L}])" + Regex.escape(needle) + "(s|es)?([^\\p{L}]|$)").containsMatchIn(hay)

    private class Cat(val name: String, val label: String, val sector: String?)

    /** The categories table, and the categories already used by services and requests. */
    private fun categories(c: Connection): List<Cat> {
        val json = SupabaseStub.call(c, """select coalesce(json_agg(json_build_object('name', name, 'label', coalesce(display_name, name), 'sector', sector)), '[]')::text from (
            select name, display_name, sector from categories where coalesce(is_active, true)
            union select distinct category, null, null from services where category is not null and category not in (select name from categories)
            union select distinct category, null, null from solicitudes where category not in (select name from categories)) x""")!!
        return Json.parseToJsonElement(json).jsonArray.map { it.jsonObject }.map { Cat(it.s("name")!!, it.s("label") ?: it.s("name")!!, it.s("sector")) }
    }

    /** The category whose name or label appears in [text]; the longest (most specific) wins. */
    private fun category(c: Connection, text: String): Cat? {
        val hay = norm(text)
        return categories(c).filter { it.name != "otra" }
            .flatMap { cat -> listOf(cat.name, cat.label).map { norm(it) }.filter { it.length >= 4 && hasWord(hay, it) }.map { cat to it.length } }
            .maxByOrNull { it.second }?.first
    }

    /** A canton named in [text] (as stored in profiles, services or requests), else the words after a final "en ". */
    private fun canton(c: Connection, text: String): String? {
        val hay = norm(text)
        val known = Json.parseToJsonElement(SupabaseStub.call(c, """select coalesce(json_agg(distinct x), '[]')::text from (
            select canton x from profiles union select canton from services union select canton from solicitudes) t where x is not null""")!!)
            .jsonArray.map { it.jsonPrimitive.content }
        return known.filter { hasWord(hay, norm(it)) }.maxByOrNull { it.length }
            ?: Regex("\\ben\\s+([\\p{Lu}][\\p{L}]+(?:\\s+[\\p{Lu}][\\p{L}]+)*)\\s*[.!]?$").find(text.trim())?.groupValues?.get(1)
    }

    /** Amounts in colones written in the text: "₡25.000", "25000", "25 mil". */
    private fun amounts(text: String): List<Int> = Regex("(\\d[\\d.,]*)\\s*(mil|k)?\\b", RegexOption.IGNORE_CASE).findAll(text).mapNotNull { m ->
        val n = m.groupValues[1].replace(".", "").replace(",", "").toIntOrNull() ?: return@mapNotNull null
        if (m.groupValues[2].isNotEmpty()) n * 1000 else n
    }.filter { it >= 500 }.toList()

    private fun sentence(s: String) = s.trim().replaceFirstChar { it.uppercase() }.let { if (it.isEmpty() || it.last() in ".!?") it else "$it." }

    private val offer = Regex("^(ofrezco|ofrecemos|hago|hacemos|doy|damos|soy|somos|trabajo|reparo|instalo)\\b")
    private val ask = Regex("^(busco|buscamos|necesito|necesitamos|ocupo|ocupamos|quiero|requiero|se necesita|se busca)\\b")

    /** Short title: the first clause without the asking/offering verb and article. */
    private fun title(text: String): String {
        var s = text.trim().split(Regex("[.,;:\\n]")).first().trim()
        s = s.replace(Regex("^(?i)(busco|buscamos|necesito|necesitamos|ocupo|quiero|requiero|ofrezco|ofrecemos|hago|hacemos|doy)\\s+"), "")
        s = s.replace(Regex("^(?i)(un|una|unos|unas|el|la|los|las)\\s+"), "")
        return s.take(60).trim().replaceFirstChar { it.uppercase() }
    }

    // ------------------------------------------------------------------ ai-suggest-content
    private fun suggest(c: Connection, b: JsonObject): JsonObject {
        val prompt = b.s("prompt") ?: b.s("text") ?: b.s("description") ?: b.s("input")
            ?: throw fail(400, "falta_prompt", "prompt required")
        val cat = category(c, prompt)
        val place = canton(c, prompt)
        val written = amounts(prompt).firstOrNull()
        val usual = cat?.let { SupabaseStub.call(c, """select (percentile_disc(0.5) within group (order by price_from))::text from services
            where category = ? and is_active and deleted_at is null and price_from > 0""", it.name)?.toIntOrNull() }
        val price = written ?: usual
        return buildJsonObject {
            put("title", title(prompt))
            put("description", buildString {
                append(sentence(prompt))
                if (cat != null && !norm(prompt).contains(norm(cat.label))) append(" ${cat.label.replaceFirstChar { it.uppercase() }}.")
                if (place != null && !prompt.contains(place)) append(" Zona: $place.")
            })
            put("category", cat?.name ?: "otra")
            put("priceFrom", price)
            put("canton", place)
        }
    }

    // ------------------------------------------------------------------ ai-extract-need
    private fun extract(c: Connection, b: JsonObject, uid: String?): JsonObject {
        val text = b.s("text") ?: b.s("description") ?: throw fail(400, "falta_texto", "text required")
        val lower = norm(text)
        val cat = category(c, text)
        val place = b.s("canton") ?: canton(c, text)
        val amounts = amounts(text)
        val intent = when {
            offer.containsMatchIn(lower) -> "publish_service"
            cat == null && words(text).size < 2 -> "unclear"
            else -> "find_service"
        }
        val modality = when {
            Regex("\\b(virtual|en linea|online|remoto|a distancia|videollamada)\\b").containsMatchIn(lower) -> "remote"
            Regex("\\b(a domicilio|en mi casa|en casa|presencial)\\b").containsMatchIn(lower) -> "in_person"
            else -> null
        }
        val whenTo = listOf("hoy", "manana", "esta semana", "fin de semana", "este mes").firstOrNull { hasWord(lower, it) }
        val confidence = listOf(cat != null, place != null, amounts.isNotEmpty(), intent != "unclear").count { it } / 4.0
        val mine = words(text)
        val matches = if (cat == null || intent == "publish_service") JsonArray(emptyList()) else
            Json.parseToJsonElement(SupabaseStub.call(c, """select coalesce(json_agg(x), '[]')::text from (
                select s.id, s.title, s.category, s.price_from, s.provider_id, s.description, s.canton, p.full_name provider_name,
                       p.avatar_url provider_avatar, p.rating provider_rating, p.is_available recibe_trabajos
                  from services s join profiles p on p.id = s.provider_id
                 where s.category = ? and s.is_active and s.deleted_at is null and s.provider_id::text is distinct from ?
                 order by (s.canton is not distinct from ?) desc, p.rating desc nulls last, s.created_at desc limit 20) x""", cat.name, uid, place)!!)
                .jsonArray.map { it.jsonObject }.map { s ->
                    val shared = mine intersect words((s.s("title") ?: "") + " " + (s.s("description") ?: ""))
                    val sameCanton = place != null && s.s("canton") == place
                    buildJsonObject {
                        listOf("id", "title", "category", "price_from", "provider_id", "provider_name", "provider_avatar", "provider_rating", "recibe_trabajos")
                            .forEach { k -> s[k]?.let { put(k, it) } }
                        put("score", (0.5 + 0.1 * shared.size + if (sameCanton) 0.2 else 0.0).coerceAtMost(1.0))
                        put("match_reason", (listOf("categoría ${cat.label}") + (if (sameCanton) listOf("en $place") else emptyList()) +
                            shared.take(3).map { "\"$it\"" }).joinToString(", "))
                    }
                }.sortedByDescending { it["score"]!!.jsonPrimitive.double }.let(::JsonArray)
        return buildJsonObject {
            putJsonObject("extracted") {
                put("intent", intent); put("category", cat?.name ?: ""); put("title", title(text)); put("description", sentence(text))
                put("canton", place); put("budget_min", amounts.minOrNull()); put("budget_max", amounts.maxOrNull())
                put("modality", modality); put("confidence", confidence); put("sector", cat?.sector)
                put("time_window", whenTo); put("para_cuando", whenTo)
            }
            put("matches", matches)
            put("borrador_filtrado", false)
        }
    }
}
