/*
 * Maps each ProfileSection, by ordinal, to a fixed case number for use in a switch, from 1 for
 * PHOTO to 7 for IDENTITY. Sections not listed here keep 0.
 */
package com.renvonex.app.ui.screens.profile;

public abstract class ProfileCompletionSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$profile$ProfileCompletionItem;

    static {
        int[] is = new int[ProfileSection.values().length];
        // Each store sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError, leaves its slot at 0 and does not stop the remaining stores.
        try {
            is[ProfileSection.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileSection.BIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileSection.CANTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileSection.COVERAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileSection.AVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileSection.TAX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileSection.IDENTITY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$profile$ProfileCompletionItem = is;
    }
}
