/*
 * Composable content for a deal; it takes a Composer and the change flags. On each run that is not
 * skipped, it remembers a TripDraftProvider built from the deal function, the edit and cancel
 * flags, the list and the eleven captured states. It then passes that provider as the Function0 to
 * g1.w_2.b, together with a boolean and ChatStyleKeys.styleKey27. Only the constructor sets the
 * fields, so an instance always renders with the same inputs.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatDealContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState isExpanded;
    public final kotlin.jvm.functions.Function1 dealProvider;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableState state8;
    public final androidx.compose.runtime.MutableState state9;
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.snapshots.SnapshotStateList listState;
    public final boolean canEdit;
    public final boolean canCancel;
    public final boolean isMine;
    public final boolean isClosed;
    /**
     * Declared last but passed eighth to the constructor; the constructor's parameter order, not
     * the field order, decides which state ends up where.
     */
    public final androidx.compose.runtime.MutableState state1;

    public ChatDealContent(kotlin.jvm.functions.Function1 dealProvider, androidx.compose.runtime.MutableState isExpanded, boolean canEdit, boolean canCancel, boolean isMine, boolean closed, androidx.compose.runtime.snapshots.SnapshotStateList listState, androidx.compose.runtime.MutableState state1, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, androidx.compose.runtime.MutableState state9, androidx.compose.runtime.MutableState state10) {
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
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1;
        int i = ((Number) p2).intValue();
        // Compose skip rule: the body is skipped only when the low two change bits equal 2 and the
        // composer reports that it may skip, and in that case skipToGroupEnd keeps the slot table
        // aligned.
        if ((i & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) $composer).getSkipping()) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
            composerImpl.startReplaceGroup(-2072109583);
            // Bitwise | evaluates all four changed calls every time, so the composer checks the
            // same slots on each pass. Only these four inputs are compared; listState and state1
            // to state10 are not, so passing new objects for those alone keeps the old provider.
            boolean changed = composerImpl.changed(this.dealProvider) | composerImpl.changed(this.isExpanded) | composerImpl.changed(this.canEdit) | composerImpl.changed(this.canCancel);

            Object remembered = composerImpl.rememberedValue();
            // A new provider is built when a key changed or when the slot holds k1.m_2.a;
            // otherwise the remembered provider is reused, and recompositions do not allocate a
            // new one.
            if (changed || remembered == k1.m_2.a) {
                 TripDraftProvider tripDraftProvider = new TripDraftProvider(this.dealProvider, this.canEdit, this.canCancel, this.listState, this.state1, this.state2, this.state3, this.isExpanded, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10);
                 composerImpl.updateRememberedValue(tripDraftProvider);
                 remembered = tripDraftProvider;
            }
            Function0 it = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // The third argument is true only when the deal is neither isMine nor isClosed; for
            // example, isMine false with isClosed true gives false.
            g1.w_2.b(it, null, !this.isMine && !this.isClosed, null, null, null, null, null, ChatStyleKeys.styleKey27, composerImpl, 805306368, 506);
        } else {
            ((androidx.compose.runtime.ComposerImpl) $composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
