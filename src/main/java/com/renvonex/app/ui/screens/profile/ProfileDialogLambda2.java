/*
 * Renders one action control of a dialog during composition, in two variants chosen by kind. The
 * variants differ only in group key, remembered action (ProfileStateLambda or ChatSuspendAction)
 * and content lambda. When dialogState holds false, an enabled flag is derived from the text in
 * onConfirm. An action is remembered that captures the scope, dismissed, the three states and the
 * counter. The action, the flag and the content then go to g1.w_2.v. When dialogState holds true,
 * no call is made in that pass.
 */
package com.renvonex.app.ui.screens.profile;

import com.renvonex.app.ui.screens.chat.ChatSuspendAction;
import com.renvonex.app.ui.screens.solicitudes.ApplicationsButtonContent;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ProfileDialogLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Read as a Boolean on every pass, where true suppresses the control. The same state object is
     * also handed to the content lambda.
     */
    public final androidx.compose.runtime.MutableState dialogState;
    /**
     * Holds the coroutine scope, which is compared by instance to decide whether the remembered
     * action must be rebuilt.
     */
    public final kotlinx.coroutines.CoroutineScope inputText;
    /**
     * Holds the text that gates the control, and a blank value disables it.
     */
    public final androidx.compose.runtime.MutableState onConfirm;
    public final kotlin.jvm.functions.Function1 dismissed;
    public final androidx.compose.runtime.MutableState message;
    public final androidx.compose.runtime.MutableIntState requestCounter;

    /**
     * A kind of 0 selects the ProfileStateLambda variant, and any other value selects the
     * ChatSuspendAction variant.
     */
    public ProfileDialogLambda2(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState chatSession, int kind) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skip when the composer reports nothing changed.
                if ((((Number) var2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.MutableState mutableState = this.dialogState;
                    // The value must be a non-null Boolean, or the unboxing throws.
                    if (!(Boolean) mutableState.getValue()) {
                        // For example, "" and "   " give enabled false, while "abc" gives true.
                        boolean enabled = !StringsKt.isBlank((String) this.onConfirm.getValue());
                        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                        // The lookup of the remembered action sits inside the condition on
                        // dialogState, so it gets its own keyed group.
                        composerImpl2.startReplaceGroup(2038541810);
                        // The | operator is used instead of || so that both checks always run,
                        // each comparing against and storing its own value in the composer. Only
                        // the scope and dismissed are compared. The states and the counter are
                        // captured as objects, and ProfileStateLambda reads their current values
                        // when it is invoked.
                        boolean changed = composerImpl2.changedInstance(this.inputText) | composerImpl2.changed(this.dismissed);
                        Object value = composerImpl2.rememberedValue();
                        // The action is rebuilt when either input changed or the remembered slot
                        // holds k1.m_2.a. The new action is stored so that later passes reuse it
                        // unchanged.
                        if (changed || value == k1.m_2.a) {
                            ProfileStateLambda action = new ProfileStateLambda(this.inputText, this.dialogState, this.message, this.requestCounter, this.dismissed, this.onConfirm);
                            composerImpl2.updateRememberedValue(action);
                            value = action;
                        }
                        Function0 onClick = (Function0) value;
                        composerImpl2.endReplaceGroup();
                        // Receives the remembered action as its first argument and the enabled
                        // flag as its third. It also gets content built by s1.c_2.f around
                        // ProfileComposeLambda with dialogState. The two trailing ints are
                        // identical in both variants.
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
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) var1;
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skip when the composer reports nothing changed.
                if ((((Number) var2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.MutableState mutableState = this.dialogState;
                    if (!(Boolean) mutableState.getValue()) {
                        boolean enabled = !StringsKt.isBlank((String) this.onConfirm.getValue());
                        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                        // The steps repeat kind 0 under a different group key, with
                        // ChatSuspendAction as the action and ApplicationsButtonContent with 2 as
                        // the content.
                        composerImpl2.startReplaceGroup(-1120236907);
                        boolean changed = composerImpl2.changedInstance(this.inputText) | composerImpl2.changed(this.dismissed);
                        Object value = composerImpl2.rememberedValue();
                        if (changed || value == k1.m_2.a) {
                            ChatSuspendAction action = new ChatSuspendAction(this.inputText, this.dialogState, this.message, this.requestCounter, this.dismissed, this.onConfirm);
                            composerImpl2.updateRememberedValue(action);
                            value = action;
                        }
                        Function0 onClick = (Function0) value;
                        composerImpl2.endReplaceGroup();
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
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
