package com.renvonex.app.ui.screens.chat;

import android.content.Context;

import com.renvonex.app.data.ModeloDeSumarloAlTrato;
import com.renvonex.app.data.model.Deal;
import com.renvonex.app.ui.screens.profile.SubmitReviewAction;
import com.renvonex.app.viewmodel.ChatViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Two modes share one class. Fields typed Object hold different types per mode: deal is a Deal or
 * a k1.c1, selectedItems a Set or a ModeloDeSumarloAlTrato, chatViewModel a ChatViewModel or a
 * String. The casts in invoke rely on the constructor that set mode.
 */
public final class DealSubmitAction implements Function0 {

    public final k1.c1 isSubmitting;

    public final le.z_2 scope;

    public final int mode;
    public final String sellerId;

    public final String buyerId;

    public final Object selectedItems;

    public final k1.c1 commentState;

    public final String dealTitle;

    public final k1.u2_2 buyerRef;

    public final Object chatViewModel;

    public final k1.c1 showRatingDialog;

    public final k1.c1 errorMessage;

    public final k1.u2_2 sellerRef;

    public final Context context;

    public final k1.c1 ratingState;

    public final Object deal;

    public final String chatId;

    public DealSubmitAction(Deal deal, le.z_2 scope, k1.c1 isSubmitting, String sellerId, String buyerId, Set selectedItems, Context context, String dealTitle, ChatViewModel chatViewModel, String chatId, k1.c1 errorMessage, k1.c1 showRatingDialog, k1.c1 ratingState, k1.c1 commentState, k1.u2_2 sellerRef, k1.u2_2 buyerRef) {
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
     * Mode 1 stores k1.c1 values in sellerRef and buyerRef, which invoke casts back to k1.c1.
     */
    public DealSubmitAction(le.z_2 scope, k1.c1 isSubmitting, k1.c1 errorMessage, k1.c1 showRatingDialog, Context context, String sellerId, k1.c1 ratingState, String buyerId, String dealTitle, String chatId, k1.c1 commentState, k1.c1 deal, ModeloDeSumarloAlTrato selectedItems, String chatViewModel, k1.c1 sellerRef, k1.c1 buyerRef) {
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
        za.d0_2 unit = za.d0_2.a;
        if (i == 0) {
            Deal deal = (Deal) this.deal;
            Set ids = (Set) this.selectedItems;
            ChatViewModel chatViewModel = (ChatViewModel) this.chatViewModel;
            float f = ChatScreenKt.baseSize;
            k1.c1 mutableState = this.isSubmitting;
            // Starts nothing while isSubmitting is already true, so repeated taps launch one
            // ShareLocationCoroutine. The flag is set before the launch and handed to the
            // coroutine.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.TRUE);
                le.d0_2.A(this.scope, null, null, new ShareLocationCoroutine(deal, this.sellerId, this.buyerId, ids, this.context, this.dealTitle, chatViewModel, this.chatId, this.errorMessage, this.showRatingDialog, this.ratingState, this.commentState, this.sellerRef, this.buyerRef, mutableState, null), 3);
            }
            return unit;
        }
        k1.c1 dealHolder = (k1.c1) deal;
        ModeloDeSumarloAlTrato item = (ModeloDeSumarloAlTrato) selectedItems;
        String itemsSafe = (String) chatViewModel;
        k1.c1 sellerState = (k1.c1) sellerRef;
        k1.c1 buyerState = (k1.c1) buyerRef;
        // In mode 1 the isSubmitting field is read as a number, the selected rating.
        int rating = ((Number) isSubmitting.getValue()).intValue();
        k1.c1 errorMessage = this.errorMessage;
        // A rating of zero shows an error and launches nothing.
        if (rating == 0) {
           errorMessage.setValue("Elegí una calificación.");
        } else {
           showRatingDialog.setValue(Boolean.TRUE);
            le.d0_2.A(this.scope, null, null, new SubmitReviewAction(this.context, this.sellerId, this.ratingState, this.buyerId, this.dealTitle, this.chatId, this.isSubmitting, this.commentState, showRatingDialog, dealHolder, item, itemsSafe, sellerState, buyerState, errorMessage, null), 3);
        }
        return unit;
    }
}
