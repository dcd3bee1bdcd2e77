package app.syteto.ui;

/**
 * Holds one s1.b_2 per ButtonContent screen part, built once at class load.
 */
public abstract class ScreenComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda footerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda bodyLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda iconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda labelLambda;

    static {
        // content is a reused local; each field takes the value assigned just before it, e.g.
        // iconLambda wraps ProposePrice. These are ButtonContent kinds 0-4, the five no other holder reads, in lambda order.
        ButtonContent content = ButtonContent.CloseIcon;
        footerLambda = s1.S1Kt.b_2(
                content,
                false,
                -356837676
        );
        content = ButtonContent.ReceiptReady;
        bodyLambda = s1.S1Kt.b_2(
                content,
                false,
                1506410049
        );
        content = ButtonContent.AddStop;
        headerLambda = s1.S1Kt.b_2(
                content,
                false,
                -1589037132
        );
        content = ButtonContent.ProposePrice;
        iconLambda = s1.S1Kt.b_2(
                content,
                false,
                1095749528
        );
        content = ButtonContent.OutlinedNotNow;
        labelLambda = s1.S1Kt.b_2(
                content,
                false,
                -1149789650
        );
    }
}
