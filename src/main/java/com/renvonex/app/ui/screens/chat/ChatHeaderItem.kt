/*
 * Gathers everything a chat deal header needs and passes it to showDealStatus. It takes the first
 * word of the profile's name and an optional click action, which is built only for confirmed
 * deals. It also passes the EmpujonesDeLaRed.otroDelTrato result, the raw full name, a
 * review-based flag and a navigation callback.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renvonex.app.data.EmpujonesDeLaRed
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Profile
import kotlinx.coroutines.CoroutineScope

@Composable
fun ChatHeaderItem(
    deal: Deal,
    confirmedDealsCount: Boolean,
    dealerId: MutableState<Boolean>,
    clientId: Boolean,
    transaction: Boolean,
    composable: Boolean,
    scope: CoroutineScope,
    userEmail: ChatActionHandler,
    tagName: String,
    recZoom: String,
    chatsState: ChatUiState?,
    chatsNavController: androidx.navigation.t_2,
    userIdState: MutableState<Profile?>,
    chatsVisible: MutableState<Boolean>,
    unreadMessages: MutableState<Boolean>,
    conversationsVisible: MutableState<Boolean>
) {
    // The name is trimmed, split on single spaces, and its first piece is kept, so "Ana María"
    // gives "Ana". A missing profile or name gives "".
    val name = userIdState.value?.fullName?.trim()?.split(" ")?.firstOrNull() ?: ""
    // The click action stays null unless confirmedDealsCount is true. Changes to chatsVisible,
    // unreadMessages or conversationsVisible alone do not rebuild the remembered action, because
    // they are not remember keys.
    val onClick: (() -> Unit)? = if (confirmedDealsCount) {
        val aCHAT_CAPTURE_PREMIUM = remember(dealerId, clientId, transaction, composable, scope, userEmail) {
            DealClickAction(dealerId, clientId, transaction, composable, scope, chatsVisible, userEmail, unreadMessages, conversationsVisible)
        }
        aCHAT_CAPTURE_PREMIUM
    } else {
        null
    }
    val str = EmpujonesDeLaRed.otroDelTrato(tagName, recZoom)
    val str2 = userIdState.value?.fullName
    var z = false
    // The flag is set only when the deal's effective client is recZoom, ignoring case, and
    // recZoom's first review has a rating of at least 4. A rating of 4 sets it, 3 does not, and no
    // review counts as 0.
    if (deal.effectiveClientId.equals(recZoom, ignoreCase = true)) {
        val firstOrNull = (chatsState?.reviews ?: emptyList()).firstOrNull {
            it.reviewerId.equals(recZoom, ignoreCase = true)
        }
        if ((firstOrNull?.rating ?: 0) >= 4) {
            z = true
        }
    }
    // The callback, with selector 5, is rebuilt only when the nav controller instance changes.
    val aCHAT_CAPTURE_PREMIUM2 = remember(chatsNavController) {
        ChatNavigationCallback(chatsNavController, 5)
    }
    showDealStatus(deal, name, onClick, str, str2, recZoom, z, aCHAT_CAPTURE_PREMIUM2)
}
