package com.renvonex.app.ui.screens.profile

import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.EstadoDeLasZonas
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Las acciones de la zona de actividad que se le pasan al perfil, junto con su estado.
 */
class ProfileActionHolder(
    // A canton's activity by (provincia, canton); ZoneListItemContent reads it as a field.
    @JvmField val activity: Function2<String, String, EstadoDeLasZonas.Actividad?>,
    // A whole province's activity (as home HomeScreenLambda2 kind 0, actividadSumada).
    val activityOfProvince: Function1<String, EstadoDeLasZonas.Actividad?>,
    val cargar: Function2<Any?, Any?, kotlin.Unit>,
    val enabled: Boolean,
    val zonaLabel: String?,
    val alElegirZona: Function1<Any?, kotlin.Unit>,
) {
    /** The "Toda [provincia]" row's pick: the whole province as the filter zone (as DealActionRunner kind 13). */
    fun selectZone(provincia: String) = alElegirZona(CantonDelInicio.ZonaDelFiltro.Provincia(provincia))
}
