package com.renvonex.app.ui.screens.red.barrio

/** The barrio chat's open sheet or action (Reportar, Ocultar, SacarFila ...): their common base. */
typealias ChatSheet = BarrioBase
