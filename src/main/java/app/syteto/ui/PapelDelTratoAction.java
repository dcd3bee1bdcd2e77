/*
 * Function0 that acts on the deal currently held in a PapelDelTratoViewModel's state. Id 0 runs a
 * RejectDealAction and any other id runs an AcceptDealSuspend, each through viewModel.runAction.
 * The deal is read from _state_ at invoke time, not at construction, so the action applies to
 * whatever deal is current then.
 */
package app.syteto.ui;

import com.renvonex.app.data.model.Deal;
import com.renvonex.app.ui.screens.chat.AcceptDealSuspend;
import com.renvonex.app.ui.screens.chat.ChatSelectorLambda;
import com.renvonex.app.ui.screens.chat.PapelDelTratoViewModel;
import com.renvonex.app.ui.screens.chat.PapelState;
import com.renvonex.app.ui.screens.chat.RejectDealAction;

import kotlin.jvm.functions.Function0;

public final class PapelDelTratoAction implements Function0 {
    public final PapelDelTratoViewModel viewModel;
    public final int id;

    public PapelDelTratoAction(PapelDelTratoViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(id) {
            case 0:
                final PapelDelTratoViewModel viewModel = this.viewModel;
                PapelState value = (PapelState) viewModel._state_.getValue();
                final Deal deal = value.deal;
                // With no deal in the state, nothing runs and Unit is returned.
                if (deal != null) {
                    viewModel.runAction(new RejectDealAction(deal, viewModel, null));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The selector is built before the null check, so it is created even when no deal
                // is present.
                final ChatSelectorLambda selector = new ChatSelectorLambda(20);
                final PapelDelTratoViewModel viewModel_1 = this.viewModel;
                PapelState value1 = (PapelState) viewModel_1._state_.getValue();
                final Deal deal_1 = value1.deal;
                if (deal_1 != null) {
                    // The deal, the selector and the view model go in, and the two null arguments
                    // are passed as given.
                    final AcceptDealSuspend acceptDealSuspend = new AcceptDealSuspend(deal_1, null, selector, viewModel_1, null);
                    viewModel_1.runAction(acceptDealSuspend);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
