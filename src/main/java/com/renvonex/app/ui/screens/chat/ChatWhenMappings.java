/*
 * Builds an int table once, when the class loads, indexed by MilestoneStatus ordinal, with
 * REGISTRADA mapped to 1 and RESERVADA to 2.
 */
package com.renvonex.app.ui.screens.chat;

// Ordinal lookup table used by switches over RegistrationState
public abstract class ChatWhenMappings {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$chat$RegistrationState;

    static {
        // Other ordinals stay 0. Each store catches NoSuchFieldError, so a missing constant leaves
        // its slot at 0 instead of failing class loading.
        int[] mapping = new int[MilestoneStatus.values().length];
        try {
            mapping[MilestoneStatus.REGISTRADA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MilestoneStatus.RESERVADA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$chat$RegistrationState = mapping;
    }
}
