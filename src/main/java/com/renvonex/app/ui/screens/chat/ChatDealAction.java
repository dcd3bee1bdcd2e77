/*
 * Stores a chat screen's deal state so that a click can start a deal job later. Each of the three
 * constructors fixes caseIndex and copies its arguments into final fields, and invoke builds a
 * fresh inner action on every call. Parameters with the same name land in different fields
 * depending on the constructor; for example, photos goes to dealState for case 0 but to totalState
 * for cases 1 and 2. Each invoke branch reads the fields in the order that restores its own
 * constructor's meaning.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.model.Deal;
import com.renvonex.app.viewmodel.ChatViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Holds three deal actions that share one field set. Cases 0 and 1 wrap a List payload in
 * ChatDealsAction, and case 2 wraps a Deal in DealSubmitAction. Each then hands its action, the
 * launcher and one gating state to ChatDefaults.launchChatJob.
 */
public final /* synthetic */ class ChatDealAction implements Function0 {
    /**
     * Set only by the constructors, to 0, 1 or 2; invoke treats any value other than 0 and 1 as
     * the Deal case.
     */
    public final int caseIndex;
    /**
     * A List in cases 0 and 1 and a Deal in case 2; the cast in invoke fails if the payload type
     * and caseIndex disagree.
     */
    public final Object payload;
    public final androidx.compose.runtime.MutableState loadingState;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState errorState;
    public final String chatId;
    public final String userName;
    public final Set selectedIds;
    public final Context context;
    public final String dealId;
    public final ChatViewModel viewModel;
    public final String title;
    public final androidx.compose.runtime.MutableState sendState;
    public final androidx.compose.runtime.MutableState readState;
    /**
     * Holds the constructor's payment state in all three cases.
     */
    public final androidx.compose.runtime.MutableState confirmState;
    /**
     * Holds the constructor's bitacora state in all three cases.
     */
    public final androidx.compose.runtime.State dealHandle;
    /**
     * Holds share in case 0 and the constructor's photos in cases 1 and 2.
     */
    public final androidx.compose.runtime.MutableState totalState;
    /**
     * Shared by every case and always the second argument to launchChatJob.
     */
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    /**
     * Holds photos in case 0, where invoke casts it back to MutableState, and showAll in cases 1
     * and 2, where it is used only as a State.
     */
    public final androidx.compose.runtime.State dealState;
    /**
     * Holds showAll in case 0 and pendingSwarmRating in cases 1 and 2.
     */
    public final androidx.compose.runtime.MutableState pendingState;

    /**
     * Case 0 constructor: context, viewModel and launcher come first, the media List becomes the
     * payload, and the state arguments are spread over the fields as noted on each field.
     */
    public ChatDealAction(Context context, ChatViewModel viewModel, androidx.activity.compose.ManagedActivityResultLauncher launcher, String chatId, String userName, String dealId, String title, List media, Set ids, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState send, androidx.compose.runtime.MutableState read, androidx.compose.runtime.MutableState payment, androidx.compose.runtime.MutableState share, androidx.compose.runtime.MutableState bitacora, androidx.compose.runtime.MutableState showAll, androidx.compose.runtime.MutableState photos, kotlinx.coroutines.CoroutineScope scope) {
        this.caseIndex = 0;
        this.payload = media;
        this.loadingState = loading;
        this.coroutineScope = scope;
        this.errorState = error;
        this.chatId = chatId;
        this.userName = userName;
        this.selectedIds = ids;
        this.context = context;
        this.dealId = dealId;
        this.viewModel = viewModel;
        this.title = title;
        this.sendState = send;
        this.readState = read;
        this.confirmState = payment;
        this.totalState = share;
        this.dealHandle = bitacora;
        this.launcher = launcher;
        this.pendingState = showAll;
        this.dealState = photos;
    }

    /**
     * The launcher and payload are shared by all cases. pendingState has a different role per
     * case: it goes into ChatDealsAction in case 0 and is the gating state in cases 1 and 2.
     */
    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        androidx.compose.runtime.MutableState mutableState = this.pendingState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.activity.compose.ManagedActivityResultLauncher launcher = this.launcher;
        Object obj = this.payload;
        switch (i) {
            case 0: {
                // Case 0 gives ChatDealsAction its constructor's payment, share, bitacora and
                // showAll, in that order, as the last four arguments.
                List rawContacts = (List) obj;
                // The cast succeeds because the case-0 constructor stores a MutableState, photos,
                // in dealState.
                androidx.compose.runtime.MutableState photos = (androidx.compose.runtime.MutableState) this.dealState;
                androidx.compose.runtime.MutableState loading = this.loadingState;
                kotlinx.coroutines.CoroutineScope scope = this.coroutineScope;
                androidx.compose.runtime.MutableState error = this.errorState;
                String chatId = this.chatId;
                String userName = this.userName;
                Set ids = this.selectedIds;
                Context context = this.context;
                String dealId = this.dealId;
                ChatViewModel viewModel = this.viewModel;
                String title = this.title;
                androidx.compose.runtime.MutableState send = this.sendState;
                androidx.compose.runtime.MutableState read = this.readState;
                androidx.compose.runtime.MutableState payment = this.confirmState;
                androidx.compose.runtime.MutableState share = this.totalState;
                androidx.compose.runtime.State bitacora = this.dealHandle;
                androidx.compose.runtime.MutableState showAll = mutableState;
                // Here photos is the gating state, and showAll fills the last ChatDealsAction slot.
                ChatDefaults.launchChatJob(context, launcher, photos, new ChatDealsAction(rawContacts, loading, scope, error, chatId, userName, ids, context, dealId, viewModel, title, send, read, payment, share, bitacora, showAll));
                return unit;
            }
            case 1: {
                List rawContacts = (List) obj;
                androidx.compose.runtime.MutableState pendingSwarmRating = mutableState;
                androidx.compose.runtime.MutableState loading = this.loadingState;
                kotlinx.coroutines.CoroutineScope scope = this.coroutineScope;
                androidx.compose.runtime.MutableState error = this.errorState;
                String chatId = this.chatId;
                String userName = this.userName;
                Set ids = this.selectedIds;
                Context context = this.context;
                String dealId = this.dealId;
                ChatViewModel viewModel = this.viewModel;
                String title = this.title;
                androidx.compose.runtime.MutableState send = this.sendState;
                androidx.compose.runtime.MutableState read = this.readState;
                androidx.compose.runtime.MutableState payment = this.confirmState;
                androidx.compose.runtime.MutableState share = this.totalState;
                androidx.compose.runtime.State bitacora = this.dealHandle;
                androidx.compose.runtime.State photos = this.dealState;
                // The last three ChatDealsAction arguments are taken from different fields than in
                // case 0. Case 1's constructor maps parameters differently, so ChatDealsAction
                // still receives payment, bitacora, showAll, photos in that constructor's
                // parameter order. Check both mappings before moving a parameter.
                ChatDefaults.launchChatJob(context, launcher, pendingSwarmRating, new ChatDealsAction(rawContacts, loading, scope, error, chatId, userName, ids, context, dealId, viewModel, title, send, read, payment, bitacora, photos, share));
                return unit;
            }
            default: {
                // Case 2 gives DealSubmitAction its constructor's payment, photos, bitacora and
                // showAll as the last four arguments, read from confirmState, totalState,
                // dealHandle and dealState.
                Deal deal = (Deal) obj;
                float MilestoneCardCorner = ChatDefaults.milestoneCardCorner;
                Boolean busyAllTeams = Boolean.FALSE;
                // Only case 2 clears loadingState, and it does so before the submit action is
                // handed over. Cases 0 and 1 pass loading into ChatDealsAction instead.
                this.loadingState.setValue(busyAllTeams);
                kotlinx.coroutines.CoroutineScope scope = this.coroutineScope;
                androidx.compose.runtime.MutableState error = this.errorState;
                String chatId = this.chatId;
                String userName = this.userName;
                Set ids = this.selectedIds;
                Context context = this.context;
                String dealId = this.dealId;
                ChatViewModel viewModel = this.viewModel;
                String title = this.title;
                androidx.compose.runtime.MutableState send = this.sendState;
                androidx.compose.runtime.MutableState read = this.readState;
                androidx.compose.runtime.MutableState payment = this.confirmState;
                androidx.compose.runtime.MutableState share = this.totalState;
                androidx.compose.runtime.State bitacora = this.dealHandle;
                androidx.compose.runtime.State photos = this.dealState;
                // Gated by the constructor's pendingSwarmRating, held in pendingState;
                // DealSubmitAction takes the Deal but no loading state.
                ChatDefaults.launchChatJob(context, launcher, mutableState, new DealSubmitAction(deal, scope, error, chatId, userName, ids, context, dealId, viewModel, title, send, read, payment, share, bitacora, photos));
                return unit;
            }
        }
    }

    /**
     * Case 1 constructor: the List payload comes first, and pendingSwarmRating, stored in
     * pendingState, becomes the gating state at invoke.
     */
    public ChatDealAction(List rawContacts, androidx.compose.runtime.MutableState loading, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState error, String chatId, String userName, Set ids, Context context, String dealId, ChatViewModel viewModel, String title, androidx.compose.runtime.MutableState send, androidx.compose.runtime.MutableState read, androidx.compose.runtime.MutableState payment, androidx.compose.runtime.State bitacora, androidx.compose.runtime.State showAll, androidx.compose.runtime.MutableState photos, androidx.activity.compose.ManagedActivityResultLauncher launcher, androidx.compose.runtime.MutableState pendingSwarmRating) {
        this.caseIndex = 1;
        this.payload = rawContacts;
        this.loadingState = loading;
        this.coroutineScope = scope;
        this.errorState = error;
        this.chatId = chatId;
        this.userName = userName;
        this.selectedIds = ids;
        this.context = context;
        this.dealId = dealId;
        this.viewModel = viewModel;
        this.title = title;
        this.sendState = send;
        this.readState = read;
        this.confirmState = payment;
        this.dealHandle = bitacora;
        this.dealState = showAll;
        this.totalState = photos;
        this.launcher = launcher;
        this.pendingState = pendingSwarmRating;
    }

    /**
     * Case 2 constructor: loading comes before the Deal, the parameter named photos is stored in
     * totalState and showAll is stored in dealState.
     */
    public ChatDealAction(androidx.compose.runtime.MutableState loading, Deal deal, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState error, String chatId, String userName, Set ids, Context context, String dealId, ChatViewModel viewModel, String title, androidx.compose.runtime.MutableState send, androidx.compose.runtime.MutableState read, androidx.compose.runtime.MutableState payment, androidx.compose.runtime.MutableState photos, androidx.compose.runtime.State bitacora, androidx.compose.runtime.State showAll, androidx.activity.compose.ManagedActivityResultLauncher launcher, androidx.compose.runtime.MutableState pendingSwarmRating) {
        this.caseIndex = 2;
        this.loadingState = loading;
        this.payload = deal;
        this.coroutineScope = scope;
        this.errorState = error;
        this.chatId = chatId;
        this.userName = userName;
        this.selectedIds = ids;
        this.context = context;
        this.dealId = dealId;
        this.viewModel = viewModel;
        this.title = title;
        this.sendState = send;
        this.readState = read;
        this.confirmState = payment;
        this.totalState = photos;
        this.dealHandle = bitacora;
        this.dealState = showAll;
        this.launcher = launcher;
        this.pendingState = pendingSwarmRating;
    }
}
