package com.renvonex.app.ui.screens.profile

/** Local rules for a handle, checked before any lookup (see the hints of UsernameSheetContent). */
object UsernameRules {
    private val ALLOWED = Regex("^[a-z0-9_]+$")

    /** CORTO outside 3..20 characters, INVALIDO for anything but lowercase, digits and '_', else LIBRE. */
    fun validate(handle: String): UsernameStatus = when {
        handle.length < 3 || handle.length > 20 -> UsernameStatus.CORTO
        !ALLOWED.matches(handle) -> UsernameStatus.INVALIDO
        else -> UsernameStatus.LIBRE
    }
}
