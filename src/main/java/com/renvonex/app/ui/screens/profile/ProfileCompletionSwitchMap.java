package com.renvonex.app.ui.screens.profile;

public abstract class ProfileCompletionSwitchMap {
    public static final int[] $SwitchMap$com$renvonex$app$ui$screens$profile$ProfileCompletionItem;

    static {
        // The array is indexed by ordinal, and a slot left at 0 means no case. Each entry sits in
        // its own try, so a constant missing at run time leaves only its slot at 0 while the rest
        // still fill in.
        int[] is = new int[ProfileCompletionItem.values().length];
        try {
            is[ProfileCompletionItem.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileCompletionItem.BIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileCompletionItem.CANTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileCompletionItem.COVERAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileCompletionItem.AVAILABLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileCompletionItem.TAX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfileCompletionItem.IDENTITY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$screens$profile$ProfileCompletionItem = is;
    }
}
