package com.renvonex.app.ui.screens.chat;

/**
 * Declaration order is the ordinal order, so reordering constants changes ordinal() and values().
 */
public enum ChatEmote {
    SALUDA,
    SENALA,
    PESAS,
    MONEDA,
    ESTRELLA,
    FESTEJA,
    ESPERA,
    PARADO;

    private static final /* synthetic */ hb.a_2 $ENTRIES = q6.c0_2.C(values());
}
