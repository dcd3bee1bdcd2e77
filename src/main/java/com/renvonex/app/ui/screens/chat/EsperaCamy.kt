package com.renvonex.app.ui.screens.chat

/**
 * What Camy waits on while it stands in its waiting pose; the chat avatar floats a mark for each
 * (ChatMessageView: SYTETO a seedling, PAJA a coffee, COBRO a coin).
 */
enum class EsperaCamy { SYTETO, PAJA, COBRO }

/** The avatar view's name for [EsperaCamy]. */
typealias WaitState = EsperaCamy
