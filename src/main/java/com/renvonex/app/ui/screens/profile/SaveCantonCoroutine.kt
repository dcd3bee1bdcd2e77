/*
 * Writes the trimmed canton to the profiles row whose id equals profileId. Then, only when the
 * active flag of featureFlagsState is set and the selected zone has a non-null zone id, it also
 * saves the place with that canton, zone id and description. The canton update runs whether or not
 * the place is saved.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.queryPostgrestTable

class SaveCantonCoroutine(
    private val context: Context,
    private val cantonState: MutableState<String>,
    private val profileId: String,
    private val zonaState: MutableState<DistritoDeLaLista?>,
    private val featureFlagsState: MutableState<ProfilePlace>,
    private val descriptionState: MutableState<String>
) {
    suspend operator fun invoke() {
        val db = queryPostgrestTable(Unit, "profiles")
        db.update({ set("canton", cantonState.value.trim()) }) { filter { eq("id", profileId) } }
        val zona = zonaState.value
        val zonaId = zona?.zonaId
        if (featureFlagsState.value.active && zonaId != null) {
            saveLugar(context, cantonState.value.trim(), zonaId, descriptionState.value)
        }
    }
}
