package app.syteto.ui;

/**
 * Holds one s1.b_2 per ButtonContent screen part, built once at class load.
 */
public abstract class ScreenComposables {
    public static final s1.b_2 footerLambda;
    public static final s1.b_2 bodyLambda;
    public static final s1.b_2 headerLambda;
    public static final s1.b_2 iconLambda;
    public static final s1.b_2 labelLambda;

    static {
        // content is a reused local; each field takes the value assigned just before it, e.g.
        // iconLambda wraps ScreenIcon.
        ButtonContent content = ButtonContent.ScreenFooter;
        footerLambda = new s1.b_2(
                content,
                false,
                -356837676
        );
        content = ButtonContent.ScreenBody;
        bodyLambda = new s1.b_2(
                content,
                false,
                1506410049
        );
        content = ButtonContent.ScreenHeader;
        headerLambda = new s1.b_2(
                content,
                false,
                -1589037132
        );
        content = ButtonContent.ScreenIcon;
        iconLambda = new s1.b_2(
                content,
                false,
                1095749528
        );
        content = ButtonContent.ScreenLabel;
        labelLambda = new s1.b_2(
                content,
                false,
                -1149789650
        );
    }
}
