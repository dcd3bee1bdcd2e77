package com.renvonex.app.ui.components;

// Maps PromptKind (EncargoStep) ordinals to the case numbers used by switch statements over it.
public abstract class ComposerActionMapping {
    public static final int[] $SwitchMap$com$renvonex$app$ui$components$PromptKind;

    static {
        // Case numbers start at 1. Any ordinal left unset stays 0, which sends a switch over this
        // table to its default.
        int[] ordinals = new int[EncargoStep.values().length];
        // NoSuchFieldError is swallowed so that a constant missing at run time leaves its slot at
        // 0 instead of failing class initialization.
        try {
            ordinals[EncargoStep.FOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EncargoStep.PUBLICAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EncargoStep.SIN_NOMBRE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renvonex$app$ui$components$PromptKind = ordinals;
    }
}
