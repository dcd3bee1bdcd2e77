package com.renvonex.app.ui.screens.solicitudes

import theme.AccentGradient

/** The published-solicitud sheet's hero tone (written from SolicitudPublishedSheetContent's call; in no file). */
object PublishCardTone {
    /** The hero's background under its white title: the accent gradient, as the app's white-on-accent buttons. */
    val wash get() = AccentGradient
}
