/*
 * Restart lambda that replays one of two section composables with its captured title, subtitle,
 * onClick and Modifier. Kind 0 forwards them to h1_2.i and every other kind to
 * BarrioSectionComponents.errorPestana, in the same argument order. The incoming changed value is
 * only null-checked through getClass.
 */
package com.renvonex.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.renvonex.app.ui.screens.red.barrio.BarrioSectionComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BarrioSectionContent implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Holds a Modifier despite its name; it is passed as the last argument of either call.
     */
    public final Modifier state;
    public final int changedFlags;

    public BarrioSectionContent(String title, String subtitle, Function0 onClick, Modifier state, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (i) {
            case 0:
                num.getClass();
                // The stored mask with bit 0 set goes through updateChangedFlags; for changedFlags
                // 4 that is 4 | 1 = 5.
                androidx.glance.appwidget.protobuf.h1_2.i(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.title, this.subtitle, composer, this.onClick, this.state);
                break;
            default:
                num.getClass();
                BarrioSectionComponents.errorPestana(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.title, this.subtitle, composer, this.onClick, this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
