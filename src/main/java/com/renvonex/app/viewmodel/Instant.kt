/*
 * A view event carrying a list of matches of any type.
 */
package com.renvonex.app.viewmodel

data class Instant(val matches: List<Any>) : ViewEvent()
