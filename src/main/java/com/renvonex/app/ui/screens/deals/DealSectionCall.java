package com.renvonex.app.ui.screens.deals;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** The restored explicit-Composer call of the finished-work screen's section ({@code a.a_2.j}), handed on to DealSection. */
public final class DealSectionCall {
    private DealSectionCall() {
    }

    public static void section(String title, Object content, Composer composer, int changed) {
        DealSectionKt.DealSection(title, (Function3) content, composer, changed & 0x7e);
    }
}
