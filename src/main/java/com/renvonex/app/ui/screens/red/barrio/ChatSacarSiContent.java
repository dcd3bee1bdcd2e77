/*
 * Composable content for the "yes" button of the remove-from-chat prompt. On each composition it
 * decides whether the button is enabled and remembers one ActionLambda built from the captured
 * context, chat state, chat id, three MutableStates and coroutine scope. It then hands that
 * action, the test-tagged modifier and the shared sacarSiLabel to g1.w_2.v. The remembered action
 * is rebuilt only when a tracked input changes.
 */
package com.renvonex.app.ui.screens.red.barrio;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ChatSacarSiContent implements kotlin.jvm.functions.Function2 {
    public final String $chatId;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final BarrioBase $chatState;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $visibleState;
    public final androidx.compose.runtime.MutableState $dialogState;
    public final androidx.compose.runtime.MutableState $sheetState;

    public ChatSacarSiContent(Context context, BarrioBase row, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.$chatId = str;
        this.$scope = coroutineScope;
        this.$chatState = row;
        this.$context = context;
        this.$visibleState = mutableState;
        this.$dialogState = mutableState2;
        this.$sheetState = mutableState3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        androidx.compose.runtime.ComposerImpl skipping;
        // Standard Compose skip check: when the low two bits of the changed flags equal 2 and the
        // composer is skipping, the whole group is skipped and nothing is redrawn.
        if ((((Number) object2).intValue() & 3) == 2 && (skipping = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            // Enabled only when the dialog state reads false and a chat id is present. For
            // example, a null chatId disables the button whatever the dialog state holds.
            boolean z10 = !BarrioChatScreens.readBooleanState(this.$dialogState) && this.$chatId != null;
            // The test tag lets UI tests find this button by the name "barrio.chat.sacar.si".
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(w1.p_2.a, "barrio.chat.sacar.si");
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(-2124137725);
            // The change checks cover the chat id, scope, chat state, context and visible state.
            // The checks are OR-ed with a non-short-circuit | so that every input is compared and
            // recorded on each pass.
            boolean z11 = composerImpl.changed(this.$chatId) | composerImpl.changedInstance(this.$scope);
            boolean z12 = z11 | composerImpl.changed(this.$chatState) | composerImpl.changedInstance(this.$context) | composerImpl.changed(this.$visibleState);
            Object objQ = composerImpl.rememberedValue();
            // A new action is built when any tracked input changed or when the slot still holds
            // k1.m_2.a. Otherwise the remembered instance is reused across recompositions.
            if (z12 || objQ == k1.m_2.a) {
                // profile ActionLambda's kind 8 (the same seven values): launchBarrioTask with SacarDelChatJob.
                com.renvonex.app.ui.screens.profile.ActionLambda action = new com.renvonex.app.ui.screens.profile.ActionLambda(this.$context, this.$chatState, this.$chatId, this.$visibleState, this.$dialogState, this.$sheetState, this.$scope);
                composerImpl.updateRememberedValue(action);
                objQ = action;
            }
            Function0 function0 = (Function0) objQ;
            composerImpl.endReplaceGroup();
            g1.w_2.v(function0, modifier, z10, null, null, null, ComposableHolder.sacarSiLabel, composerImpl, 805306416, 504);
        }
        return kotlin.Unit.INSTANCE;
    }
}
