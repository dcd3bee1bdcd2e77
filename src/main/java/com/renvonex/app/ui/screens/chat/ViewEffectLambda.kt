package com.renvonex.app.ui.screens.chat

/**
 * The login screen's DisposableEffect keyed on the current view (LoginSupport: `ViewEffectLambda(view, 1)`): the
 * restored [WindowFlagEffect] of this package under the name the login code gives it (same `(View, Int)` class; kind 1
 * turns the bar icons' light appearance off while the screen shows and restores it after).
 */
typealias ViewEffectLambda = WindowFlagEffect
