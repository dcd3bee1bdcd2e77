/*
 * Checks the pending referral code that ReferralStore keeps in private shared preferences: a saved
 * code reads back, a later save of the two-character "xy" leaves it in place, and a code whose
 * save time is pushed back reads as null and is removed from the preferences.
 */
package app.deeplink

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pending referral code that the clipboard check and the invite links store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReferralStoreTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun savedCodeComesBackAndShortCodeKeepsIt() {
        ReferralStore.savePendingReferral(context, 2, "AB12CD")
        ReferralStore.savePendingReferral(context, 0, "xy")
        assertEquals("AB12CD", ReferralStore.getPendingReferralCode(context))
    }

    @Test
    fun codeOlderThanThirtyDaysIsCleared() {
        ReferralStore.savePendingReferral(context, 1, "ZZ99")
        val prefs = context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
        // Only the save time is rewritten, straight in the preferences: 31 days in milliseconds,
        // one day past the limit the test name gives.
        prefs.edit().putLong("pending_referral_at", System.currentTimeMillis() - 31L * 24 * 3600 * 1000).apply()
        assertNull(ReferralStore.getPendingReferralCode(context))
        assertNull(prefs.getString("pending_referral_code", null))
    }
}
