/*
 * Holds a tax activity's id, display name and emoji.
 */
package com.renvonex.app.ui.screens.profile

data class TaxActivity(
    val id: String,
    val name: String,
    val emoji: String
)
