package com.renvonex.app.data

/**
 * El veredicto de borrar la cuenta.
 *
 *  - [Hecha]: la cuenta quedó borrada; `ya` distingue el caso en que ya lo estaba.
 *  - [NoDisponible]: el borrado no está disponible.
 *  - [Rechazada]: el servidor dijo que no; `mensaje` es el motivo.
 *  - [Fallo]: cualquier otro error.
 *  - [SinSesion]: no hay sesión iniciada.
 */
sealed class VeredictoDeLaBaja {
    data class Hecha(val ya: Boolean) : VeredictoDeLaBaja()
    data object NoDisponible : VeredictoDeLaBaja()
    /**
     * Unlike Fallo, this case carries the server's own reason, so it can be shown as is.
     */
    data class Rechazada(val mensaje: String) : VeredictoDeLaBaja()
    data object Fallo : VeredictoDeLaBaja()
    data object SinSesion : VeredictoDeLaBaja()
}
