/*
 * A Compose content function that shows one of two payment notices for a deal. Each notice is a
 * remote string that falls back to built-in Spanish text, with the deal's description put in place
 * of %@. Case 0 shows the notice that payment is coordinated between the parties, and any other
 * index shows the cancellation notice.
 */
package com.renvonex.app.ui.screens.chat;

import strings.RemoteStrings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentNoticeLambda implements Function2 {
    public final int caseIndex;
    /**
     * Only the description is read, and it is read again at each composition.
     */
    public final DealUiState recipient;

    public PaymentNoticeLambda(DealUiState deal, int caseIndex) {
        this.caseIndex = caseIndex;
        this.recipient = deal;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) p0;
                ComposerImpl composerImpl;
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // text is not emitted and the group is skipped. Flags 6 (binary 110) give 2 and
                // can skip, while flags 7 give 3 and always render.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The substitution runs on the string after the remote lookup. A remote string
                    // without %@ therefore shows no description, and replace fills every
                    // occurrence.
                    g1.ib_2.b(RemoteStrings.remoteStringOrDefault("%@ va a poder empezar. Gaviota no retiene el pago: lo coordinan ustedes por SINPE o efectivo. Despu\u00e9s no se puede volver a la tarjeta.", null, composer, 2).replace("%@", this.recipient.description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ComposerImpl composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    g1.ib_2.b(RemoteStrings.remoteStringOrDefault("%@ no asegur\u00f3 el pago. Se cancela ya, sin esperar su respuesta. No se cobr\u00f3 nada.", null, composer, 2).replace("%@", this.recipient.description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
