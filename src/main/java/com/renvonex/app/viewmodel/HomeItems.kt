package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Profile
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud

// The home lists hold the rows the loaders build: services already carry their provider's
// name, avatar and rating (withProviderInfo), solicitudes their service fields.
typealias ServiceWithProfile = Service
typealias SolicitudWithServicio = Solicitud

// Provider lists (featured, and all providers for an empty search) hold the public profiles the
// loaders read; "con servicios" is the providersConServicio id set beside them.
typealias ProfileWithServicios = Profile
