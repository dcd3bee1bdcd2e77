package app.ui.matching;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MatchTierStyles {
    /**
     * Each one wraps a shared content lambda under its own integer key; strongStyle uses
     * requestsInstance and goodStyle uses backInstance.
     */
    public static final ComposableLambda strongStyle = s1.S1Kt.b_2(RequestsOrBackContent.requestsInstance, false, 301371149);
    public static final ComposableLambda goodStyle = s1.S1Kt.b_2(RequestsOrBackContent.backInstance, false, -1896353171);
    // fairStyle, weakStyle and defaultStyle wrap ItemContentRenderer's three lambdas, which are in no file, and no file reads
    // them: they stand as comments. Restored:
    // public static final ComposableLambda fairStyle = s1.S1Kt.b_2(ItemContentRenderer.infoText, false, -27693191);
    // public static final ComposableLambda weakStyle = s1.S1Kt.b_2(ItemContentRenderer.actionButton, false, -1239065630);
    // public static final ComposableLambda defaultStyle = s1.S1Kt.b_2(ItemContentRenderer.spacer, false, 99426625);
}
