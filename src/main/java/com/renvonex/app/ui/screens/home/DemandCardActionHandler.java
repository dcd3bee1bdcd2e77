package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.components.DemandCardKt$DemandCard$Borrador;
import com.renvonex.app.ui.components.DemandCardKt$DemandCard$Tarjeta;
import com.renvonex.app.ui.components.PublishDemandCard;

import kotlin.jvm.functions.Function0;

/**
 * Card tap handler. The first constructor always uses id 2; the second takes the id, and the types
 * held in $card and $onNoDraft depend on it.
 */
public final class DemandCardActionHandler implements Function0 {
    public final int $switchingId;
    public final Object $card;
    public final boolean $confirmed;
    public final Object $onNoDraft;
    public final le.z_2 $scope;
    public final k1.c1 $saving;
    public final k1.c1 $draftHolder;
    public final k1.c1 $dialogState;

    public DemandCardActionHandler(DemandCardKt$DemandCard$Tarjeta $card, boolean $confirmed, Function0 $onNoDraft,
            le.z_2 scope, k1.c1 saving, k1.c1 draftHolder, k1.c1 dialogState) {
        this.$switchingId = 2;
        this.$card = $card;
        this.$confirmed = $confirmed;
        this.$onNoDraft = $onNoDraft;
        this.$scope = scope;
        this.$saving = saving;
        this.$draftHolder = draftHolder;
        this.$dialogState = dialogState;
    }

    public DemandCardActionHandler(boolean $confirmed, le.z_2 scope, k1.c1 saving, k1.c1 draftHolder,
            k1.c1 dialogState, k1.a1_2 $card, k1.a1_2 $onNoDraft, int $switchingId) {
        this.$switchingId = $switchingId;
        this.$confirmed = $confirmed;
        this.$scope = scope;
        this.$saving = saving;
        this.$draftHolder = draftHolder;
        this.$dialogState = dialogState;
        this.$card = $card;
        this.$onNoDraft = $onNoDraft;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchingId) {
            // Ids 0 and 1 differ only in the last flag passed to onCartTapped, and both return
            // Boolean.TRUE, unlike id 2.
            case 0:
                CartActions.onCartTapped(this.$confirmed, this.$scope, this.$saving, this.$draftHolder,
                        this.$dialogState, (k1.a1_2) this.$card, (k1.a1_2) this.$onNoDraft, true);
                return Boolean.TRUE;
            case 1:
                CartActions.onCartTapped(this.$confirmed, this.$scope, this.$saving, this.$draftHolder,
                        this.$dialogState, (k1.a1_2) this.$card, (k1.a1_2) this.$onNoDraft, false);
                return Boolean.TRUE;
            default:
                DemandCardKt$DemandCard$Tarjeta card = (DemandCardKt$DemandCard$Tarjeta) this.$card;
                Function0 onNoDraft = (Function0) this.$onNoDraft;
                DemandCardKt$DemandCard$Borrador draft = card.getDraft();
                // Publishing needs both confirmation and a draft; a confirmed card without a draft
                // also falls through to onNoDraft.
                if (this.$confirmed && draft != null) {
                    // saving is set and draftHolder cleared before PublishDemandCard is created;
                    // the draft was read beforehand and is passed to it directly.
                    this.$saving.setValue(Boolean.TRUE);
                    this.$draftHolder.setValue(null);
                    le.d0_2.A(this.$scope, null, null, new PublishDemandCard(draft, card, this.$dialogState,
                            this.$draftHolder, this.$saving, null), 3);
                    return za.d0_2.a;
                }
                onNoDraft.invoke();
                return za.d0_2.a;
        }
    }
}
