package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud

// The home lists hold the rows the loaders build: services already carry their provider's
// name, avatar and rating (withProviderInfo), solicitudes their service fields.
typealias ServiceWithProfile = Service
typealias SolicitudWithServicio = Solicitud

/** A provider shown in the home's provider lists, with the services it offers. */
data class ProfileWithServicios(
    val profile: Profile,
    val servicios: List<Service> = emptyList(),
)
