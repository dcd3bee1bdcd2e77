/*
 * Turns the first app link found in a message into a preview card by parsing it into a kind and
 * id, then querying the matching Supabase table. preview() parses the text, checks a shared cache
 * keyed by kind and id, and on a miss sends the link to the per-kind fetch method. Each fetch
 * method returns a LinkPreview or null, and the result is cached either way. Every cache read and
 * write takes the object's lock.
 */
package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.Serializable

/**
 * Resuelve previews de links de la app compartidos en mensajes.
 *
 * Tipos de link reconocidos (forma URL web o deep link):
 *  - `servicio/<id>`, `s/<id>`   → service preview
 *  - `solicitud/<id>`, `r/<id>`  → solicitud preview
 *  - `u/<id>`, `p/<id>`          → user profile preview
 *
 * Si la entidad referenciada no existe o falla la query, la cache guarda
 * `null` y `preview()` retorna null.
 */
object MessageLinkPreview {

    /**
     * Group 1 captures the type token and group 2 a UUID in the 8-4-4-4-12 hex layout, after an
     * optional slash. IGNORE_CASE lets "S/ABCD…" match, and parse() then lowercases both groups.
     */
    private val linkRegex = Regex(
        "(?:https?://(?:www\\.)?links\\.example|camaron://)" +
        "/?(servicio|s|solicitud|r|u|p)/" +
        "([0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12})",
        RegexOption.IGNORE_CASE,
    )

    private const val CACHE_LIMIT = 200

