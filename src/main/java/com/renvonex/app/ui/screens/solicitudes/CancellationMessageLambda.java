/*
 * Builds one Spanish explanatory message from four flags fixed at construction, then passes it to
 * g1.ib_2.b together with the value from j0.t_2.w(13) each time the body is composed.
 */
package com.renvonex.app.ui.screens.solicitudes;

public final class CancellationMessageLambda implements kotlin.jvm.functions.Function2 {
    public final boolean isRequestedByOther;
    public final boolean withCardRelease;
    public final boolean withProtectedFunds;
    public final boolean isCancellation;

    public CancellationMessageLambda(boolean z, boolean z2, boolean z3, boolean z4) {
        this.isRequestedByOther = z;
        this.withCardRelease = z2;
        this.withProtectedFunds = z3;
        this.isCancellation = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // The body is skipped when the low two bits of the changed argument equal 2 and the
        // ComposerImpl reports it is skipping; otherwise the message is rebuilt on every
        // composition.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The plain period is kept when the other party asked and neither money flag is set.
            String suffix = ".";
            String message;
            if (this.isRequestedByOther) {
                // Card release takes priority over protected funds: with both flags true, only the
                // card-release wording appears.
                if (this.withCardRelease) {
                    suffix = ", y se suelta la reserva en la tarjeta del cliente, sin cobrarle nada.";
                } else if (this.withProtectedFunds) {
                    suffix = ", y los fondos protegidos se le devuelven al cliente.";
                }
                message = "La otra parte ya lo pidi\u00f3. Si confirm\u00e1s, el trabajo termina ahora y la solicitud vuelve al mercado"
                        .concat(suffix);
            } else {
                // detail stays empty when neither money flag is set, so the sentence gets no extra
                // clause.
                String detail = "";
                // isCancellation is read only on this branch; when isRequestedByOther is true it
                // has no effect.
                if (this.isCancellation) {
                    if (this.withCardRelease) {
                        detail = " (se suelta la reserva de tu tarjeta, sin cobrarte nada)";
                    } else if (this.withProtectedFunds) {
                        detail = " (se te devuelven los fondos protegidos)";
                    }
                    message = a0.b0_2.l("La cancelaci\u00f3n tiene que aceptarla la otra parte para que se haga efectiva",
                            detail, ". Si hay un problema, reportalo y lo revisa un admin.");
                } else {
                    // Example: isCancellation false, withCardRelease false and withProtectedFunds
                    // true give the client-confirmation sentence, then the protected-funds clause,
                    // then a period.
                    if (this.withCardRelease) {
                        detail = " y se suelta la reserva en la tarjeta del cliente, sin cobrarle nada";
                    } else if (this.withProtectedFunds) {
                        detail = " y los fondos protegidos se le devuelven al cliente";
                    }
                    message = a0.b0_2.l("Le vamos a pedir al cliente que lo confirme. Cuando lo acepte, la solicitud vuelve al mercado",
                            detail, ".");
                }
            }
            long jTextSize = j0.t_2.w(13);
            g1.ib_2.b(message, null, 0L, jTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
        }
        return kotlin.Unit.INSTANCE;
    }
}
