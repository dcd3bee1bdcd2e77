package app.armado;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CantonesComposables {
    /**
     * Single cached composable wrapper. The last argument is its fixed key.
     */
    // ButtonContent kind 0, "Volver a contarlo →" (guess by merge order: the trade screen's nine labels take kinds 1-9 and the
    // report holder's two take 10-11, which leaves kind 0 for this holder).
    public static final ComposableLambda lambda1 = s1.S1Kt.b_2(ButtonContent.retryButton, false, 1085343405);
}
