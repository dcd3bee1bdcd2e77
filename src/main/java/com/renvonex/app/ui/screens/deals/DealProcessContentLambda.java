/*
 * Compose content that, when allowed to run, remembers a ChatActionLambda over viewModel and
 * stateA and passes it to g1.w_2.b. It also passes a value that is true only while stateB's
 * DealProcessState is not acting, plus content from ReceiptListItemContent(flags, 0); otherwise it
 * skips to the group end.
 */
package com.renvonex.app.ui.screens.deals;

import com.renvonex.app.viewmodel.DealProcessState;
import com.renvonex.app.viewmodel.DealProcessViewModel;

import app.dispatch.ChatActionLambda;

import kotlin.jvm.functions.Function0;

/** Contenido del panel de acuerdo con su botón principal. */
public final class DealProcessContentLambda implements kotlin.jvm.functions.Function2 {
    public final DealProcessViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final int flags;

    public DealProcessContentLambda(DealProcessViewModel viewModel, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, int flags) {
        this.viewModel = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        // Runs unless the Integer's low two bits equal 2 and the composer is skipping: 2 while
        // skipping skips, 0 or 3 runs.
        if ((((Number) scope).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            composerImpl.startReplaceGroup(285253628);
            boolean event = composerImpl.changedInstance(viewModel);
            Object value = composerImpl.rememberedValue();
            // The lambda is rebuilt only when viewModel is a different instance or the remembered
            // slot holds k1.m_2.a; a new stateA alone keeps the old lambda.
            if (event || value == k1.m_2.a) { value = new ChatActionLambda(27, viewModel, stateA); composerImpl.updateRememberedValue(value); }
            Function0 cancelButton = (Function0) value;
            composerImpl.endReplaceGroup();
            g1.w_2.b(cancelButton, null, !((DealProcessState) stateB.getValue()).isActing(), null, null, null, null, null, s1.c_2.f(843216377, composerImpl, new ReceiptListItemContent(flags, 0)), composerImpl, 805306368, 506);
        } else ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
