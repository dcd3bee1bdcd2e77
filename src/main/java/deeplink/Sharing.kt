package deeplink

import app.deeplink.ReferralStore
import kotlinx.coroutines.flow.StateFlow

/**
 * The referral code a shared invite link (or the clipboard) left for this install: [file] changes
 * whenever the stored code or its mode changes (ReferralStore.referralChanges), and AppContent then
 * has AuthViewModel.procesarCompartido apply it.
 */
object Sharing {
    val file: StateFlow<Long> get() = ReferralStore.referralChanges
}
