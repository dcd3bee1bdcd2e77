package app.ui.matching;

import lambdas.ComposableLambda;

public abstract class MatchTierStyles {
    /**
     * Each one wraps a shared content lambda under its own integer key; strongStyle uses
     * requestsInstance and goodStyle uses backInstance.
     */
    public static final ComposableLambda strongStyle = new ComposableLambda(RequestsOrBackContent.requestsInstance, false, 301371149);
    public static final ComposableLambda goodStyle = new ComposableLambda(RequestsOrBackContent.backInstance, false, -1896353171);
    public static final ComposableLambda fairStyle = new ComposableLambda(ItemContentRenderer.infoText, false, -27693191);
    public static final ComposableLambda weakStyle = new ComposableLambda(ItemContentRenderer.actionButton, false, -1239065630);
    public static final ComposableLambda defaultStyle = new ComposableLambda(ItemContentRenderer.spacer, false, 99426625);
}
