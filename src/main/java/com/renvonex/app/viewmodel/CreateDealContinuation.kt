/*
 * Runs the full create-or-counter flow for a deal proposal as an extension of
 * `CreateDealViewModel`, sharing its `reusableParent`, `lastDealPayload` and `requestId` fields
 * across calls. Remote kill switches are checked first. A new proposal is then matched against an
 * open deal between the same two users, and a pending one turns it into a counter-proposal. The
 * deal is created through the `create_deal_proposal` RPC with a request id that stays fixed while
 * the payload is unchanged. Milestones, a chat message and a push notification follow, and their
 * failures only add warnings instead of undoing the deal.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.IdFila
import com.renvonex.app.data.ProcedenciaHolder
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SolicitudVencida
import com.renvonex.app.data.esApagador
import com.renvonex.app.data.esBaneo
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.data.mensajeDelApagador
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.ponerProcedencia
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Builds and sends a deal proposal, then sets `_uiState` to exactly one outcome: an error, or the
 * created id plus any warnings. A `parentDealId` makes it a counter-proposal.
 */
internal suspend fun CreateDealViewModel.createDealContinuation(
        description: String,
        price: Double?,
        deliveryDate: Long?,
        notes: String,
        location: String,
        expiresAt: Long?,
        creatorId: String,
        otherUserId: String,
        serviceId: String?,
        solicitudId: String?,
        parentDealId: String?,
        isProvider: Boolean,
        milestones: List<String>
    ) {
    // `ensureLoaded` runs before `state` is read, so the switch reflects fetched config; a paused
    // feature returns before `isCreating` is ever shown.
    if (parentDealId == null) {
        RemoteConfig.ensureLoaded()
        if (!RemoteConfig.state.value.vivo(RemoteConfig.KillSwitch.COMPOSITOR_TRATO)) {
            _uiState.value = CreateDealState(
                error = "Proponer tratos está pausado un rato. No es " +
                    "tu cuenta ni tu sesión: podés seguir hablando por acá y " +
                    "coordinar cuando vuelva."
            )
            return
        }
    }
    // Counter-proposals are gated by their own switch, so either flow can be paused without the
    // other.
    if (parentDealId != null) {
        RemoteConfig.ensureLoaded()
        if (!RemoteConfig.state.value.vivo(RemoteConfig.KillSwitch.CONTRAPROPUESTA)) {
            _uiState.value = CreateDealState(
                error = "La contrapropuesta está pausada un momento. " +
                    "Podés responder por el chat."
            )
            return
        }
    }

    _uiState.value = CreateDealState(isCreating = true)

    try {
        // Starts as the caller's parent but may be set to a found pending deal, which turns a
        // fresh proposal into a counter-proposal to it.
        var effectiveParentDealId = parentDealId
        if (effectiveParentDealId == null) {
            // A repeated identical proposal reuses the pending deal found the last time
            val fingerprint = listOf(
                creatorId,
                otherUserId,
                serviceId,
                solicitudId,
                description.trim(),
                price,
                deliveryDate,
                notes.trim(),
                location.trim(),
                expiresAt,
                isProvider,
                milestones
            ).toString()
            // The cache holds the fingerprint with the id found last time, possibly null, so a
            // matching fingerprint also reuses a cached "nothing pending" result and skips the
            // query.
            val reusable = reusableParent?.takeIf { it.first == fingerprint }
            if (reusable != null) {
                effectiveParentDealId = reusable.second
            } else {
                // Ids are lowercased for comparison, and the `or` filter matches the pair in
                // either direction, so A→B and B→A deals both count.
                val a = creatorId.lowercase()
                val b = otherUserId.lowercase()
                val existing = supabase.postgrest["deals"]
                    .select(Columns.list("id", "status", "expires_at", "created_at")) {
                        filter {
                            isIn("status", listOf("pending", "accepted"))
                            eq("superseded", false)
                            or {
                                and {
                                    eq("created_by", a)
                                    eq("other_user_id", b)
                                }
                                and {
                                    eq("created_by", b)
                                    eq("other_user_id", a)
                                }
                            }
                            // Topic filters apply only when given, so without a service or
                            // solicitud any open deal between the pair matches.
                            serviceId?.let { eq("service_id", it.lowercase()) }
                            solicitudId?.let { eq("solicitud_id", it.lowercase()) }
                        }
                    }
                    .decodeList<Vigente>()

                // An accepted deal blocks any new proposal, and nothing is cached in that case, so
                // the next attempt queries again.
                if (existing.any { it.status == "accepted" }) {
                    _uiState.value = CreateDealState(
                        error = "Ya hay un trato activo. Cancelalo primero para proponer uno nuevo."
                    )
                    return
                }
                // Only a pending deal not expired per `Deal.estaVencida` becomes the parent;
                // expired pending rows are ignored as if absent.
                val pendiente = existing.firstOrNull {
                    it.status == "pending" &&
                        !Deal.estaVencida(it.status, it.expiresAt, it.createdAt)
                }
                effectiveParentDealId = pendiente?.id
                // Stored even when no pending deal was found, so an identical retry keeps the same
                // outcome.
                reusableParent = fingerprint to pendiente?.id
            }
        }

        // Roles follow `isProvider`: with creator A, other B and `isProvider` true, the client is
        // B and the provider is A.
        val clientId = if (isProvider) otherUserId else creatorId
        val providerId = if (isProvider) creatorId else otherUserId
        var dealServiceId = serviceId
        var dealSolicitudId = solicitudId
        if (effectiveParentDealId != null) {
            // A counter-proposal keeps the topic of the deal it answers
            val padre = runCatching {
                supabase.postgrest["deals"]
                    .select(Columns.list("service_id", "solicitud_id")) {
                        filter {
                            eq("id", effectiveParentDealId.lowercase())
                        }
                    }
                    .decodeList<TopicoPadre>()
                    .firstOrNull()
            }.getOrNull()
            if (padre != null) {
                // The parent's service takes precedence over its solicitud, and only one is kept;
                // if the parent has neither, the caller's values stay.
                if (padre.serviceId != null) {
                    dealServiceId = padre.serviceId
                    dealSolicitudId = null
                } else if (padre.solicitudId != null) {
                    dealServiceId = null
                    dealSolicitudId = padre.solicitudId
                }
            }
        }

        val insertParams = buildJsonObject {
            put("description", description.trim())
            // Price is omitted when null, zero or negative.
            price?.takeIf { it > 0.0 }?.let { put("price", it) }
            put("status", "pending")
            put("created_by", creatorId)
            put("other_user_id", otherUserId)
            put("client_id", clientId)
            put("provider_id", providerId)
            dealServiceId?.let { put("service_id", it) }
            dealSolicitudId?.let { put("solicitud_id", it) }
            effectiveParentDealId?.let { put("parent_deal_id", it) }
            // Provenance is attached only to new proposals, never to counter-proposals.
            if (effectiveParentDealId == null) {
                ponerProcedencia(ProcedenciaHolder.de(otherUserId))
            }
            deliveryDate?.let {
                // Formats only the calendar day, using the JVM's default time zone for the
                // conversion.
                put("delivery_date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(it)))
            }
            notes.trim().takeIf { it.isNotEmpty() }?.let { put("notes", it) }
            location.trim().takeIf { it.isNotEmpty() }?.let { put("location", it) }
            expiresAt?.let {
                // `XXX` writes the zone offset with a colon, so the timestamp carries the device's
                // offset.
                put("expires_at", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date(it)))
            }
        }
        // A new request id only when the proposal terms changed; counter-proposals ignore parties and topic
        val excludedKeys = setOf("other_user_id", "client_id", "provider_id", "service_id", "solicitud_id")
        val jsonParams = JsonObject(
            insertParams.filterKeys { effectiveParentDealId == null || it !in excludedKeys }
        ).toString()
        // A retry with an identical payload string reuses the previous `requestId`; any change in
        // the compared keys generates a new UUID.
        if (lastDealPayload != jsonParams) {
            lastDealPayload = jsonParams
            requestId = UUID.randomUUID().toString()
        }
        val created = supabase.postgrest.rpc(
            "create_deal_proposal",
            buildJsonObject {
                put("p_request_id", requestId)
                put("p_deal", insertParams)
            }
        ).decodeList<CreatedDeal>().firstOrNull()
        // After a successful create, the payload and parent cache are cleared, so the next
        // proposal gets a new request id and a fresh lookup.
        if (created != null) {
            lastDealPayload = null
            reusableParent = null
            Avisos.momentoNatural(Avisos.Momento.PROPUESTA)
        }
        var chatWarning: String? = null
        var milestonesWarning: String? = null
        if (created == null) return
        val dealId = created.id ?: return

        // Blank titles are dropped before numbering, so ["a", " ", "b"] stores a with
        // `order_index` 1 and b with 2.
        val titles = milestones.map { it.trim() }.filter { it.isNotEmpty() }
        if (titles.isNotEmpty()) {
            val saved = runCatching {
                supabase.postgrest["deal_checkpoints"]
                    .insert(
                        JsonArray(
                            titles.mapIndexed { index, title ->
                                buildJsonObject {
                                    put("deal_id", dealId.lowercase())
                                    put("title", title)
                                    put("created_by", creatorId)
                                    put("order_index", index + 1)
                                }
                            }
                        )
                    ) {
                        select(Columns.list("id"))
                    }
                    .decodeList<IdFila>()
                    .size
            }.getOrDefault(0)
            // The count of returned rows is compared to the titles, with a thrown error counting
            // as 0; any shortfall only sets a warning, and the deal stays.
            if (saved != titles.size) {
                milestonesWarning = "El trato se envió, pero los hitos no se guardaron. Agregalos de nuevo desde el proceso del trato."
            }
        }

        if (solicitudId != null) {
            if (effectiveParentDealId == null) {
                // Analytics fire only for new proposals on a solicitud, passing whether a positive
                // price was set.
                Analytics.applicationSubmitted(solicitudId, (price ?: 0.0) > 0.0)
            }
        }

        // The prefix marks the chat content as a new deal or a counter-proposal. The message uses
        // the caller's topic, not the one inherited from the parent.
        val prefix = if (effectiveParentDealId != null) "[COUNTER_DEAL]" else "__DEAL__:"
        val message = buildJsonObject {
            put("sender_id", creatorId)
            put("receiver_id", otherUserId)
            put("content", prefix + dealId)
            put("is_read", false)
            serviceId?.let { put("service_id", it) }
            solicitudId?.let { put("solicitud_id", it) }
        }
        // A failed or empty insert becomes false instead of throwing, so the created deal is still
        // reported.
        val messageSent = runCatching {
            supabase.postgrest["messages"]
                .insert(message) {
                    select(Columns.list("id"))
                }
                .decodeList<IdFila>()
                .isNotEmpty()
        }.getOrDefault(false)
        if (!messageSent) {
            chatWarning = "El trato se creó, pero no se pudo enviar su aviso al chat. Revisalo desde el trato en curso; no hace falta crearlo otra vez."
        }

        // Notification errors are swallowed with no warning, because the deal and chat message
        // already exist.
        runCatching {
            invokeEdge("notify-new-deal") {
                put("deal_id", dealId)
            }
        }

        // Both warnings are joined with a newline, and an empty result becomes a null `aviso`.
        val warning = listOfNotNull(milestonesWarning, chatWarning).joinToString("\n")
        _uiState.value = CreateDealState(
            createdDealId = dealId,
            aviso = if (warning.isEmpty()) null else warning
        )
    } catch (e: Exception) {
        // Lowercasing lets the substring checks below match regardless of the server's casing; a
        // null message becomes empty and falls to the generic text.
        val msg = e.message?.lowercase() ?: ""
        // These errors mean the cached parent is no longer usable, so the cache is cleared and the
        // next attempt queries again.
        if (msg.contains("deal_expired") || msg.contains("parent proposal not available")) {
            reusableParent = null
        }
        // The first matching branch wins, so the specific codes are tested before the broad
        // "rate", "block" and "permission" substrings, which could otherwise catch them.
        val friendlyMessage = when {
            e.esBaneo ->
                "Tu cuenta tiene restricciones y no puede hacer esto. Escribinos a soporte@correo.example."
            e.esApagador ->
                e.mensajeDelApagador
            msg.contains("mandado_no_disponible") ->
                "Este mandado ya no está disponible para vos."
            msg.contains("deal_expired") ->
                "Esta propuesta ya venció. Pedile que la vuelva a enviar."
            msg.contains("deal_superseded_or_not_pending") ||
                msg.contains("parent proposal not available") ||
                msg.contains("request already used with different proposal terms") ->
                "Esa propuesta ya no está pendiente: venció, la reemplazaron o se cerró."
            SolicitudVencida.esElError(e) ->
                SolicitudVencida.mensaje(solicitudId != null && !isProvider)
            msg.contains("rate") ->
                "Estás creando tratos muy rápido. Esperá un momento."
            msg.contains("block") || msg.contains("permission") -> {
                "No se pudo crear el trato. Puede que el usuario te haya bloqueado."
            }
            else -> "No se pudo crear el trato. Intentá de nuevo."
        }
        _uiState.value = CreateDealState(error = friendlyMessage)
    }
}
