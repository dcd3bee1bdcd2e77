/*
 * Pairs a text with a mine flag; as a data class, it compares by value.
 */
package com.renvonex.app.ui.screens.deals

data class TurnInfo(
    val mine: Boolean,
    val text: String,
)
