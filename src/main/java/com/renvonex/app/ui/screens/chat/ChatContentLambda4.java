package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.ui.screens.main.MainScreenKt;

import kotlin.jvm.functions.Function0;

public final class ChatContentLambda4 implements pb.m_2 {

    /**
     * 0 builds a click action from the chat and deal state. 1 calls BottomNavigationBar. Any other
     * value composes first and third using colors from second. The four-argument constructor
     * always takes that last path.
     */
    public final int branch;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * third must be a k1.c1. Branch 0 reads it as text state, and branch 1 hands it to
     * ChatEffectLambda.
     */
    public ChatContentLambda4(final int branch, final Object first, final Object second, final k1.c1 third, final boolean enabled) {
        this.branch = branch;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        switch (this.branch) {
            case 0: {
                k1.n_2 composer = (k1.n_2)composerObj;
                int changedFlags = ((Number)changedObj).intValue();
                k1.u2_2 textState = (k1.c1)this.third;
                ChatScreenState screenState = (ChatScreenState)this.first;
                DealUiState dealState = (DealUiState)this.second;
                k1.s_2 skippingComposer;
                // When the low two bits of the changed flags are 2 and E() holds, only W() runs
                // and nothing below is composed.
                if ((changedFlags & 3) == 2 && (skippingComposer = (k1.s_2)composer).E()) {
                    skippingComposer.W();
                } else {
                    boolean enabled = this.enabled;
                    k1.v0_2 empty = k1.m_2.a;
                    if (enabled) {
                        k1.s_2 composerImpl = (k1.s_2)composer;
                        // Each d0 in this branch is closed by a q(false) below. The two opened
                        // here and the two in the else branch must stay matched.
                        composerImpl.d0(-1483365381);
                        composerImpl.d0(-1483364874);
                        // The click action is rebuilt only when screenState or dealState changed,
                        // or when the stored value is k1.m_2.a. Otherwise the remembered action is
                        // reused.
                        boolean changed = composerImpl.i(screenState) | composerImpl.i(dealState);
                        Object remembered = composerImpl.Q();
                        if (changed || remembered == empty) {
                            remembered = new PapelDelTratoClickAction(screenState, dealState, 7);
                            composerImpl.o0(remembered);
                        }

                        Function0 onClick = (Function0)remembered;
                        composerImpl.q(false);
                        g1.w_2.b(onClick, null, false, null, null, null, null, null, ChatStyles2.quoteStyle, composerImpl, 805306368, 510);
                        composerImpl.q(false);
                    } else {
                        k1.s_2 composerImpl = (k1.s_2)composer;
                        composerImpl.d0(-1483361853);
                        composerImpl.d0(-1483361413);
                        // Keyed on dealState alone, so a different textState object does not
                        // rebuild the action.
                        boolean changed = composerImpl.i(dealState);
                        Object remembered = composerImpl.Q();
                        if (changed || remembered == empty) {
                            remembered = new a0.s_2(24, dealState, textState);
                            composerImpl.o0(remembered);
                        }

                        Function0 onClick = (Function0)remembered;
                        composerImpl.q(false);
                        // Enabled only when text was entered and the participant is not verified yet
                        g1.w_2.b(onClick, null, !he.p_2.C0((String)textState.getValue()) && !dealState.participant.isVerified, null, null, null,
                                null, null, s1.c_2.f(985318628, composerImpl, new BotonAccionContent(dealState, 1)), composerImpl, 805306368, 506);
                        composerImpl.q(false);
                    }
                }
                return za.d0_2.a;
            }
            case 1: {
                k1.n_2 composer = (k1.n_2)composerObj;
                int changedFlags = ((Number)changedObj).intValue();
                k1.b1 firstState = (k1.b1)this.first;
                k1.s_2 skippingComposer;
                if ((changedFlags & 3) == 2 && (skippingComposer = (k1.s_2)composer).E()) {
                    skippingComposer.W();
                } else {
                    int firstIndex = ((k1.h1_2)firstState).h();
                    int secondIndex = ((k1.h1_2)(k1.b1)this.second).h();
                    k1.s_2 composerImpl = (k1.s_2)composer;
                    composerImpl.d0(1075702251);
                    boolean enabled = this.enabled;
                    // The selection callback is rebuilt when enabled or firstState changes. A
                    // change in third alone keeps the old callback.
                    boolean changed = composerImpl.h(enabled) | composerImpl.g(firstState);
                    k1.c1 thirdState = (k1.c1)this.third;
                    Object remembered = composerImpl.Q();
                    if (changed || remembered == k1.m_2.a) {
                        remembered = new ChatEffectLambda(enabled, thirdState, firstState, 1);
                        composerImpl.o0(remembered);
                    }

                    pb.j_2 onItemSelected = (pb.j_2)remembered;
                    composerImpl.q(false);
                    MainScreenKt.BottomNavigationBar(firstIndex, secondIndex, onItemSelected, composerImpl, 0);
                }
                return za.d0_2.a;
            }
            default: {
                k1.n_2 composer = (k1.n_2)composerObj;
                int changedFlags = ((Number)changedObj).intValue();
                g1.l5_2 colors = (g1.l5_2)this.second;
                pb.m_2 leadingContent = (pb.m_2)this.first;
                // Composition goes ahead unless the low two bits are 2. Bit 0 is passed to T
                // separately.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                k1.s_2 composerImpl = (k1.s_2)composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // When enabled, colors.b is used for the leading content and colors.a for the
                    // main content. When disabled, e and d are used instead.
                    boolean enabled = this.enabled;
                    // With no leadingContent, an empty group is still opened and closed, so a
                    // group occupies this position either way.
                    if (leadingContent != null) {
                        composerImpl.d0(-864613220);
                        k1.c0_2 localColor = g1.r1_2.a;
                        k1.b_2.a(g1.e_2.r(enabled ? colors.b : colors.e, localColor), s1.c_2.f(1241781204, composerImpl, new g1.f_2(4, leadingContent)), composerImpl, 56);
                        composerImpl.q(false);
                    } else {
                        composerImpl.d0(-864293207);
                        composerImpl.q(false);
                    }

                    k1.c0_2 localColor = g1.r1_2.a;
                    k1.b_2.a(g1.e_2.r(enabled ? colors.a : colors.d, localColor),
                            s1.c_2.f(-893579015, composerImpl, new g1.j_2(leadingContent, (pb.m_2)this.third, 2)), composerImpl, 56);
                    composerImpl.d0(-863072055);
                    composerImpl.q(false);
                } else {
                    composerImpl.W();
                }
                return za.d0_2.a;
            }
        }
    }

    public ChatContentLambda4(final pb.m_2 first, final g1.l5_2 second, final boolean enabled, final pb.m_2 third) {
        this.branch = 2;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
    }
}
