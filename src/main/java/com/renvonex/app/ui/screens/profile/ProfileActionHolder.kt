package com.renvonex.app.ui.screens.profile

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Las acciones de la zona de actividad que se le pasan al perfil, junto con su estado.
 */
class ProfileActionHolder(
    val actividad: Function2<Any?, Any?, kotlin.Unit>,
    val actividadDeProvincia: Function1<Any?, kotlin.Unit>,
    val cargar: Function2<Any?, Any?, kotlin.Unit>,
    val enabled: Boolean,
    val zonaLabel: String?,
    val alElegirZona: Function1<Any?, kotlin.Unit>,
)
