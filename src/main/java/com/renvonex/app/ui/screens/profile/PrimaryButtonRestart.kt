package com.renvonex.app.ui.screens.profile

/**
 * Restart block of shared.PrimaryButton (LoginSupport): the first commit's other name for the restored
 * [ProfileComposableWrapper] of this package, whose (text, loading, enabled, onClick, modifier, changed, defaults)
 * constructor is kind 3: recomposing the scope calls LoginSupportKt.PrimaryButton again with the same arguments, the
 * changed bits marked forced (bit 0) and the same default mask.
 */
typealias PrimaryButtonRestart = ProfileComposableWrapper
