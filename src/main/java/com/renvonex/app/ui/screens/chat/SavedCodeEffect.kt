package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import app.auth.sign.fetchReferrerPreview
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The login code section's launched effect, keyed on the code already kept as the pending referral:
 * its owner's name and avatar go to [result] and [detail], so the registration banner shows at once.
 * No saved code, or a code without a known owner, leaves both as they are.
 */
class SavedCodeEffect(
    private val savedCode: String?,
    private val result: MutableState<Any?>,
    private val detail: MutableState<Any?>,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val code = savedCode ?: return
        val row = fetchReferrerPreview(code) ?: return
        if (row.full_name.isNullOrEmpty()) return
        result.value = row.full_name
        detail.value = row.avatar_url
    }
}
