/*
 * Shows the String it receives as a long toast on the given context. Every mode gives the same
 * toast.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.widget.Toast

class ToastMessageHandler(
    private val firstArg: Context,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> Toast.makeText(firstArg, p1 as String, Toast.LENGTH_LONG).show()
            else -> Toast.makeText(firstArg, p1 as String, Toast.LENGTH_LONG).show()
        }
    }
}
