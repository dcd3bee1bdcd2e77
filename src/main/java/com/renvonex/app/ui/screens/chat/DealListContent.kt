/*
 * Renders a vertical column with one clickable entry per deal, spaced 4dp apart, each showing the
 * deal id as its text. Each click handler is a `DealArrivalAction` built from the screen's shared
 * context, view model, launcher and state holders, plus that deal. The handler is remembered so it
 * is not rebuilt on every recomposition. An empty deal list renders an empty column.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.tagFor
import com.renvonex.app.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope

// One "arrived" button per deal, each tagged with the deal id
@Composable
fun DealItem(
    context: Context,
    chatViewModel: ChatViewModel,
    launcher: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    uid: String,
    chatId: String,
    sellerId: String,
    peerId: String,
    deals: List<Deal>,
    selectedIds: Set<*>,
    dealActive: MutableState<*>,
    sheetTime: State<*>,
    sellerOnline: State<*>,
    loadingDeal: MutableState<*>,
    dialogDeal: MutableState<*>,
    dealInfoDialog: MutableState<*>,
    arrivalSent: MutableState<*>,
    arrivalError: MutableState<*>,
    sheetVisible: MutableState<*>,
    scope: CoroutineScope
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (deal in deals) {
            // The handler is rebuilt only when one of the listed keys changes. The `MutableState`
            // holders that are not listed are still passed to it.
            val onClick: () -> Unit = remember(
                context, launcher, scope, uid, chatId, selectedIds, dealActive,
                sheetTime, sellerOnline, sellerId, chatViewModel, peerId, deal
            ) {
                DealArrivalAction(
                    loadingDeal, deal, scope, dialogDeal, uid, chatId, selectedIds, context, sellerId,
                    chatViewModel, peerId, dealInfoDialog, dealActive, arrivalSent, arrivalError,
                    sheetTime, sellerOnline, launcher, sheetVisible
                )
            }
            // The tag is the fixed prefix plus `deal.id`, so entries get distinct tags only when
            // deal ids are distinct.
            g1.w_2.v(onClick, tagFor("ubicacion.llegue.trato.", deal.id, Modifier.fillMaxWidth())) {
                Text(text = deal.id)
            }
        }
    }
}
