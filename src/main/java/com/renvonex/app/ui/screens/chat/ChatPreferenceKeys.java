package com.renvonex.app.ui.screens.chat;

import java.util.List;

public abstract class ChatPreferenceKeys {
    public static final List poseKeys = yf.l_2.N("pose");
    /**
     * Holds two keys in the order given; poseKeys and touchKeys hold one key each.
     */
    public static final List settingKeys = ab.r_2.W(new String[]{"reducirMovimiento", "oscuro"});
    public static final List touchKeys = yf.l_2.N("tocar");
}
