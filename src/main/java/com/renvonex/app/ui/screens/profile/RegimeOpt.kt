/*
 * Holds one option as its raw value, display label and description.
 */
package com.renvonex.app.ui.screens.profile

data class RegimeOpt(val raw: String, val label: String, val desc: String)
