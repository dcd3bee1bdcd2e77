/*
 * Builds a table indexed by MeetingPlace ordinal that turns CAFECITO, MALABARES and MATITA into 1,
 * 2 and 3; every other constant reads 0.
 */
package com.renvonex.app.ui.screens.chat;

public abstract class ChatIllustrationMappings {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$chat$ChatIllustration;

    static {
        int[] mapping = new int[MeetingPlace.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed so its slot
        // stays 0 and the remaining entries are still filled.
        try {
            mapping[MeetingPlace.CAFECITO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MeetingPlace.MALABARES.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MeetingPlace.MATITA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renvonex$app$ui$screens$chat$ChatIllustration = mapping;
    }
}
