/*
 * Supplies the content of one lazy-list row of deals. invoke takes the item scope, an index, a
 * composer and a change word, then looks up the deal at that index. It builds the deal's headline
 * from the filter and the two states, remembers an open action and draws
 * ChatComposablesKt.DealCard. The three kinds share that flow and differ only in group keys, in
 * the DealOpenAction kind they remember, and in the flags given to DealCard.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Deal;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DealListItemLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * Indexed by row position on every run, so the index must stay within its size or get throws
     * IndexOutOfBoundsException.
     */
    public final List deals;
    public final androidx.navigation.NavController navController;
    /**
     * Feeds both the headline and the remembered open action, and is one of the keys that rebuild
     * that action.
     */
    public final String filter;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState expandedState;

    /**
     * Parameter order is list, controller, filter, selected state, expanded state, kind; the last
     * int picks the branch.
     */
    public DealListItemLambda(List list, androidx.navigation.NavController navController, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int kind) {
        this.kind = kind;
        this.deals = list;
        this.navController = navController;
        this.filter = str;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
    }

    @Override
    public final Object invoke(Object itemArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) itemArg;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // Compose change flags for the item scope and the index
                int dirty;
                // When the caller's bits 6 carry no verdict on the item, this asks the composer
                // and adds 4 if the item changed or 2 if not; otherwise the caller's word is kept
                // as is.
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Same step for the index, adding 32 or 16. For example, caller word 0 with item
                // and index unchanged gives dirty 2 | 16 = 18.
                if ((changed & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // shouldRun is false only when dirty & 147 equals 146, that is bits 128, 16 and 2
                // set and bit 1 clear. The 18 above gives 18 & 147 = 18, so the row is drawn.
                boolean shouldRun = (dirty & 147) != 146;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (k1.K1Kt.T(composerImpl, dirty & 1, shouldRun)) {
                    // Read fresh on each run, so a changed list shows the new deal at the same
                    // index.
                    Deal deal = (Deal) this.deals.get(index);
                    composerImpl.startReplaceGroup(1112290924);
                    androidx.compose.runtime.MutableState mutableState = this.selectedState;
                    androidx.compose.runtime.MutableState it = this.expandedState;
                    String str = this.filter;
                    // Reads both states here, so the headline follows their current values, though
                    // neither state is a key of the remembered action below.
                    String dealHeadline = ChatComposablesKt.getDealHeadline(str, mutableState, it, deal);
                    composerImpl.startReplaceGroup(-1349591667);
                    androidx.navigation.NavController navController = this.navController;
                    // Uses | rather than || so all three checks run every time, keeping the
                    // composer's recorded values in a fixed order. The action is rebuilt when the
                    // controller instance, the deal or the filter differs from the last run.
                    boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changed(deal) | composerImpl.changed(str);
                    Object param = composerImpl.rememberedValue();
                    // The action is also rebuilt when the remembered value is k1.m_2.a; otherwise
                    // the same Function0 object is handed to DealCard again.
                    if (invalid || param == k1.m_2.a) {
                        param = new DealOpenAction(navController, deal, str, 2);
                        composerImpl.updateRememberedValue(param);
                    }
                    Function0 function0 = (Function0) param;
                    // Closes the inner group opened for the remember before the card draws; the
                    // outer group closes after the card, so start and end calls stay paired.
                    composerImpl.endReplaceGroup();
                    ChatComposablesKt.DealCard(deal, false, dealHeadline, function0, composerImpl, 0, 2);
                    composerImpl.endReplaceGroup();
                } else {
                    // Nothing relevant changed for this row, so the composer keeps what it drew
                    // last time.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (k1.K1Kt.T(composerImpl, dirty & 1, shouldRun)) {
                    Deal deal4 = (Deal) this.deals.get(index);
                    // This kind differs from kind 0 in its group keys, in remembering
                    // DealOpenAction kind 0, and in calling DealCard with true and the ints 48 and
                    // 0.
                    composerImpl.startReplaceGroup(1111514653);
                    androidx.compose.runtime.MutableState mutableState2 = this.selectedState;
                    androidx.compose.runtime.MutableState it2 = this.expandedState;
                    String str2 = this.filter;
                    String dealHeadline2 = ChatComposablesKt.getDealHeadline(str2, mutableState2, it2, deal4);
                    composerImpl.startReplaceGroup(-1349616243);
                    androidx.navigation.NavController navController = this.navController;
                    boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changed(deal4) | composerImpl.changed(str2);
                    Object param2 = composerImpl.rememberedValue();
                    if (invalid || param2 == k1.m_2.a) {
                        param2 = new DealOpenAction(navController, deal4, str2, 0);
                        composerImpl.updateRememberedValue(param2);
                    }
                    Function0 function02 = (Function0) param2;
                    composerImpl.endReplaceGroup();
                    ChatComposablesKt.DealCard(deal4, true, dealHeadline2, function02, composerImpl, 48, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((androidx.compose.runtime.ComposerImpl) composer).changed(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (k1.K1Kt.T(composerImpl, dirty & 1, shouldRun)) {
                    Deal deal7 = (Deal) this.deals.get(index);
                    // As kind 0, but with its own group keys and DealOpenAction kind 1; any kind
                    // other than 0 or 1 runs this branch.
                    composerImpl.startReplaceGroup(1111921900);
                    androidx.compose.runtime.MutableState mutableState3 = this.selectedState;
                    androidx.compose.runtime.MutableState it3 = this.expandedState;
                    String str3 = this.filter;
                    String dealHeadline3 = ChatComposablesKt.getDealHeadline(str3, mutableState3, it3, deal7);
                    composerImpl.startReplaceGroup(-1349603571);
                    androidx.navigation.NavController navController = this.navController;
                    boolean invalid = composerImpl.changedInstance(navController) | composerImpl.changed(deal7) | composerImpl.changed(str3);
                    Object param3 = composerImpl.rememberedValue();
                    if (invalid || param3 == k1.m_2.a) {
                        param3 = new DealOpenAction(navController, deal7, str3, 1);
                        composerImpl.updateRememberedValue(param3);
                    }
                    Function0 function03 = (Function0) param3;
                    composerImpl.endReplaceGroup();
                    ChatComposablesKt.DealCard(deal7, false, dealHeadline3, function03, composerImpl, 0, 2);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
