package com.renvonex.app.ui.components;

// Maps PromptKind ordinals to the case numbers used by switch statements over it.
public abstract class ComposerActionMapping {
    public static final int[] $SwitchMap$com$renvonex$app$ui$components$PromptKind;

    static {
        // Case numbers start at 1. Any ordinal left unset stays 0, which sends a switch over this
        // table to its default.
        int[] ordinals = new int[PromptKind.values().length];
        // NoSuchFieldError is swallowed so that a constant missing at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            ordinals[PromptKind.FOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PromptKind.PUBLICAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PromptKind.SIN_NOMBRE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$components$PromptKind = ordinals;
    }
}
