package com.renvonex.app.viewmodel

/** The chat screen's state under the name its restored readers use: the chat view model's [ChatState]. */
typealias ChatUiState = ChatState
