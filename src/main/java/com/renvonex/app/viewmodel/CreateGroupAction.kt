/*
 * Creates a group chat from the current selection. It first marks the view model as creating, then
 * stops with a paused message if the remote flag is off. Otherwise it inserts the group row, reads
 * back its id, and inserts one membership row for the creator plus one for each selected contact.
 * On success onCreated receives the new id; any exception clears isCreating and sets an error
 * text.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Flujo de creación de grupo. `gruposVivos` gatea la creación de un grupo
 * nuevo. Fallo → mensaje genérico, el creador reintenta. Multi-tabla sin
 * transacción: si falla entre los pasos queda un grupo sin miembros.
 */
internal suspend fun createGroupAction(
    viewModel: CreateGroupViewModel,
    onCreated: (String) -> Unit,
    groupName: String,
    creatorId: String
) {
    // Clearing error here drops the previous failure message when the creator retries.
    viewModel._uiState.value = viewModel._uiState.value.copy(isCreating = true, error = null)
    // Waits for the remote config before the gruposVivos flag is read below.
    RemoteConfig.ensureLoaded()
    if (!RemoteConfig.state.value.gruposVivos) {
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isCreating = false,
            error = "Los grupos están pausados por ahora."
        )
        return
    }
    try {
        SessionReconciler.ensureFresh()

        // Requesting only the id column makes the insert return the new row, which is decoded as a
        // single IdFila whose id the membership rows need.
        val createdGroup = supabase.postgrest["group_chats"]
            .insert(buildJsonObject {
                put("name", groupName)
                put("created_by", creatorId)
            }) {
                select(Columns.list("id"))
            }
            .decodeSingle<IdFila>()

        // The creator is always added first, followed by each contact selected at this moment. For
        // example, two selected contacts produce three rows, all with the same group id.
        val members = buildList {
            add(
                buildJsonObject {
                    put("group_id", createdGroup.id)
                    put("user_id", creatorId)
                }
            )
            viewModel._uiState.value.selected.forEach { contact ->
                add(
                    buildJsonObject {
                        put("group_id", createdGroup.id)
                        put("user_id", contact.id)
                    }
                )
            }
        }
        // All memberships are sent in a single insert call.
        supabase.postgrest["group_members"].insert(members)

        // The whole state is replaced with a default CreateGroupState instead of being copied,
        // before onCreated runs.
        viewModel._uiState.value = CreateGroupState()
        onCreated(createdGroup.id)
    } catch (exception: Exception) {
        // Mensaje genérico: no se indica en qué paso falló.
        viewModel._uiState.value = viewModel._uiState.value.copy(
            isCreating = false,
            error = "No se pudo crear el grupo. Intentá de nuevo."
        )
    }
}
