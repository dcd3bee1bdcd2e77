package com.renvonex.app.ui.screens.red

/**
 * Open/close action of a dropdown menu's expanded flag (ScreenContentLambda's menu): the first commit's other name
 * for the restored [FlagSetterAction] (flag, variant) of this package, whose variant 8 (the button's click) writes
 * true and its last variant, 9 (the menu's dismiss), false.
 */
typealias MenuStateAction = FlagSetterAction
