package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.formatCRC as formatCrcOf

/** The deal panels call the colón formatter on the amount (`total.formatCRC()`): data.model's formatCRC. */
internal fun Double.formatCRC(): String = formatCrcOf(this)
