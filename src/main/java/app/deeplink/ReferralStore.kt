package app.deeplink

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Store del código de referido pendiente, en disco, con vencimiento.
 */
object ReferralStore {
    /** Marca de tiempo del último cambio del código o del modo guardados. */
    val referralChanges = MutableStateFlow(0L)

    /**
     * Lee el código pendiente. Devuelve null y limpia el guardado si el código
     * es inválido o el link ya venció a los 30 días.
     */
    fun getPendingReferralCode(context: Context): String? {
        val prefs = context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
        // A missing or blank code returns null without clearing the stored timestamp or mode.
        val code = prefs.getString("pending_referral_code", null)?.takeIf { it.isNotBlank() }
            ?: return null
        val storedAt = prefs.getLong("pending_referral_at", 0L)
        // Sin timestamp el código se da por vigente.
        val validCode = code.trim().length >= 4
        // Long literals keep the product from overflowing Int: 30 days is 2,592,000,000 ms, above
        // 2,147,483,647.
        val vigente = storedAt <= 0L || System.currentTimeMillis() - storedAt < 30L * 24L * 60L * 60L * 1000L
        // The stored code comes back untrimmed, even though the length check trims it.
        if (validCode && vigente) return code
        // A code that is too short or expired is removed together with its timestamp and mode.
        clearPendingReferral(context)
        return null
    }

    /**
     * Guarda el código con su timestamp y su modo. Los códigos de menos de 4
     * caracteres se ignoran y no pisan lo guardado.
     */
    fun savePendingReferral(context: Context, modo: Int, code: String) {
        if (code.trim().length < 4) return // mismo criterio que getPendingReferralCode
        val now = System.currentTimeMillis()
        context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
            .edit()
            .putString("pending_referral_code", code)
            .putLong("pending_referral_at", now)
            .putInt("pending_referral_modo", modo)
            .apply()
        // The flow is updated after apply(), whose in-memory change is already visible to readers.
        referralChanges.value = now
    }

    /**
     * Si el modo guardado es 2, lo pasa a 1 y avisa del cambio. Los demás modos
     * no se tocan.
     */
    fun markReferralShown(context: Context) {
        val prefs = context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
        // A missing mode reads as 0, so nothing changes.
        if (prefs.getInt("pending_referral_modo", 0) != 2) return
        prefs.edit().putInt("pending_referral_modo", 1).apply()
        referralChanges.value = System.currentTimeMillis()
    }

    /** [getPendingReferralCode] under the name the sign-up flow calls (SuspendBlock). */
    fun pendingCode(context: Context): String? = getPendingReferralCode(context)

    /** [savePendingReferral] under the name the referral-code entry calls (ManoContinuacion). */
    fun save(context: Context, modo: Int, code: String) = savePendingReferral(context, modo, code)

    /** [referralChanges] under the name ManoContinuacion reads. */
    val state get() = referralChanges

    fun clearPendingReferral(context: Context) {
        context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
            .edit()
            .remove("pending_referral_code")
            .remove("pending_referral_at")
            .remove("pending_referral_modo")
            .apply()
        referralChanges.value = System.currentTimeMillis()
    }
}
