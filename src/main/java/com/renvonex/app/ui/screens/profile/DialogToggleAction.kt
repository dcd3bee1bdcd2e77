package com.renvonex.app.ui.screens.profile

/**
 * Opens or closes a dialog by its flag (the settings' logout confirmation, ChatScreenLambda9 variant 2): the first
 * commit's other name for the restored [StateSetterAction] (state, kind) of this package, whose kind 3 (the row)
 * sets the flag true and kind 4 (dismissing) false.
 */
typealias DialogToggleAction = StateSetterAction
