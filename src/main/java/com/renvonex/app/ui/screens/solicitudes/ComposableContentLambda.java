/*
 * Keeps the arguments of one SolicitudScreenKt.StepItem call and repeats that call with the same
 * index, completed flag, icon, text and isLast values whenever it is invoked with a composer.
 */
package com.renvonex.app.ui.screens.solicitudes;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final boolean completed;
    public final String icon;
    public final String text;
    public final boolean isLast;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableContentLambda(int index, boolean z, String str, String str2, boolean z2, int i, int i2) {
        this.index = index;
        this.completed = z;
        this.icon = str;
        this.text = str2;
        this.isLast = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 0 of changedFlags is forced on before k1.b_2.L transforms it. defaultFlags is passed
        // through unchanged.
        int i = k1.b_2.L(this.changedFlags | 1);
        SolicitudScreenKt.StepItem(this.index, this.completed, this.icon, this.text, this.isLast, composer, i, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
