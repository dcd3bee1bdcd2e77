/*
 * Runs one side effect on the given context per mode: opening a URL in a Custom Tab (mode 0 and
 * any mode above 3), showing a long toast (1), or clearing the pending referral when logged out (2
 * and 3).
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import app.deeplink.ReferralStore

class ChatUiEffectHandler(
    val context: Context,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val url = input as String
                // runCatching swallows any failure to parse or launch, so a bad link leaves the
                // screen unchanged.
                runCatching {
                    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
                }
            }
            1 -> {
                val msg = input as String
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
            2 -> {
                val loggedIn = input as Boolean
                // Only false clears the referral; true keeps it pending.
                if (!loggedIn) {
                    ReferralStore.clearPendingReferral(context)
                }
            }
            3 -> {
                val loggedIn = input as Boolean
                if (!loggedIn) {
                    ReferralStore.clearPendingReferral(context)
                }
            }
            else -> {
                val url = input as String
                runCatching {
                    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
                }
            }
        }
        return Unit
    }
}
