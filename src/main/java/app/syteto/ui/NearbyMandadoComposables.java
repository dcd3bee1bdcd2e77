/*
 * Holds twelve composable lambdas, each built once at class load by passing a content Function2,
 * false and a fixed int key to s1.S1Kt.b_2. Four contents are PaymentLabels instances and seven
 * are ButtonContent constants; the twelfth is VerificarIdentidadContent.INSTANCE. The twelve keys
 * are all distinct literals.
 */
package app.syteto.ui;

public abstract class NearbyMandadoComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda itemCardLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda rowLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda listLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda headerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda footerLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda dialogLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda chipLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda priceLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda cashLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fallbackLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda placeholderLambda;

    static {
        // label and content are reused locals, and each field wraps the value assigned just before
        // it. Pairing follows order, not field names: listLambda wraps onDeliveryLabel,
        // emptyLambda wraps cardLabel and cashLambda wraps verifyIdentityMessage.
        PaymentLabels label = PaymentLabels.colonLabel;
        itemCardLambda = s1.S1Kt.b_2(
                label,
                false,
                -489884307
        );
        ButtonContent content = ButtonContent.AddStep;
        rowLambda = s1.S1Kt.b_2(
                content,
                false,
                1604530097
        );
        label = PaymentLabels.onDeliveryLabel;
        listLambda = s1.S1Kt.b_2(
                label,
                false,
                -988898654
        );
        label = PaymentLabels.cardLabel;
        emptyLambda = s1.S1Kt.b_2(
                label,
                false,
                -602023
        );
        // From here content is reassigned before each field, so headerLambda wraps
        // ProposePriceButton and footerLambda wraps CloseTextButton.
        content = ButtonContent.ProposePriceButton;
        headerLambda = s1.S1Kt.b_2(
                content,
                false,
                538584885
        );
        content = ButtonContent.CloseTextButton;
        footerLambda = s1.S1Kt.b_2(
                content,
                false,
                1717371695
        );
        content = ButtonContent.CloseFilledButton;
        dialogLambda = s1.S1Kt.b_2(
                content,
                false,
                -1536680917
        );
        content = ButtonContent.VerifyIdentity;
        chipLambda = s1.S1Kt.b_2(
                content,
                false,
                -1662325439
        );
        content = ButtonContent.NotNowTextButton;
        priceLambda = s1.S1Kt.b_2(
                content,
                false,
                -1298858941
        );
        label = PaymentLabels.verifyIdentityMessage;
        cashLambda = s1.S1Kt.b_2(
                label,
                false,
                -331133368
        );
        // The only entry whose content is neither a PaymentLabels instance nor a ButtonContent
        // constant.
        fallbackLambda = s1.S1Kt.b_2(
                VerificarIdentidadContent.INSTANCE,
                false,
                -149400119
        );
        // content is reassigned one last time, so placeholderLambda wraps CloseText rather than
        // the NotNowTextButton of priceLambda.
        content = ButtonContent.CloseText;
        placeholderLambda = s1.S1Kt.b_2(
                content,
                false,
                -1953795652
        );
    }
}
