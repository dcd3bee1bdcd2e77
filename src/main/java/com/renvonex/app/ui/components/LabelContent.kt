package com.renvonex.app.ui.components

/**
 * A menu item's text (ChatScreenLambda9's connection menu, kind 20): the first commit's other name for the restored
 * [ConversationContent] (label, branch) of the same package, whose branch 20 draws the label in the red it uses for
 * the destructive answers.
 */
typealias LabelContent = ConversationContent
