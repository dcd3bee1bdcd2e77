/*
 * Sends the "identidad_confirmar_visto" analytics event, with desde set to "verificacion", when
 * visible becomes true while confirmed is false.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.renvonex.app.data.Analytics
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.LinkedHashMap

@Composable
internal fun IdentityViewedTracker(visible: Boolean, confirmed: Boolean) {
    // Keyed on visible only, so a change to confirmed alone does not rerun the effect; confirmed
    // is checked once at each launch.
    LaunchedEffect(visible) {
        if (visible && !confirmed) {
            val properties = LinkedHashMap<String, JsonElement>()
            properties["desde"] = JsonPrimitive("verificacion")
            Analytics.track("identidad_confirmar_visto", JsonObject(properties))
        }
    }
}
