package com.renvonex.app.viewmodel

import com.renvonex.app.data.SinpePropio
import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service

/** Perfil cargado junto con sus servicios, reseñas, cantidad de tratos y datos de SINPE. */
data class LoadedProfile(
    val profile: Profile?,
    val services: List<Service>,
    val reviews: ReviewsSummary,
    val dealsCount: Int,
    val sinpe: SinpePropio,
    val verificacionPendiente: Boolean,
)
