package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.model.Deal;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Item content for a lazy list of deals. Each call takes the deal at index, builds its headline
 * and an open action, and draws a DealCard. The three kinds differ only in group keys, the
 * DealOpenAction kind (2, 0 and 1 for kinds 0, 1 and the default), DealCard's boolean and its
 * trailing ints.
 */
public final class DealListItemLambda implements pb.o_2 {
    public final int kind;
    public final List deals;
    public final androidx.navigation.NavController navController;
    public final String filter;
    public final k1.c1 selectedState;
    public final k1.c1 expandedState;

    public DealListItemLambda(List list, androidx.navigation.NavController navController, String str, k1.c1 mutableState, k1.c1 mutableState2, int kind) {
        this.kind = kind;
        this.deals = list;
        this.navController = navController;
        this.filter = str;
        this.selectedState = mutableState;
        this.expandedState = mutableState2;
    }

    @Override
    public final Object invoke(Object itemArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) itemArg;
        int index = ((Number) indexArg).intValue();
        k1.n_2 composer = (k1.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // Compose change flags for the item scope and the index
                int dirty;
                // Bits 2 and 4 carry the item's flag. When the caller set neither, the check on
                // item chooses 4 or 2, and the caller's other bits are kept.
                if ((changed & 6) == 0) {
                    dirty = (((k1.s_2) composer).g(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // Bits 16 and 32 work the same way for index.
                if ((changed & 48) == 0) {
                    dirty |= ((k1.s_2) composer).e(index) ? 32 : 16;
                }
                // 147 is 128 + 16 + 2 + 1. The body is skipped only when the masked value is
                // exactly 146: bit 128 set, index flag 16, item flag 2 and bit 1 clear. With item
                // flag 4 instead, for example 148, the mask gives 144 and the body runs.
                boolean shouldRun = (dirty & 147) != 146;
                k1.s_2 composerImpl = (k1.s_2) composer;
                if (composerImpl.T(dirty & 1, shouldRun)) {
                    // Throws IndexOutOfBoundsException if index falls outside deals, so deals must
                    // cover every index the list asks for.
                    Deal deal = (Deal) this.deals.get(index);
                    composerImpl.d0(1112290924);
                    k1.c1 mutableState = this.selectedState;
                    k1.c1 it = this.expandedState;
                    String str = this.filter;
                    String dealHeadline = ChatComposablesKt.getDealHeadline(str, mutableState, it, deal);
                    composerImpl.d0(-1349591667);
                    androidx.navigation.NavController navController = this.navController;
                    // Uses | rather than || so that all three checks run on every call, even after
                    // an earlier one returns true.
                    boolean invalid = composerImpl.i(navController) | composerImpl.g(deal) | composerImpl.g(str);
                    Object param = composerImpl.Q();
                    // A new DealOpenAction is built only when invalid is true or the value from
                    // Q() equals k1.m_2.a. Otherwise the earlier action is reused, and DealCard
                    // receives the same instance.
                    if (invalid || param == k1.m_2.a) {
                        param = new DealOpenAction(navController, deal, str, 2);
                        composerImpl.o0(param);
                    }
                    Function0 function0 = (Function0) param;
                    // The d0 and q(false) calls come in pairs here. Keep them matched and in this
                    // nesting order when editing.
                    composerImpl.q(false);
                    ChatComposablesKt.DealCard(deal, false, dealHeadline, function0, composerImpl, 0, 2);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return za.d0_2.a;
            }
            case 1: {
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((k1.s_2) composer).g(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((k1.s_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                k1.s_2 composerImpl = (k1.s_2) composer;
                if (composerImpl.T(dirty & 1, shouldRun)) {
                    Deal deal4 = (Deal) this.deals.get(index);
                    composerImpl.d0(1111514653);
                    k1.c1 mutableState2 = this.selectedState;
                    k1.c1 it2 = this.expandedState;
                    String str2 = this.filter;
                    String dealHeadline2 = ChatComposablesKt.getDealHeadline(str2, mutableState2, it2, deal4);
                    composerImpl.d0(-1349616243);
                    androidx.navigation.NavController navController = this.navController;
                    boolean invalid = composerImpl.i(navController) | composerImpl.g(deal4) | composerImpl.g(str2);
                    Object param2 = composerImpl.Q();
                    if (invalid || param2 == k1.m_2.a) {
                        param2 = new DealOpenAction(navController, deal4, str2, 0);
                        composerImpl.o0(param2);
                    }
                    Function0 function02 = (Function0) param2;
                    composerImpl.q(false);
                    // Kind 1 passes true with trailing ints 48 and 0. The other kinds pass false
                    // with 0 and 2.
                    ChatComposablesKt.DealCard(deal4, true, dealHeadline2, function02, composerImpl, 48, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return za.d0_2.a;
            }
            default: {
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((k1.s_2) composer).g(item) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= ((k1.s_2) composer).e(index) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                k1.s_2 composerImpl = (k1.s_2) composer;
                if (composerImpl.T(dirty & 1, shouldRun)) {
                    Deal deal7 = (Deal) this.deals.get(index);
                    composerImpl.d0(1111921900);
                    k1.c1 mutableState3 = this.selectedState;
                    k1.c1 it3 = this.expandedState;
                    String str3 = this.filter;
                    String dealHeadline3 = ChatComposablesKt.getDealHeadline(str3, mutableState3, it3, deal7);
                    composerImpl.d0(-1349603571);
                    androidx.navigation.NavController navController = this.navController;
                    boolean invalid = composerImpl.i(navController) | composerImpl.g(deal7) | composerImpl.g(str3);
                    Object param3 = composerImpl.Q();
                    if (invalid || param3 == k1.m_2.a) {
                        param3 = new DealOpenAction(navController, deal7, str3, 1);
                        composerImpl.o0(param3);
                    }
                    Function0 function03 = (Function0) param3;
                    composerImpl.q(false);
                    ChatComposablesKt.DealCard(deal7, false, dealHeadline3, function03, composerImpl, 0, 2);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return za.d0_2.a;
            }
        }
    }
}
