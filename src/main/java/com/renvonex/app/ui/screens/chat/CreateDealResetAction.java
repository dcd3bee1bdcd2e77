package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.viewmodel.CreateDealViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Closes the confirm dialog, clears the error, resets every deal field, then resets the view
 * model's form.
 */
public final class CreateDealResetAction implements Function0 {

    public final k1.c1 paymentMethod;

    public final k1.c1 isValid;

    public final CreateDealViewModel viewModel;

    public final k1.c1 priceText;

    public final k1.c1 quantityText;

    public final k1.c1 showConfirmDialog;

    public final k1.c1 errorMessage;

    public final k1.c1 isLoading;

    public final k1.c1 dateText;

    public final k1.c1 deliveryMethod;

    public final k1.c1 noteText;

    /**
     * Argument order is dialog, error, price, date, quantity, note, payment, delivery, valid,
     * loading. All are k1.c1, so swapping two still compiles but clears the wrong field.
     */
    public CreateDealResetAction(CreateDealViewModel createDealViewModel, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, k1.c1 mutableState4, k1.c1 mutableState5, k1.c1 mutableState6, k1.c1 mutableState7, k1.c1 mutableState8, k1.c1 mutableState9, k1.c1 mutableState10) {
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
        this.errorMessage.setValue(null);
        ChatScreenKt.resetDealFields(this.priceText, this.dateText, this.quantityText, this.noteText, this.paymentMethod, this.deliveryMethod, this.isValid, this.isLoading);
        // Runs last, after the local field states have been reset.
        this.viewModel.resetForm();
        return za.d0_2.a;
    }
}
