package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

/**
 * Renders one of seven toolbar entries chosen by mode; each builds a StateHolderAction for
 * dealState and passes it to g1.w_2.v with a fixed style.
 */
public final class ChatToolbarContent implements pb.m_2 {

    public final ChatScreenState dealState;

    public final int mode;

    public ChatToolbarContent(ChatScreenState chatScreenState, int i) {
        this.mode = i;
        this.dealState = chatScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode to action code and style: 0→16 placeholder, 1→17 sidebar, 2→18 warning, 3→19 mute,
        // 4→21 date, 5→22 badge. Any other value, negative included, falls to default: 23 with
        // menuStyle.
        switch (this.mode) {
            case 0:
                k1.n_2 composer = (k1.n_2) obj;
                // The body runs unless the low two bits of the flags equal 2 and E() returns true;
                // only in that case is W() called and nothing is built.
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer).E()) {
                    k1.s_2 composerImpl = (k1.s_2) composer;
                    // Each branch passes its own constant to d0 and closes with q(false) in the
                    // same branch, so an early return between the two would leave d0 unmatched.
                    composerImpl.d0(-1483544182);
                    ChatScreenState state1 = this.dealState;
                    boolean changed1 = composerImpl.i(state1);
                    Object action1 = composerImpl.Q();
                    // A new StateHolderAction is created only when i(state) reports a change or
                    // Q() returns the k1.m_2.a marker; otherwise the object from Q() is reused, so
                    // repeated calls with the same state hand over the same Function0.
                    if (changed1 || action1 == k1.m_2.a) {
                        action1 = new StateHolderAction(state1, 16);
                        composerImpl.o0(action1);
                    }
                    composerImpl.q(false);
                    g1.w_2.v((Function0) action1, null, false, null, null, null, ChatStyles2.placeholderStyle, composerImpl, 805306368, 510);
                } else {
                    ((k1.s_2) composer).W();
                }
                return za.d0_2.a;
            case 1:
                k1.n_2 composer2 = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer2).E()) {
                    k1.s_2 composerImpl3 = (k1.s_2) composer2;
                    composerImpl3.d0(-1483518685);
                    ChatScreenState state2 = this.dealState;
                    boolean changed2 = composerImpl3.i(state2);
                    Object action2 = composerImpl3.Q();
                    if (changed2 || action2 == k1.m_2.a) {
                        action2 = new StateHolderAction(state2, 17);
                        composerImpl3.o0(action2);
                    }
                    composerImpl3.q(false);
                    g1.w_2.v((Function0) action2, null, false, null, null, null, ChatStyles2.sidebarStyle, composerImpl3, 805306368, 510);
                } else {
                    ((k1.s_2) composer2).W();
                }
                return za.d0_2.a;
            case 2:
                k1.n_2 composer3 = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer3).E()) {
                    k1.s_2 composerImpl5 = (k1.s_2) composer3;
                    composerImpl5.d0(-1483495031);
                    ChatScreenState state3 = this.dealState;
                    boolean changed3 = composerImpl5.i(state3);
                    Object action3 = composerImpl5.Q();
                    if (changed3 || action3 == k1.m_2.a) {
                        action3 = new StateHolderAction(state3, 18);
                        composerImpl5.o0(action3);
                    }
                    composerImpl5.q(false);
                    g1.w_2.v((Function0) action3, null, false, null, null, null, ChatStyles2.warningStyle, composerImpl5, 805306368, 510);
                } else {
                    ((k1.s_2) composer3).W();
                }
                return za.d0_2.a;
            case 3:
                k1.n_2 composer4 = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer4).E()) {
                    k1.s_2 composerImpl7 = (k1.s_2) composer4;
                    composerImpl7.d0(-1483415643);
                    ChatScreenState state4 = this.dealState;
                    boolean changed4 = composerImpl7.i(state4);
                    Object action4 = composerImpl7.Q();
                    if (changed4 || action4 == k1.m_2.a) {
                        action4 = new StateHolderAction(state4, 19);
                        composerImpl7.o0(action4);
                    }
                    composerImpl7.q(false);
                    g1.w_2.v((Function0) action4, null, false, null, null, null, ChatStyles2.muteStyle, composerImpl7, 805306368, 510);
                } else {
                    ((k1.s_2) composer4).W();
                }
                return za.d0_2.a;
            case 4:
                k1.n_2 composer5 = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer5).E()) {
                    k1.s_2 composerImpl9 = (k1.s_2) composer5;
                    composerImpl9.d0(-1483628604);
                    ChatScreenState state5 = this.dealState;
                    boolean changed5 = composerImpl9.i(state5);
                    Object action5 = composerImpl9.Q();
                    if (changed5 || action5 == k1.m_2.a) {
                        action5 = new StateHolderAction(state5, 21);
                        composerImpl9.o0(action5);
                    }
                    composerImpl9.q(false);
                    g1.w_2.v((Function0) action5, null, false, null, null, null, ChatStyles2.dateStyle, composerImpl9, 805306368, 510);
                } else {
                    ((k1.s_2) composer5).W();
                }
                return za.d0_2.a;
            case 5:
                k1.n_2 composer6 = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer6).E()) {
                    k1.s_2 composerImpl11 = (k1.s_2) composer6;
                    composerImpl11.d0(-1483597885);
                    ChatScreenState state6 = this.dealState;
                    boolean changed6 = composerImpl11.i(state6);
                    Object action6 = composerImpl11.Q();
                    if (changed6 || action6 == k1.m_2.a) {
                        action6 = new StateHolderAction(state6, 22);
                        composerImpl11.o0(action6);
                    }
                    composerImpl11.q(false);
                    g1.w_2.v((Function0) action6, null, false, null, null, null, ChatStyles2.badgeStyle, composerImpl11, 805306368, 510);
                } else {
                    ((k1.s_2) composer6).W();
                }
                return za.d0_2.a;
            default:
                k1.n_2 composer7 = (k1.n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((k1.s_2) composer7).E()) {
                    k1.s_2 composerImpl13 = (k1.s_2) composer7;
                    composerImpl13.d0(-1483574875);
                    ChatScreenState state7 = this.dealState;
                    boolean changed7 = composerImpl13.i(state7);
                    Object action7 = composerImpl13.Q();
                    if (changed7 || action7 == k1.m_2.a) {
                        action7 = new StateHolderAction(state7, 23);
                        composerImpl13.o0(action7);
                    }
                    composerImpl13.q(false);
                    g1.w_2.v((Function0) action7, null, false, null, null, null, ChatStyles2.menuStyle, composerImpl13, 805306368, 510);
                } else {
                    ((k1.s_2) composer7).W();
                }
                return za.d0_2.a;
        }
    }
}
