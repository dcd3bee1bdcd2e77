package com.renvonex.app.ui.screens.profile

/**
 * A click that runs its callback (the settings' "Términos de Uso", ChatScreenLambda9 variant 0): the first commit's
 * other name for the restored [ForwardingAction] (kind, action), whose kind 0 invokes the action.
 */
typealias CallbackAction = ForwardingAction
