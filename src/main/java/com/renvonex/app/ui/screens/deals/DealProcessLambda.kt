/*
 * Bundles many single-argument Compose callbacks over one MutableState into one function class,
 * with branch choosing the callback. Most branches set text or boolean values. Others filter
 * digits, shrink a font size on overflow, snap a slider value, choose a transition, count services
 * or fill a JSON request body. invoke returns the branch's value, which is Unit for the setters
 * because their blocks end in an assignment.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.ui.components.ChannelDisposer
import com.renvonex.app.viewmodel.HomeState
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

// Callbacks of the deal screens; [branch] selects which one this instance runs.
internal class DealProcessLambda(val state: MutableState<Any?>, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // Keeps only digit characters, so "8a-12" becomes "812".
            state.value = (p1 as String).filter(Char::isDigit)
        }
        1 -> {
            // Only a true argument sets the confirmation message; false leaves the state as it
            // was.
            if (p1 as Boolean) state.value = "Le pediste que lo corrija. El trabajo volvió a estar en progreso."
            Unit
        }
        2 -> {
            state.value = p1 as String
        }
        3 -> {
            state.value = p1 as String
        }
        4 -> {
            // Ignores the argument and reads a boolean from the state. True gives a 250 ms
            // cross-fade, and false switches content with no animation.
            if (state.value as Boolean) fadeIn(tween(250)) togetherWith fadeOut(tween(250))
            else EnterTransition.None togetherWith ExitTransition.None
        }
        5 -> {
            state.value = p1 as String
        }
        6 -> {
            // Keeps digits only and caps them at the first nine, so "1234-5678-90" becomes
            // "123456789".
            state.value = (p1 as String).filter(Char::isDigit).take(9)
        }
        7 -> {
            state.value = p1 as String
        }
        8 -> {
            state.value = p1 as String
        }
        9 -> {
            state.value = p1 as String
        }
        10 -> {
            state.value = p1 as String
        }
        11 -> {
            state.value = p1 as String
        }
        12 -> {
            state.value = p1 as String
        }
        13 -> {
            // Number of services whose category matches, ignoring case
            val category = p1 as String
            (state.value as HomeState).services.count { it.category.equals(category, ignoreCase = true) }
        }
        14 -> {
            val layout = p1 as TextLayoutResult
            // Each overflowing layout pass lowers the stored size by one while it is above 16. For
            // example, 18 overflowing twice goes 18, 17, 16 and then stays; a value such as 16.5
            // still drops once, to 15.5.
            if (layout.hasVisualOverflow && (state.value as Number).toFloat() > 16f) {
                state.value = (state.value as Number).toFloat() - 1f
            }
            Unit
        }
        15 -> {
            state.value = p1 as String
        }
        16 -> {
            state.value = p1 as String
        }
        17 -> {
            // Snap to steps of 5000
            state.value = ((p1 as Float) / 5_000f).toInt() * 5_000f
        }
        18 -> {
            state.value = p1 as Boolean
        }
        19 -> {
            state.value = p1 as Boolean
        }
        20 -> {
            state.value = p1 as Boolean
        }
        21 -> {
            state.value = p1 as MandadoCercano
        }
        22 -> {
            state.value = p1 as String
        }
        23 -> ChannelDisposer(state, 2)
        24 -> {
            state.value = p1 as String
        }
        25 -> {
            val builder = p1 as JsonObjectBuilder
            // Writes the state text, trimmed of surrounding whitespace, as prompt and a fixed
            // contentType of service into the caller's JSON builder.
            builder.put("prompt", (state.value as String).trim())
            builder.put("contentType", "service")
            Unit
        }
        26 -> {
            state.value = p1 as String
        }
        27 -> {
            state.value = p1 as String
        }
        28 -> {
            state.value = p1 as String
        }
        else -> {
            // Any branch number not listed above is treated as another text setter.
            state.value = p1 as String
        }
    }
}
