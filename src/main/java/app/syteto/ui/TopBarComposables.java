package app.syteto.ui;

/**
 * Two shared s1.b_2 wrappers, built once at class load: topBarLambda wraps YesDoErrands and
 * bottomBarLambda wraps NoThanks.
 */
public abstract class TopBarComposables {
    public static final s1.b_2 topBarLambda;
    public static final s1.b_2 bottomBarLambda;

    static {
        ButtonContent content = ButtonContent.YesDoErrands;
        topBarLambda = new s1.b_2(
                content,
                false,
                2137613971
        );
        content = ButtonContent.NoThanks;
        bottomBarLambda = new s1.b_2(
                content,
                false,
                -2113031019
        );
    }
}
