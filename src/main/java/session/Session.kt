package session

import kotlinx.coroutines.flow.MutableStateFlow

/** When a connection code was stored for after login: deeplink.Datos.version under its writer's name. */
val pendingConnectionSince: MutableStateFlow<Long> get() = deeplink.Datos.version