    // LRU por orden de acceso, limitada a CACHE_LIMIT entradas.
    @Suppress("MemberVisibilityCanBePrivate")
    private val cache = object : LinkedHashMap<String, LinkPreview?>(16, 0.75f, true) {
        // With accessOrder set to true, get() moves an entry to the end. After each insert, once
        // size reaches 201 the least recently read entry is dropped, so the map never holds more
        // than CACHE_LIMIT entries.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, LinkPreview?>?): Boolean {
            return size > CACHE_LIMIT
        }
    }

    /**
     * The id is already lowercased by parse(), so the same entity always gives one cache key.
     */
    data class ParsedLink(val kind: RenvonexLinkKind, val id: String)

    /**
     * Devuelve el primer link preview del texto, o null si no hay patrón válido.
     */
    suspend fun preview(text: String): LinkPreview? {
        val parsed = parse(text) ?: return null
        /**
         * For example, "s/ABC…" and "servicio/abc…" both give "SERVICE:abc…".
         */
        val cacheKey = "${parsed.kind.name}:${parsed.id}"

        /**
         * containsKey is needed because null results are cached too. A plain cache[cacheKey] could
         * not tell a cached null from a missing key.
         */
        val (hasEntry, cached) = synchronized(this) {
            if (cache.containsKey(cacheKey)) true to cache[cacheKey] else false to null
        }
        if (hasEntry) return cached

        /**
         * fetch suspends, so it runs outside the lock. The lock only guards the map itself.
         */
        val resolved = fetch(parsed)
        synchronized(this) { cache[cacheKey] = resolved }
        return resolved
    }

    /** Limpia la cache. */
    @Suppress("MemberVisibilityCanBePrivate")
    fun invalidateAll() = synchronized(this) { cache.clear() }

    private fun parse(text: String): ParsedLink? {
        val match = linkRegex.find(text) ?: return null
        val typeToken = match.groupValues[1].lowercase()
        val id = match.groupValues[2].lowercase()
        // The regex allows only these six tokens, so the else branch is there only to complete the
        // when expression over a String.
        val kind = when (typeToken) {
            "servicio", "s" -> RenvonexLinkKind.SERVICE
            "solicitud", "r" -> RenvonexLinkKind.SOLICITUD
            "u", "p" -> RenvonexLinkKind.USER
            else -> return null
        }
        return ParsedLink(kind, id)
    }

    /**
     * This when has no else, so adding a new link kind will not compile until a branch is added
     * here.
     */
    private suspend fun fetch(parsed: ParsedLink): LinkPreview? = when (parsed.kind) {
        RenvonexLinkKind.SERVICE -> fetchService(parsed.id)
        RenvonexLinkKind.SOLICITUD -> fetchSolicitud(parsed.id)
        RenvonexLinkKind.USER -> fetchUser(parsed.id)
    }

    /**
     * Property names match the column names so they decode directly. A row with no provider_id
     * fails to decode, and the catch below turns that into null.
     */
    @Serializable
    data class ServiceRow(
        val id: String,
        val title: String,
        val category: String? = null,
        val provider_id: String,
    )

    /**
     * Also used for the client profile in fetchSolicitud.
     */
    @Serializable
    data class ProviderRow(
        val full_name: String? = null,
        val avatar_url: String? = null,
    )

    /**
     * Only active services resolve, so an inactive one yields a cached null. The provider query
     * shares this try, so if it fails the whole preview is null. If the provider is simply
     * missing, only its name and avatar are left empty.
     */
    private suspend fun fetchService(id: String): LinkPreview? = try {
        val service = supabase.postgrest["services"]
            .select {
                filter {
                    eq("id", id)
                    eq("is_active", true)
                }
            }
            .decodeList<ServiceRow>()
            .firstOrNull()
        if (service == null) null
        else {
            val provider = supabase.postgrest["profiles"]
                .select(Columns.list("full_name", "avatar_url")) {
                    filter { eq("id", service.provider_id) }
                }
                .decodeList<ProviderRow>()
                .firstOrNull()
            // For example, with no provider name and category "limpieza", the subtitle is
            // "Limpieza".
            LinkPreview(
                kind = RenvonexLinkKind.SERVICE,
                entityId = service.id,
                title = service.title,
                subtitle = joinParts(
                    provider?.full_name,
                    service.category?.replaceFirstChar { it.uppercase() },
                ),
                avatarUrl = provider?.avatar_url,
                deepLinkPath = "service_detail/${service.id}",
            )
        }
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working. It also means preview() caches nothing
        // for a cancelled call.
        throw e
    } catch (_: Exception) {
        null
    }

    @Serializable
    data class SolicitudRow(
        val id: String,
        val title: String,
        val category: String? = null,
        val canton: String? = null,
        val client_id: String? = null,
    )

    private suspend fun fetchSolicitud(id: String): LinkPreview? = try {
        val solicitud = supabase.postgrest["solicitudes"]
            .select {
                filter { eq("id", id) }
            }
            .decodeList<SolicitudRow>()
            .firstOrNull()
        if (solicitud == null) null
        else {
            // The client lookup has its own try, so a failure here still gives a preview, just
            // without the client's name and avatar.
            val client = solicitud.client_id?.let { cid ->
                try {
                    supabase.postgrest["profiles"]
                        .select(Columns.list("full_name", "avatar_url")) {
                            filter { eq("id", cid) }
                        }
                        .decodeList<ProviderRow>()
                        .firstOrNull()
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) { null }
            }
            LinkPreview(
                kind = RenvonexLinkKind.SOLICITUD,
                entityId = solicitud.id,
                title = solicitud.title,
                subtitle = joinParts(
                    client?.full_name,
                    solicitud.category?.replaceFirstChar { it.uppercase() },
                    solicitud.canton?.replaceFirstChar { it.uppercase() },
                ),
                avatarUrl = client?.avatar_url,
                deepLinkPath = "solicitud_detail/${solicitud.id}",
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }

    @Serializable
    data class UserRow(
        val id: String,
        val full_name: String? = null,
        val category: String? = null,
        val canton: String? = null,
        val avatar_url: String? = null,
        val jobs_count: Int? = null,
    )

    /**
     * The explicit column list matches the UserRow fields.
     */
    private suspend fun fetchUser(id: String): LinkPreview? = try {
        val user = supabase.postgrest["profiles"]
            .select(Columns.list(
                "id", "full_name", "category", "canton", "avatar_url", "jobs_count",
            )) {
                filter { eq("id", id) }
            }
            .decodeList<UserRow>()
            .firstOrNull()
        /**
         * For example, jobs_count 12 with canton "heredia" gives the subtitle "Heredia · 12+
         * trabajos".
         */
        user?.let {
            LinkPreview(
                kind = RenvonexLinkKind.USER,
                entityId = it.id,
                title = it.full_name ?: "(sin nombre)",
                subtitle = joinParts(
                    it.category?.replaceFirstChar { c -> c.uppercase() },
                    it.canton?.replaceFirstChar { c -> c.uppercase() },
                    it.jobs_count?.let { n -> "$n+ trabajos" },
                ),
                avatarUrl = it.avatar_url,
                deepLinkPath = "provider_profile/${it.id}",
            )
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }

    /** Une las partes no nulas ni en blanco con " · "; null si no queda ninguna. */
    private fun joinParts(vararg parts: String?): String? {
        // For example, joinParts(null, "Limpieza", " ") gives "Limpieza". If every part is null or
        // blank, the joined string is empty and ifBlank returns null.
        val nonEmpty = parts.filter { !it.isNullOrBlank() }
        return nonEmpty.joinToString(" · ").ifBlank { null }
    }
}
