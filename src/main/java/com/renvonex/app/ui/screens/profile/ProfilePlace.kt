package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.DistritoDeLaLista

/**
 * The user's own place in the district network (see fetchMiLugar): the name shown, the districts
 * of the place, its zone and whether it is active. The default is the empty, inactive place.
 */
data class ProfilePlace(
    val nombre: String? = null,
    val distritos: List<DistritoDeLaLista> = emptyList(),
    val zonaId: String? = null,
    val active: Boolean = false,
) {
    // The same values as read under other names by the profile screen and the zone coroutine.
    val district: String? get() = nombre
    val districts: List<DistritoDeLaLista> get() = distritos
    val districtsFlat: List<DistritoDeLaLista> get() = distritos
    val districtStructureActive: Boolean get() = active

    companion object {
        /** Loads the place for the given code (fetchMiLugar). */
        suspend fun load(codigo: String?): ProfilePlace = fetchMiLugar(codigo)
    }
}
