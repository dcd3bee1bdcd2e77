/*
 * Builds, for one of five kinds, Compose content that hands a remembered PagoDialogContent action,
 * ButtonColors built from a ChatDealBlocks color and a ChatStyles2 text style to g1.w_2.b. Kinds
 * 0, 1 and 3 also give the modifier a test tag ending in confirmar, while kind 2 and the default
 * pass no modifier. Each branch first follows Compose's skip rule and then remembers its callback
 * inside a replace group. The callback is keyed on the state and deal instances, and every group
 * key is distinct, so the remembered slots of different kinds never mix.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final class ChatConfirmContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch and, through it, the PagoDialogContent kind. Kind 0 uses 3, kind 1 uses
     * 4, kind 2 uses 5 and kind 3 uses 8. Any other value takes the default branch and uses 9.
     */
    public final int kind;
    public final ChatScreenState state;
    public final DealUiState deal;

    public ChatConfirmContent(ChatScreenState chatScreenState, DealUiState dealUiState, int kind) {
        this.kind = kind;
        this.state = chatScreenState;
        this.deal = dealUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.ui.Modifier modifierCompanion = w1.p_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch treats a remembered slot equal to this value as not yet filled and builds
        // the callback in that case.
        Object empty = k1.m_2.a;
        ChatScreenState state = this.state;
        DealUiState deal = this.deal;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Bits 0 and 1 of the second argument equal 2 when the caller reports no change,
                // so an argument of 6 may skip and 7 may not. If the composer is also skipping,
                // the branch jumps past its group and returns without building anything.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                // warningColor sets this branch apart. The other four branches all build their
                // colors from ColorBorde.
                androidx.compose.material3.ButtonColors buttonColors = g1.c0_2.a(ChatDealBlocks.warningColor, 0L, composer, 14);
                // The tag is a plain literal, so any lookup by this exact string stops matching if
                // the text changes.
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "papel.pago.seguirSinProteccion.confirmar");
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                // This key is unique to kind 0, so the Function0 remembered here is never read
                // back by another kind.
                composerImpl2.startReplaceGroup(-1483531998);
                // The code uses | rather than || so that changedInstance runs for both state and
                // deal on every pass. Each call records its argument in the composition, and a
                // short circuit would skip recording deal whenever state had changed.
                boolean changed = composerImpl2.changedInstance(state) | composerImpl2.changedInstance(deal);
                Object remembered = composerImpl2.rememberedValue();
                if (changed || remembered == empty) {
                    // A new callback is built only on first composition or when state or deal is a
                    // different instance. Otherwise the same Function0 is reused across
                    // recompositions.
                    remembered = new PagoDialogContent(state, deal, 3);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.endReplaceGroup();
                // Passes the callback, the tagged modifier, the colors and statusStyle to
                // g1.w_2.b. The two trailing ints are the same in the three tagged branches.
                g1.w_2.b(function0, modifier, false, null, buttonColors, null, null, null, ChatStyles2.statusStyle, composerImpl2, 805306368, 492);
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                androidx.compose.material3.ButtonColors buttonColors = g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composer, 14);
                // Like kind 0, but with ColorBorde colors, inputStyle and PagoDialogContent kind 4
                // under its own tag.
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "papel.pago.cancelarSolo.confirmar");
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1483505442);
                boolean changed = composerImpl2.changedInstance(state) | composerImpl2.changedInstance(deal);
                Object remembered = composerImpl2.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 4);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.endReplaceGroup();
                g1.w_2.b(function0, modifier, false, null, buttonColors, null, null, null, ChatStyles2.inputStyle, composerImpl2, 805306368, 492);
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // This branch has no test tag. It remembers the callback before building the
                // colors, which it builds from composerImpl2, the same object as composer.
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1483634827);
                boolean changed = composerImpl2.changedInstance(state) | composerImpl2.changedInstance(deal);
                Object remembered = composerImpl2.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 5);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.endReplaceGroup();
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                // The modifier is null here, and the final int differs from the tagged branches.
                // The text style is priceStyle.
                g1.w_2.b(function0, null, false, null, g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composerImpl2, 14), null, null, null, ChatStyles2.priceStyle, composerImpl2, 805306368, 494);
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                androidx.compose.material3.ButtonColors buttonColors = g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composer, 14);
                // PagoDialogContent kind 8 goes with the papel.retirar.confirmar tag and tagStyle.
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "papel.retirar.confirmar");
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1483611492);
                boolean changed = composerImpl2.changedInstance(state) | composerImpl2.changedInstance(deal);
                Object remembered = composerImpl2.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new PagoDialogContent(state, deal, 8);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.endReplaceGroup();
                g1.w_2.b(function0, modifier, false, null, buttonColors, null, null, null, ChatStyles2.tagStyle, composerImpl2, 805306368, 492);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-1483582260);
                boolean changed = composerImpl2.changedInstance(state) | composerImpl2.changedInstance(deal);
                Object remembered = composerImpl2.rememberedValue();
                if (changed || remembered == empty) {
                    // The default branch is untagged like kind 2, but it uses PagoDialogContent
                    // kind 9 and noticeStyle.
                    remembered = new PagoDialogContent(state, deal, 9);
                    composerImpl2.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composerImpl2.endReplaceGroup();
                androidx.compose.foundation.layout.PaddingValues padding = g1.c0_2.a;
                g1.w_2.b(function0, null, false, null, g1.c0_2.a(ChatDealBlocks.ColorBorde, 0L, composerImpl2, 14), null, null, null, ChatStyles2.noticeStyle, composerImpl2, 805306368, 494);
                return unit;
            }
        }
    }
}
