package com.renvonex.app.ui.screens.chat

/**
 * The chat screens' shared constants and helpers (restored code reads them as statics). Only the
 * members that compiled callers use are written here; other callers' members are added as they come in.
 */
object ChatDefaults {
    /** The chat's spacing between items, in dp (the 8 dp of the chat's rows). TaggedAction kinds 4 and 5 read it. */
    @JvmField
    val spacing: Float = 8f
}
