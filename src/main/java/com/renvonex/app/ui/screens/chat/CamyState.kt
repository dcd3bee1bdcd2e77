package com.renvonex.app.ui.screens.chat

/**
 * Camy's state in the chat is EstadoDeCamy; the avatar views name it CamyState and read its
 * moment, touch count and wait by English names.
 */
typealias CamyState = EstadoDeCamy

/** The moment of the chat Camy is in ([EstadoDeCamy.momento]). */
val EstadoDeCamy.moment: Int get() = momento

/** How many times Camy was touched; each new count bounces it ([EstadoDeCamy.tocar]). */
val EstadoDeCamy.touch: Int get() = tocar

/** What Camy waits on, null when it waits on nothing ([EstadoDeCamy.espera]). */
val EstadoDeCamy.waitState: EsperaCamy? get() = espera
