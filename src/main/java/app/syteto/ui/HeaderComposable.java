/*
 * Holds one composable lambda, made once at class load from ButtonContent.Continue, false and a
 * fixed key passed to s1.S1Kt.b_2.
 */
package app.syteto.ui;

public abstract class HeaderComposable {
    public static final androidx.compose.runtime.internal.ComposableLambda emptyStateLambda;

    static {
        ButtonContent content = ButtonContent.Continue;
        emptyStateLambda = s1.S1Kt.b_2(
                content,
                false,
                2106111381
        );
    }
}
