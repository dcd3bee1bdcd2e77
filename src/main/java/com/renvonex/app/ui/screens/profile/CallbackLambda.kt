package com.renvonex.app.ui.screens.profile

/**
 * A click that runs its callback (the login's "Explorar sin cuenta", LoginSupport kind 10): the first commit's other
 * name for the restored [ForwardingAction] (kind, action), whose kind 10 invokes the action.
 */
typealias CallbackLambda = ForwardingAction
