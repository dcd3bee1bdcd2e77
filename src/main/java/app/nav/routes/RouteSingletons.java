package app.nav.routes;

/** Holds a cached composable lambda instance. */
public abstract class RouteSingletons {

    /**
     * Built once when the class loads; every caller shares this same instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda composableCache = s1.S1Kt.b_2(ActionHolder.content, false, -493921152);
}
