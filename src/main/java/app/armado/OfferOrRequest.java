/*
 * Two-value choice between offering, OFRECER, and asking, PEDIR.
 */
package app.armado;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfferOrRequest {
    OFRECER,
    PEDIR;

    /**
     * Built once from values(), in declaration order: OFRECER first, then PEDIR.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private OfferOrRequest() {
    }
}
