package app.syteto.ui;

/**
 * Single shared s1.b_2 wrapper around ButtonContent.Continue, built once at class load.
 */
public abstract class HeaderComposable {
    public static final s1.b_2 emptyStateLambda;

    static {
        ButtonContent content = ButtonContent.Continue;
        emptyStateLambda = new s1.b_2(
                content,
                false,
                2106111381
        );
    }
}
