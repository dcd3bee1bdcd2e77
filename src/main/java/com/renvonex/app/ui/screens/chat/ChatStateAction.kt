package com.renvonex.app.ui.screens.chat

// The chat screen's one-state setter lambda (variant picks the write) is restored as
// ChatStateSetter; its callers name it ChatStateAction.
typealias ChatStateAction = ChatStateSetter
