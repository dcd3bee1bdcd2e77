package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.renvonex.app.ui.screens.red.RedFase5ViewsKt;

import app.armado.CategoryIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor decides kind. The Modifier constructor gives kind 0, which renders categoryIcon; the
 * String constructor gives kind 1, which renders PintarAvatar. value holds a Modifier or a String to
 * match.
 */
public final class TextBlockContent implements Function2 {
    public final int kind;
    public final String text;
    public final int changedFlags;
    public final Object value;
    public final float width;

    public TextBlockContent(float width, int changedFlags, int defaultFlags, String text, Modifier modifier) {
        this.kind = 0;
        this.text = text;
        this.changedFlags = defaultFlags;
        this.value = modifier;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // This cast is valid only for instances built by the first constructor.
                Modifier modifier = (Modifier) this.value;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // categoryIcon(category, size, modifier) in its compiled order (size, changed, defaults, category, composer, modifier):
                // the constant changed mask goes second and the stored int (the default mask) third.
                CategoryIcons.categoryIcon(this.width, RecomposeScopeImplKt.updateChangedFlags(385), this.changedFlags, this.text, composer, modifier);
                break;
            default:
                // This cast is valid only for instances built by the two-String constructor.
                String str = (String) this.value;
                Composer textComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                RedFase5ViewsKt.PintarAvatar(this.text, str, this.width, textComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public TextBlockContent(String text, String value, float width, int changedFlags) {
        this.kind = 1;
        this.text = text;
        this.value = value;
        this.width = width;
        this.changedFlags = changedFlags;
    }
}
