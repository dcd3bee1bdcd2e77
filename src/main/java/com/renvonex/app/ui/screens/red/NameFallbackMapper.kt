/*
 * Looks up a display name by key in the given map and returns "Alguien" when it is missing; both
 * kinds behave identically.
 */
package com.renvonex.app.ui.screens.red

import java.util.LinkedHashMap

class NameFallbackMapper(@JvmField val names: LinkedHashMap<String, String>, @JvmField val kind: Int) : Function1<String, String> {
    override fun invoke(p1: String): String = when (kind) {
        0 -> names[p1] ?: "Alguien"
        else -> names[p1] ?: "Alguien"
    }
}
