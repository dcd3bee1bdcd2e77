/*
 * Records one profile view through the increment_profile_views RPC, sending both the viewed
 * profile's id and the viewer's id.
 */
package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.getSupabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun incrementProfileViews(targetId: String, viewerId: String) {
    try {
        val supabase = getSupabase()
        supabase.postgrest.rpc(
            "increment_profile_views",
            buildJsonObject {
                // Both ids are lowercased, so ids that differ only in letter case are sent the
                // same.
                put("target_id", targetId.lowercase())
                put("viewer_id", viewerId.lowercase())
            }
        )
    } catch (e: Throwable) {
        // Failures are ignored; the view count is best effort
    }
}
