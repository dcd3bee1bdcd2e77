/*
 * Validates a new service request's title and category, then inserts it into the solicitudes table
 * and reports the outcome through two callbacks. Failed checks and any exception during the insert
 * or follow-up steps reach onValidationError, the latter with a message from the view model. After
 * a successful insert it calls Avisos and Analytics, reloads the client's solicitudes when a
 * client id exists, and passes the new row id, or null, to onCreated.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.Avisos
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.time.Instant
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Logic for creating a new solicitud service request and handling validation and insertions.
 */
class SolicitudCreator(
    private val title: String,
    private val description: String,
    private val category: String,
    private val canton: String,
    private val modality: String,
    private val budget: Int?,
    private val dueDate: Instant?,
    private val needBy: String?,
    private val photoUrl: String?,
    private val clientId: String?,
    private val onValidationError: (String) -> Unit,
    private val onCreated: (String?) -> Unit,
    private val viewModel: SolicitudesViewModel
) {
    suspend fun create() {
        // Length is counted after trimming, so a title like "  abc  " (3 characters) fails; the
        // stored title is trimmed the same way.
        if (title.trim().length < 5) {
            onValidationError("El título debe tener al menos 5 caracteres.")
            return
        }
        if (category.isBlank()) {
            onValidationError("Elegí una categoría.")
            return
        }

        try {
            // Unlike in the loaders, a failed session refresh here is not swallowed: it skips the
            // insert and goes to the catch.
            SessionReconciler.ensureFresh()
            val canonicalCanton = canton.trim()
            val result = supabase.from("solicitudes").insert(buildJsonObject {
                put("client_id", clientId)
                put("title", title.trim())
                put("description", description.trim())
                put("category", category)
                // A blank or whitespace-only canton is sent as explicit JSON null instead of an
                // empty string.
                if (canonicalCanton.isEmpty()) put("canton", JsonNull)
                else put("canton", canonicalCanton)
                put("modality", modality)
                put("status", "open")
                // Optional values are left out of the insert object when null rather than sent as
                // null.
                if (budget != null) put("budget", budget)
                if (dueDate != null) put("vence_el", dueDate.toString())
                if (needBy != null) put("para_cuando", needBy)
                if (photoUrl != null) put("foto_url", photoUrl)
            }) { select(Columns.list("id")) }
            // Si no se puede leer el id insertado, se sigue con null.
            val insertedId = runCatching {
                result.decodeList<InsertedRow>().firstOrNull()?.id
            }.getOrNull()

            Avisos.momentoNatural(Avisos.Momento.SOLICITUD)
            com.renvonex.app.data.Analytics.solicitudPublished(category, modality)
            // An exception from this reload also lands in the catch, so onCreated is not called
            // even though the row was inserted.
            if (clientId != null) viewModel.loadSolicitudes(clientId)
            onCreated(insertedId)
        } catch (t: Exception) {
            onValidationError(viewModel.errorMessageFor(t))
        }
    }
}
