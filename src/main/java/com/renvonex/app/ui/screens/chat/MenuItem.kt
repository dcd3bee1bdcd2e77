package com.renvonex.app.ui.screens.chat

/**
 * A row of a chat menu list as its only reader uses it (ChatSelectorLambda selector 19, the lazy
 * list key): the tree holds nothing more of it, and no file builds one yet.
 */
class MenuItem(val key: Any)
