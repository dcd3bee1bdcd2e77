/*
 * Handles one result value according to variant: a Boolean result in variants 0 and 1, and a
 * String message otherwise, updating messageState and versionState.
 */
package com.renvonex.app.ui.screens.deals

import com.renvonex.app.data.advanceCounter
import k1.*

class DealResultCallback(
    private val messageState: k1.c1<Any?>,
    private val versionState: k1.b1,
    private val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(r: Any?): Unit {
        val unit = Unit
        // Variant 0 changes nothing on false, while variant 1 always clears the message; a result
        // of the wrong type throws ClassCastException.
        when (variant) {
            0 -> {
                if (r as Boolean) {
                    messageState.value = false
                    advanceCounter(versionState as k1.h1_2, 1)
                }
                return unit
            }

            1 -> {
                val ok = r as Boolean
                messageState.value = null
                if (ok) {
                    advanceCounter(versionState as k1.h1_2, 1)
                }
                return unit
            }

            else -> {
                val msg = r as String
                messageState.value = msg
                (versionState as k1.h1_2).i(60)
                return unit
            }
        }
    }
}
