package app.syteto.ui;

/**
 * Shared s1.b_2 wrappers, built once at class load, each around one PaymentLabels, ButtonContent
 * or VerificarIdentidadContent instance.
 */
public abstract class NearbyMandadoComposables {
    public static final s1.b_2 itemCardLambda;
    public static final s1.b_2 rowLambda;
    public static final s1.b_2 listLambda;
    public static final s1.b_2 emptyLambda;
    public static final s1.b_2 headerLambda;
    public static final s1.b_2 footerLambda;
    public static final s1.b_2 dialogLambda;
    public static final s1.b_2 chipLambda;
    public static final s1.b_2 priceLambda;
    public static final s1.b_2 cashLambda;
    public static final s1.b_2 fallbackLambda;
    public static final s1.b_2 placeholderLambda;

    static {
        // label and content are reused locals; a field renders whatever was assigned just before
        // it, not what its name suggests, e.g. emptyLambda wraps cardLabel and priceLambda wraps
        // NotNowTextButton.
        PaymentLabels label = PaymentLabels.colonLabel;
        itemCardLambda = new s1.b_2(
                label,
                false,
                -489884307
        );
        ButtonContent content = ButtonContent.AddStep;
        rowLambda = new s1.b_2(
                content,
                false,
                1604530097
        );
        label = PaymentLabels.onDeliveryLabel;
        listLambda = new s1.b_2(
                label,
                false,
                -988898654
        );
        label = PaymentLabels.cardLabel;
        emptyLambda = new s1.b_2(
                label,
                false,
                -602023
        );
        content = ButtonContent.ProposePriceButton;
        headerLambda = new s1.b_2(
                content,
                false,
                538584885
        );
        content = ButtonContent.CloseTextButton;
        footerLambda = new s1.b_2(
                content,
                false,
                1717371695
        );
        content = ButtonContent.CloseFilledButton;
        dialogLambda = new s1.b_2(
                content,
                false,
                -1536680917
        );
        content = ButtonContent.VerifyIdentity;
        chipLambda = new s1.b_2(
                content,
                false,
                -1662325439
        );
        content = ButtonContent.NotNowTextButton;
        priceLambda = new s1.b_2(
                content,
                false,
                -1298858941
        );
        label = PaymentLabels.verifyIdentityMessage;
        cashLambda = new s1.b_2(
                label,
                false,
                -331133368
        );
        // This field takes VerificarIdentidadContent.INSTANCE directly rather than a PaymentLabels
        // or ButtonContent value.
        fallbackLambda = new s1.b_2(
                VerificarIdentidadContent.INSTANCE,
                false,
                -149400119
        );
        content = ButtonContent.CloseText;
        placeholderLambda = new s1.b_2(
                content,
                false,
                -1953795652
        );
    }
}
