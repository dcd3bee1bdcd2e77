package com.renvonex.app.ui.components

/**
 * The password field's trailing icon (shared.LabeledTextField): the restored [DismissibleAction] variant 1, an IconButton
 * running the toggle with AjustesNotificacionesContent branch 9 (Visibility while the password shows, else VisibilityOff).
 */
typealias PasswordToggleContent = DismissibleAction
