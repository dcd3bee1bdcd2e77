/*
 * Calls CamyScreens.CamyLayout with nine values stored at construction, in field order, whenever
 * invoke is called with a Composer and an Integer. The Integer is cast and discarded, so a
 * non-Integer argument throws ClassCastException.
 */
package com.renvonex.app.ui.screens.chat;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChatChipLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ ChatInfo modifier;
    public final /* synthetic */ EstadoDeCamy colors;
    public final /* synthetic */ RiveStateBinder shape;
    public final /* synthetic */ float width;
    public final /* synthetic */ float height;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ long startTime;
    public final /* synthetic */ long endTime;
    public final /* synthetic */ boolean enabled;

    public ChatChipLambda(ChatInfo modifier, EstadoDeCamy colors, RiveStateBinder shape, float width, float height, Function0 onClick, long startTime, long endTime, boolean enabled, int i) {
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // No flags are stored, so every call passes the constant 1 through k1.b_2.L rather than
        // flags with bit 0 set.
        int changed = k1.b_2.L(1);
        CamyScreens.CamyLayout(this.modifier, this.colors, this.shape, this.width, this.height, this.onClick, this.startTime, this.endTime, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
