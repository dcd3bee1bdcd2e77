/*
 * A no-argument callback that, depending on which of its three constructors built it, acts on a
 * list of deals or does nothing when called. For the first two variants, invoke clears the flag
 * state and then branches on the deal count. No deals means no further change. Several deals turn
 * on a Boolean state. Exactly one deal leads to a new ShareLocationCoroutine being handed to
 * le.d0_2.A with the scope, unless pendingState already reads true. The two list variants differ
 * only in which state they raise for several deals and which states they give the coroutine. The
 * third variant stores MutableStates in the same fields, and calling it returns Unit with no side
 * effects.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.renvonex.app.data.model.Deal;
import com.renvonex.app.ui.screens.profile.FiscalProfileScreen;
// import com.renvonex.app.ui.screens.profile.IdentityVerificationFlow; (variant 2's flow, out of the build: it stands as a comment below)
import com.renvonex.app.viewmodel.ChatViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Variants 0 and 1 share a single selected deal or open a chooser; variant 2 starts the identity verification flow.
public final class ChatDealsAction implements Function0 {

    /**
     * Set to 0, 1 or 2 by whichever constructor runs, and read by invoke to choose a branch; it is
     * the only thing that tells invoke how to cast the Object-typed fields.
     */
    public final int variant;

    /**
     * Declared as Object because the list variants store the deal List here while the third
     * constructor stores a NavController; the real type of this and the other Object fields
     * depends on variant.
     */
    public final Object source;

    public final MutableState flagState;

    public final CoroutineScope scope;

    /**
     * Boolean guard for the single-deal path: invoke sets it true before building the coroutine
     * and passes it along, and while it reads true a further call with one deal returns without
     * creating another.
     */
    public final MutableState pendingState;

    public final String label;

    /**
     * Holds a String for variants 0 and 1 and a MutableState for variant 2, like chatId and
     * stateId.
     */
    public final Object callCenter;

    public final Object selection;

    public final Context context;

    public final Object chatId;

    /**
     * Holds the ChatViewModel for the list variants, which pass it on to the coroutine; in variant
     * 2 it is a MutableState.
     */
    public final Object model;

    public final Object stateId;

    public final MutableState shareState;

    public final MutableState progressState;

    public final MutableState resultState;

    /**
     * Variant 1 writes true here when there are several deals, while variant 0 only hands it to
     * the coroutine.
     */
    public final MutableState pickerState;

    public final State countState;

    /**
     * Typed as plain State, yet variant 0 casts it to MutableState and writes to it; that only
     * holds because the variant 0 constructor takes it as a MutableState.
     */
    public final State chooserState;

    /**
     * Builds variant 0, whose several-deals case raises chooserState. The parameters match the
     * variant 1 constructor except for where pickerState, countState and chooserState sit.
     */
    public ChatDealsAction(List source, MutableState flagState, CoroutineScope scope, MutableState pendingState, String label, String callCenter, Set selection, Context context, String chatId, ChatViewModel model, String stateId, MutableState shareState, MutableState progressState, MutableState resultState, MutableState pickerState, State countState, MutableState chooserState) {
        this.variant = 0;
        this.source = source;
        this.flagState = flagState;
        this.scope = scope;
        this.pendingState = pendingState;
        this.label = label;
        this.callCenter = callCenter;
        this.selection = selection;
        this.context = context;
        this.chatId = chatId;
        this.model = model;
        this.stateId = stateId;
        this.shareState = shareState;
        this.progressState = progressState;
        this.resultState = resultState;
        this.pickerState = pickerState;
        this.countState = countState;
        this.chooserState = chooserState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        State chooser = this.chooserState;
        Unit unit = Unit.INSTANCE;
        Object modelValue = this.model;
        Object selectionValue = this.selection;
        Object stateIdValue = this.stateId;
        Object chatIdValue = this.chatId;
        Object callCenterValue = this.callCenter;
        Object sourceValue = this.source;
        CoroutineScope coroutineScope = this.scope;
        switch (i) {
            case 0:
                List deals = (List) sourceValue;
                String supportCallCenter = (String) callCenterValue;
                Set set = (Set) selectionValue;
                String chatIdCaptured = (String) chatIdValue;
                ChatViewModel vm = (ChatViewModel) modelValue;
                String stateID = (String) stateIdValue;
                MutableState currentChatID = (MutableState) chooser;
                // The flag is cleared before the size check, so even an empty list resets it.
                ChatScreenKt.setFlag(this.flagState, false);
                int size = deals.size();
                if (size == 0) {
                    return unit;
                }
                // Two or more deals, say three, skip sharing entirely and just set the chooser
                // state to true.
                if (size != 1) {
                    currentChatID.setValue(Boolean.TRUE);
                    return unit;
                }
                Deal deal = (Deal) kotlin.collections.CollectionsKt.first(deals);
                if (((Boolean) this.pendingState.getValue()).booleanValue()) {
                    return unit;
                }
                // Marked pending before the coroutine is built, so a second call sees true at the
                // check above and stops there.
                this.pendingState.setValue(Boolean.TRUE);
                // The coroutine receives the single deal plus every state it may update, including
                // pendingState. In this variant the two states just before pendingState are
                // pickerState and countState.
                le.d0_2.A(coroutineScope, null, null, new ShareLocationCoroutine(deal, this.label, supportCallCenter, set, this.context, chatIdCaptured, vm, stateID, this.flagState, this.shareState, this.progressState, this.resultState, this.pickerState, this.countState, this.pendingState, null), 3);
                return unit;
            case 1:
                List localDeals1 = (List) sourceValue;
                String supportCallCenter2 = (String) callCenterValue;
                Set shouldLockInput = (Set) selectionValue;
                String chatIdCaptured2 = (String) chatIdValue;
                ChatViewModel vm2 = (ChatViewModel) modelValue;
                String stateID2 = (String) stateIdValue;
                ChatScreenKt.setFlag(this.flagState, false);
                int size2 = localDeals1.size();
                if (size2 != 0) {
                    if (size2 != 1) {
                        // Variant 1 signals several deals through pickerState rather than
                        // chooserState.
                        MutableState payMsg = this.pickerState;
                        Boolean btnState = Boolean.TRUE;
                        payMsg.setValue(btnState);
                    } else {
                        Deal deal2 = (Deal) kotlin.collections.CollectionsKt.first(localDeals1);
                        if (!((Boolean) this.pendingState.getValue()).booleanValue()) {
                            this.pendingState.setValue(Boolean.TRUE);
                            // This is the same hand-off as variant 0, except that the states
                            // before pendingState are countState and chooserState. pickerState is
                            // left out because this variant uses it for the several-deals case.
                            le.d0_2.A(coroutineScope, null, null, new ShareLocationCoroutine(deal2, this.label, supportCallCenter2, shouldLockInput, this.context, chatIdCaptured2, vm2, stateID2, this.flagState, this.shareState, this.progressState, this.resultState, this.countState, this.chooserState, this.pendingState, null), 3);
                        }
                    }
                }
                return unit;
            // Reached for variant 2; none of the stored states are touched.
            default:
                // Variant 2 (the older fiscal profile's save-then-verify button) launches profile's IdentityVerificationFlow,
                // which waits on FiscalProfileScreen.reloadVerification (in no file); no caller builds variant 2, so its
                // body stands as a comment and it answers Unit, as UiAction's kind 13. Restored:
                // // Variant 2 reuses the shared fields: each holds a MutableState supplied by the
                // // third constructor.
                // androidx.navigation.NavController localHostController = (androidx.navigation.NavController) sourceValue;
                // MutableState isError = (MutableState) chooser;
                // MutableState riemannInsuranceError = (MutableState) callCenterValue;
                // MutableState insuranceError = (MutableState) chatIdValue;
                // MutableState payMsg2 = (MutableState) stateIdValue;
                // MutableState count = (MutableState) selectionValue;
                // MutableState displayText = (MutableState) modelValue;
                // MutableState extraFlag = (MutableState) this.countState;
                // List idTypes = FiscalProfileScreen.idTypes;
                // // The flag is set to true before the flow starts, the reverse of variants 0 and 1.
                // this.flagState.setValue(Boolean.TRUE);
                // // Here pendingState is cleared to null rather than used as a Boolean guard, so
                // // this branch relaunches on every tap.
                // this.pendingState.setValue(null);
                // le.d0_2.A(coroutineScope, null, null, new IdentityVerificationFlow(localHostController, this.label, this.shareState, this.progressState, this.context, this.resultState, this.pickerState, isError, riemannInsuranceError, insuranceError, payMsg2, this.flagState, this.pendingState, count, displayText, extraFlag, 1), 3);
                return unit;
        }
    }

    /**
     * Builds variant 1. Here countState and chooserState may be read-only State, because this
     * variant only passes them to the coroutine.
     */
    public ChatDealsAction(List source, MutableState flagState, CoroutineScope scope, MutableState pendingState, String label, String callCenter, Set selection, Context context, String chatId, ChatViewModel model, String stateId, MutableState shareState, MutableState progressState, MutableState resultState, State countState, State chooserState, MutableState pickerState) {
        this.variant = 1;
        this.source = source;
        this.flagState = flagState;
        this.scope = scope;
        this.pendingState = pendingState;
        this.label = label;
        this.callCenter = callCenter;
        this.selection = selection;
        this.context = context;
        this.chatId = chatId;
        this.model = model;
        this.stateId = stateId;
        this.shareState = shareState;
        this.progressState = progressState;
        this.resultState = resultState;
        this.countState = countState;
        this.chooserState = chooserState;
        this.pickerState = pickerState;
    }

    /**
     * Builds variant 2: each Object field receives a MutableState or the NavController instead of
     * the list-variant types. Only scope, label and context keep the types they have in the other
     * variants.
     */
    public ChatDealsAction(CoroutineScope scope, MutableState flagState, MutableState pendingState, androidx.navigation.NavController source, String label, MutableState shareState, MutableState progressState, Context context, MutableState resultState, MutableState pickerState, MutableState chooserState, MutableState callCenter, MutableState chatId, MutableState stateId, MutableState selection, MutableState model, MutableState countState) {
        this.variant = 2;
        this.scope = scope;
        this.flagState = flagState;
        this.pendingState = pendingState;
        this.source = source;
        this.label = label;
        this.shareState = shareState;
        this.progressState = progressState;
        this.context = context;
        this.resultState = resultState;
        this.pickerState = pickerState;
        this.chooserState = chooserState;
        this.callCenter = callCenter;
        this.chatId = chatId;
        this.stateId = stateId;
        this.selection = selection;
        this.model = model;
        this.countState = countState;
    }
}
