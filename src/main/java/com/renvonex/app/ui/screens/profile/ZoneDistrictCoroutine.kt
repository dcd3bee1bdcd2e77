/*
 * Runs one of two profile tasks chosen by kind: kind 0 loads the place for the trimmed province
 * and drops the chosen zone when it no longer fits, and any other kind fetches a zone proposal for
 * a province and canton. The untyped arguments are cast per kind, so callers must pass matching
 * state objects.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.ui.screens.red.ZonaProposalCache

private class ZoneDistrictCoroutine(private val kind: Int, private val active: Boolean, private val scope: Any?, private val firstArg: Any?, private val secondArg: Any?) { suspend fun run() { if (kind == 0) runZone() else runDistrict() };

    private suspend fun runZone() {
        val miZonaState = secondArg as MutableState<DistritoDeLaLista?>;
        val miLugarState = firstArg as MutableState<ProfilePlace>;
        val provincia = (scope as State<String>).value.trim();
        // When inactive, this branch leaves both states untouched, unlike the district branch.
        if (!active) return;
        if (provincia.isEmpty()) { miLugarState.value = ProfilePlace(); miZonaState.value = null; return };
        val lugar = fetchMiLugar(provincia);
        miLugarState.value = lugar;
        val mine = miZonaState.value;
        // The chosen zone is kept only while the place is active and still lists it
        if (!lugar.active || mine == null || lugar.districts.isNullOrEmpty() || lugar.districts.none { it.zonaId == mine.zonaId }) miZonaState.value = null
    }

    private suspend fun runDistrict() {
        val canton = secondArg as String?; val provincia = firstArg as String?; val ver = scope as MutableState<Any?>
        if (!active) { ver.value = null; return }
        // The key joins province and canton with a bar, so "A" and "B" give "A|B"; a null province
        // or canton throws here.
        ver.value = Pair(provincia + "|" + canton, ZonaProposalCache.obtenerPropuestaDeZona(provincia!!, canton!!))
    }}
