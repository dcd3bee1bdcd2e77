package com.renvonex.app.ui.screens.profile;

/**
 * Declaration order fixes values() and the ordinals behind $ENTRIES.
 */
public enum ProfileGuideSection {
    Guia,
    Requisitos,
    Pasos,
    Contador;

    private static final hb.a_2 $ENTRIES = q6.c0_2.C(values());
}
