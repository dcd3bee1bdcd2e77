package app.armado;

import entries.EnumEntriesKt;
import enums.EnumEntries;

public enum OfferOrRequest {
    OFRECER,
    PEDIR;

    /**
     * Entries list is built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private OfferOrRequest() {
    }
}
