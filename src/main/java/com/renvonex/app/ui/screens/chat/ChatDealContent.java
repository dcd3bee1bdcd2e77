package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatDealContent implements pb.m_2 {
    public final k1.c1 isExpanded;
    public final pb.j_2 dealProvider;
    public final k1.c1 state2;
    public final k1.c1 state3;
    public final k1.c1 state4;
    public final k1.c1 state5;
    public final k1.c1 state6;
    public final k1.c1 state7;
    public final k1.c1 state8;
    public final k1.c1 state9;
    public final k1.c1 state10;
    public final u1.q_2 listState;
    public final boolean canEdit;
    public final boolean canCancel;
    public final boolean isMine;
    public final boolean isClosed;
    public final k1.c1 state1;

    public ChatDealContent(pb.j_2 dealProvider, k1.c1 isExpanded, boolean canEdit, boolean canCancel, boolean isMine, boolean closed, u1.q_2 listState, k1.c1 state1, k1.c1 state2, k1.c1 state3, k1.c1 state4, k1.c1 state5, k1.c1 state6, k1.c1 state7, k1.c1 state8, k1.c1 state9, k1.c1 state10) {
        this.dealProvider = dealProvider;
        this.isExpanded = isExpanded;
        this.canEdit = canEdit;
        this.canCancel = canCancel;
        this.isMine = isMine;
        this.isClosed = closed;
        this.listState = listState;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k1.n_2 $composer = (k1.n_2) p1;
        int i = ((Number) p2).intValue();
        if ((i & 3) != 2 || !((k1.s_2) $composer).E()) {
            k1.s_2 composerImpl = (k1.s_2) $composer;
            composerImpl.d0(-2072109583);
            // Uses non-short-circuit | so all four checks run every time. listState and state1 to
            // state10 are not among them, so new values for those alone keep the stored
            // TripDraftProvider.
            boolean changed = composerImpl.g(this.dealProvider) | composerImpl.g(this.isExpanded) | composerImpl.h(this.canEdit) | composerImpl.h(this.canCancel);

            Object remembered = composerImpl.Q();
            if (changed || remembered == k1.m_2.a) {
                 TripDraftProvider tripDraftProvider = new TripDraftProvider(this.dealProvider, this.canEdit, this.canCancel, this.listState, this.state1, this.state2, this.state3, this.isExpanded, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10);
                 composerImpl.o0(tripDraftProvider);
                 remembered = tripDraftProvider;
            }
            Function0 it = (Function0) remembered;
            composerImpl.q(false);
            // The third argument is true only when the deal is neither mine nor closed.
            g1.w_2.b(it, null, !this.isMine && !this.isClosed, null, null, null, null, null, ChatStyleKeys.styleKey27, composerImpl, 805306368, 506);
        } else {
            ((k1.s_2) $composer).W();
        }
        return za.d0_2.a;
    }
}
