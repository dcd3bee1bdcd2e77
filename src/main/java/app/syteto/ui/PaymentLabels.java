/*
 * Four shared Function2 instances, one for each index 0 to 3. Unless Compose may skip, each passes
 * a string and styling arguments to ib_2.b. Index 0 passes a literal symbol at size 20 with
 * FontWeight.Black. Index 1 passes a message run through j0.o_2.I, also with Black. Indexes 2 and
 * 3 join a literal prefix to a j0.o_2.I result and use default styling.
 */
package app.syteto.ui;

import app.tasks.ib_2;

public final class PaymentLabels implements kotlin.jvm.functions.Function2 {
    public static final PaymentLabels colonLabel = new PaymentLabels(0);
    public static final PaymentLabels verifyIdentityMessage = new PaymentLabels(1);
    public static final PaymentLabels onDeliveryLabel = new PaymentLabels(2);
    public static final PaymentLabels cardLabel = new PaymentLabels(3);
    /**
     * Fixed per instance. Any value other than 0, 1 and 2 takes the default branch, so cardLabel's
     * 3 is just one such value.
     */
    public final int index;

    /**
     * The constructor is public, so more instances can be made; a negative index or one above 2
     * behaves like cardLabel.
     */
    public PaymentLabels(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    // Skips only when the low two bits of the changed int are 2 and the composer
                    // is skipping. The assignment inside the condition runs only after the first
                    // test passes, so composerImpl is set on the skip path alone.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getBlack();
                        // Only this label sets a text size, 20, alongside the same FontWeight.Black weight
                        // used by the identity message.
                        ib_2.b("\u20a1", null, 0L, j0.t_2.w(20), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597446, 0, 262062);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The message is passed through j0.o_2.I with the composer each time this
                        // branch recomposes.
                        ib_2.b(j0.o_2.I("Primero verific\u00e1 tu identidad", null, composer, 2), null, 0L, 0L, null,
                                androidx.compose.ui.text.font.FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                                262078);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // concat puts the literal prefix and a space before the j0.o_2.I result,
                        // so they always lead the label.
                        ib_2.b("\ud83d\udcb5 ".concat(j0.o_2.I("Al recibir", null, composer, 2)), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Reached by index 3 and by any other value the earlier cases do not match.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        ib_2.b("\ud83d\udcb3 ".concat(j0.o_2.I("Con tarjeta", null, composer, 2)), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
