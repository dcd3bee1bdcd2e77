/*
 * Builds two composable lambdas once at class load, passing ButtonContent.YesDoErrands and
 * ButtonContent.NoThanks, each with false and a fixed key, to s1.S1Kt.b_2.
 */
package app.syteto.ui;

public abstract class TopBarComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda topBarLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda bottomBarLambda;

    static {
        ButtonContent content = ButtonContent.YesDoErrands;
        topBarLambda = s1.S1Kt.b_2(
                content,
                false,
                2137613971
        );
        // content is reused, so bottomBarLambda wraps NoThanks.
        content = ButtonContent.NoThanks;
        bottomBarLambda = s1.S1Kt.b_2(
                content,
                false,
                -2113031019
        );
    }
}
