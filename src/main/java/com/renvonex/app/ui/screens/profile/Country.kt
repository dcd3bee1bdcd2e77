/*
 * Holds the four text fields shown for each selectable country.
 */
package com.renvonex.app.ui.screens.profile

data class Country(
    val id: String,
    val flag: String,
    val name: String,
    val code: String
)
