/*
 * Fills, once at class load, a table indexed by RenvonexLinkKind ordinal: SERVICE gives 1,
 * SOLICITUD 2 and USER 3, and any other constant stays 0.
 */
package com.renvonex.app.ui.screens.chat;

import com.renvonex.app.data.RenvonexLinkKind;

// Maps RenvonexLinkKind ordinals to the case numbers used by switch statements.
public abstract class LinkKindMapping {
    public static final int[] $SwitchMap$com$renvonex$app$data$RenvonexLinkKind;

    static {
        int[] mapping = new int[RenvonexLinkKind.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0
        // and the class still loads.
        try {
            mapping[RenvonexLinkKind.SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RenvonexLinkKind.SOLICITUD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RenvonexLinkKind.USER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$data$RenvonexLinkKind = mapping;
    }
}
