package com.renvonex.app.ui.screens.red

/** Lo que hace la tarjeta del embajador al tocarla: [alOcultar] recibe su clave de ocultar. */
class AccionesDeLaTarjeta(val alOcultar: (String) -> Unit)
