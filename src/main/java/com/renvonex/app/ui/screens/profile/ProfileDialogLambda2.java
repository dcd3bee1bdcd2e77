package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.chat.ChatSuspendAction;
import com.renvonex.app.ui.screens.solicitudes.ApplicationsButtonContent;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 wires the button to a ProfileStateLambda and any other kind to a ChatSuspendAction. Both
 * receive the same scope, states, counter and callback.
 */
public final class ProfileDialogLambda2 implements pb.m_2 {
    public final int kind;
    public final k1.c1 dialogState;
    public final le.z_2 inputText;
    public final k1.c1 onConfirm;
    public final pb.j_2 dismissed;
    public final k1.c1 message;
    public final k1.b1 requestCounter;

    public ProfileDialogLambda2(le.z_2 coroutineScope, pb.j_2 function1, k1.c1 mutableState, k1.c1 mutableState2, k1.c1 mutableState3, k1.b1 chatSession, int kind) {
        this.kind = kind;
        this.inputText = coroutineScope;
        this.dismissed = function1;
        this.dialogState = mutableState;
        this.onConfirm = mutableState2;
        this.message = mutableState3;
        this.requestCounter = chatSession;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (this.kind) {
            case 0: {
                k1.n_2 composer = (k1.n_2) var1;
                k1.s_2 composerImpl;
                // Skip when the composer reports nothing changed.
                if ((((Number) var2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                    composerImpl.W();
                } else {
                    k1.c1 mutableState = this.dialogState;
                    // The button is emitted only while dialogState holds false. The state must
                    // hold a non-null Boolean, or the unboxing throws.
                    if (!(Boolean) mutableState.getValue()) {
                        boolean enabled = !he.p_2.C0((String) this.onConfirm.getValue());
                        k1.s_2 composerImpl2 = (k1.s_2) composer;
                        // Each d0 here is matched by the q(false) below it, on both the reuse and
                        // the rebuild path. Keep them balanced.
                        composerImpl2.d0(2038541810);
                        // The cached action is rebuilt only when a check on inputText or dismissed
                        // reports true, or the slot holds k1.m_2.a. Swapping message or
                        // requestCounter alone reuses the old action.
                        boolean changed = composerImpl2.i(this.inputText) | composerImpl2.g(this.dismissed);
                        Object value = composerImpl2.Q();
                        if (changed || value == k1.m_2.a) {
                            ProfileStateLambda action = new ProfileStateLambda(this.inputText, this.dialogState, this.message, this.requestCounter, this.dismissed, this.onConfirm);
                            composerImpl2.o0(action);
                            value = action;
                        }
                        Function0 onClick = (Function0) value;
                        composerImpl2.q(false);
                        g1.w_2.v(
                                onClick,
                                null,
                                enabled,
                                null,
                                null,
                                null,
                                s1.c_2.f(-74270563, composerImpl2, new ProfileComposeLambda(mutableState, 1)),
                                composerImpl2,
                                805306368,
                                506
                        );
                    }
                }
                return za.d0_2.a;
            }
            default: {
                k1.n_2 composer = (k1.n_2) var1;
                k1.s_2 composerImpl;
                // Skip when the composer reports nothing changed.
                if ((((Number) var2).intValue() & 3) == 2 && (composerImpl = (k1.s_2) composer).E()) {
                    composerImpl.W();
                } else {
                    k1.c1 mutableState = this.dialogState;
                    if (!(Boolean) mutableState.getValue()) {
                        boolean enabled = !he.p_2.C0((String) this.onConfirm.getValue());
                        k1.s_2 composerImpl2 = (k1.s_2) composer;
                        // Same flow as kind 0, but with its own group key and ChatSuspendAction in
                        // place of ProfileStateLambda.
                        composerImpl2.d0(-1120236907);
                        boolean changed = composerImpl2.i(this.inputText) | composerImpl2.g(this.dismissed);
                        Object value = composerImpl2.Q();
                        if (changed || value == k1.m_2.a) {
                            ChatSuspendAction action = new ChatSuspendAction(this.inputText, this.dialogState, this.message, this.requestCounter, this.dismissed, this.onConfirm);
                            composerImpl2.o0(action);
                            value = action;
                        }
                        Function0 onClick = (Function0) value;
                        composerImpl2.q(false);
                        g1.w_2.v(
                                onClick,
                                null,
                                enabled,
                                null,
                                null,
                                null,
                                s1.c_2.f(-877908060, composerImpl2, new ApplicationsButtonContent(mutableState, 2)),
                                composerImpl2,
                                805306368,
                                506
                        );
                    }
                }
                return za.d0_2.a;
            }
        }
    }
}
