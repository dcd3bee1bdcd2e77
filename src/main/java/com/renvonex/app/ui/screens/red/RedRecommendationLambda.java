package com.renvonex.app.ui.screens.red;

import com.renvonex.app.data.ModeloDeRecomendarAlCierre;
import com.renvonex.app.data.ModeloDeSumarloAlTrato;

import kotlin.jvm.functions.Function0;

/**
 * Captures every argument of the recommendation card (ClosingFollowUpSection) so the card can be
 * re-invoked with the same values.
 */
public final class RedRecommendationLambda implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final boolean enabled;

    public final String subtitle;

    public final String hint;

    public final String label;

    public final Function0 onConfirm;

    public final ModeloDeRecomendarAlCierre recommendationModel;

    public final ModeloDeSumarloAlTrato tradeModel;

    public final boolean flag;

    public final int sizeFlags;

    public final int modifierFlags;

    public RedRecommendationLambda(String title, boolean enabled, String subtitle, String hint, String label,
            Function0 onConfirm, ModeloDeRecomendarAlCierre recommendationModel, ModeloDeSumarloAlTrato tradeModel,
            boolean flag, int sizeFlags, int modifierFlags) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.hint = hint;
        this.label = label;
        this.onConfirm = onConfirm;
        this.recommendationModel = recommendationModel;
        this.tradeModel = tradeModel;
        this.flag = flag;
        this.sizeFlags = sizeFlags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Only sizeFlags gets bit 0 set, and the second invoke argument is ignored. The card is
        // ClosingFollowUpSection, which has no default parameters, so modifierFlags isn't passed.
        int changed = k1.b_2.L(this.sizeFlags | 1);
        CierreDelTratoUiKt.ClosingFollowUpSection(title, this.enabled, subtitle, hint, label, onConfirm,
                recommendationModel, this.tradeModel, flag, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
