/*
 * Resets the create-deal form as a single click action. It hides the confirmation dialog, clears
 * the error message, hands the eight form states to ChatScreenKt.resetDealFields and finally calls
 * reset on the CreateDealViewModel. It holds only references to shared Compose states, so the
 * reset appears in every composable that reads them.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.CreateDealViewModel;

import kotlin.jvm.functions.Function0;

public final class CreateDealResetAction implements Function0 {

    public final androidx.compose.runtime.MutableState paymentMethod;

    public final androidx.compose.runtime.MutableState isValid;

    public final CreateDealViewModel viewModel;

    public final androidx.compose.runtime.MutableState priceText;

    public final androidx.compose.runtime.MutableState quantityText;

    public final androidx.compose.runtime.MutableState showConfirmDialog;

    public final androidx.compose.runtime.MutableState errorMessage;

    public final androidx.compose.runtime.MutableState isLoading;

    public final androidx.compose.runtime.MutableState dateText;

    public final androidx.compose.runtime.MutableState deliveryMethod;

    public final androidx.compose.runtime.MutableState noteText;

    /**
     * All ten state parameters have the same type, and their order is showConfirmDialog,
     * errorMessage, price, date, quantity, note, payment, delivery, isValid, isLoading; a swapped
     * argument still compiles but resets the wrong field.
     */
    public CreateDealResetAction(CreateDealViewModel createDealViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10) {
        this.viewModel = createDealViewModel;
        this.showConfirmDialog = mutableState;
        this.errorMessage = mutableState2;
        this.priceText = mutableState3;
        this.dateText = mutableState4;
        this.quantityText = mutableState5;
        this.noteText = mutableState6;
        this.paymentMethod = mutableState7;
        this.deliveryMethod = mutableState8;
        this.isValid = mutableState9;
        this.isLoading = mutableState10;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.showConfirmDialog.setValue(Boolean.FALSE);
        // null is the cleared value, so any reader of errorMessage must accept null.
        this.errorMessage.setValue(null);
        // The eight states are passed in the same order the constructor receives them, from price
        // through isLoading, and that order has to match the order of resetDealFields' parameters.
        ChatScreenKt.resetDealFields(this.priceText, this.dateText, this.quantityText, this.noteText, this.paymentMethod, this.deliveryMethod, this.isValid, this.isLoading);
        this.viewModel.reset();
        return kotlin.Unit.INSTANCE;
    }
}
