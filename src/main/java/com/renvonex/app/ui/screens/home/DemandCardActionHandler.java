/*
 * No-argument callback with two behaviours chosen by $switchingId. Ids 0 and 1 forward the
 * confirmation flag, the scope, three MutableStates and two MutableFloatStates to
 * MarketCartSection.onCartTapped and return Boolean.TRUE; the two ids differ only in the final
 * boolean, true for 0 and false for 1. Any other id reads the captured objects as a Tarjeta and a
 * fallback Function0. It then either starts publishing the card's draft or runs the fallback.
 * $card and $onNoDraft are typed Object because the type they hold depends on which constructor
 * ran.
 */
package com.renvonex.app.ui.screens.home;

import com.renvonex.app.ui.components.Borrador;
import com.renvonex.app.ui.components.Tarjeta;
import com.renvonex.app.ui.components.PublishDemandCard;

import kotlin.jvm.functions.Function0;

public final class DemandCardActionHandler implements Function0 {
    public final int $switchingId;
    public final Object $card;
    public final boolean $confirmed;
    public final Object $onNoDraft;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $saving;
    public final androidx.compose.runtime.MutableState $draftHolder;
    public final androidx.compose.runtime.MutableState $dialogState;

    /**
     * This constructor fixes the id at 2, so $card holds a Tarjeta and $onNoDraft a Function0,
     * which is what the default branch casts them to.
     */
    public DemandCardActionHandler(Tarjeta $card, boolean $confirmed, Function0 $onNoDraft,
            kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState saving, androidx.compose.runtime.MutableState draftHolder, androidx.compose.runtime.MutableState dialogState) {
        this.$switchingId = 2;
        this.$card = $card;
        this.$confirmed = $confirmed;
        this.$onNoDraft = $onNoDraft;
        this.$scope = scope;
        this.$saving = saving;
        this.$draftHolder = draftHolder;
        this.$dialogState = dialogState;
    }

    /**
     * The caller picks the id here. With 0 or 1 the two float states are stored in $card and
     * $onNoDraft and cast back in invoke; any other id would send them to the Tarjeta cast, which
     * throws ClassCastException.
     */
    public DemandCardActionHandler(boolean $confirmed, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState saving, androidx.compose.runtime.MutableState draftHolder,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableFloatState $card, androidx.compose.runtime.MutableFloatState $onNoDraft, int $switchingId) {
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
            case 0:
                MarketCartSection.onCartTapped(this.$confirmed, this.$scope, this.$saving, this.$draftHolder,
                        this.$dialogState, (androidx.compose.runtime.MutableFloatState) this.$card, (androidx.compose.runtime.MutableFloatState) this.$onNoDraft, true);
                return Boolean.TRUE;
            case 1:
                MarketCartSection.onCartTapped(this.$confirmed, this.$scope, this.$saving, this.$draftHolder,
                        this.$dialogState, (androidx.compose.runtime.MutableFloatState) this.$card, (androidx.compose.runtime.MutableFloatState) this.$onNoDraft, false);
                return Boolean.TRUE;
            default:
                Tarjeta card = (Tarjeta) this.$card;
                Function0 onNoDraft = (Function0) this.$onNoDraft;
                Borrador draft = card.getDraft();
                // Publishing needs both a confirmed action and a non-null draft; for example, a
                // confirmed tap whose getDraft() returns null falls through to onNoDraft.
                if (this.$confirmed && draft != null) {
                    // The saving flag is set and the draft holder cleared before the
                    // PublishDemandCard work is handed to le.d0_2.A. PublishDemandCard also
                    // receives both states and the dialog state.
                    this.$saving.setValue(Boolean.TRUE);
                    this.$draftHolder.setValue(null);
                    le.d0_2.A(this.$scope, null, null, new PublishDemandCard(draft, card, this.$dialogState,
                            this.$draftHolder, this.$saving, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
                onNoDraft.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
