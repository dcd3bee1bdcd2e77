package app.nav.routes;

/** Holds a cached composable lambda instance. */
public abstract class RouteSingletons {

    /**
     * Built once when the class loads; every caller shares this same instance.
     */
    // ActionHolder.content (in no file) = this package's one restored button content, ListoButtonContent.kt's "Listo" lambda.
    public static final androidx.compose.runtime.internal.ComposableLambda composableCache = s1.S1Kt.b_2(ListoButtonContentKt.getListoButtonContent(), false, -493921152);
}
