package com.renvonex.app.ui.screens.chat

/**
 * The label of the answer buttons of a received red request (ScreenContentLambda variant 2): the first commit's
 * other name for the restored [ChatButtonLambda] (text, switch) of this package, a button's RowScope content whose
 * cases 18 ("Nos conocemos") and 19 (the other answers) draw the text at 12 sp.
 */
typealias TextContentLambda = ChatButtonLambda
