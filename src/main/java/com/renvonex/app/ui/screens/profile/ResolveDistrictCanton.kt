/*
 * Gets the current coordinate, looks up its district in the index, and maps that district's canton
 * through CantonDelInicio.canonico. The result goes either to onCantonResolved or to
 * districtNotFound.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.IndiceDeDistritos
import com.renvonex.app.data.LiveLocationManager

internal suspend fun resolveDistrictCanton(
    context: Context,
    districtIndex: IndiceDeDistritos,
    locating: MutableState<Boolean>,
    districtNotFound: MutableState<Boolean>,
    onCantonResolved: (String) -> Unit,
) {
    val coord = LiveLocationManager.getCurrentCoordinate(context, false)
    val district = coord?.let { districtIndex.distrito(it.lat, it.lng) }
    // locating is cleared before either outcome is reported.
    locating.value = false
    val canton = CantonDelInicio.canonico(district?.canton)
    // Only a non-null canonical name reaches the callback; any null result sets districtNotFound
    // instead.
    if (canton != null) onCantonResolved(canton) else districtNotFound.value = true
}
