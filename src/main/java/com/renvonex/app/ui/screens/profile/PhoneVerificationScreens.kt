package com.renvonex.app.ui.screens.profile

/**
 * The phone verification screens' file class as c0.i_2 kind 24 reads it (its first touch, the value unused): the
 * countries the number can be from. The app verifies Costa Rican numbers ("506" shows as "+506" in
 * ProfileVerificationContent's picker), so the list holds that one.
 */
object PhoneVerificationScreens {
    val countries: List<Country> = listOf(Country("CR", "\uD83C\uDDE8\uD83C\uDDF7", "Costa Rica", "506"))
}
