package com.renvonex.app.ui.screens.profile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Compose content lambda. The (content, changed, variant) constructor wraps a content lambda in a
 * container chosen by variant; the (String, long, String) constructor draws tarjetaResumen and the
 * (String, String, long) constructor draws ArmadoUi.drawBadge.
 */
public final class ProfileActionLambda implements kotlin.jvm.functions.Function2 {
    // Which constructor built this lambda: FORM_CONTENT, FORM_SUMMARY or FORM_BADGE.
    private static final int FORM_CONTENT = 0;
    private static final int FORM_SUMMARY = 1;
    private static final int FORM_BADGE = 2;

    private final int form;
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final String title;
    public final long timestamp;
    public final String subtitle;
    public final int flags;

    public ProfileActionLambda(androidx.compose.runtime.internal.ComposableLambda content, int changed, int variant) {
        this.form = FORM_CONTENT;
        this.variant = variant;
        this.content = content;
        this.title = null;
        this.timestamp = 0L;
        this.subtitle = null;
        this.flags = 0;
    }

    /**
     * The (String, long, String) order builds variant 0, which draws tarjetaResumen.
     */
    public ProfileActionLambda(String title, long timestamp, String subtitle, int flags) {
        this.form = FORM_SUMMARY;
        this.variant = 0;
        this.content = null;
        this.title = title;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    /**
     * The (String, String, long) order builds variant 1, which draws ArmadoUi.drawBadge.
     */
    public ProfileActionLambda(String title, String subtitle, long timestamp, int flags) {
        this.form = FORM_BADGE;
        this.variant = 1;
        this.content = null;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        if (this.form == FORM_SUMMARY) {
            // The low bit of flags is set before the value goes to k1.b_2.L.
            PerfilFiscalComposables.tarjetaResumen(timestamp, title, subtitle, composer, k1.b_2.L(flags | 1));
            return Unit.INSTANCE;
        }
        if (this.form == FORM_BADGE) {
            PerfilFiscalComposables.drawBadge(timestamp, title, subtitle, composer, k1.b_2.L(flags | 1)); // ArmadoUi.drawBadge: armado's drawBadge(color, emoji, label)
            return Unit.INSTANCE;
        }
        // The variant picks the container: 0 is sectionCard, 1 is SurfaceCard, 2 is g1.k8_2.a with
        // 55, and any other value is LazySaveableStateHolderProvider. The changed argument is ignored.
        switch (this.variant) {
            case 0:
                OnvoPaymentScreens.sectionCard((kotlin.jvm.functions.Function3) this.content, composer, k1.b_2.L(7));
                break;
            case 1:
                BlockedUsersEmptyState.SurfaceCard(this.content, composer, k1.b_2.L(7));
                break;
            case 2:
                // g1.k8_2 is still unidentified; nothing in the tree builds this lambda, so the
                // variant stands as a comment and draws nothing. Restored:
                // g1.k8_2.a(this.content, composer, k1.b_2.L(55));
                break;
            default:
                androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt.LazySaveableStateHolderProvider((kotlin.jvm.functions.Function3) this.content, composer, k1.b_2.L(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
