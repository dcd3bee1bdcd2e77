package com.renvonex.app.ui.screens.chat;

public enum Mood {
    ALEGRE,
    TRANQUILO,
    DUDA,
    SORPRESA,
    SERIO;

    /**
     * Built from values(), so it changes whenever constants are added or reordered.
     */
    private static final hb.a_2 entries = q6.c0_2.C(values());
}
