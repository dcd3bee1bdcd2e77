package com.renvonex.app.ui.screens.profile;

/**
 * Declaration order fixes the ordinals: NADA 0, CANTON 1, DISTRITO 2.
 */
public enum AddressLevel {
    NADA,
    CANTON,
    DISTRITO;

    private static final hb.a_2 $ENTRIES = q6.c0_2.C(values());
}
