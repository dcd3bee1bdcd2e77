/*
 * Submits one of two deal steps in response to a click. Mode 0 comes from the constructor that
 * takes a Deal, a Set and a ChatViewModel. It guards on isSubmitting and passes a
 * ShareLocationCoroutine built from the captured values to le.d0_2.A. Mode 1 comes from the
 * constructor that takes mostly MutableStates. It treats isSubmitting as the chosen rating, then
 * passes a SubmitReviewAction to le.d0_2.A in the same way. Fields typed Object or State hold
 * different kinds of value in each mode and are cast back inside invoke.
 */
package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.ModeloDeSumarloAlTrato;
import com.renvonex.app.data.model.Deal;
import com.renvonex.app.ui.screens.profile.SubmitReviewAction;
import com.renvonex.app.viewmodel.ChatViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DealSubmitAction implements Function0 {

    public final androidx.compose.runtime.MutableState isSubmitting;

    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Either 0 or 1, fixed by the constructor; invoke casts the fields according to this value.
     */
    public final int mode;
    public final String sellerId;

    public final String buyerId;

    /**
     * Holds a Set of ids in mode 0 and a ModeloDeSumarloAlTrato in mode 1.
     */
    public final Object selectedItems;

    public final androidx.compose.runtime.MutableState commentState;

    public final String dealTitle;

    public final androidx.compose.runtime.State buyerRef;

    /**
     * Holds a ChatViewModel in mode 0 and a String in mode 1.
     */
    public final Object chatViewModel;

    public final androidx.compose.runtime.MutableState showRatingDialog;

    public final androidx.compose.runtime.MutableState errorMessage;

    public final androidx.compose.runtime.State sellerRef;

    public final Context context;

    public final androidx.compose.runtime.MutableState ratingState;

    /**
     * Holds a Deal in mode 0 and a MutableState in mode 1.
     */
    public final Object deal;

    public final String chatId;

    public DealSubmitAction(Deal deal, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isSubmitting, String sellerId, String buyerId, Set selectedItems, Context context, String dealTitle, ChatViewModel chatViewModel, String chatId, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState showRatingDialog, androidx.compose.runtime.MutableState ratingState, androidx.compose.runtime.MutableState commentState, androidx.compose.runtime.State sellerRef, androidx.compose.runtime.State buyerRef) {
        this.mode = 0;
        this.deal = deal;
        this.scope = scope;
        this.isSubmitting = isSubmitting;
        this.sellerId = sellerId;
        this.buyerId = buyerId;
        this.selectedItems = selectedItems;
        this.context = context;
        this.dealTitle = dealTitle;
        this.chatViewModel = chatViewModel;
        this.chatId = chatId;
        this.errorMessage = errorMessage;
        this.showRatingDialog = showRatingDialog;
        this.ratingState = ratingState;
        this.commentState = commentState;
        this.sellerRef = sellerRef;
        this.buyerRef = buyerRef;
    }

    /**
     * Mode 1 constructor; it takes sellerRef and buyerRef as MutableState, and the casts in invoke
     * depend on that.
     */
    public DealSubmitAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isSubmitting, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState showRatingDialog, Context context, String sellerId, androidx.compose.runtime.MutableState ratingState, String buyerId, String dealTitle, String chatId, androidx.compose.runtime.MutableState commentState, androidx.compose.runtime.MutableState deal, ModeloDeSumarloAlTrato selectedItems, String chatViewModel, androidx.compose.runtime.MutableState sellerRef, androidx.compose.runtime.MutableState buyerRef) {
        this.mode = 1;
        this.scope = scope;
        this.isSubmitting = isSubmitting;
        this.errorMessage = errorMessage;
        this.showRatingDialog = showRatingDialog;
        this.context = context;
        this.sellerId = sellerId;
        this.ratingState = ratingState;
        this.buyerId = buyerId;
        this.dealTitle = dealTitle;
        this.chatId = chatId;
        this.commentState = commentState;
        this.deal = deal;
        this.selectedItems = selectedItems;
        this.chatViewModel = chatViewModel;
        this.sellerRef = sellerRef;
        this.buyerRef = buyerRef;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (i == 0) {
            Deal deal = (Deal) this.deal;
            Set ids = (Set) this.selectedItems;
            ChatViewModel chatViewModel = (ChatViewModel) this.chatViewModel;
            float f = ChatScreenKt.baseSize;
            androidx.compose.runtime.MutableState mutableState = this.isSubmitting;
            // Work starts only when the flag is false. The flag is set to true first, so a second
            // tap before ShareLocationCoroutine runs finds true and does nothing. The same state
            // is passed to the coroutine as its last argument.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.TRUE);
                le.d0_2.A(this.scope, null, null, new ShareLocationCoroutine(deal, this.sellerId, this.buyerId, ids, this.context, this.dealTitle, chatViewModel, this.chatId, this.errorMessage, this.showRatingDialog, this.ratingState, this.commentState, this.sellerRef, this.buyerRef, mutableState, null), 3);
            }
            return unit;
        }
        // The mode-0 branch has already returned, so these names refer to the fields this.deal,
        // this.selectedItems and this.chatViewModel, cast to their mode-1 types.
        androidx.compose.runtime.MutableState dealHolder = (androidx.compose.runtime.MutableState) deal;
        ModeloDeSumarloAlTrato item = (ModeloDeSumarloAlTrato) selectedItems;
        String itemsSafe = (String) chatViewModel;
        androidx.compose.runtime.MutableState sellerState = (androidx.compose.runtime.MutableState) sellerRef;
        androidx.compose.runtime.MutableState buyerState = (androidx.compose.runtime.MutableState) buyerRef;
        // In mode 1, isSubmitting must hold a Number; for example, 0 leads to the error below and
        // 4 goes on to the flag check.
        int rating = ((Number) isSubmitting.getValue()).intValue();
        androidx.compose.runtime.MutableState errorMessage = this.errorMessage;
        // A rating of zero shows an error and launches nothing. In mode 1 showRatingDialog holds the
        // sending flag: while it is true nothing starts, so repeated taps launch one SubmitReviewAction.
        if (rating == 0) {
           // showRatingDialog is left untouched here, so a later tap with a rating chosen can
           // still start the submission.
           errorMessage.setValue("Elegí una calificación.");
        } else if (!((Boolean) showRatingDialog.getValue()).booleanValue()) {
           showRatingDialog.setValue(Boolean.TRUE);
            // The rating state goes in as the seventh argument and the sending flag as the ninth;
            // because both are MutableState, their order must match SubmitReviewAction's
            // constructor.
            le.d0_2.A(this.scope, null, null, new SubmitReviewAction(this.context, this.sellerId, this.ratingState, this.buyerId, this.dealTitle, this.chatId, this.isSubmitting, this.commentState, showRatingDialog, dealHolder, item, itemsSafe, sellerState, buyerState, errorMessage, null), 3);
        }
        return unit;
    }
}
